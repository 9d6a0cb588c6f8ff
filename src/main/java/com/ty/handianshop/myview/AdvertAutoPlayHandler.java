package com.ty.handianshop.myview;

import android.os.Handler;
import android.os.Message;

/**
 * Auto-play ticker; pageCount is read once at construction, so pages added later are not visited.
 */
final class AdvertAutoPlayHandler extends Handler {
    private boolean forward;
    final WidgetAdvert advert;
    private int pageCount;

    AdvertAutoPlayHandler(WidgetAdvert advert) {
        this.advert = advert;
        this.pageCount = advert.advertViews.size();
    }

    // Moves back and forth between the first and last page.
    @Override
    public final void handleMessage(Message msg) {
        // Once its screen has closed the carousel is detached: the loop ends and lets it go.
        if (!advert.isAttachedToWindow()) {
            return;
        }
        // Reverses at either end, so with 3 pages the order is 0,1,2,1,0.
        if (advert.currentPosition == 0) {
            this.forward = true;
        } else if (advert.currentPosition == this.pageCount - 1) {
            this.forward = false;
        }
        if (this.forward) {
            advert.currentPosition = advert.currentPosition + 1;
        } else {
            advert.currentPosition = advert.currentPosition - 1;
        }
        // With one page currentPosition moves to 1 or beyond, past the last page.
        advert.viewPager.setCurrentItem(advert.currentPosition);
        // Reschedules itself while the carousel stays on a screen.
        sendEmptyMessageDelayed(0, advert.autoPlayInterval);
    }
}
