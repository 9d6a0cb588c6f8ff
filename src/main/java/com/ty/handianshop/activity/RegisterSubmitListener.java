/*
 * Validates the phone, username and password fields of RegisterActivity in that order, stopping at
 * the first bad one with a toast, and calls RegisterActivity.register only when all three pass.
 */
package com.ty.handianshop.activity;

import android.view.View;

import com.ty.handianshop.app.AppUtils;
import com.ty.handianshop.app.ToastUtil;

final class RegisterSubmitListener implements View.OnClickListener {
    final RegisterActivity activity;

    RegisterSubmitListener(RegisterActivity registerActivity) {
        this.activity = registerActivity;
    }

    @Override
    public final void onClick(View view) {
        // Each value is trimmed first, so surrounding spaces never reach validation or the
        // request.
        String phone = this.activity.phoneEdit.getText().toString().trim();
        String username = this.activity.usernameEdit.getText().toString().trim();
        String password = this.activity.passwordEdit.getText().toString().trim();
        if (phone == null || "".equals(phone) || !AppUtils.isPhoneNumber(phone)) {
            ToastUtil.showLongToast(this.activity.context, "请输入正确的手机号码");
        } else if (username == null || "".equals(username) || !AppUtils.isValidFormat(username) || !AppUtils.isValidLength(username)) {
            ToastUtil.showLongToast(this.activity.context, "用户名由9-16位数字和英文组成");
        } else if (password == null || "".equals(password) || !AppUtils.isValidFormat(password) || !AppUtils.isValidLength(password)) {
            ToastUtil.showLongToast(this.activity.context, "密码由9-16位数字和英文组成");
        } else {
            RegisterActivity.register(this.activity, username, password, phone);
        }
    }
}
