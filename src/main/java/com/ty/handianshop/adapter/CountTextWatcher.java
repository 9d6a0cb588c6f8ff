/*
 * Reports each edit of a cart row's count field to the ShoppingCartAdapter's listener, as an int
 * count for the position the row was bound to. Only onTextChanged acts; the other two callbacks
 * are empty.
 */
package com.ty.handianshop.adapter;

import android.text.Editable;
import android.text.TextWatcher;

final class CountTextWatcher implements TextWatcher {
    final ShoppingCartAdapter adapter;
    
    private final ShoppingItemHolder holder;
    private final int position;

    CountTextWatcher(ShoppingCartAdapter adapter, ShoppingItemHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void afterTextChanged(Editable s) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Blank text after trimming reports 0; otherwise the trimmed text must parse as a decimal
        // int, e.g. " 3 " reports 3.
        int num = 0;
        if (!(holder.countEdit.getText().toString().trim() == null)
                && !"".equals(holder.countEdit.getText().toString().trim())) {
            num = Integer.parseInt(holder.countEdit.getText().toString().trim());
        }
        if (adapter.listener != null) {
            adapter.listener.onCountChanged(position, num);
        }
    }

}
