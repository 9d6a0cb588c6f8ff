/*
 * Lists the user's saved addresses. onCreate builds an AddressAdapter over addressList and gives
 * the adapter an item listener. It also sets a touch listener on the list and header listeners for
 * back and for adding an address, each given this activity. onResume posts the user id for the
 * list each time the screen comes to the front, and AddressListCallback receives the reply.
 */
package com.ty.handianshop.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ty.handianshop.R;
import com.ty.handianshop.SwipeLayout.SwipeLayout;
import com.ty.handianshop.adapter.AddressAdapter;
import com.ty.handianshop.app.ApiRequest;
import com.ty.handianshop.app.BaseActivity;
import com.ty.handianshop.app.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressSetActivity extends BaseActivity {

	private LinearLayout headLeftLayout;
	private ImageView headRightButton;
	private TextView headTitle;
	private ListView addressListView;
	AddressAdapter addressAdapter;
	SwipeLayout swipeLayout;
	Context context = this;
	/**
	 * A raw, untyped List created with the activity, so it is non-null when it is handed to the
	 * adapter in onCreate.
	 */
	List addressList = new ArrayList();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_addressset);
		headLeftLayout = (LinearLayout) findViewById(R.id.head_layout_left);
		headRightButton = (ImageView) findViewById(R.id.head_btn_right);
		headRightButton.setImageResource(R.drawable.head_add);
		headTitle = (TextView) findViewById(R.id.head_txt_center);
		headTitle.setText("地址管理");
		
		addressListView = (ListView) findViewById(R.id.address_listview);
		addressAdapter = new AddressAdapter(context, addressList);
		addressListView.setAdapter(addressAdapter);
		addressAdapter.setListener(new AddressItemListener(this));
		
		// A touch listener on the list itself, given this activity, in addition to the listener
		// set on the adapter.
		addressListView.setOnTouchListener(new AddressListTouchListener(this));
		
		headLeftLayout.setOnClickListener(new AddressSetBackListener(this));
		headRightButton.setOnClickListener(new AddAddressClickListener(this));
	}
	
	
	@Override
	protected void onResume() {
		super.onResume();
		// Runs again after returning from another screen, such as the add-address screen, so the
		// list request repeats on every return.
		Map<String, String> body = new HashMap<String, String>();
		body.put("uid", MyApplication.userId + "");
		ApiRequest apiRequest = ApiRequest.getInstance(context, "address");
		apiRequest.request("http://www.market.example/interface/json_address_list.php", body,
				new AddressListCallback(this), true);
	}

}
