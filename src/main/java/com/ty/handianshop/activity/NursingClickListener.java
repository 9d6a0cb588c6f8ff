/*
 * Click listener holding a NursingActivity reference; its onClick does nothing.
 */
package com.ty.handianshop.activity;

import android.view.View;

final class NursingClickListener implements View.OnClickListener {
    final NursingActivity activity;

    NursingClickListener(NursingActivity nursingActivity) {
        activity = nursingActivity;
    }

    @Override
    public final void onClick(View view) {
    }
}
