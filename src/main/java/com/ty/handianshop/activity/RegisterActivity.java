/*
 * Collects a user name, password and phone number and posts them to the registration endpoint.
 * onCreate sets up the header and fields and gives this activity to the back and submit listeners.
 * register is static and sends the three values, and RegisterCallback receives the activity
 * together with the name and password.
 */
package com.ty.handianshop.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ty.handianshop.R;
import com.ty.handianshop.app.ApiRequest;
import com.ty.handianshop.app.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BaseActivity{
	Context context = this;

	private LinearLayout backLayout;
	private TextView titleText;
	private ImageView rightImage;

	/**
	 * These three fields are package-private so classes in this package can read their text; the
	 * code field and its button are private and get no listener here.
	 */
	EditText usernameEdit;
	EditText passwordEdit;
	EditText phoneEdit;
	private EditText codeEdit;
	private TextView getCodeButton;
	private ImageView registerButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		
		backLayout = (LinearLayout)findViewById(R.id.head_layout_left);
		rightImage = (ImageView)findViewById(R.id.head_btn_right);
		titleText = (TextView)findViewById(R.id.head_txt_center);
		rightImage.setVisibility(View.GONE);
		// The title puts a full-width space between its two characters.
		titleText.setText("注　册");
		
		usernameEdit = (EditText)findViewById(R.id.register_username_edit);
		passwordEdit = (EditText)findViewById(R.id.register_password_edit);
		phoneEdit = (EditText)findViewById(R.id.register_phone_edit);
		
		codeEdit = (EditText)findViewById(R.id.register_yzcode_edit);
		getCodeButton = (TextView)findViewById(R.id.register_yzcode_btn);
		registerButton = (ImageView)findViewById(R.id.register_reg_btn);
		
		backLayout.setOnClickListener(new RegisterBackListener(this));
		registerButton.setOnClickListener(new RegisterSubmitListener(this));  // 注册
	}
	
	// 提交注册信息
	static void register(RegisterActivity activity, String name, String password, String telephone) {
		Map<String, String> postdata = new HashMap<String, String>();
		postdata.put("name", name);
		postdata.put("password", password);
		postdata.put("telephone", telephone);
		// The name and password are also handed to the callback itself, so it holds them without
		// reading the input fields again.
		ApiRequest.getInstance(activity.context, "reg")
			.request("http://www.mall.example/interface/json_user_reg.php", postdata, new RegisterCallback(activity, name, password), true);
	}
}
