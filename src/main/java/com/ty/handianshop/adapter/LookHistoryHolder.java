/*
 * Caches a history row's image and seven text views so recycled rows skip lookups.
 */
package com.ty.handianshop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class LookHistoryHolder {
	ImageView icon;
	TextView nameView, addressView, priceView, oldPriceView, goodReviewView,
			midReviewView, badReviewView;
}
