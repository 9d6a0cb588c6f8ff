/*
 * Click listener bound to LoginActivity whose onClick performs no action; it only keeps the
 * activity reference.
 */
package com.ty.handianshop.activity;

import android.view.View;

final class LoginClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginClickListener(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
    }
}
