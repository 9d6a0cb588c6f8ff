/*
 * Favourites screen. onCreate places an inflated layout holding a MyListView inside the
 * pull-to-refresh scroll view and binds a MyCollectAdapter over collectList. It turns off pull-up
 * and scroll loading, so only pull-down refresh remains, and starts a refresh at once.
 * loadCollectList sends the current user id and a page number under the "collect" tag, and
 * MyCollectCallback receives this activity for the reply. updateRefreshTime writes the current
 * time into the refresh header.
 */
package com.ty.handianshop.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ty.handianshop.R;
import com.ty.handianshop.adapter.MyCollectAdapter;
import com.ty.handianshop.app.ApiRequest;
import com.ty.handianshop.app.BaseActivity;
import com.ty.handianshop.app.MyApplication;
import com.ty.handianshop.myview.MyListView;
import com.ty.handianshop.pullrefresh.widget.PullToRefreshScrollView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCollectActivity extends BaseActivity{
	
	private LinearLayout headLeftLayout;
	private ImageView headRightImage;
	private TextView titleText;
	
	PullToRefreshScrollView refreshView;
	private ScrollView scrollView;
	private MyListView listView;
	MyCollectAdapter collectAdapter;
	
	Context context = this;
	List collectList = new ArrayList();
	/**
	 * The paging and refresh fields are package-visible, so other classes in this package that
	 * hold the activity can read and change them.
	 */
	int lastPage = 0;
	int pageNumber = 1;
	Handler handler = new Handler();
	boolean refreshing = false;
			
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mycollect);
		
		headLeftLayout = (LinearLayout) findViewById(R.id.head_layout_left);
		headRightImage = (ImageView) findViewById(R.id.head_btn_right);
		titleText = (TextView) findViewById(R.id.head_txt_center);
		headRightImage.setVisibility(View.GONE);
		titleText.setText("我的收藏");
		
		refreshView = (PullToRefreshScrollView) findViewById(R.id.mycollect_pullview);
		scrollView = (ScrollView) refreshView.getRefreshableView();
		
		View inflateView = LayoutInflater.from(context).inflate(R.layout.mycollect_pullitem, null);
		// A ScrollView takes one direct child, so the inflated layout wraps the list.
		scrollView.addView(inflateView);
		
		listView = (MyListView) inflateView.findViewById(R.id.mycollect_listview);
		collectAdapter = new MyCollectAdapter(context, collectList);
		listView.setAdapter(collectAdapter);
		
		refreshView.setPullLoadEnabled(false);
		refreshView.setScrollLoadEnabled(false);
		refreshView.setOnRefreshListener(new MyCollectRefreshListener(this));
		
		updateRefreshTime();
		// Fires the refresh listener straight away, so loading starts without the user pulling.
		refreshView.doPullRefreshing();
		
		
		headLeftLayout.setOnClickListener(new MyCollectBackListener(this));
	}
	
	/**
	 * Static and given the activity explicitly, so classes that keep an activity reference can
	 * call it.
	 */
	static void loadCollectList(MyCollectActivity activity, int page) {
		Map<String, String> params = new HashMap<String, String>();
		// userId is read each time this runs, so the request uses whoever is signed in at that
		// moment.
		params.put("uid", String.valueOf(MyApplication.userId));
		params.put("page", String.valueOf(page));
		ApiRequest.getInstance(activity.context, "collect")
		.request("http://www.shop.example/interface/json_collect_list.php", params, new MyCollectCallback(activity), false);
	}
	
	/**
	 * Initialized when the object is built, before onCreate calls updateRefreshTime.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
	/**
	 * The label shows the month, day, hour and minute of the current time in the default time
	 * zone.
	 */
	final void updateRefreshTime() {
		long refreshTime = System.currentTimeMillis();
		String time = (0 == refreshTime) ? "" : dateFormat.format(new Date(refreshTime));
		refreshView.setLastUpdatedLabel(time);
	}

}
