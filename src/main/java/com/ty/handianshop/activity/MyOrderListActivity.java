/*
 * Order list screen. A PullToRefreshListView provides the ListView, which is bound to an
 * OrderAdapter over orderList. The adapter's retry listener and the list's item-click listener
 * both hold this activity. Pull-up and scroll loading are off, and the first onResume starts a
 * pull-down refresh. loadOrderList sends the user id and page number under the "myorder" tag, with
 * MyOrderListCallback handling the reply, and updateRefreshTime writes the current time into the
 * refresh header.
 */
package com.ty.handianshop.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ty.handianshop.R;
import com.ty.handianshop.adapter.OrderAdapter;
import com.ty.handianshop.app.ApiRequest;
import com.ty.handianshop.app.BaseActivity;
import com.ty.handianshop.app.MyApplication;
import com.ty.handianshop.pullrefresh.widget.PullToRefreshListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyOrderListActivity extends BaseActivity{
	
	private LinearLayout headLeftLayout;
	private ImageView headRightImage;
	private TextView titleText;
	
	PullToRefreshListView refreshView;
	private ListView listView;
	OrderAdapter orderAdapter;
	
	Context context = this;
	List orderList = new ArrayList();
	int lastPage = 0;
	int pageNumber = 1;
	boolean refreshing = false;
	/**
	 * Starts true, so only the first onResume refreshes. It is package-visible, so other classes
	 * in this package can set it again to force a reload on the next return.
	 */
	boolean refreshOnResume = true;
	Handler handler = new Handler();
			
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_myorderlist);
		
		headLeftLayout = (LinearLayout) findViewById(R.id.head_layout_left);
		headRightImage = (ImageView) findViewById(R.id.head_btn_right);
		titleText = (TextView) findViewById(R.id.head_txt_center);
		headRightImage.setVisibility(View.GONE);
		titleText.setText("我的订单");
		
		refreshView = (PullToRefreshListView) findViewById(R.id.myorderlist_listview);
		listView = (ListView) refreshView.getRefreshableView();
		
		orderAdapter = new OrderAdapter(context, orderList);
		orderAdapter.setListener(new MyOrderListRetryListener(this));
		listView.setAdapter(orderAdapter);
		refreshView.setPullLoadEnabled(false);
		refreshView.setScrollLoadEnabled(false);
		refreshView.setOnRefreshListener(new MyOrderListRefreshListener(this));
		// Sets the header label once at creation; the pull refresh itself starts later, in
		// onResume.
		updateRefreshTime();
		
		headLeftLayout.setOnClickListener(new MyOrderListBackListener(this));
		listView.setOnItemClickListener(new MyOrderListItemClickListener(this));
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Refreshing here instead of in onCreate runs it once the screen is showing. Clearing the
		// flag afterwards stops each later return from reloading.
		if(refreshOnResume)refreshView.doPullRefreshing();
		refreshOnResume = false;
	}
	
	/**
	 * Builds the same uid and page parameters as the favourites list, but for the order request.
	 * userId is read at call time.
	 */
	static void loadOrderList(MyOrderListActivity activity, int page) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("uid", String.valueOf(MyApplication.userId));
		params.put("page", String.valueOf(page));
		ApiRequest.getInstance(activity.context, "myorder")
		.request("http://www.shop.example/interface/json_user_order.php", params, new MyOrderListCallback(activity), false);
	}
	
	private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
	/**
	 * The label gets the month, day, hour and minute of the current time, formatted by the field
	 * initialized at construction.
	 */
	final void updateRefreshTime() {
		long refreshTime = System.currentTimeMillis();
		String time = (0 == refreshTime) ? "" : dateFormat.format(new Date(refreshTime));
		refreshView.setLastUpdatedLabel(time);
	}

}
