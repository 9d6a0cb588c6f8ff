/*
 * Collects a new delivery address and submits it. A ProvinceReceiver, given this activity, is
 * registered for the "com.ty.ProvinceIdAction" broadcast in onCreate and unregistered in
 * onDestroy. The picker entries and save are wired to listeners that each receive this activity.
 * addAddress is the static submit step: it posts every field with the user id and an int default
 * flag, and AddAddressCallback receives the reply.
 */
package com.ty.handianshop.activity;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ty.handianshop.R;
import com.ty.handianshop.app.ApiRequest;
import com.ty.handianshop.app.BaseActivity;
import com.ty.handianshop.app.MyApplication;

import java.util.HashMap;
import java.util.Map;

public class AddAddressActivity extends BaseActivity {

	private LinearLayout headLeftLayout, headRightLayout;
	private ImageView headRightButton;
	private TextView headTitle;
	ImageView flagImage;
	TextView provinceCityView;
	EditText nameEdit, phoneEdit, addressEdit;
	/**
	 * Package-private, so same-package classes holding this activity can fill them.
	 */
	String province, city, country, school;
	private ProvinceReceiver provinceReceiver;
	Context context = this;
	/**
	 * Starts checked; note that addAddress takes its default flag as an int, not as this boolean.
	 */
	boolean isDefaultChecked = true;
	/**
	 * The no-argument Handler binds to the looper of the constructing thread, which for an
	 * activity is the main thread.
	 */
	Handler handler = new Handler();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_addaddress);
		// Registered in onCreate and kept until onDestroy, so broadcasts reach it even while the
		// screen is in the background.
		provinceReceiver = new ProvinceReceiver(this);
		registerReceiver(provinceReceiver, new IntentFilter(
				"com.ty.ProvinceIdAction"));
		headLeftLayout = (LinearLayout) findViewById(R.id.head_layout_left);
		headRightLayout = (LinearLayout) findViewById(R.id.head_layout_right);
		headRightButton = (ImageView) findViewById(R.id.head_btn_right);
		headTitle = (TextView) findViewById(R.id.head_txt_center);
		headRightButton.setImageResource(R.drawable.addaddress_bc);
		headTitle.setText("添加地址");

		flagImage = (ImageView) findViewById(R.id.addaddress_flagimg);
		provinceCityView = (TextView) findViewById(R.id.addaddress_provcity);
		nameEdit = (EditText) findViewById(R.id.addaddress_name);
		phoneEdit = (EditText) findViewById(R.id.addaddress_phone);
		addressEdit = (EditText) findViewById(R.id.addaddress_dizhi);

		headLeftLayout.setOnClickListener(new AddAddressBackListener(this));
		flagImage.setOnClickListener(new ProvinceSelectClickListener(this));

		provinceCityView.setOnClickListener(new ProvinceCityClickListener(this));

		headRightLayout.setOnClickListener(new AddAddressSaveListener(this));
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Must pair with the register in onCreate, because unregistering a receiver that is not
		// registered throws IllegalArgumentException.
		unregisterReceiver(provinceReceiver);
	}

	// 提交新地址
	static void addAddress(AddAddressActivity activity, String name, String phone,
			String province, String city, String country, String school,
			String address, int isDefault) {
		// The server's names are uname, prov, dizhi for the street address and xuanzhong for the
		// default flag. The flag is sent as text, so 1 becomes "1". Null arguments go into the map
		// as null values.
		Map<String, String> body = new HashMap<String, String>();
		body.put("uid", MyApplication.userId + "");
		body.put("uname", name);
		body.put("phone", phone);
		body.put("prov", province);
		body.put("city", city);
		body.put("country", country);
		body.put("dizhi", address);
		body.put("school", school);
		body.put("xuanzhong", isDefault + "");
		ApiRequest apiRequest = ApiRequest.getInstance(activity.context, "addaddress");
		apiRequest.request("http://www.market.example/interface/json_address_add.php", body,
				new AddAddressCallback(activity), true);
	}

}
