/*
 * Switches ProductDetailsActivity back to the info panel by showing infoLayout and hiding
 * commentList, the reverse of ProductDetailsHidePanelListener; both views are always toggled
 * together.
 */
package com.ty.handianshop.activity;

import android.view.View;

final class ProductDetailsShowPanelListener implements View.OnClickListener {
    final ProductDetailsActivity activity;

    ProductDetailsShowPanelListener(ProductDetailsActivity productDetailsActivity) {
        this.activity = productDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.infoLayout.setVisibility(View.VISIBLE);
        this.activity.commentList.setVisibility(View.GONE);
    }
}
