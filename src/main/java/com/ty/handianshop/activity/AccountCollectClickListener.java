/*
 * Opens MyCollectActivity when the view it is attached to on AccountActivity is clicked, building
 * the Intent from the activity's stored context field.
 */
package com.ty.handianshop.activity;

import android.content.Intent;
import android.view.View;

final class AccountCollectClickListener implements View.OnClickListener {
    final AccountActivity activity;

    AccountCollectClickListener(AccountActivity accountActivity) {
        this.activity = accountActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity.context, MyCollectActivity.class));
    }
}
