/*
 * Hides SetWebActivity's loadingBar once the WebView reports that a page finished; this class
 * never makes the bar visible again.
 */
package com.ty.handianshop.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class SetWebViewClient extends WebViewClient {
    final SetWebActivity activity;

    SetWebViewClient(SetWebActivity setWebActivity) {
        this.activity = setWebActivity;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        this.activity.loadingBar.setVisibility(View.GONE);
    }
}
