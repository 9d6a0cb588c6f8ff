/*
 * Completes an order submission. On state 400 it removes each submitted item from the local
 * trolley for the current user, locks the form, turns the screen into an order detail view, and
 * starts a 15-minute countdown that closes the screen when it ends. Other states, parse errors and
 * network failures only show toasts.
 */
package com.ty.handianshop.activity;

import android.view.View;

import com.ty.handianshop.app.MyApplication;
import com.ty.handianshop.app.ResponseCallback;
import com.ty.handianshop.app.ToastUtil;
import com.ty.handianshop.cart.TrolleyDao;
import com.ty.handianshop.model.TrolleyItem;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

final class SubmitOrderCallback implements ResponseCallback {

	final ConfirmOrderActivity activity;

	SubmitOrderCallback(ConfirmOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String response) {
		try {
			JSONObject json = new JSONObject(response);
			
			if (json.optInt("state") == 400) {
				// The cast treats selectedGoods as a list of trolley items; each removal uses the
				// item's id together with the logged-in user id.
				Iterator<TrolleyItem> iterator = ((List<TrolleyItem>) this.activity.selectedGoods).iterator();
				
				while (iterator.hasNext()) {
					TrolleyItem item = iterator.next();
					TrolleyDao.getInstance().removeFromTrolley(item.id, MyApplication.userId);
				}
				
				ToastUtil.showLongToast(this.activity.context, "订单已经提交！请耐心等待");
				this.activity.addressEdit.setEnabled(false);
				this.activity.nameEdit.setEnabled(false);
				this.activity.remarkEdit.setEnabled(false);
				this.activity.phoneEdit.setEnabled(false);
				this.activity.changeAddressButton.setEnabled(false);
				
				this.activity.addressEdit.setBackgroundResource(0);
				this.activity.nameEdit.setBackgroundResource(0);
				this.activity.remarkEdit.setBackgroundResource(0);
				this.activity.phoneEdit.setBackgroundResource(0);
				
				this.activity.remarkEdit.setHint("");
				this.activity.addressEdit.setHint("");
				
				this.activity.headTitle.setText("订单详情");
				this.activity.submitText.setVisibility(View.VISIBLE);
				this.activity.submitImage.setVisibility(View.GONE);
				this.activity.countdownText.setVisibility(View.VISIBLE);
				this.activity.submitText.setText("等待发货");
				// The first text shows the full 15 minutes, matching the timer's 900000 ms span,
				// until the first tick replaces it.
				this.activity.countdownText.setText("倒计时：　15分00秒");
				
				// The timer is kept on the activity so that its own finish handler can cancel it,
				// clear the field and close the screen.
				this.activity.countDownTimer = new OrderCountDownTimer(this);
				this.activity.countDownTimer.start();
			} else {
				ToastUtil.showLongToast(this.activity.context, "订单生成失败！");
			}
		} catch (JSONException e) {
			e.printStackTrace();
			ToastUtil.showLongToast(this.activity.context, "暂无数据，请稍后再试！");
		}
	}

	@Override
	public void onFailure() {
		ToastUtil.showLongToast(this.activity.context, "亲~网络不太给力，请稍后再试！");
	}

}
