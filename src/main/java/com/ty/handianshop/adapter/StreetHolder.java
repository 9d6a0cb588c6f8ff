/*
 * Caches the one text view of a street row for reuse across binds.
 */
package com.ty.handianshop.adapter;

import android.widget.TextView;

/**
 * 街道列表ViewHolder
 * 
 */
final class StreetHolder {
    final StreetAdapter adapter;

    TextView text;

    StreetHolder(StreetAdapter adapter) {
        this.adapter = adapter;
    }
}
