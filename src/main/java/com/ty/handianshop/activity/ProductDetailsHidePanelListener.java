/*
 * Switches ProductDetailsActivity from the info panel to the comment list by hiding infoLayout and
 * showing commentList; ProductDetailsShowPanelListener does the reverse.
 */
package com.ty.handianshop.activity;

import android.view.View;

final class ProductDetailsHidePanelListener implements View.OnClickListener {
    final ProductDetailsActivity activity;

    ProductDetailsHidePanelListener(ProductDetailsActivity productDetailsActivity) {
        this.activity = productDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.infoLayout.setVisibility(View.GONE);
        this.activity.commentList.setVisibility(View.VISIBLE);
    }
}
