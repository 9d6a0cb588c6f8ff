/*
 * Relays a SwipeLayout's open and close events to the AddressAdapter's listener. Opening passes
 * the opened layout and closing passes null, so the listener learns which layout is open or that
 * none is; nothing happens while the adapter has no listener.
 */
package com.ty.handianshop.adapter;

import com.ty.handianshop.SwipeLayout.SwipeLayout;
import com.ty.handianshop.SwipeLayout.SwipeListenerAdapter;

/**
 * 地址项滑动监听器
 * 
 */
final class AddressSwipeListener extends SwipeListenerAdapter {
    final AddressAdapter adapter;

    AddressSwipeListener(AddressAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onLayoutOpened(SwipeLayout layout) {
        if (adapter.listener != null) {
            adapter.listener.onLayoutChanged(layout);
        }
    }

    @Override
    public void onLayoutClosed() {
        if (adapter.listener != null) {
            adapter.listener.onLayoutChanged(null);
        }
    }
}
