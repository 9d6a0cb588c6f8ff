/*
 * On click, passes its adapter and the row position to AddressAdapter.setDefaultAddress. The
 * position is fixed when the listener is built, not read at click time.
 */
package com.ty.handianshop.adapter;

import android.view.View;

final class PositionClickListener implements View.OnClickListener {
    final AddressAdapter adapter;
    
    private final int position;

    PositionClickListener(AddressAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AddressAdapter.setDefaultAddress(adapter, position);
    }

}
