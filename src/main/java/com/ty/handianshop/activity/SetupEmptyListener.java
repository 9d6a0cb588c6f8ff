/*
 * Click handler for SetupActivity whose onClick does nothing, so a view using it reacts to no
 * click.
 */
package com.ty.handianshop.activity;

import android.view.View;

final class SetupEmptyListener implements View.OnClickListener {
    final SetupActivity activity;

    SetupEmptyListener(SetupActivity setupActivity) {
        this.activity = setupActivity;
    }

    @Override
    public final void onClick(View view) {
    }
}
