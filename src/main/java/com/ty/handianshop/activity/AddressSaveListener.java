/*
 * Validates the address form on XiuGaiAddressActivity and, if it passes, submits it through
 * updateAddress with the region ids that RegionIdReceiver stored. The checks run in the order
 * name, phone, region, and only the first one that fails shows a toast.
 */
package com.ty.handianshop.activity;

import android.view.View;

import com.ty.handianshop.app.AppUtils;
import com.ty.handianshop.app.ToastUtil;

final class AddressSaveListener implements View.OnClickListener {

	final XiuGaiAddressActivity activity;
	
	AddressSaveListener(XiuGaiAddressActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		String userName = activity.nameEdit.getText().toString().trim();
		String userPhone = activity.phoneEdit.getText().toString().trim();
		String address = activity.addressEdit.getText().toString().trim();
		String provinceCity = activity.provCityText.getText().toString().trim();
		// A field holding only spaces trims to empty and fails this check.
		if(userName == null || "".equals(userName)) {
			ToastUtil.showLongToast(activity.context, "请填写联系人姓名");
		} else if(!AppUtils.isPhoneNumber(userPhone)) {
			ToastUtil.showLongToast(activity.context, "请填写正确的手机号");
		} else if(provinceCity == null || "".equals(provinceCity)) {
			ToastUtil.showLongToast(activity.context, "请选择省市区");
		} else {
			// The last argument is 2 when the address is marked as default and 1 otherwise; every
			// other argument is the same in both branches.
			if(activity.isDefault) {
				XiuGaiAddressActivity.updateAddress(activity, userName, userPhone, activity.provinceId, activity.cityId, 
						activity.countryId, activity.schoolId, address, 2);
			} else {
				XiuGaiAddressActivity.updateAddress(activity, userName, userPhone, activity.provinceId, activity.cityId, 
					activity.countryId, activity.schoolId, address, 1);
			}
		}
	}

}
