/*
 * Shows a list of items to review, taken from the launching intent, and sends the review data to
 * the server. onCreate reads the "ordername" and "beanList" extras and binds that list to a
 * CommentAdapter. It then hands this activity to the rating, back and submit listener classes.
 * submitComment is static and reaches the activity's context through the instance passed in.
 */
package com.ty.handianshop.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ty.handianshop.R;
import com.ty.handianshop.adapter.CommentAdapter;
import com.ty.handianshop.app.ApiRequest;
import com.ty.handianshop.app.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PingJiaActivity extends BaseActivity{
	Context context = this;
	private LinearLayout leftLayout;
	private TextView titleText;
	private ImageView rightImage;
	
	String orderName;
	private ListView commentList;
	List beanList = new ArrayList(); 
	CommentAdapter commentAdapter;
	private ImageView publishImage;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pingjia);
		
		orderName = getIntent().getStringExtra("ordername");
		// This replaces the empty list made at the field; if the intent has no "beanList" extra,
		// getSerializableExtra yields null, and the adapter below is built with that value.
		beanList = (List) getIntent().getSerializableExtra("beanList");
		
		leftLayout = (LinearLayout) findViewById(R.id.head_layout_left);
		titleText = (TextView) findViewById(R.id.head_txt_center);
		rightImage = (ImageView) findViewById(R.id.head_btn_right);
		rightImage.setVisibility(ImageView.GONE);
		titleText.setText("评价宝贝");
		
		commentList = (ListView) findViewById(R.id.pingjia_listview);
		publishImage = (ImageView) findViewById(R.id.pingjia_fabiao);
		
		// The adapter wraps the list read from the intent, so it has to be created after the
		// extras are loaded.
		commentAdapter = new CommentAdapter(context, beanList);
		commentAdapter.setListener(new PingJiaRatingListener(this));
		commentList.setAdapter(commentAdapter);
		
		leftLayout.setOnClickListener(new PingJiaBackListener(this));
		publishImage.setOnClickListener(new PingJiaSubmitListener(this));
	}
	
	// 提交评价内容（JSON）
	static void submitComment(PingJiaActivity activity, String json) {
		Map<String, String> postdata = new HashMap<String, String>();
		// The whole review goes as a single form field named "json", and the reply is handled by a
		// PingJiaCallback bound to the same activity.
		postdata.put("json", json);
		ApiRequest.getInstance(activity.context, "pingjia")
			.request("http://www.mall.example/interface/json_user_comment.php", postdata, new PingJiaCallback(activity), true);
	}
}
