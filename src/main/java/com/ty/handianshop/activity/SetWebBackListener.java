/*
 * Finishes SetWebActivity when clicked, closing the web page screen that the setup listeners open
 * and returning.
 */
package com.ty.handianshop.activity;

import android.view.View;

final class SetWebBackListener implements View.OnClickListener {
    final SetWebActivity activity;

    SetWebBackListener(SetWebActivity setWebActivity) {
        this.activity = setWebActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
