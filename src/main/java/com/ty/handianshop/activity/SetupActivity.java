/*
 * Builds the settings screen: a header with its right side hidden, five text entries whose ids
 * name help, suggestion, abstract, special and update, and an exit button. Each view gets its own
 * listener class built with this activity, so what each entry does is decided in those classes.
 */
package com.ty.handianshop.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ty.handianshop.R;
import com.ty.handianshop.app.BaseActivity;

/**
 * 
 * 设置页面
 *
 */
public class SetupActivity extends BaseActivity {

	private LinearLayout backLayout;
	private LinearLayout rightLayout;
	private TextView titleText;
	private TextView helpText;
	private TextView suggestText;
	private TextView abstractText;
	private TextView specialText;
	private TextView updateText;
	private Button exitButton;
	Context context = this;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setup);
		
		backLayout = (LinearLayout)findViewById(R.id.head_layout_left);
		rightLayout = (LinearLayout)findViewById(R.id.head_layout_right);
		titleText = (TextView)findViewById(R.id.head_txt_center);
		// INVISIBLE keeps the header's right area taking up space, so the title keeps its
		// position.
		rightLayout.setVisibility(View.INVISIBLE);
		titleText.setText("我的设置");
		
		helpText = (TextView)findViewById(R.id.setup_help_txt);
		suggestText = (TextView)findViewById(R.id.setup_suggest_txt);
		abstractText = (TextView)findViewById(R.id.setup_abstract_txt);
		specialText = (TextView)findViewById(R.id.setup_special_txt);
		updateText = (TextView)findViewById(R.id.setup_update_txt);
		exitButton = (Button)findViewById(R.id.setup_exit_btn);
		
		backLayout.setOnClickListener(new SetupBackListener(this));
		helpText.setOnClickListener(new SetupHelpListener(this));
		suggestText.setOnClickListener(new SetupAdviceListener(this));
		abstractText.setOnClickListener(new SetupAboutListener(this));
		specialText.setOnClickListener(new SetupSpecialListener(this));
		// The update entry goes to SetupEmptyListener, which is built with this activity like the
		// other listeners.
		updateText.setOnClickListener(new SetupEmptyListener(this));
		exitButton.setOnClickListener(new SetupLogoutListener(this));
	}
}
