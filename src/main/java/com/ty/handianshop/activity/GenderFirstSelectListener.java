/*
 * One of two click handlers on AccountDetailActivity that act as a radio pair. Each one sets both
 * icons, so exactly one icon shows the selected drawable after any click.
 */
package com.ty.handianshop.activity;

import android.view.View;

import com.ty.handianshop.R;

/**
 * Marks manImage as selected and sets sex to 0.
 */
final class GenderFirstSelectListener implements View.OnClickListener {

	final AccountDetailActivity activity;
	
	GenderFirstSelectListener(AccountDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.womanImage.setImageResource(R.drawable.morendizhif);
		activity.manImage.setImageResource(R.drawable.morendizhi);
		activity.sex = 0;
	}

}
