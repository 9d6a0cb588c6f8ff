/*
 * Click handler on the account screen that opens the order list, building the Intent from the
 * activity's stored context rather than from the clicked view.
 */
package com.ty.handianshop.activity;

import android.content.Intent;
import android.view.View;

final class AccountOrderClickListener implements View.OnClickListener {
    final AccountActivity activity;

    AccountOrderClickListener(AccountActivity accountActivity) {
        activity = accountActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity.context, MyOrderListActivity.class));
    }

}
