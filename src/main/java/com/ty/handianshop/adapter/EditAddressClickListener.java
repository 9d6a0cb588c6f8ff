/*
 * Opens XiuGaiAddressActivity for an address row after closing its swipe layout, and passes the
 * address under the extra key "bean".
 */
package com.ty.handianshop.adapter;

import android.content.Intent;
import android.view.View;

import com.ty.handianshop.SwipeLayout.SwipeItem;
import com.ty.handianshop.activity.XiuGaiAddressActivity;

import java.io.Serializable;

/**
 * 编辑地址监听器
 * 
 */
final class EditAddressClickListener implements View.OnClickListener {
    final AddressAdapter adapter;
    
    private final SwipeItem swipeItem;
    private final int position;

    EditAddressClickListener(AddressAdapter adapter, SwipeItem swipeItem, int position) {
        this.adapter = adapter;
        this.swipeItem = swipeItem;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        swipeItem.swipeLayout.close();
        Intent intent = new Intent(adapter.context, XiuGaiAddressActivity.class);
        // Looks the entry up at click time by the position bound earlier; it must be Serializable
        // or the cast throws.
        intent.putExtra("bean", (Serializable) adapter.addressList.get(position));
        adapter.context.startActivity(intent);
    }
}
