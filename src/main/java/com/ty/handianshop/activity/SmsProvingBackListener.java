/*
 * Finishes SMSProvingActivity when clicked, closing that screen and returning to the one beneath
 * it.
 */
package com.ty.handianshop.activity;

import android.view.View;

final class SmsProvingBackListener implements View.OnClickListener {
    final SMSProvingActivity activity;

    SmsProvingBackListener(SMSProvingActivity smsProvingActivity) {
        this.activity = smsProvingActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
