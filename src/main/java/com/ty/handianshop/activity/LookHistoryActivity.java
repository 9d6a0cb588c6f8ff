/*
 * Browsing-history screen: a header with fixed title text and its right button hidden, and a
 * ListView bound to a LookHistoryAdapter built over historyList, which starts empty here. The
 * header's left area gets a LookHistoryBackListener holding this activity.
 */
package com.ty.handianshop.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ty.handianshop.R;
import com.ty.handianshop.adapter.LookHistoryAdapter;
import com.ty.handianshop.app.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class LookHistoryActivity extends BaseActivity {
	
	private LinearLayout headLeftLayout;
	private ImageView headRightImage;
	private TextView titleText;
	
	private ListView listView;
	private LookHistoryAdapter historyAdapter;
	private Context context = this;
	private List historyList = new ArrayList();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lookhistory);
		
		headLeftLayout = (LinearLayout) findViewById(R.id.head_layout_left);
		headRightImage = (ImageView) findViewById(R.id.head_btn_right);
		titleText = (TextView) findViewById(R.id.head_txt_center);
		// The shared header layout has a right button that this screen hides.
		headRightImage.setVisibility(View.GONE);
		titleText.setText("浏览历史");
		
		listView = (ListView) findViewById(R.id.lookhistory_listview);
		
		// The adapter is given this activity's context and the historyList object itself.
		historyAdapter = new LookHistoryAdapter(context, historyList);
		listView.setAdapter(historyAdapter);
		headLeftLayout.setOnClickListener(new LookHistoryBackListener(this));
	}

}
