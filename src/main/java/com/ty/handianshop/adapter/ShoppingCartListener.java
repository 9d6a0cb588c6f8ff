/*
 * Callbacks for cart rows: a row's count was edited, or a row was deleted.
 */
package com.ty.handianshop.adapter;

public interface ShoppingCartListener {
    void onCountChanged(int position, int count);

    void onItemRemoved(int position);
}
