/*
 * Shows an order either for submission or, when the type extra is "see", as a read-only detail
 * view. In submit mode the selected trolley items become order items, their total is summed and
 * shown with zero shipping, and the user's address list is requested. In view mode the order is
 * fetched by its number instead. A broadcast receiver, registered in onCreate and removed in
 * onDestroy, listens for address updates. The static helpers check the delivery form, submit the
 * order as one JSON string, or confirm receipt, each passing its result to a callback that takes
 * this activity.
 */
package com.ty.handianshop.activity;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ty.handianshop.R;
import com.ty.handianshop.adapter.ConfirmOrderAdapter;
import com.ty.handianshop.app.ApiRequest;
import com.ty.handianshop.app.AppUtils;
import com.ty.handianshop.app.BaseActivity;
import com.ty.handianshop.app.JsonHelper;
import com.ty.handianshop.app.MyApplication;
import com.ty.handianshop.app.ToastUtil;
import com.ty.handianshop.model.OrderItem;
import com.ty.handianshop.model.TrolleyItem;
import com.ty.handianshop.myview.MyListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 确定订单页
 * @ClassName: ConfirmOrderActivity 
 */
public class ConfirmOrderActivity extends BaseActivity {
	
	private LinearLayout headBackLayout;
	private ImageView headRightButton;
	private MyListView goodsList;
	TextView headTitle;
	TextView addressText;
	TextView changeAddressButton;
	TextView goodsTotalText;
	TextView shippingFeeText;
	TextView payableText;
	TextView totalPayableText;
	TextView schoolText;
	TextView submitText;
	EditText phoneEdit;
	EditText remarkEdit;
	EditText nameEdit;
	EditText addressEdit;
	TextView countdownText;
	
	ImageView submitImage;
	ConfirmOrderAdapter goodsAdapter;
	
	CountDownTimer countDownTimer;
	//接收收货地址的省id
	private OrderProvinceReceiver addressReceiver;
	Context context = this;
	List orderGoods = new ArrayList();
	String orderType;
	String orderStatus;
	List selectedGoods;
	String orderNumber;
	/**
	 * Running sum of price times quantity over the selected goods, built once in onCreate and sent
	 * as goodspirce.
	 */
	double goodsTotal = 0;
	/**
	 * These four are not assigned in this class. submitOrder sends them as prov, city, country and
	 * school, so they hold whatever other code set on this activity, or null if nothing did.
	 */
	String city;
	String province;
	String district;
	String school;
	Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_confirmorder);
		
		orderNumber = getIntent().getStringExtra("ordernum");
		orderType = getIntent().getStringExtra("type");
		// Read only in submit mode, where the loop casts it to a list of TrolleyItem. Another
		// element type fails with ClassCastException, and a missing extra fails with
		// NullPointerException.
		selectedGoods = (List)getIntent().getSerializableExtra("list");
		
		addressReceiver = new OrderProvinceReceiver(this);
		// Paired with the unregisterReceiver in onDestroy; without that call the receiver would
		// stay registered past the activity.
		registerReceiver(addressReceiver, new IntentFilter("com.ty.ProvinceIdAction"));
		
		headBackLayout = (LinearLayout)findViewById(R.id.head_layout_left);
		headRightButton = (ImageView)findViewById(R.id.head_btn_right);
		headTitle = (TextView)findViewById(R.id.head_txt_center);
		
		headRightButton.setVisibility(View.GONE);
		addressText = (TextView)findViewById(R.id.confirm_address);
		changeAddressButton = (TextView)findViewById(R.id.confirm_changeAddress);
		goodsTotalText = (TextView)findViewById(R.id.confirm_spjine);
		shippingFeeText = (TextView)findViewById(R.id.confirm_spyf);
		payableText = (TextView)findViewById(R.id.confirm_zfje);
		schoolText = (TextView)findViewById(R.id.confirm_school);
		totalPayableText = (TextView)findViewById(R.id.confirm_spzfjeboom);
		nameEdit = (EditText) findViewById(R.id.confirm_name_edit);
		phoneEdit = (EditText) findViewById(R.id.confirm_phone_edit);
		remarkEdit = (EditText) findViewById(R.id.confirm_beizhu_edit);
		goodsList = (MyListView)findViewById(R.id.confirm_listview);
		submitImage = (ImageView)findViewById(R.id.confirm_quren_img);
		submitText = (TextView)findViewById(R.id.confirm_quren_txt);
		addressEdit = (EditText)findViewById(R.id.confirm_addressinfo);
		countdownText = (TextView)findViewById(R.id.confirm_daojishi);
		
		if(!"see".equals(orderType))
		{
			//提交订单
			headTitle.setText("确认订单");
			
			for(TrolleyItem trolleyItem : (List<TrolleyItem>)selectedGoods)
			{
				OrderItem orderItem = new OrderItem();
				orderItem.title = trolleyItem.name;
				orderItem.imageUrl = trolleyItem.imageUrl;
				orderItem.price = trolleyItem.price;
				orderItem.quantity = trolleyItem.number;//商品数量
				orderItem.id = trolleyItem.id;//商品id
				
				// Example: a price of 12.5 at quantity 2 plus a price of 10 at quantity 1 gives a
				// goods total of 35.0.
				goodsTotal +=(orderItem.price * orderItem.quantity);
				orderGoods.add(orderItem);
			}
			
			goodsTotalText.setText(AppUtils.formatPrice(goodsTotal));
			// Shipping is fixed at 0 here, so both payable fields equal the goods total;
			// submitOrder also sends 0 as yf.
			shippingFeeText.setText(AppUtils.formatPrice(0.0));
			payableText.setText(AppUtils.formatPrice(goodsTotal+0));
			totalPayableText.setText(AppUtils.formatPrice(goodsTotal+0));
			
			Map paramsMap = new HashMap();
			paramsMap.put("uid", MyApplication.userId+"");
			ApiRequest.getInstance(context, "address")
					.request("http://www.shop.example/interface/json_address_list.php", paramsMap,new AddressListCallback2(this), true);
		}
		else
		{
			//查看已提交的订单，不能编辑收货地址
			changeAddressButton.setEnabled(false);
			headTitle.setText("订单详情");
			
			// In view mode the request key is name, and it carries the order number from the
			// ordernum extra.
			Map paramsMap = new HashMap();
			paramsMap.put("name", orderNumber);
			ApiRequest.getInstance(context, "confirm")
					.request("http://www.shop.example/interface/json_order_show.php", paramsMap,new OrderDetailCallback(this), true);
			
		}
		
		//加载订单商品列表
		goodsAdapter = new ConfirmOrderAdapter(context,orderGoods);
		// The adapter is given orderGoods in both modes; in view mode that list is still empty at
		// this point.
		goodsList.setAdapter(goodsAdapter);
		
		headBackLayout.setOnClickListener(new FinishClickListener(this));
		submitImage.setOnClickListener(new ReceiveButtonListener(this));
		changeAddressButton.setOnClickListener(new AddressClickListener(this));
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(addressReceiver);
	}

	//检查收货信息是否填写完整
	static boolean checkInput(ConfirmOrderActivity activity)
	{
		String phone = activity.phoneEdit.getText().toString().trim();
		String name = activity.nameEdit.getText().toString().trim();
		String addressDetail = activity.addressEdit.getText().toString().trim();
		String address = activity.addressText.getText().toString().trim();
		String schoolName = activity.schoolText.getText().toString().trim();
		// Checks run in a fixed order: address and school, then detail address, then name, then
		// phone. Only the first failure shows a toast, so an empty name with a bad phone shows
		// only the name prompt. The result is true only when every check passes.
		boolean valid = false;
		if(address != null && !"".equals(address) && schoolName != null && !"".equals(schoolName))
		{
			if(addressDetail != null && !"".equals(addressDetail))
			{
				if(name != null && !"".equals(name))
				{
					// Phone is the only field checked by content, through AppUtils.isPhoneNumber;
					// the other fields only need to be non-empty after trimming.
					if(!AppUtils.isPhoneNumber(phone))
					{
						ToastUtil.showShortToast(activity.context, "请填写正确的手机号");
					}
					else
					{
						valid = true;
					}
				}
				else
				{
					ToastUtil.showShortToast(activity.context, "请填写收货人姓名");
				}
			}
			else
			{
				ToastUtil.showShortToast(activity.context, "请填写详细地址");
			}
		}
		else
		{
			ToastUtil.showShortToast(activity.context, "请选择地址");
		}
		return valid;
	}

	//确认收货
	static void confirmReceipt(ConfirmOrderActivity activity, String orderNum)
	{
		Map paramsMap = new HashMap();
		// The order number is the only parameter, and the result goes to a new ReceiveCallback for
		// the activity.
		paramsMap.put("ordernum", orderNum);
		ApiRequest.getInstance(activity.context, "qurenshouhuo")
				.request("http://www.shop.example/interface/json_order_queren.php", paramsMap,new ReceiveCallback(activity), true);
	}

	//提交订单
	static void submitOrder(ConfirmOrderActivity activity)
	{
		// The form fields are read again here and trimmed. This method does no validation itself,
		// so a caller that wants checked input runs checkInput first.
		Map paramsMap = new HashMap();
		paramsMap.put("username", MyApplication.userName);
		paramsMap.put("buyremark", activity.remarkEdit.getText().toString().trim());
		paramsMap.put("address", activity.addressEdit.getText().toString().trim());
		paramsMap.put("truename", activity.nameEdit.getText().toString().trim());
		paramsMap.put("phone", activity.phoneEdit.getText().toString().trim());
		paramsMap.put("prov", activity.province);
		paramsMap.put("city", activity.city);
		paramsMap.put("country", activity.district);
		paramsMap.put("school", activity.school);
		// paymode and yf go in as Integer and goodspirce as Double, while the other values are
		// strings; JsonHelper.toOrderJson receives these raw types.
		paramsMap.put("paymode", 2);
		paramsMap.put("goodspirce", activity.goodsTotal);
		paramsMap.put("yf", 0);
		String orderJson;
		// If the JSON cannot be built, a toast is shown and no request is sent.
		try {
			orderJson = JsonHelper.toOrderJson(activity.orderGoods, paramsMap);
		} catch (IOException e) {
			e.printStackTrace();
			ToastUtil.showShortToast(activity.context, "订单生成失败！");
			return;
		}
		Map orderMap = new HashMap();
		// The whole order is sent as one JSON string under the single key orderList.
		orderMap.put("orderList", orderJson);
		ApiRequest.getInstance(activity.context, "sendOrder")
				.request("http://www.shop.example/interface/json_order_submit.php", orderMap,new SubmitOrderCallback(activity), true);
	}
}
