/*
 * The province and city names passed in are shown as breadcrumb labels above the list, and the
 * area request is made once in onCreate. AreaListCallback receives the reply. Taps on items go to
 * AreaItemClickListener, which is given this activity and therefore its province and city ids and
 * names.
 */
package com.ty.handianshop.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ty.handianshop.R;
import com.ty.handianshop.adapter.AreaAdapter;
import com.ty.handianshop.app.ApiRequest;
import com.ty.handianshop.app.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * activity_area展示
 * 根据cityId从服务器获取所有地区，展示在lisview中
 */

public class AreaActivity extends BaseActivity{
	
	/**
	 * Set from the extras "pid", "prname", "cid" and "city", and package-private so same-package
	 * classes holding this activity can read them.
	 */
	String provinceId, provinceName, cityId, cityName;
	private TextView headTitle, firstText, secondText;
	private ImageView headRightButton;
	private LinearLayout headLeftLayout;
	private ListView areaListView;
	AreaAdapter areaAdapter;
	Context context = this;
	List areaList = new ArrayList();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_area);
		headTitle = (TextView) findViewById(R.id.head_txt_center);
		headRightButton = (ImageView) findViewById(R.id.head_btn_right);
		headLeftLayout = (LinearLayout)findViewById(R.id.head_layout_left);
		headTitle.setText("区县选择");
		// INVISIBLE rather than GONE, so the button still takes its space and the header layout
		// does not shift.
		headRightButton.setVisibility(View.INVISIBLE);
		
		areaListView = (ListView) findViewById(R.id.area_list);
		areaAdapter = new AreaAdapter(context, areaList);
		areaListView.setAdapter(areaAdapter);
		
		firstText = (TextView) findViewById(R.id.first_txt);
		secondText = (TextView) findViewById(R.id.second_txt);
		
		cityName = getIntent().getStringExtra("city");
		provinceName = getIntent().getStringExtra("prname");
		provinceId = getIntent().getStringExtra("pid");
		cityId = getIntent().getStringExtra("cid");
		
		firstText.setText(provinceName);
		secondText.setText(cityName);
		
		Map<String, String> body = new HashMap<String, String>();
		// Only the city id is sent, under the key "id"; if the "cid" extra is missing, the map
		// holds null.
		body.put("id", cityId);
		
		ApiRequest apiRequest = ApiRequest.getInstance(context, "area");
		apiRequest.request("http://www.market.example/interface/json_address_country.php", body, new AreaListCallback(this), true);
		
		headLeftLayout.setOnClickListener(new AreaBackListener(this));
		areaListView.setOnItemClickListener(new AreaItemClickListener(this));
		
	}
	
}
