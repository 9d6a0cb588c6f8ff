/*
 * Lets the user edit profile fields. onCreate fills the name, phone, QQ and email fields from
 * intent extras and attaches listeners for back, two gender rows and save, each given this
 * activity. updateUserInfo is the static submit step: it puts the values and the global user id
 * into a form map and posts it, and AccountUpdateCallback receives the reply.
 */
package com.ty.handianshop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ty.handianshop.R;
import com.ty.handianshop.app.ApiRequest;
import com.ty.handianshop.app.BaseActivity;
import com.ty.handianshop.app.MyApplication;

import java.util.HashMap;
import java.util.Map;

public class AccountDetailActivity extends BaseActivity {

	private ImageView headLeftButton;
	private ImageView headRightButton;
	private TextView headTitle;
	private LinearLayout womanLayout, manLayout;
	ImageView manImage, womanImage;
	EditText nameEdit, phoneEdit, qqEdit, emailEdit;
	/**
	 * Copied from the intent; a missing extra gives null, and setText(null) shows an empty field.
	 */
	private String name, phone, qq, email;
	Context context = this;
	/**
	 * Starts at 0 and is package-private, so same-package classes holding this activity can change
	 * it before it is sent.
	 */
	int sex = 0;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_accountdetail);
		Intent intent = getIntent();
		name = intent.getStringExtra("name");
		phone = intent.getStringExtra("phone");
		// This key is "QQ" in capitals, unlike the lowercase keys of the other extras, so the
		// sender must match that case exactly.
		qq = intent.getStringExtra("QQ");
		email = intent.getStringExtra("email");
		headLeftButton = (ImageView) findViewById(R.id.head_btn_left);
		headRightButton = (ImageView) findViewById(R.id.head_btn_right);
		headRightButton.setImageResource(R.drawable.addaddress_bc);
		headTitle = (TextView) findViewById(R.id.head_txt_center);
		headLeftButton.setVisibility(View.VISIBLE);
		headRightButton.setVisibility(View.VISIBLE);
		headTitle.setText("修改个人信息");

		manLayout = (LinearLayout) findViewById(R.id.ad_man_layout);
		womanLayout = (LinearLayout) findViewById(R.id.ad_woman_layout);
		womanImage = (ImageView) findViewById(R.id.ad_woman_imgV);
		manImage = (ImageView) findViewById(R.id.ad_man_imgV);
		nameEdit = (EditText) findViewById(R.id.ad_name_edit);
		phoneEdit = (EditText) findViewById(R.id.ad_phone_edit);
		qqEdit = (EditText) findViewById(R.id.ad_qq_edit);
		emailEdit = (EditText) findViewById(R.id.ad_email_edit);
		nameEdit.setText(name);
		phoneEdit.setText(phone);
		emailEdit.setText(email);
		qqEdit.setText(qq);

		headLeftButton.setOnClickListener(new AccountDetailBackListener(this));
		manLayout.setOnClickListener(new GenderFirstSelectListener(this));
		womanLayout.setOnClickListener(new GenderSecondSelectListener(this));
		headRightButton.setOnClickListener(new AccountDetailSaveListener(this));
	}

	// 提交修改后的个人信息
	static void updateUserInfo(AccountDetailActivity activity, String name, int sex,
			String mobile, String qq, String email) {
		// Static, with the activity passed in, so code that holds only an activity reference can
		// call it. The server's field names differ from the parameter names: cnname for name and
		// qqnum for QQ. sex is sent as decimal text, so 1 becomes "1". A null argument goes into
		// the HashMap as a null value.
		Map<String, String> body = new HashMap<String, String>();
		body.put("uid", MyApplication.userId + "");
		body.put("cnname", name);
		body.put("sex", sex + "");
		body.put("mobile", mobile);
		body.put("qqnum", qq);
		body.put("email", email);
		ApiRequest apiRequest = ApiRequest.getInstance(activity.context, "reg");
		apiRequest.request("http://www.market.example/interface/json_member_update.php", body,
				new AccountUpdateCallback(activity), true);
	}

}
