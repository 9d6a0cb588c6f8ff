/*
 * Turns an existing order's JSON into a read-only order screen. It stores the region and school
 * ids, fills the address, contact, remark and price views, disables the edit fields, chooses how
 * the submit control looks from the order status text, and appends the order's goods to the list
 * behind the adapter. A JSON parse error stops the filling part-way, leaving the earlier views
 * already set, and shows a no-data toast.
 */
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

final class OrderDetailCallback implements ResponseCallback {

	final ConfirmOrderActivity activity;

	OrderDetailCallback(ConfirmOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String response) {
		try {
			JSONObject json = new JSONObject(response);
			
			this.activity.province = json.optString("prov");
			this.activity.city = json.optString("city");
			this.activity.district = json.optString("country");
			this.activity.school = json.optString("school");
			
			String provinceName = json.optString("provname");
			String cityName = json.optString("cityname");
			String countryName = json.optString("countryname");
			
			this.activity.addressText.setText(provinceName + cityName + countryName);
			this.activity.schoolText.setText(json.optString("schoolname"));
			this.activity.remarkEdit.setText(json.optString("message"));
			this.activity.addressEdit.setText(json.optString("address"));
			this.activity.nameEdit.setText(json.optString("username"));
			this.activity.phoneEdit.setText(json.optString("phone"));
			
			// The "goodspirce" value includes shipping. optDouble returns NaN when a key is
			// missing, and that NaN then reaches every price shown below.
			double total = json.optDouble("goodspirce");
			double shipping = json.optDouble("yf");
			
			// The goods subtotal is the total minus shipping. For example, a total of 25.5 with
			// shipping 3 gives 22.5 for goods, and 25.5 for both payable fields, before
			// formatting.
			this.activity.goodsTotalText.setText(AppUtils.formatPrice(total - shipping));
			this.activity.shippingFeeText.setText(AppUtils.formatPrice(shipping));
			this.activity.payableText.setText(AppUtils.formatPrice(total));
			this.activity.totalPayableText.setText(AppUtils.formatPrice(total));
			
			this.activity.orderStatus = json.optString("checkinfo");
			this.activity.submitText.setText(this.activity.orderStatus);
			// Clearing the background and the hint makes each disabled field read as plain text.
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
			
			// For waiting-for-shipment, settled and cancelled orders, the status text replaces the
			// image. For waiting-for-receipt and waiting-for-payment orders, the image only
			// changes its picture. Any other status makes the image invisible while it still takes
			// up space.
			if ("等待发货".equals(this.activity.orderStatus)) {
				this.activity.submitText.setVisibility(View.VISIBLE);
				this.activity.submitImage.setVisibility(View.GONE);
			} else {
				if ("等待收货".equals(this.activity.orderStatus)) {
					this.activity.submitImage.setImageResource(R.drawable.querenshouhuo_img);
				} else {
					if ("等待付款".equals(this.activity.orderStatus)) {
						this.activity.submitImage.setImageResource(R.drawable.qufukuan_img);
					} else {
						if ("结算完毕".equals(this.activity.orderStatus)) {
							this.activity.submitText.setVisibility(View.VISIBLE);
							this.activity.submitImage.setVisibility(View.GONE);
						} else {
							if ("订单已取消".equals(this.activity.orderStatus)) {
								this.activity.submitText.setVisibility(View.VISIBLE);
								this.activity.submitImage.setVisibility(View.GONE);
							} else {
								this.activity.submitImage.setVisibility(View.INVISIBLE);
							}
						}
					}
				}
			}
			
			JSONArray goodsList = json.getJSONArray("goodlist");
			
			for (int i = 0; i < goodsList.length(); i++) {
				JSONObject item = goodsList.getJSONObject(i);
				OrderItem orderItem = new OrderItem();
				String picture = item.optString("picurl");
				
				// A picture value of "200" marks an item with no image, and it is stored as an
				// empty URL instead of a site path.
				if ("200".equals(picture))
					orderItem.imageUrl = "";
				else {
					orderItem.imageUrl = "http://www.shop.example/" + picture;
				}
				orderItem.title = item.optString("title");
				orderItem.quantity = item.optInt("num");
				orderItem.price = item.optDouble("price");
				// Goods are appended to the existing list, so it has to start empty on each load
				// or items will appear twice.
				this.activity.orderGoods.add(orderItem);
			}
			this.activity.goodsAdapter.notifyDataSetChanged();
			
		} catch (JSONException e) {
			ToastUtil.showLongToast(this.activity.context, "暂无数据，请稍后再试！");
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure() {
		ToastUtil.showLongToast(this.activity.context, "亲~网络不太给力，请稍后再试！");
	}

}
