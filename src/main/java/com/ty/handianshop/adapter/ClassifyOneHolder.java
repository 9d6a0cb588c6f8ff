/*
 * Keeps the title text view of an inflated category row for reuse.
 */
package com.ty.handianshop.adapter;

import android.widget.TextView;

final class ClassifyOneHolder {
	TextView  titleView;
}
