/*
 * Caches the eight views of a group-buy row, found once at inflation, so later binds skip
 * findViewById.
 */
package com.ty.handianshop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 我的团购列表适配器ViewHolder
 * 
 */
final class GroupBuyHolder {
    final GroupBuyAdapter adapter;
    
    ImageView image;
    ImageView addCartButton;
    TextView name;
    TextView price;
    TextView oldPrice;
    TextView goodRate;
    TextView mediumRate;
    TextView badRate;

    GroupBuyHolder(GroupBuyAdapter adapter) {
        this.adapter = adapter;
    }
}
