/*
 * Tells the search adapter that goodsList changed; SearchResultCallback posts it with a 500 ms
 * delay after filling the list.
 */
package com.ty.handianshop.activity;

final class SearchNotifyRunnable implements Runnable {
    final SearchResultCallback callback;

    SearchNotifyRunnable(SearchResultCallback searchResultCallback) {
        this.callback = searchResultCallback;
    }

    @Override
    public final void run() {
        this.callback.activity.goodsAdapter.notifyDataSetChanged();
    }
}
