/*
 * Click handler attached to each banner image that keeps the carousel, the listener and the
 * clicked BannerItem. On a click it only checks the listener for null.
 */
package com.ty.handianshop.myview;

import android.view.View;

import com.ty.handianshop.model.BannerItem;

final class BannerClickListener implements View.OnClickListener {
    final BannerAdvert advert;
    private final AdvertListener listener;
    private final BannerItem item;

    BannerClickListener(BannerAdvert advert, AdvertListener listener, BannerItem item) {
        this.advert = advert;
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        if (this.listener != null) {
            // AdvertListener declares no callback, so nothing is dispatched.
        }
    }
}
