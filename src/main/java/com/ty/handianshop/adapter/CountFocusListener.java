/*
 * Puts "0" into a cart row's blank count field on any focus change, gained or lost, since hasFocus
 * is not checked. Writing "0" fires the row's CountTextWatcher, which then reports a count of 0.
 */
package com.ty.handianshop.adapter;

import android.view.View;

final class CountFocusListener implements View.OnFocusChangeListener {
    final ShoppingCartAdapter adapter;
    
    private final ShoppingItemHolder holder;

    CountFocusListener(ShoppingCartAdapter adapter, ShoppingItemHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if ((holder.countEdit.getText().toString().trim() == null)
                || "".equals(holder.countEdit.getText().toString().trim())) {
            holder.countEdit.setText("0");
        }
    }

}
