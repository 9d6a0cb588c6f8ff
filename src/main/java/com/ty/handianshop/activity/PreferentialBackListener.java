/*
 * Finishes PreferentialActivity with finish() when the view this listener is attached to is
 * clicked.
 */
package com.ty.handianshop.activity;

import android.view.View;

final class PreferentialBackListener implements View.OnClickListener {
    final PreferentialActivity activity;

    PreferentialBackListener(PreferentialActivity preferentialActivity) {
        activity = preferentialActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
