/*
 * Closes LookHistoryActivity with finish() on any click of the view this listener is attached to.
 */
package com.ty.handianshop.activity;

import android.view.View;

final class LookHistoryBackListener implements View.OnClickListener {
    final LookHistoryActivity activity;

    LookHistoryBackListener(LookHistoryActivity lookHistoryActivity) {
        activity = lookHistoryActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
