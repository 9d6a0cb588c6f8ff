/*
 * Opens SearchActivity on click, building the Intent from the activity's stored context; this
 * screen is not finished.
 */
package com.ty.handianshop.activity;

import android.content.Intent;
import android.view.View;

final class PreferentialSearchListener implements View.OnClickListener {
    final PreferentialActivity activity;

    PreferentialSearchListener(PreferentialActivity preferentialActivity) {
        activity = preferentialActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity.context, SearchActivity.class));
    }
}
