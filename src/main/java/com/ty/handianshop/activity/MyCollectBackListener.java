/*
 * Closes MyCollectActivity with finish() on any click of the view this listener is attached to.
 */
package com.ty.handianshop.activity;

import android.view.View;

final class MyCollectBackListener implements View.OnClickListener {
    final MyCollectActivity activity;

    MyCollectBackListener(MyCollectActivity myCollectActivity) {
        activity = myCollectActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
