/*
 * Shows an SMS code screen. onCreate sets the header title and hides the right button, then looks
 * up the submit image, code field, get-code button and phone text. It attaches a single listener,
 * SmsProvingBackListener, to the back area and gives it this activity.
 */
package com.ty.handianshop.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ty.handianshop.R;
import com.ty.handianshop.app.BaseActivity;

public class SMSProvingActivity extends BaseActivity {

	private ImageView submitImage;
	private Context context=this;
	private LinearLayout backLayout;
	private ImageView rightImage;
	private TextView titleText;
	private EditText codeEdit;
	private Button getCodeButton;
	private TextView phoneText;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_smsproving);
		
		backLayout = (LinearLayout)findViewById(R.id.head_layout_left);
		rightImage = (ImageView)findViewById(R.id.head_btn_right);
		titleText = (TextView)findViewById(R.id.head_txt_center);
		// GONE removes the right button from the header layout entirely instead of only hiding it.
		rightImage.setVisibility(View.GONE);
		titleText.setText("短信验证");
		
		submitImage=(ImageView) findViewById(R.id.smsproving_tijiao_img);
		
		codeEdit=(EditText) findViewById(R.id.smsproving_yzm_edit);
		// Here the get-code control is a Button, whereas the register screen uses a TextView for
		// it.
		getCodeButton=(Button) findViewById(R.id.smsproving_getyzm_btn);
		phoneText=(TextView) findViewById(R.id.smsproving_phone);
		
		backLayout.setOnClickListener(new SmsProvingBackListener(this));
	}
}
