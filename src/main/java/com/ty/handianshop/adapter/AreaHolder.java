/*
 * Caches the one text view of an area row, so findViewById runs only once per inflated row.
 */
package com.ty.handianshop.adapter;

import android.widget.TextView;

/**
 * 地址界面区域ViewHolder
 * 
 */
final class AreaHolder {
    final AreaAdapter adapter;
    
    TextView text;

    AreaHolder(AreaAdapter adapter) {
        this.adapter = adapter;
    }
}
