/*
 * Shows the schools for one area. onCreate reads the province, city and area names and ids that
 * AreaItemClickListener put in the intent, shows the names in the three breadcrumb texts and
 * requests the school list for areaId. The response goes to SchoolListCallback and row taps go to
 * StreetItemClickListener; both are handed this activity, so they reach items, adapter and the
 * region fields through package-visible access.
 */
package com.ty.handianshop.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ty.handianshop.model.ContactInfo;
import com.ty.handianshop.R;
import com.ty.handianshop.adapter.StreetAdapter;
import com.ty.handianshop.app.ApiRequest;
import com.ty.handianshop.app.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StreetActivity extends BaseActivity {
	// 当前页面上下文
	private Context context = this;

	/* ==============模块1：头部========================= */
	private LinearLayout layoutLeft;
	private ImageView btnRight;
	private TextView titleText;

	/* ==============模块2：内容部分======================= */
	StreetAdapter adapter;
	private ListView listView;
	List<ContactInfo> items = new ArrayList<ContactInfo>();

	/* ============模块3：上级地区数据========================== */
	String provinceName;// 用户上一个页面的选择的省份地区名称
	String cityName;// 用户上一个页面的选择的城市地区名称
	String areaName;// 用户上一个页面的选择的区域名称
	String provinceId;// 用户上一个页面的选择的省份地区ID
	String cityId;// 用户上一个页面的选择的城市地区ID
	String areaId;// 用户上一个页面的选择的区域ID
	private TextView provinceText;
	private TextView cityText;
	private TextView areaText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_street);
		layoutLeft = (LinearLayout) findViewById(R.id.head_layout_left);
		titleText = (TextView) this.findViewById(R.id.head_txt_center);
		btnRight = (ImageView) this.findViewById(R.id.head_btn_right);
		titleText.setText("学校选择");
		btnRight.setVisibility(View.INVISIBLE);

		listView = (ListView) findViewById(R.id.street_list);
		// The adapter is bound to the still-empty items list before the request, so entries added
		// later show once the adapter is notified.
		adapter = new StreetAdapter(context, items);
		listView.setAdapter(adapter);

		provinceText = (TextView) findViewById(R.id.first_txt);
		cityText = (TextView) findViewById(R.id.second_txt);
		areaText = (TextView) findViewById(R.id.third_txt);

		// These keys match those written by AreaItemClickListener; a missing extra leaves its
		// field null.
		areaName = getIntent().getStringExtra("area");
		cityName = getIntent().getStringExtra("city");
		provinceName = getIntent().getStringExtra("prname");
		areaId = getIntent().getStringExtra("aid");
		provinceId = getIntent().getStringExtra("pid");
		cityId = getIntent().getStringExtra("cid");

		provinceText.setText(provinceName);
		cityText.setText(cityName);
		areaText.setText(areaName);

		// 请求学校列表
		Map<String, String> params = new HashMap<String, String>();
		// Only the area id is sent, so the school list returned depends on it alone.
		params.put("id", areaId);
		ApiRequest.getInstance(context, "street").request(
				"http://www.shop-server.example/interface/json_address_school.php", params,
				new SchoolListCallback(this), true);
		layoutLeft.setOnClickListener(new StreetBackListener(this));
		listView.setOnItemClickListener(new StreetItemClickListener(this));
	}

}
