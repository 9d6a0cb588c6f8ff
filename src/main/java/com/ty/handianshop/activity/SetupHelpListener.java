/*
 * Opens SetWebActivity from the setup screen with title_name set to the help heading; only that
 * extra separates it from the about, advice and special listeners.
 */
package com.ty.handianshop.activity;

import android.content.Intent;
import android.view.View;

final class SetupHelpListener implements View.OnClickListener {
    final SetupActivity activity;

    SetupHelpListener(SetupActivity setupActivity) {
        this.activity = setupActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity.context, SetWebActivity.class).putExtra("title_name", "帮助"));
    }
}
