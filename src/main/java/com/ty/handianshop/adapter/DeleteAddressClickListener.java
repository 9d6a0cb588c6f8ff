/*
 * Handles a click on an address row's delete action. It closes the row's swipe layout first, then
 * passes the adapter and the row position fixed at creation to AddressAdapter.deleteAddress.
 */
package com.ty.handianshop.adapter;

import android.view.View;

import com.ty.handianshop.SwipeLayout.SwipeItem;

/**
 * 删除地址监听器
 * 
 */
final class DeleteAddressClickListener implements View.OnClickListener {
    final AddressAdapter adapter;
    
    private final SwipeItem swipeItem;
    private final int position;

    DeleteAddressClickListener(AddressAdapter adapter, SwipeItem swipeItem, int position) {
        this.adapter = adapter;
        this.swipeItem = swipeItem;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        swipeItem.swipeLayout.close();
        AddressAdapter.deleteAddress(adapter, position);
    }
}
