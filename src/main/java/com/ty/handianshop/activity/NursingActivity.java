/*
 * Screen with a banner and a product grid. onCreate inflates a layout holding both into the
 * pull-to-refresh scroll view, binds a NursingAdapter over nursingList, disables pull-up and
 * scroll loading, and stamps the refresh header with the current time. The header's left and right
 * areas get listener objects holding this activity. Unlike the favourites and order screens, no
 * refresh is started here.
 */
package com.ty.handianshop.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ty.handianshop.R;
import com.ty.handianshop.adapter.NursingAdapter;
import com.ty.handianshop.app.BaseActivity;
import com.ty.handianshop.myview.BannerAdvert;
import com.ty.handianshop.myview.MyGridView;
import com.ty.handianshop.pullrefresh.widget.PullToRefreshScrollView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NursingActivity extends BaseActivity{
	
	private LinearLayout headLeftLayout;
	private LinearLayout headRightLayout;
	private TextView titleText;
	
	private PullToRefreshScrollView refreshView;
	private ScrollView scrollView;
	private BannerAdvert banner;
	private MyGridView gridView;
	private NursingAdapter nursingAdapter;
	
	private Context context = this;
	private List nursingList = new ArrayList();
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_nursing);
		
		headLeftLayout = (LinearLayout) findViewById(R.id.head_layout_left);
		headRightLayout = (LinearLayout) findViewById(R.id.head_layout_right);
		titleText = (TextView) findViewById(R.id.head_txt_center);
		titleText.setText("洗护护理");
		
		refreshView = (PullToRefreshScrollView) findViewById(R.id.nursing_pullview);
		
		scrollView = (ScrollView) refreshView.getRefreshableView();
		View inflaterView = LayoutInflater.from(context).inflate(R.layout.nursing_view, null);
		// A ScrollView accepts one direct child, so the inflated layout carries both the banner
		// and the grid.
		scrollView.addView(inflaterView);
		banner = (BannerAdvert) inflaterView.findViewById(R.id.nursing_banner);
		gridView = (MyGridView) inflaterView.findViewById(R.id.nursing_gridview);
		
		// The adapter is given the nursingList object itself, which starts empty.
		nursingAdapter = new NursingAdapter(context,nursingList);
		gridView.setAdapter(nursingAdapter);
		
		// Only pull-down refresh stays enabled, and NursingRefreshListener handles it.
		refreshView.setPullLoadEnabled(false);
		refreshView.setScrollLoadEnabled(false);
		refreshView.setOnRefreshListener(new NursingRefreshListener(this));
		
		long refreshTime = System.currentTimeMillis();
		// Uses dateFormat, which is declared below. Field initializers run when the object is
		// built, so it is ready before onCreate.
		String time = (0 == refreshTime) ? "" : dateFormat.format(new Date(refreshTime));
		refreshView.setLastUpdatedLabel(time);
		
		headLeftLayout.setOnClickListener(new NursingBackListener(this));
		headRightLayout.setOnClickListener(new NursingClickListener(this));
	}
	
	/**
	 * Pattern for the refresh label: month, day, hour and minute.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
}
