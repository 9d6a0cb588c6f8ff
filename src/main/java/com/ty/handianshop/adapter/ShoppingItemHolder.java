package com.ty.handianshop.adapter;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 购物车商品ViewHolder
 * 
 */
final class ShoppingItemHolder {
    /**
     * Caches the views of one cart row; countWatcher is the one watcher on countEdit, for the
     * item bound last.
     */
    final ShoppingCartAdapter adapter;
    
    ImageView image;
    TextView name;
    TextView price;
    EditText countEdit;
    ImageView deleteButton;
    CountTextWatcher countWatcher;

    ShoppingItemHolder(ShoppingCartAdapter adapter) {
        this.adapter = adapter;
    }
}
