/*
 * Shows the top level of the retail category tree. On create it fills the header, binds an adapter
 * to an empty category list, and sends one request with no parameters; a callback built with this
 * activity receives the result. Row clicks and clicks on the header's right area go to listener
 * objects built with this activity. The Back key is taken over, so the app exits only on a second
 * press within two seconds.
 */
package com.ty.handianshop.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ty.handianshop.model.CategoryItem;
import com.ty.handianshop.R;
import com.ty.handianshop.adapter.ClassifyOneAdapter;
import com.ty.handianshop.app.ApiRequest;
import com.ty.handianshop.app.BaseActivity;
import com.ty.handianshop.app.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 零售分类
 * @ClassName: ClassifyOneActivity 
 */
public class ClassifyOneActivity extends BaseActivity {

	private ListView classifyList;
	private TextView headTitle;
	private ImageView headLeftButton;
	private LinearLayout headRightLayout;
	
	/**
	 * Package-private, like the list below, so the callback and listeners built with this activity
	 * can reach the adapter and the categories it shows.
	 */
	ClassifyOneAdapter adapter;
	Context context = this;
	List<CategoryItem> categories = new ArrayList<CategoryItem>();

	/**
	 * Time of the last Back press that showed the exit hint. It starts at 0, so the first press
	 * always shows the hint.
	 */
	private long lastBackPressTime = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_classifyone);
		
		headLeftButton = (ImageView)findViewById(R.id.head_btn_left);
		headTitle = (TextView)findViewById(R.id.head_txt_center);
		headRightLayout = (LinearLayout)findViewById(R.id.head_layout_right);
		
		headLeftButton.setVisibility(View.GONE);
		headTitle.setText("零售分类");
		
		
		classifyList = (ListView)findViewById(R.id.classifyone_listview);
		adapter = new ClassifyOneAdapter(context,categories);
		classifyList.setAdapter(adapter);
		
		//获取一级分类
		HashMap paramsMap = new HashMap();
		ApiRequest.getInstance(context, "classify")
				.request("http://www.shop.example/interface/json_goods_type.php", paramsMap,new ClassifyOneCallback(this), true);
		
		
		headRightLayout.setOnClickListener(new ClassifyOneSearchListener(this));
		classifyList.setOnItemClickListener(new ClassifyOneItemClickListener(this));
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean handled = false;
		if(event.getKeyCode() == KeyEvent.KEYCODE_BACK)
		{
			// Example: a press 1500 ms after the hint exits the app, while one 2500 ms after shows
			// the hint again and restarts the window. In both cases handled is true, so
			// super.onKeyDown is not called for Back.
			if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
				Toast.makeText(ClassifyOneActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
				lastBackPressTime = System.currentTimeMillis();
			} else {
				MyApplication.exitApp(getApplicationContext());
			}
			handled = true;
		} else
		{
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}
	
}
