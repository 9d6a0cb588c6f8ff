/*
 * Shows one fixed info page in a WebView, chosen by the title_name extra, which also becomes the
 * header title. Four titles map to four page ids on the shop server; any other title leaves the
 * WebView empty. WebPageClient gets load events along with this activity, which exposes
 * progressBar to it, and WebBackListener handles the header back button.
 */
package com.ty.handianshop.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebSettings.LayoutAlgorithm;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ty.handianshop.R;
import com.ty.handianshop.app.BaseActivity;
import com.ty.handianshop.myview.SupportScrollEventWebView;

public class WebActivity extends BaseActivity {

	/* ==============模块1：头部========================= */
	private LinearLayout layoutLeft;
	private ImageView btnRight;
	private TextView titleText;

	/* ==============模块2：内容========================= */
	ProgressBar progressBar;// 加载框
	private SupportScrollEventWebView webView;// 网络控件

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web);
		progressBar = (ProgressBar) findViewById(R.id.web_loading);

		layoutLeft = (LinearLayout) this.findViewById(R.id.head_layout_left);
		titleText = (TextView) this.findViewById(R.id.head_txt_center);
		btnRight = (ImageView) this.findViewById(R.id.head_btn_right);
		btnRight.setVisibility(View.INVISIBLE);
		// getExtras() must be non-null, so this screen has to be started with extras that carry
		// title_name.
		titleText.setText(getIntent().getExtras().getString("title_name"));

		webView = (SupportScrollEventWebView) this.findViewById(R.id.web_view);
		WebSettings settings = webView.getSettings();
		webView.setBackgroundColor(Color.parseColor("#FFFFFF"));
		// These settings are applied before loadUrl, so the first page load already uses them.
		settings.setJavaScriptEnabled(true);// 设置为支持JavaScript
		settings.setLayoutAlgorithm(LayoutAlgorithm.SINGLE_COLUMN);// 自适应屏幕
		// 判断加载类型
		if ("建议".equals(getIntent().getExtras().getString("title_name"))) {
			// Titles are matched by exact string equality, so a title with extra text or spacing
			// loads nothing.
			webView.loadUrl("http://www.shop-server.example/danye.php?id=51");
		} else if ("公司简介".equals(getIntent().getExtras().getString("title_name"))) {
			webView.loadUrl("http://www.shop-server.example/danye.php?id=37");
		} else if ("帮助".equals(getIntent().getExtras().getString("title_name"))) {
			webView.loadUrl("http://www.shop-server.example/danye.php?id=38");
		} else if ("特别说明".equals(getIntent().getExtras().getString("title_name"))) {
			webView.loadUrl("http://www.shop-server.example/danye.php?id=34");
		}

		// 监听webView加载事件
		webView.setWebViewClient(new WebPageClient(this));
		layoutLeft.setOnClickListener(new WebBackListener(this));
	}
}
