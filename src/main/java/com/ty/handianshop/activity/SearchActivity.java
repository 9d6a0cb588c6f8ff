/*
 * Searches goods by keyword and shows the results in a two-column pull-to-refresh grid. onCreate
 * sets up the grid, the adapter and the listeners, each of which gets this activity. If the intent
 * carries a non-empty "searchstr", it stores that value as keyword, resets to page 1 and starts a
 * refresh through SearchRefreshListener. searchGoods posts the keyword and page and hands the
 * reply to SearchResultCallback.
 */
package com.ty.handianshop.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.ty.handianshop.R;
import com.ty.handianshop.adapter.SearchAdapter;
import com.ty.handianshop.app.ApiRequest;
import com.ty.handianshop.app.BaseActivity;
import com.ty.handianshop.pullrefresh.widget.PullToRefreshGridView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchActivity extends BaseActivity
{
	Context context = this;

	private LinearLayout backLayout;
	private LinearLayout rightLayout;
	EditText searchEdit;
	String keyword;     // 搜索关键字
	
	PullToRefreshGridView pullView;
	private GridView gridView;
	SearchAdapter goodsAdapter;
	List goodsList = new ArrayList();
	
	int pageNumber = 1;
	private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
	/**
	 * refreshing starts true here, unlike the category screen, where it starts false.
	 */
	boolean refreshing = true;
	int lastPage = 0;
	Handler handler = new Handler();
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
        String searchText = getIntent().getStringExtra("searchstr");

		backLayout = (LinearLayout) findViewById(R.id.search_layout_left);
		rightLayout = (LinearLayout) findViewById(R.id.search_layout_right);
		searchEdit = (EditText) findViewById(R.id.seatch_edit);

		pullView = (PullToRefreshGridView) findViewById(R.id.search_pullview);
		gridView = (GridView) pullView.getRefreshableView();
		gridView.setDrawSelectorOnTop(true);
		gridView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
		// Spacing is 10 pixels each way, and with STRETCH_COLUMN_WIDTH the two columns widen to
		// fill the remaining width.
		gridView.setHorizontalSpacing(10);
		gridView.setVerticalSpacing(10);
		gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
		gridView.setNumColumns(2);
		goodsAdapter = new SearchAdapter(context, goodsList);
		gridView.setAdapter(goodsAdapter);

		pullView.setPullLoadEnabled(false);
		pullView.setScrollLoadEnabled(false);
		pullView.setOnRefreshListener(new SearchRefreshListener(this));
		// The last-updated label is set even when no refresh starts below.
		updateRefreshTime();

		backLayout.setOnClickListener(new SearchBackListener(this));
		rightLayout.setOnClickListener(new SearchButtonListener(this));
		gridView.setOnItemClickListener(new SearchItemClickListener(this));
		// A null or empty extra leaves keyword null and starts no refresh, so the grid is empty
		// when the screen opens.
		if (searchText != null && !"".equals(searchText))
        {
            keyword = searchText;
            pageNumber = 1;
            pullView.doPullRefreshing();

        }
	}

	final void updateRefreshTime() {
		long now = System.currentTimeMillis();
		String text = 0 == now ? "" : dateFormat.format(new Date(now));
		pullView.setLastUpdatedLabel(text);
	}

	// 按关键字和页码搜索商品
	static void searchGoods(SearchActivity activity, String search, int page) {
		Map<String, String> postdata = new HashMap<String, String>();
		postdata.put("search", search);
		// The page goes as its decimal string, so page 3 is sent as "3".
		postdata.put("page", String.valueOf(page));
		ApiRequest.getInstance(activity.context, "search")
			.request("http://www.mall.example/interface/json_goods_search.php", postdata, new SearchResultCallback(activity), false);
	}
}
