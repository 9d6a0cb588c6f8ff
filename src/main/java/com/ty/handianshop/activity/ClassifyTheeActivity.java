/*
 * Shows one branch of third-level retail categories. The cid string from the launching intent is
 * sent as id, and a callback built with this activity receives the rows shown through the adapter.
 * Back, search and row clicks go to listener objects that take this activity.
 */
package com.ty.handianshop.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ty.handianshop.model.CountItem;
import com.ty.handianshop.R;
import com.ty.handianshop.adapter.ClassifyTwoAdapter;
import com.ty.handianshop.app.ApiRequest;
import com.ty.handianshop.app.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 零售分类
 * @ClassName: ClassifyTheeActivity 
 */
public class ClassifyTheeActivity extends BaseActivity {

	private LinearLayout headLeftLayout;
	private LinearLayout headRightLayout;
	private TextView headTitle;
	private ListView classifyList;
	private String categoryId;
	
	ClassifyTwoAdapter adapter;
	Context context = this;
	/**
	 * Package-private so the callback can reach the list the adapter shows.
	 */
	List<CountItem> items = new ArrayList<CountItem>();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_classifythee);
		
		// Read as a string extra; if the intent has no cid, this is null and is put into the
		// request map as null.
		categoryId = getIntent().getStringExtra("cid");
		
		headLeftLayout = (LinearLayout)findViewById(R.id.head_layout_left);
		headTitle = (TextView)findViewById(R.id.head_txt_center);
		headRightLayout = (LinearLayout)findViewById(R.id.head_layout_right);
		
		headTitle.setText("零售分类");
		
		
		
		classifyList = (ListView)findViewById(R.id.classifythee_listview);
		adapter = new ClassifyTwoAdapter(context,items);
		classifyList.setAdapter(adapter);
		
		//获取三级分类
		Map paramsMap = new HashMap();
		paramsMap.put("id", categoryId);
		// Uses the same request tag as the second-level screen but a different endpoint.
		ApiRequest.getInstance(context, "classify2")
				.request("http://www.shop.example/interface/json_goods_typethird.php", paramsMap,new ClassifyTheeCallback(this), true);
		
		headLeftLayout.setOnClickListener(new ClassifyTheeBackListener(this));
		headRightLayout.setOnClickListener(new ClassifyTheeSearchListener(this));
		classifyList.setOnItemClickListener(new ClassifyTheeItemClickListener(this));
	}
}
