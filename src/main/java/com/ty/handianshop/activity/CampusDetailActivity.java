/*
 * Shows one campus information item. The "id" extra is sent as "sid" in a single request made in
 * onCreate, and CampusDetailCallback receives the reply. Before the request, the image area is
 * sized to the full screen width with a height of three fifths of it. The WebView is given a white
 * background, JavaScript and single-column layout. The title, time, name, web and image views are
 * package-private, so same-package code holding this activity can fill them.
 */
package com.ty.handianshop.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ty.handianshop.R;
import com.ty.handianshop.app.ApiRequest;
import com.ty.handianshop.app.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

public class CampusDetailActivity extends BaseActivity {

	private LinearLayout headLeftLayout;
	private ImageView headRightButton;
	private TextView headTitle;
	TextView titleView, timeView, nameView;
	WebView webView;
	ImageView imageView;
	private LinearLayout imageLayout;
	private String campusId;
	Context context = this;
	/**
	 * Pattern is year-month-day joined by hyphens, with no time part.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_campusdetail);

		Intent intent = getIntent();
		campusId = intent.getStringExtra("id");

		headLeftLayout = (LinearLayout) findViewById(R.id.head_layout_left);
		headRightButton = (ImageView) findViewById(R.id.head_btn_right);
		headTitle = (TextView) findViewById(R.id.head_txt_center);
		headRightButton.setVisibility(View.GONE);
		headTitle.setText("校园信息");

		titleView = (TextView) findViewById(R.id.campusdetail_title);
		timeView = (TextView) findViewById(R.id.campusdetail_time);
		nameView = (TextView) findViewById(R.id.campusdetail_name);
		webView = (WebView) findViewById(R.id.campusdetail_webview);
		imageView = (ImageView) findViewById(R.id.campusdetail_imageview);
		imageLayout = (LinearLayout) findViewById(R.id.campusdetail_imglayout);
		// Reads the real screen width in pixels to size the image area.
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int width = dm.widthPixels;
		// This cast requires the image layout's parent to be a LinearLayout; any other parent
		// makes it throw ClassCastException.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageLayout.getLayoutParams();
		params.width = width;
		// Multiplying before dividing keeps the value: a width of 1080 gives 1080*3/5 = 648, while
		// width*(3/5) would be 0 in integer maths.
		params.height = width*3/5;
		imageLayout.setLayoutParams(params);
		WebSettings webSettings=webView.getSettings();
		webView.setBackgroundColor(Color.parseColor("#FFFFFF"));
		webSettings.setJavaScriptEnabled(true);
		// SINGLE_COLUMN lays content out in one column as wide as the view, so text does not need
		// horizontal scrolling.
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

		Map<String, String> body = new HashMap<String, String>();
		body.put("sid", campusId);
		ApiRequest apiRequest = ApiRequest.getInstance(context, "campus");
		apiRequest.request("http://www.market.example/interface/json_school_info.php", body, new CampusDetailCallback(this), true);

		headLeftLayout.setOnClickListener(new CampusDetailBackListener(this));
	}
}
