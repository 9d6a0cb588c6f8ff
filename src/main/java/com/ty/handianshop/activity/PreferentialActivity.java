/*
 * Shows one category's discounted goods as a banner above a grid, inside a pull-to-refresh scroll
 * view. onCreate reads the "title" and "cid" extras, inflates the content into the scroll view and
 * sizes the banner to the screen. It then starts a pull refresh at once, which is handled by
 * PreferentialRefreshListener with this activity. loadGoods posts a page number and category id
 * and hands the reply to PreferentialCallback. goodsList, pageNumber, lastPage, refreshing and
 * handler are package-private, so classes in this package can reach them.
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
 * 
 * 某个分类的优惠特价
 *
 */
public class PreferentialActivity extends BaseActivity
{
	Context context = this;
	private LinearLayout backLayout;
	private TextView titleText;
	private LinearLayout rightLayout;
	private ScrollView scrollView;
	PullToRefreshScrollView pullView;
	private BannerAdvert bannerAdvert;
	private MyGridView gridView;
	
	PreferentialAdapter goodsAdapter;
	List goodsList = new ArrayList();
	
	/**
	 * pageNumber starts at 1 and lastPage at 0, and neither changes inside this class.
	 */
	int lastPage = 0;
	int pageNumber = 1;
	Handler handler = new Handler();
	boolean refreshing = false;
	
	private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
	
	int categoryId;
	private String categoryTitle;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_preferential);
		
		categoryTitle = getIntent().getStringExtra("title");
		// A missing "cid" extra gives 0.
		categoryId = getIntent().getIntExtra("cid", 0);
		
		backLayout = (LinearLayout) findViewById(R.id.head_layout_left);
		rightLayout = (LinearLayout) findViewById(R.id.head_layout_right);
		titleText = (TextView) findViewById(R.id.head_txt_center);
		titleText.setText(categoryTitle);
		
		pullView = (PullToRefreshScrollView) findViewById(R.id.preferential_pullview);
		// The pull view wraps a ScrollView, which holds a single child, so the inflated layout
		// becomes that child and the banner and grid are looked up inside v rather than in the
		// activity layout.
		scrollView = (ScrollView) pullView.getRefreshableView();
		View v = LayoutInflater.from(context).inflate(R.layout.preferential_view, null);
		scrollView.addView(v);
		
		DisplayMetrics metric = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metric);
		int width = metric.widthPixels;  // 屏幕宽度（像素）
		
		bannerAdvert = (BannerAdvert) v.findViewById(R.id.preferential_banner);
		// The cast requires the banner's parent in the inflated layout to be a LinearLayout; any
		// other parent type throws ClassCastException.
		LinearLayout.LayoutParams advertParams = (LinearLayout.LayoutParams) bannerAdvert.getLayoutParams();
		advertParams.width = width;
		// Keeps a 5:3 width-to-height ratio; for a 1080 pixel wide screen the height is 1080 / 5.0
		// * 3.0 = 648.
		advertParams.height = (int) (width/5.0f*3.0f);
		bannerAdvert.setLayoutParams(advertParams);
		
		gridView = (MyGridView) v.findViewById(R.id.preferential_gridview);
		goodsAdapter = new PreferentialAdapter(context, goodsList);
		gridView.setAdapter(goodsAdapter);
		
		// Only pull-down refresh stays on; loading more by pulling up or by scrolling to the end
		// is switched off.
		pullView.setPullLoadEnabled(false);
		pullView.setScrollLoadEnabled(false);
		pullView.setOnRefreshListener(new PreferentialRefreshListener(this));
		// The label is set before doPullRefreshing, so the header already shows a time when the
		// first refresh begins.
		updateRefreshTime();
		pullView.doPullRefreshing();
		
		// The banner uses the application-wide banner list, and setData is called only when that
		// list holds at least one entry.
		if (MyApplication.bannerList.size() > 0) {
			bannerAdvert.setData(MyApplication.bannerList);
		}
		
		backLayout.setOnClickListener(new PreferentialBackListener(this));
		rightLayout.setOnClickListener(new PreferentialSearchListener(this));
		gridView.setOnItemClickListener(new PreferentialItemClickListener(this));
	}
	
	// 按页码和分类加载商品列表
	static void loadGoods(PreferentialActivity activity, int page, String tid) {
		Map<String, String> postdata = new HashMap<String, String>();
		// The page goes as its decimal string, so page 2 is sent as "2".
		postdata.put("page", String.valueOf(page));
		postdata.put("tid", tid);
		ApiRequest.getInstance(activity.context, "preferential")
			.request("http://www.mall.example/interface/json_goods_list.php", postdata, new PreferentialCallback(activity), false);
	}
	
	final void updateRefreshTime() {
		long now = System.currentTimeMillis();
		// The label shows a two-digit month and day followed by a 24-hour hour and minute.
		String text = 0 == now ? "" : dateFormat.format(new Date(now));
		pullView.setLastUpdatedLabel(text);
	}
}
