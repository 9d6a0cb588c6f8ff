package com.ty.handianshop.activity;

import android.os.CountDownTimer;

/**
 * Counts down 15 minutes (900000 ms) in 1-second ticks and closes the screen when it ends.
 */
final class OrderCountDownTimer extends CountDownTimer {

	final SubmitOrderCallback parent;

	OrderCountDownTimer(SubmitOrderCallback paramSubmitOrderCallback) {
		super(900000L, 1000);
		this.parent = paramSubmitOrderCallback;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// Split the remaining time into whole minutes and seconds via fractional days
		float f1 = millisUntilFinished/60.0F/60.0F/24.0F/1000.0F;
		// For example, 125000 ms gives f3 as about 2.083 minutes, which prints as 2分5秒; float
		// rounding can make the seconds one lower.
		float f2 = 24.0F * (f1 - (int)f1);
		float f3 = 60.0F * (f2 - (int)f2);
		String str = (int)f3+ "分" +(int)(60.0F *(f3 - (int)f3)) + "秒";
		this.parent.activity.countdownText.setText("倒计时：　" + str);
	}

	@Override
	public void onFinish() {
		this.parent.activity.countDownTimer.cancel();
		this.parent.activity.countDownTimer = null;
		this.parent.activity.finish();
	}

}
