/*
 * Caches the eight views of a time-limited sale row, so each is found only once per inflated view.
 */
package com.ty.handianshop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 限时抢购列表适配器ViewHolder
 * 
 */
final class TimeLimitHolder {
    final TimeLimitAdapter adapter;

    ImageView image;
    TextView name;
    TextView goodRate;
    TextView mediumRate;
    TextView badRate;
    ImageView addCartButton;
    TextView price;
    TextView oldPrice;

    TimeLimitHolder(TimeLimitAdapter adapter) {
        this.adapter = adapter;
    }
}
