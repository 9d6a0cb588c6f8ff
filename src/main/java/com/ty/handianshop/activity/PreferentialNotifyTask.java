/*
 * Runnable that PreferentialCallback posts with a 500 ms delay to notify goodsAdapter that
 * goodsList changed.
 */
package com.ty.handianshop.activity;

final class PreferentialNotifyTask implements Runnable {
    final PreferentialCallback callback;

    PreferentialNotifyTask(PreferentialCallback preferentialCallback) {
        callback = preferentialCallback;
    }

    @Override
    public final void run() {
        callback.activity.goodsAdapter.notifyDataSetChanged();
    }
}
