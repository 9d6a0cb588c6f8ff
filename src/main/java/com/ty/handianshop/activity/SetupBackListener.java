/*
 * Finishes SetupActivity when clicked, closing the settings screen and returning to whichever
 * screen opened it.
 */
package com.ty.handianshop.activity;

import android.view.View;

final class SetupBackListener implements View.OnClickListener {
    final SetupActivity activity;

    SetupBackListener(SetupActivity setupActivity) {
        this.activity = setupActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
