package com.ty.handianshop.activity;

import android.os.CountDownTimer;

/**
 * Counts down 15 minutes (900000 ms) in 1-second ticks and closes the screen when it ends.
 */
final class OrderCountDownTimer extends CountDownTimer {

	final SubmitOrderCallback parent;

	OrderCountDownTimer(SubmitOrderCallback callback) {
		super(900000L, 1000);
		this.parent = callback;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// Split the remaining time into whole minutes and seconds via fractional days
		float days = millisUntilFinished/60.0F/60.0F/24.0F/1000.0F;
		// For example, 125000 ms gives about 2.083 minutes, which prints as 2分5秒; float
		// rounding can make the seconds one lower.
		float hours = 24.0F * (days - (int)days);
		float minutes = 60.0F * (hours - (int)hours);
		String time = (int)minutes+ "分" +(int)(60.0F *(minutes - (int)minutes)) + "秒";
		this.parent.activity.countdownText.setText("倒计时：　" + time);
	}

	@Override
	public void onFinish() {
		this.parent.activity.countDownTimer.cancel();
		this.parent.activity.countDownTimer = null;
		this.parent.activity.finish();
	}

}
