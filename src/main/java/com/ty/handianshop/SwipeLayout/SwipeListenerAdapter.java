package com.ty.handianshop.SwipeLayout;

/**
 * Told when a swipe row opens or closes; both do nothing unless overridden.
 */
public class SwipeListenerAdapter {
    /**
     * Called after the row is open; layout is the row itself.
     */
    public void onLayoutOpened(SwipeLayout layout) {
    }

    public void onLayoutClosed() {
    }
}
