/*
 * WebViewClient for WebActivity that hides its progress bar once a page has finished loading; the
 * other callbacks keep their default behavior.
 */
package com.ty.handianshop.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WebPageClient extends WebViewClient {

	final WebActivity activity;
	
	WebPageClient(WebActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onPageFinished(WebView view, String url) {
		activity.progressBar.setVisibility(View.GONE);
	}

}
