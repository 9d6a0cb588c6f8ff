/*
 * Shows a paged product grid for one category, with a banner above it, inside a pull-to-refresh
 * scroll view. onCreate builds the views, sizes the banner from the screen width, sets the refresh
 * label and starts a pull refresh; the refresh listener is built with this activity. loadGoods
 * sends one page request, and its callback also takes this activity. The banner is filled from the
 * shared MyApplication.bannerList only if that list already holds entries when the screen is
 * created.
 */
package com.ty.handianshop.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ty.handianshop.model.Promotion;
import com.ty.handianshop.R;
import com.ty.handianshop.adapter.PreferentialAdapter;
import com.ty.handianshop.app.ApiRequest;
import com.ty.handianshop.app.BaseActivity;
import com.ty.handianshop.app.MyApplication;
import com.ty.handianshop.myview.BannerAdvert;
import com.ty.handianshop.myview.MyGridView;
import com.ty.handianshop.pullrefresh.widget.PullToRefreshScrollView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 零售分类列表页
 * @ClassName: ClassifyThreedActivity 
 */
public class ClassifyThreedActivity extends BaseActivity {

	private LinearLayout headLeftLayout;
	private LinearLayout headRightLayout;
	private TextView headTitle;
	private BannerAdvert banner;
	private MyGridView goodsGrid;
	private ScrollView scrollView;
	PullToRefreshScrollView refreshView;
	PreferentialAdapter goodsAdapter;

	String categoryId;
	Context context = this;
	List<Promotion> goods = new ArrayList<Promotion>();
	/**
	 * Paging and refresh state, package-private so the listener and callback built with this
	 * activity can read and update it; both counters start at page 1.
	 */
	int lastPage = 1;
	int pageNumber = 1;
	Handler handler = new Handler();
	boolean refreshing = false;

	private SimpleDateFormat timeFormat = new SimpleDateFormat("MM-dd HH:mm");
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_preferential);
		
		categoryId = getIntent().getStringExtra("cid");
		
		headLeftLayout = (LinearLayout)findViewById(R.id.head_layout_left);
		headRightLayout = (LinearLayout)findViewById(R.id.head_layout_right);
		headTitle = (TextView)findViewById(R.id.head_txt_center);
		
		headTitle.setText("零售分类");
		
		refreshView = (PullToRefreshScrollView)findViewById(R.id.preferential_pullview);
		// The banner and grid live in this inflated view, which is added as the content of the
		// refreshable scroll view.
		scrollView = (ScrollView)refreshView.getRefreshableView();
		View preferentialView = LayoutInflater.from(context).inflate(R.layout.preferential_view, null);
		scrollView.addView(preferentialView);
		
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int width = dm.widthPixels;
		
		banner = (BannerAdvert)preferentialView.findViewById(R.id.preferential_banner);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)banner.getLayoutParams();
		params.width = width;
		// Keeps a 5:3 width-to-height ratio at full screen width; for example, a width of 1080
		// pixels gives a height of 648.
		params.height = (int)((width/5f)*3);
		banner.setLayoutParams(params);
		
		goodsGrid = (MyGridView)preferentialView.findViewById(R.id.preferential_gridview);
		goodsAdapter = new PreferentialAdapter(context,goods);
		goodsGrid.setAdapter(goodsAdapter);
		
		// Loading more is driven by pulling up, not by scrolling to the end of the list.
		refreshView.setPullLoadEnabled(true);
		refreshView.setScrollLoadEnabled(false);
		refreshView.setOnRefreshListener(new ClassifyThreedRefreshListener(this));
		// The label is set before doPullRefreshing, so the first refresh header already shows a
		// time.
		updateRefreshTime();
		refreshView.doPullRefreshing();
		
		if(MyApplication.bannerList.size() > 0){
			banner.setData(MyApplication.bannerList);
		}
		
		headLeftLayout.setOnClickListener(new ClassifyThreedBackListener(this));
		headRightLayout.setOnClickListener(new ClassifyThreedSearchListener(this));
		goodsGrid.setOnItemClickListener(new ClassifyThreedItemClickListener(this));
	}
	
	//按分类分页加载商品
	static void loadGoods(ClassifyThreedActivity activity, String tid, int page)
	{
		// Both values are sent as strings, so page 3 becomes "3". Results go to a new callback
		// built with the activity passed in.
		Map paramsMap = new HashMap();
		paramsMap.put("tid", tid);
		paramsMap.put("page", page+"");
		ApiRequest.getInstance(activity.context, "lingshou3")
				.request("http://www.shop.example/interface/json_goods_list.php", paramsMap,new ClassifyThreedCallback(activity), false);
	}
	
	final void updateRefreshTime() {
		long currentTime = System.currentTimeMillis();
		// Formats the current time as month-day hour:minute for the pull header.
		String label = 0==currentTime ? "" : timeFormat.format(new Date(currentTime));
		refreshView.setLastUpdatedLabel(label);
	}
}
