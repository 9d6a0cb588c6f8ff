/*
 * Holds the single text view of a city row, stored as the row's tag.
 */
package com.ty.handianshop.adapter;

import android.widget.TextView;

final class CityHolder{

	TextView  cityName;
	
}
