/*
 * Finishes ProvinceActivity when clicked, closing the province picker and returning to the
 * previous screen.
 */
package com.ty.handianshop.activity;

import android.view.View;

final class ProvinceBackListener implements View.OnClickListener {
    final ProvinceActivity activity;

    ProvinceBackListener(ProvinceActivity provinceActivity) {
        this.activity = provinceActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
