/*
 * Shows the signed-in user's account screen and refreshes the profile from the server each time it
 * comes to the front. onCreate binds the profile views and menu rows and gives each click listener
 * this activity. onResume posts the user id, and AccountCallback receives the reply. As a
 * PictureHandlerActivity it supplies the storage root, the crop options and the upload step, and
 * the upload runs AvatarUploadTask on a thread of its own.
 */
package com.ty.handianshop.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ty.handianshop.R;
import com.ty.handianshop.app.ApiRequest;
import com.ty.handianshop.app.CropOptions;
import com.ty.handianshop.app.MyApplication;
import com.ty.handianshop.app.PictureHandlerActivity;

import java.util.HashMap;
import java.util.Map;

public class AccountActivity extends PictureHandlerActivity {

	private ImageView headLeftButton;
	private ImageView headRightButton;
	private TextView headTitle;
	/**
	 * These views and values are package-private, so same-package classes that are given this
	 * activity can reach them.
	 */
	ImageView headImage;
	TextView usernameView;
	TextView qqView;
	TextView addressView;
	TextView phoneStateView;
	TextView emailView;
	private LinearLayout orderLayout, favoriteLayout, addressManageLayout,
			settingsLayout, phoneLayout, personalInfoLayout;
	String imagePath;
	Context context = this;
	/**
	 * Time in ms of the last back press that showed the exit hint; at 0 the first press always
	 * shows the hint, since the current time is far past 2000.
	 */
	private long lastBackPressTime = 0;
	String nickname = "";
	String avatarUrl = "";

	/**
	 * Built with this activity while the fields are initialised, before onCreate runs.
	 */
	Handler handler = new AvatarHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account);
		headLeftButton = (ImageView) findViewById(R.id.head_btn_left);
		headRightButton = (ImageView) findViewById(R.id.head_btn_right);
		headTitle = (TextView) findViewById(R.id.head_txt_center);
		// GONE rather than INVISIBLE, so the hidden buttons take no header space.
		headLeftButton.setVisibility(View.GONE);
		headRightButton.setVisibility(View.GONE);
		headTitle.setText("我的账户");
		headImage = (ImageView) findViewById(R.id.account_headimg);
		usernameView = (TextView) findViewById(R.id.account_username);
		qqView = (TextView) findViewById(R.id.account_userQQ);
		emailView = (TextView) findViewById(R.id.account_userEmail);
		addressView = (TextView) findViewById(R.id.account_useraddress);
		phoneStateView = (TextView) findViewById(R.id.account_phonestate);
		orderLayout = (LinearLayout) findViewById(R.id.account_wodedingdan);
		favoriteLayout = (LinearLayout) findViewById(R.id.account_wodeshoucang);
		addressManageLayout = (LinearLayout) findViewById(R.id.account_dizhiguanli);
		settingsLayout = (LinearLayout) findViewById(R.id.account_wodeshezhi);
		phoneLayout = (LinearLayout) findViewById(R.id.account_shoujihaoma);
		personalInfoLayout = (LinearLayout) findViewById(R.id.account_grxinxi);

		orderLayout.setOnClickListener(new AccountOrderClickListener(this));
		favoriteLayout.setOnClickListener(new AccountCollectClickListener(this));
		addressManageLayout.setOnClickListener(new AccountAddressClickListener(this));
		settingsLayout.setOnClickListener(new AccountSetupListener(this));
		personalInfoLayout.setOnClickListener(new AccountDetailListener(this));
		headImage.setOnClickListener(new AccountAvatarPickListener(this));

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on first show and again after every return from another screen, so the profile
		// request repeats each time; the user id is turned into text by concatenation.
		Map<String, String> body = new HashMap<String, String>();
		body.put("uid", MyApplication.userId + "");
		ApiRequest apiRequest = ApiRequest.getInstance(context, "account");
		apiRequest.request("http://www.market.example/interface/json_user_message.php", body,
				new AccountCallback(this), true);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Two-press exit: a press more than 2000 ms after the recorded one only shows the hint and
		// records its time, and a press within 2000 ms exits. For presses at 10000 and 11500, the
		// first shows the hint (10000 − 0 > 2000) and the second exits (1500 ≤ 2000).
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			long currentTime = System.currentTimeMillis();
			if ((currentTime - lastBackPressTime) > 2000) {
				Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
				lastBackPressTime = currentTime;
			} else {
				MyApplication.exitApp(getApplicationContext());
			}
			// Back is consumed in both branches, so the default finish-on-back never runs.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	// 需要调用系统相机的类实现三个方法: getStoragePath, createPhotoDialog, uploadAvatar
	@Override
	protected final String getStoragePath() {
		// Final, so no subclass can change the root returned to the base class.
		return Environment.getExternalStorageDirectory().getPath();
	}

	@Override
	protected final CropOptions createPhotoDialog() {
		return new CropOptions(this).enableCrop();
	}

	@Override
	protected final void uploadAvatar(String path) {
		// Each call starts a new plain thread off the UI thread, so two uploads in a row run at
		// the same time.
		new Thread(new AvatarUploadTask(this, path)).start();
	}

}
