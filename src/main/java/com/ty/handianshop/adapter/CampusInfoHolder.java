/*
 * Caches one campus info row's image and three text views for reuse.
 */
package com.ty.handianshop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class CampusInfoHolder {
	ImageView image;
	TextView nameView, addressView,timeView;
}
