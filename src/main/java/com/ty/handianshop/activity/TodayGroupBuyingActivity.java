/*
 * Shows the retail goods for the category id passed as the id extra, in a list inside a
 * pull-to-refresh scroll view. onCreate binds GroupBuyAdapter to the items list, hooks up
 * TodayGroupRefreshListener and starts a pull refresh. It also requests the third-level goods list
 * directly, with the reply going to TodayGroupLoadCallback. The back button and touches on the top
 * area are handled by separate listener classes that receive this activity.
 */
package com.ty.handianshop.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ty.handianshop.R;
import com.ty.handianshop.adapter.GroupBuyAdapter;
import com.ty.handianshop.app.ApiRequest;
import com.ty.handianshop.app.BaseActivity;
import com.ty.handianshop.pullrefresh.widget.PullToRefreshScrollView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TodayGroupBuyingActivity extends BaseActivity {
	// 当前页面上下文
	private Context context = this;

	/* ==============模块1：头部========================= */
	private LinearLayout layoutLeft;
	private ImageView btnRight;
	private TextView titleText;

	/* ==============模块2：内容部分======================= */
	PullToRefreshScrollView pullView;// 刷新控件
	private LinearLayout topLayout;// 顶部区域
	ScrollView scrollView;
	private ListView listView;
	GroupBuyAdapter adapter;// 适配器
	List items = new ArrayList();// 数据集合

	private String categoryId; // 当前分类ID
	private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");// 格式

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_todaygroupbuying);
		categoryId = getIntent().getStringExtra("id");

		layoutLeft = (LinearLayout) findViewById(R.id.head_layout_left);
		btnRight = (ImageView) this.findViewById(R.id.head_btn_right);
		titleText = (TextView) this.findViewById(R.id.head_txt_center);
		btnRight.setVisibility(View.GONE);
		titleText.setText("零售");

		pullView = (PullToRefreshScrollView) findViewById(R.id.fenleis_pullview);
		scrollView = (ScrollView) pullView.getRefreshableView();
		// Looked up inside the scroll view, since the layout places these views in the refreshable
		// content.
		topLayout = (LinearLayout) scrollView.findViewById(R.id.fenleis_top);
		listView = (ListView) scrollView.findViewById(R.id.fenleis_listview);
		adapter = new GroupBuyAdapter(context, items);

		listView.setAdapter(adapter);
		// 是否可以刷新
		pullView.enablePull();
		// 是否显示下拉加载视图
		pullView.setShowLoadMore(false);
		// 设置刷新回调
		pullView.setOnRefreshListener(new TodayGroupRefreshListener(this));
		updateRefreshTime();
		// 开始刷新
		pullView.doPullRefreshing();

		// 执行加载
		Map<String, String> data = new HashMap<String, String>();
		// categoryId is null if the extra is missing, and it is put into the map as is.
		data.put("id", categoryId);
		// Issued right after the pull refresh starts, so this request is made on every create,
		// whatever the refresh listener does.
		ApiRequest.getInstance(context, "lingshou3").request("json_goods_typethird.php",
				data, new TodayGroupLoadCallback(this), false);

		layoutLeft.setOnClickListener(new TodayGroupBackListener(this));
		topLayout.setOnTouchListener(new TodayGroupTouchListener(this));
	}

	// 更新视图刷新时间
	final void updateRefreshTime() {
		// 刷新时间
		long now = System.currentTimeMillis();
		// A zero timestamp gives an empty label; any other value is formatted as month-day
		// hour:minute.
		String time = (0 == now) ? "" : dateFormat.format(new Date(now));
		pullView.setLastUpdatedLabel(time);
	}
}
