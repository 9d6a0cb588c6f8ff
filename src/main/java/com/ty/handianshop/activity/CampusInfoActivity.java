/*
 * Shows campus information items a page at a time in a pull-to-refresh list. Scroll-to-end loading
 * is on and pull-up loading is off, and CampusInfoRefreshListener, given this activity, handles
 * refresh events. onCreate stamps the last-updated label, then calls doPullRefreshing to start the
 * first load without a gesture. loadCampusList requests one page, and CampusInfoCallback receives
 * it. The paging fields are package-private for same-package code holding this activity.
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

import com.ty.handianshop.model.ProductInfo;
import com.ty.handianshop.R;
import com.ty.handianshop.adapter.CampusInfoAdapter;
import com.ty.handianshop.app.ApiRequest;
import com.ty.handianshop.app.BaseActivity;
import com.ty.handianshop.pullrefresh.widget.PullToRefreshListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CampusInfoActivity extends BaseActivity {

	private LinearLayout headLeftLayout;
	private ImageView headRightButton;
	private TextView headTitle;
	PullToRefreshListView refreshListView;
	private ListView listView;
	CampusInfoAdapter campusAdapter;
	Context context = this;
	List<ProductInfo> campusList = new ArrayList<ProductInfo>();
	int lastPage = 0, pageNumber = 1;
	boolean refreshing = true;
	Handler handler = new Handler();
	/**
	 * Month-day and 24-hour time with no year, used for the last-updated label.
	 */
	private SimpleDateFormat timeFormat = new SimpleDateFormat("MM-dd HH:mm");
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_campusinfo);
		headLeftLayout = (LinearLayout) findViewById(R.id.head_layout_left);
		headRightButton = (ImageView) findViewById(R.id.head_btn_right);
		headTitle = (TextView) findViewById(R.id.head_txt_center);
		headRightButton.setVisibility(View.GONE);
		headTitle.setText("校园信息");

		refreshListView = (PullToRefreshListView) findViewById(R.id.campus_pullListview);
		// The adapter and item listener attach to the inner ListView, not to the pull-to-refresh
		// wrapper.
		listView = (ListView) refreshListView.getRefreshableView();
		campusAdapter = new CampusInfoAdapter(context, campusList);
		listView.setAdapter(campusAdapter);
		// Loading starts when the list is scrolled to its end, not when it is pulled up.
		refreshListView.setScrollLoadEnabled(true);
		refreshListView.setPullLoadEnabled(false);
		refreshListView.setOnRefreshListener(new CampusInfoRefreshListener(this));
		updateRefreshTime();
		// Called after setOnRefreshListener, so a listener is already attached when this refresh
		// begins.
		refreshListView.doPullRefreshing();
		
		headLeftLayout.setOnClickListener(new CampusInfoBackListener(this));
		listView.setOnItemClickListener(new CampusInfoItemClickListener(this));
	}

	// 按页码请求校园信息列表
	static void loadCampusList(CampusInfoActivity activity, int page) {
		Map<String, String> body = new HashMap<String, String>();
		// The page number is sent as text, so page 2 becomes "2". Unlike the other requests in
		// these screens, this one passes false as its last argument.
		body.put("page", page + "");
		ApiRequest apiRequest = ApiRequest.getInstance(activity.context, "campus");
		apiRequest.request("http://www.market.example/interface/json_school_list.php", body,
				new CampusInfoCallback(activity), false);
	}

	final void updateRefreshTime() {
		// Uses the current time, so the label shows when this method last ran; the empty label
		// applies only to a zero timestamp.
		long updateAt = System.currentTimeMillis();
		String updateTime = updateAt == 0L ? ""
				: timeFormat.format(new Date(updateAt));
		refreshListView.setLastUpdatedLabel(updateTime);
	}
}
