/*
 * Logs the user out from SetupActivity: it clears stored user data through UserPrefs, resets the
 * login flag and user id in MyApplication, then opens LoginActivity with tabid 3 and closes
 * settings.
 */
package com.ty.handianshop.activity;

import android.content.Intent;
import android.view.View;

import com.ty.handianshop.app.MyApplication;
import com.ty.handianshop.app.UserPrefs;

final class SetupLogoutListener implements View.OnClickListener {
    final SetupActivity activity;

    SetupLogoutListener(SetupActivity setupActivity) {
        this.activity = setupActivity;
    }

    @Override
    public final void onClick(View view) {
        // getInstance is called with the context before the static clearUser call; keep that
        // order.
        UserPrefs.getInstance(this.activity.context);
        UserPrefs.clearUser();
        MyApplication.isLogin = false;
        MyApplication.userId = 0;
        this.activity.startActivity(new Intent(this.activity.context, LoginActivity.class).putExtra("tabid", 3));
        this.activity.finish();
    }
}
