package com.ty.handianshop.activity;

/**
 * Tells the results adapter that goodsList changed.
 */
final class SearchNotifyRunnable implements Runnable {
    final SearchResultCallback activity;

    SearchNotifyRunnable(SearchResultCallback searchResultCallback) {
        this.activity = searchResultCallback;
    }

    @Override
    public final void run() {
        this.activity.activity.goodsAdapter.notifyDataSetChanged();
    }
}
