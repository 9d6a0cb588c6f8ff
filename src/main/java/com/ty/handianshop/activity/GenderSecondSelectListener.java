/*
 * Mirror of GenderFirstSelectListener. Both icons are set on every click, which keeps sex and the
 * displayed choice in step with whichever handler ran last.
 */
package com.ty.handianshop.activity;

import android.view.View;

import com.ty.handianshop.R;

/**
 * Marks womanImage as selected and sets sex to 1.
 */
final class GenderSecondSelectListener implements View.OnClickListener {

	final AccountDetailActivity activity;
	
	GenderSecondSelectListener(AccountDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.womanImage.setImageResource(R.drawable.morendizhi);
		activity.manImage.setImageResource(R.drawable.morendizhif);
		activity.sex = 1;
	}

}
