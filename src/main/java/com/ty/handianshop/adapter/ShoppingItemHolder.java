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
     * Caches the views of one cart row; countEdit collects a watcher on every bind.
     */
    final ShoppingCartAdapter adapter;
    
    ImageView image;
    TextView name;
    TextView price;
    EditText countEdit;
    ImageView deleteButton;

    ShoppingItemHolder(ShoppingCartAdapter adapter) {
        this.adapter = adapter;
    }
}
