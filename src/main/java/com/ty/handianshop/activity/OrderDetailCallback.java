package com.ty.handianshop.activity;

import android.view.View;

import com.ty.handianshop.R;
import com.ty.handianshop.app.AppUtils;
import com.ty.handianshop.app.ResponseCallback;
import com.ty.handianshop.app.ToastUtil;
import com.ty.handianshop.model.OrderItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the order-detail screen from the server's JSON reply and turns the form into a read-only
 * view of an existing order.
 */
final class OrderDetailCallback implements ResponseCallback {

	final ConfirmOrderActivity activity;

	OrderDetailCallback(ConfirmOrderActivity paramConfirmOrderActivity) {
		this.activity = paramConfirmOrderActivity;
	}

	@Override
	public void onResponse(String paramString) {
		try {
			JSONObject localJSONObject1 = new JSONObject(paramString);
			
			// These ids are kept on the activity so that later submits and address changes reuse
			// them; a missing key yields an empty string, not an exception.
			this.activity.province = localJSONObject1.optString("prov");
			this.activity.city = localJSONObject1.optString("city");
			this.activity.district = localJSONObject1.optString("country");
			this.activity.school = localJSONObject1.optString("school");
			
			String str3 = localJSONObject1.optString("provname");
			String str4 = localJSONObject1.optString("cityname");
			String str5 = localJSONObject1.optString("countryname");
			
			// The display address is the three region names joined with no separator.
			this.activity.addressText.setText(str3 + str4 + str5);
			this.activity.schoolText.setText(localJSONObject1.optString("schoolname"));
			this.activity.remarkEdit.setText(localJSONObject1.optString("message"));
			this.activity.addressEdit.setText(localJSONObject1.optString("address"));
			this.activity.nameEdit.setText(localJSONObject1.optString("username"));
			this.activity.phoneEdit.setText(localJSONObject1.optString("phone"));
			
			// A missing or non-numeric key gives NaN from optDouble, which then flows into every
			// price below.
			double d1 = localJSONObject1.optDouble("goodspirce");
			double d2 = localJSONObject1.optDouble("yf");
			
			// The goods subtotal is derived as total minus shipping, e.g. 25.5 total and 3.0
			// shipping shows 22.5.
			this.activity.goodsTotalText.setText(AppUtils.formatPrice(d1 - d2));
			this.activity.shippingFeeText.setText(AppUtils.formatPrice(d2));
			this.activity.payableText.setText(AppUtils.formatPrice(d1));
			this.activity.totalPayableText.setText(AppUtils.formatPrice(d1));
			
			// The status text is both shown on the submit area and used later by the button
			// listener to choose an action.
			this.activity.orderTypeUnused = localJSONObject1.optString("checkinfo");
			this.activity.submitText.setText(this.activity.orderTypeUnused);
			// Every editable field is locked and stripped of its background so that the existing
			// order cannot be edited.
			this.activity.addressEdit.setEnabled(false);
			this.activity.addressEdit.setBackgroundResource(0);
			this.activity.addressEdit.setHint("");
			this.activity.nameEdit.setEnabled(false);
			this.activity.nameEdit.setBackgroundResource(0);
			this.activity.remarkEdit.setEnabled(false);
			this.activity.remarkEdit.setBackgroundResource(0);
			this.activity.remarkEdit.setHint("");
			this.activity.phoneEdit.setEnabled(false);
			this.activity.phoneEdit.setBackgroundResource(0);
			
			// Statuses that need no user action show only the text; waiting-to-receive and
			// waiting-to-pay swap in an action image; any other status hides the image but keeps
			// its layout space.
			if ("等待发货".equals(this.activity.orderTypeUnused)) {
				this.activity.submitText.setVisibility(View.VISIBLE);
				this.activity.submitImage.setVisibility(View.GONE);
			} else {
				if ("等待收货".equals(this.activity.orderTypeUnused)) {
					this.activity.submitImage.setImageResource(R.drawable.querenshouhuo_img);
				} else {
					if ("等待付款".equals(this.activity.orderTypeUnused)) {
						this.activity.submitImage.setImageResource(R.drawable.qufukuan_img);
					} else {
						if ("结算完毕".equals(this.activity.orderTypeUnused)) {
							this.activity.submitText.setVisibility(View.VISIBLE);
							this.activity.submitImage.setVisibility(View.GONE);
						} else {
							if ("订单已取消".equals(this.activity.orderTypeUnused)) {
								this.activity.submitText.setVisibility(View.VISIBLE);
								this.activity.submitImage.setVisibility(View.GONE);
							} else {
								this.activity.submitImage.setVisibility(View.INVISIBLE);
							}
						}
					}
				}
			}
			
			// Unlike the optional fields above, a missing goods list throws and takes the toast
			// path, after the header fields have already been filled.
			JSONArray localJSONArray = localJSONObject1.getJSONArray("goodlist");
			
			for (int i = 0; i < localJSONArray.length(); i++) {
				JSONObject localJSONObject2 = localJSONArray.getJSONObject(i);
				OrderItem localOrderItem = new OrderItem();
				String str1 = localJSONObject2.optString("picurl");
				
				// A picture value of "200" means no image, and it is stored as an empty URL
				// instead of a broken link.
				if ("200".equals(str1))
					localOrderItem.imageUrl = "";
				else {
					String str2 = "http://www.shop.example/" + str1;
					localOrderItem.imageUrl = str2;
				}
				localOrderItem.title = localJSONObject2.optString("title");
				localOrderItem.quantity = localJSONObject2.optInt("num");
				localOrderItem.price = localJSONObject2.optDouble("price");
				// Items are appended, so a second response would duplicate the list.
				this.activity.orderGoods.add(localOrderItem);
			}
			this.activity.goodsAdapter.notifyDataSetChanged();
			
		} catch (JSONException localJSONException) {
			ToastUtil.showLongToast(this.activity.context, "暂无数据，请稍后再试！");
			localJSONException.printStackTrace();
		}
	}

	@Override
	public void onFailure() {
		ToastUtil.showLongToast(this.activity.context, "亲~网络不太给力，请稍后再试！");
	}

}
