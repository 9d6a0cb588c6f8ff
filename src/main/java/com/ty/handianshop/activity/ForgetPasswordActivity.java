/*
 * Opens a screen that runs only the base activity setup and sets no layout.
 */
package com.ty.handianshop.activity;

import android.os.Bundle;

import com.ty.handianshop.app.BaseActivity;

/**
 * 忘记密码
 */
public class ForgetPasswordActivity extends BaseActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
