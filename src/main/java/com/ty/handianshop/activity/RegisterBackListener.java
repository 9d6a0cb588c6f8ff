/*
 * Finishes RegisterActivity when clicked, abandoning registration without sending anything and
 * returning to the previous screen.
 */
package com.ty.handianshop.activity;

import android.view.View;

final class RegisterBackListener implements View.OnClickListener {
    final RegisterActivity activity;

    RegisterBackListener(RegisterActivity registerActivity) {
        this.activity = registerActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
