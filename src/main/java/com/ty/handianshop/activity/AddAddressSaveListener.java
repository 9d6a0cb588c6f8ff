package com.ty.handianshop.activity;

import android.view.View;

import com.ty.handianshop.app.AppUtils;
import com.ty.handianshop.app.ToastUtil;

/**
 * Checks the new address as the edit screen does and shows the first problem; only a complete
 * form is sent, with 2 for a default address and 1 otherwise.
 */
final class AddAddressSaveListener implements View.OnClickListener {

	final AddAddressActivity activity;

	AddAddressSaveListener(AddAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String name = activity.nameEdit.getText().toString().trim();
		String phone = activity.phoneEdit.getText().toString().trim();
		String address = activity.addressEdit.getText().toString().trim();
		// The checks run in order and stop at the first failure, so only one toast shows.
		if ("".equals(name)) {
			ToastUtil.showLongToast(activity.context, "请填写联系人姓名");
		} else if (!AppUtils.isPhoneNumber(phone)) {
			ToastUtil.showLongToast(activity.context, "请填写正确的手机号");
		} else if ("".equals(activity.provinceCityView.getText().toString().trim())) {
			ToastUtil.showLongToast(activity.context, "请选择省市区");
		} else {
			// The last argument is 2 for a default address and 1 for any other.
			AddAddressActivity.addAddress(activity, name, phone, activity.province, activity.city,
					activity.country, activity.school, address, activity.isDefaultChecked ? 2 : 1);
		}
	}

}
