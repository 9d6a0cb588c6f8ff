/*
 * Sign-in screen. onCreate reads the "tabid" extra, restores the auto-login and remember-password
 * flags from UserPrefs into the two check boxes, and copies the stored name and password into the
 * UserSession singleton. onResume then fills the edit fields from that session. onClick either
 * checks both inputs and sends a "login" request whose LoginCallback gets the typed name and
 * password, or opens RegisterActivity. The back key uses tabId to point MainActivity at its home
 * tab before closing.
 */
package com.ty.handianshop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ty.handianshop.R;
import com.ty.handianshop.app.ApiRequest;
import com.ty.handianshop.app.AppUtils;
import com.ty.handianshop.app.BaseActivity;
import com.ty.handianshop.app.ToastUtil;
import com.ty.handianshop.app.UserPrefs;
import com.ty.handianshop.model.UserSession;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity implements View.OnClickListener{
	
	private LinearLayout headLeftLayout;
	private ImageView headRightImage;
	private TextView titleText;
	private EditText usernameEdit;
	private EditText passwordEdit;
	private Button loginButton;
	private Button registerButton;
	private CheckBox autoLoginBox;
	CheckBox rememberPasswordBox;
	private TextView forgetText;
	
	Context context = this;
	boolean autoLogin = false;
	boolean rememberPassword = false;
	/**
	 * The tab that sent the user here: MainActivity passes 3 for the account tab and 4 for the
	 * shopping tab, and it stays 0 when the extra is absent.
	 */
	int tabId = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		
		tabId = getIntent().getIntExtra("tabid", 0);
		
		headLeftLayout = (LinearLayout) findViewById(R.id.head_layout_left);
		headRightImage = (ImageView) findViewById(R.id.head_btn_right);
		titleText = (TextView) findViewById(R.id.head_txt_center);
		headRightImage.setVisibility(View.GONE);
		titleText.setText("登\u3000录");
		
		usernameEdit = (EditText) findViewById(R.id.login_username_edit);
		passwordEdit = (EditText) findViewById(R.id.login_password_edit);
		
		loginButton = (Button) findViewById(R.id.login_login_btn);
		registerButton = (Button) findViewById(R.id.login_reg_btn);
		autoLoginBox = (CheckBox) findViewById(R.id.login_auto_ckbox);
		rememberPasswordBox = (CheckBox) findViewById(R.id.login_pass_ckbox);
		forgetText = (TextView) findViewById(R.id.login_forget_txt);
		
		// the preferences are set up with the context before each static read
		UserPrefs.getInstance(context);
		autoLogin = UserPrefs.isAuto();
		UserPrefs.getInstance(context);
		rememberPassword = UserPrefs.isRemember();
		
		autoLoginBox.setChecked(autoLogin);
		rememberPasswordBox.setChecked(rememberPassword);
		
		UserPrefs.getInstance(context);
		// Stored credentials go into the session singleton so that onResume, which runs after
		// onCreate, can put them into the fields.
		UserSession.getInstance().username = UserPrefs.getUsername();
		UserPrefs.getInstance(context);
		UserSession.getInstance().password = UserPrefs.getUserpass();
		
		headLeftLayout.setOnClickListener(new LoginBackClickListener(this));
		autoLoginBox.setOnCheckedChangeListener(new RememberCheckedListener(this));
		rememberPasswordBox.setOnCheckedChangeListener(new LoginCheckListener(this));
		forgetText.setOnClickListener(new LoginClickListener(this));
		loginButton.setOnClickListener(this);
		registerButton.setOnClickListener(this);
		
	}


	@Override
	protected void onResume() {
		String name = UserSession.getInstance().username;
		String pass = UserSession.getInstance().password;
		
		// A null session value leaves the matching field untouched.
		if(name != null){
			usernameEdit.setText(name);
		}
		if(pass != null){
			passwordEdit.setText(pass);
		}
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
	}


	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.login_login_btn:
			// Both values are trimmed, so leading or trailing spaces never count toward the checks
			// or reach the request.
			String name = usernameEdit.getText().toString().trim();
			String pass = passwordEdit.getText().toString().trim();
			
			// An empty name fails before AppUtils is called. Any failed check shows a long toast
			// and breaks out, so no request is sent.
			if(name == null || "".equals(name) || !AppUtils.isValidFormat(name) || !AppUtils.isValidLength(name)){
				ToastUtil.showLongToast(context, "用户名由9-16位数字和英文组成");
				break;
			}
			// The password goes through the same four checks as the name, only after the name has
			// passed.
			if(pass == null || "".equals(pass) || !AppUtils.isValidFormat(pass) || !AppUtils.isValidLength(pass)){
				ToastUtil.showLongToast(context, "密码由9-16位数字和英文组成");
				break;
			}
			
			// "name" and "password" are the only fields the login request carries.
			Map<String, String> params = new HashMap<String, String>();
			params.put("name", name);
			params.put("password", pass);
			
			// The callback receives the name and password so it can use them once the reply
			// arrives.
			ApiRequest.getInstance(context, "login")
			.request("http://www.shop.example/interface/json_user_login.php", params, new LoginCallback(this,name,pass), true);
			
			break;
		case R.id.login_reg_btn:
			startActivity(new Intent(context,RegisterActivity.class));
			break;
		default:
			break;
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (event.getKeyCode()) {
		case KeyEvent.KEYCODE_BACK:
			// Tabs 3 and 4 both set pendingTab to 1, so MainActivity.onResume switches to the home
			// tab instead of a tab that needs a login. Any other tabId leaves pendingTab alone.
			switch (tabId) {
			case 3:
				MainActivity.pendingTab = 1;
				break;
			case 4:
				MainActivity.pendingTab = 1;
				break;
			default:	
				break;
			}
			finish();
			break;
		}
		// Other keys reach the default handling unchanged, and so does the back key after finish.
		return super.onKeyDown(keyCode, event);
	}

}
