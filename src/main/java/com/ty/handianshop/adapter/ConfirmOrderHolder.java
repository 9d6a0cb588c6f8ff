/*
 * Keeps a confirmation row's image view and its name, quantity and price text views.
 */
package com.ty.handianshop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class ConfirmOrderHolder {

	ImageView icon;
	TextView nameView, sumView,priceView; 
}
