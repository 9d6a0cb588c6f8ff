/*
 * Shows the chosen province's name as a breadcrumb label and requests its cities once, in
 * onCreate. CityCallback receives the reply, and CityAdapter is built over cityList. Item taps go
 * to CityItemClickListener, which is given this activity and so can read provinceName and cityId.
 * The back layout returns through CityBackListener.
 */
package com.ty.handianshop.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ty.handianshop.model.LinkItem;
import com.ty.handianshop.R;
import com.ty.handianshop.adapter.CityAdapter;
import com.ty.handianshop.app.ApiRequest;
import com.ty.handianshop.app.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * activity_city展示
 * 根据provinceId从服务器获取所有城市，展示在lisview中
 */

public class CityActivity extends BaseActivity {

	/**
	 * cityId holds the value of the "id" extra, which is the id sent in the city request below.
	 * Both fields are package-private.
	 */
	String provinceName, cityId;
	private TextView headTitle, firstText;
	private ImageView headRightButton;
	private LinearLayout headLeftLayout;
	private ListView cityListView;
	CityAdapter cityAdapter;
	Context context = this;
	List<LinkItem> cityList = new ArrayList<LinkItem>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_city);
		headLeftLayout = (LinearLayout) findViewById(R.id.head_layout_left);
		headTitle = (TextView) findViewById(R.id.head_txt_center);
		headRightButton = (ImageView) findViewById(R.id.head_btn_right);
		headTitle.setText("城市选择");
		// INVISIBLE rather than GONE, so the button keeps its space and the title does not shift.
		headRightButton.setVisibility(View.INVISIBLE);

		cityListView = (ListView) findViewById(R.id.city_list);
		cityAdapter = new CityAdapter(context, cityList);
		cityListView.setAdapter(cityAdapter);
		
		firstText = (TextView) findViewById(R.id.first_txt);
		
		cityId = getIntent().getStringExtra("id");
		provinceName = getIntent().getStringExtra("province");
		firstText.setText(provinceName);

		Map<String, String> body = new HashMap<String, String>();
		// Sent under the key "id"; if the extra is missing, the map holds null.
		body.put("id", cityId);
		ApiRequest apiRequest = ApiRequest.getInstance(context, "city");
		apiRequest.request("http://www.market.example/interface/json_address_city.php", body, new CityCallback(this), true);

		headLeftLayout.setOnClickListener(new CityBackListener(this));
		cityListView.setOnItemClickListener(new CityItemClickListener(this));

	}
}
