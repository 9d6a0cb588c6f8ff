/*
 * Caches the one text view of a second-level category row.
 */
package com.ty.handianshop.adapter;

import android.widget.TextView;

final class ClassifyTwoHolder {

	TextView textView;

}
