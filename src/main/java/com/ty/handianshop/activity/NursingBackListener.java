/*
 * Finishes NursingActivity when the view this listener is attached to is clicked.
 */
package com.ty.handianshop.activity;

import android.view.View;

final class NursingBackListener implements View.OnClickListener {
    final NursingActivity activity;

    NursingBackListener(NursingActivity nursingActivity) {
        activity = nursingActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

}
