/*
 * Finishes PingJiaActivity when the view this listener is attached to is clicked.
 */
package com.ty.handianshop.activity;

import android.view.View;

final class PingJiaBackListener implements View.OnClickListener {
    final PingJiaActivity activity;

    PingJiaBackListener(PingJiaActivity pingJiaActivity) {
        activity = pingJiaActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
