/*
 * Lists the time-limited products of the type given by the intent's type extra, inside a
 * pull-to-refresh scroll view. onCreate inflates the tab buttons and MyListView into the scroll
 * view, wires the three tab listeners, item clicks and the refresh listener, then triggers a pull
 * refresh at once. requestGoods sends todayType, page and bid, and TimeLimitLoadCallback gets the
 * reply together with this activity, so it can reach items, adapter and the paging fields.
 */
package com.ty.handianshop.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ty.handianshop.model.Product;
import com.ty.handianshop.R;
import com.ty.handianshop.adapter.TimeLimitAdapter;
import com.ty.handianshop.app.ApiRequest;
import com.ty.handianshop.app.BaseActivity;
import com.ty.handianshop.myview.MyListView;
import com.ty.handianshop.pullrefresh.widget.PullToRefreshScrollView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimeLimitGroupActivity extends BaseActivity {
	// 当前页面上下文
	Context context = this;

	/* ==============模块1：头部========================= */
	private LinearLayout layoutLeft;
	private ImageView btnRight;
	private TextView titleText;

	/* ==============模块2：内容部分======================= */
	PullToRefreshScrollView pullView;// 刷新控件
	private Button zuixinButton;
	private Button renqiButton;
	private Button xiaoliangButton;
	private ScrollView scrollView;
	private MyListView listView;
	TimeLimitAdapter adapter;
	List<Product> items = new ArrayList<Product>();

	// 从上一页传递过来的标题
	private String name;
	/**
	 * Read from the intent in onCreate; it defaults to 0 when the extra is absent.
	 */
	int type = 0;
	/**
	 * lastPage and pageNumber track the paging state that requestGoods is given; bid is a filter
	 * that is sent to the server as given.
	 */
	int lastPage = 0;
	int pageNumber = 1;
	int bid = 0;
	Handler handler = new Handler();// 消息队列处理器
	/**
	 * Set for a refresh or tab switch, so the page that comes back replaces the list.
	 */
	boolean refreshing = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_timelimitgroup);
		type = getIntent().getIntExtra("type", 0);
		name = getIntent().getStringExtra("name");

		layoutLeft = (LinearLayout) findViewById(R.id.head_layout_left);
		btnRight = (ImageView) this.findViewById(R.id.head_btn_right);
		titleText = (TextView) this.findViewById(R.id.head_txt_center);
		btnRight.setVisibility(View.GONE);
		titleText.setText(name);// 业务名称

		pullView = (PullToRefreshScrollView) findViewById(R.id.timelimitgroup_pullview);
		scrollView = (ScrollView) pullView.getRefreshableView();
		View view = LayoutInflater.from(context).inflate(
				R.layout.timelimit_groupitem, null);
		scrollView.addView(view);

		// Looked up on the inflated view, because these widgets live in the layout that was added
		// to the scroll view.
		zuixinButton = (Button) view.findViewById(R.id.timelimit_btn_zuixin);
		renqiButton = (Button) view.findViewById(R.id.timelimit_btn_renqi);
		xiaoliangButton = (Button) view
				.findViewById(R.id.timelimit_btn_xiaoliang);
		listView = (MyListView) view.findViewById(R.id.timelimit_grouplistview);

		adapter = new TimeLimitAdapter(context, items);
		listView.setAdapter(adapter);

		layoutLeft.setOnClickListener(new TimeLimitBackListener(this));
		zuixinButton.setOnClickListener(new TimeLimitAllTabListener(this));
		renqiButton.setOnClickListener(new TimeLimitOneTabListener(this));
		xiaoliangButton.setOnClickListener(new TimeLimitTwoTabListener(this));
		listView.setOnItemClickListener(new TimeLimitItemClickListener(this));

		// 设置刷新控件
		pullView.enablePull();
		// Only pull-down refresh is offered; the load-more view is turned off.
		pullView.setShowLoadMore(false);
		pullView.setOnRefreshListener(new TimeLimitRefreshListener(this));
		// Sets the last-updated label before the first refresh begins.
		updateRefreshTime();
		// Starts a refresh right away, so the screen asks for data without any user action.
		pullView.doPullRefreshing();
	}

	// 请求商品列表
	static void requestGoods(TimeLimitGroupActivity activity, int todayType,
			int page, int bid) {
		// Static and given the activity, so listeners in this package can call it. Numbers are
		// sent as decimal strings, so type 2, page 3 and bid 0 become "2", "3" and "0".
		Map<String, String> params = new HashMap<String, String>();
		params.put("todayType", String.valueOf(todayType));
		params.put("page", String.valueOf(page));
		params.put("bid", String.valueOf(bid));
		ApiRequest.getInstance(activity.context, "timelimit").request(
				"http://www.shop-server.example/interface/json_goods_tehui.php",
				params, new TimeLimitLoadCallback(activity), false);
	}

	/**
	 * The pattern gives month-day and 24-hour time, with no year.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");// 格式

	// 更新视图刷新时间
	final void updateRefreshTime() {
		// 刷新时间
		long now = System.currentTimeMillis();
		// The 0 check gives an empty label only for a zero timestamp; otherwise the current time
		// is formatted with the pattern above.
		String time = (0 == now) ? "" : dateFormat.format(new Date(now));
		pullView.setLastUpdatedLabel(time);
	}
}
