/*
 * Shows a settings web page chosen by the "title_name" extra, which also becomes the header title.
 * onCreate sets up the header and a JavaScript-enabled web view, then loads one of four fixed
 * pages picked by that title. SetWebViewClient and the back listener are both given this activity.
 * onKeyDown makes the back key step back through the web history before it closes the screen.
 */
package com.ty.handianshop.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ty.handianshop.R;
import com.ty.handianshop.app.BaseActivity;
import com.ty.handianshop.myview.SupportScrollEventWebView;

/**
 * 网页显示设置里面的网页内容
 *
 */
public class SetWebActivity extends BaseActivity
{
	private LinearLayout backLayout;
	private ImageView rightImage;
	private TextView titleText; 
	private ImageView leftImage;
	private SupportScrollEventWebView webView;
	ProgressBar loadingBar;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setweb);

		loadingBar = (ProgressBar) findViewById(R.id.setweb_loading);

		backLayout = (LinearLayout) findViewById(R.id.head_layout_left);
		leftImage = (ImageView) findViewById(R.id.head_btn_left);
		rightImage = (ImageView) findViewById(R.id.head_btn_right);
		titleText = (TextView) findViewById(R.id.head_txt_center);

		leftImage.setImageResource(R.drawable.finish_src);
		leftImage.setVisibility(View.VISIBLE);
		rightImage.setVisibility(View.GONE);
		// getExtras() returns null when the intent has no extras, so this screen expects to be
		// started with a bundle that holds "title_name".
		titleText.setText(getIntent().getExtras().getString("title_name"));

		webView = (SupportScrollEventWebView) findViewById(R.id.setweb_view);
		WebSettings settings = webView.getSettings();
		webView.setBackgroundColor(Color.parseColor("#FFFFFF"));
		settings.setJavaScriptEnabled(true);
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

		// A title that matches none of the four texts loads no page, and the view stays blank.
		if ("建议".equals(getIntent().getExtras().getString("title_name")))
		{
			webView.loadUrl("http://www.mall.example/danye.php?id=51");
		} else if ("帮助".equals(getIntent().getExtras().getString("title_name")))
		{
			webView.loadUrl("http://www.mall.example/danye.php?id=38");
		} else if ("公司简介".equals(getIntent().getExtras().getString("title_name")))
		{
			webView.loadUrl("http://www.mall.example/danye.php?id=37");
		} else if ("特别说明".equals(getIntent().getExtras().getString("title_name")))
		{
			webView.loadUrl("http://www.mall.example/danye.php?id=34");
		}

		// SetWebViewClient receives this activity; loadingBar is package-private, so it can be
		// reached from there.
		webView.setWebViewClient(new SetWebViewClient(this));

		backLayout.setOnClickListener(new SetWebBackListener(this));

	}

	// 设置回退
	// 覆盖Activity类的onKeyDown(int keyCoder,KeyEvent event)方法
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK)
		{
			// With history, back goes one page back and consumes the key; with none, finish() runs
			// and the event still passes on to the default handler.
			if (webView.canGoBack())
			{ // 表示按返回键时的操作
				webView.goBack(); // 后退
				return true; // the key stays here, so its release does not close the screen
			} else
			{
				finish();
			}
		}
		return super.onKeyDown(keyCode, event);
	} 
}
