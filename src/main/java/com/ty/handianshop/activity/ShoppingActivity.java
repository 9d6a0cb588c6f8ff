/*
 * Shows the current user's cart. Each onResume reloads the items from TrolleyDao for
 * MyApplication.userId, sums price times quantity into totalPrice and installs a fresh
 * ShoppingCartAdapter. The header, clear and checkout listener classes receive this activity and
 * share its package-visible fields. The act extra decides how back works: coming from product
 * detail ("spxq") just closes the page, while any other entry needs two back presses within two
 * seconds to exit the app.
 */
package com.ty.handianshop.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ty.handianshop.R;
import com.ty.handianshop.adapter.ShoppingCartAdapter;
import com.ty.handianshop.app.AppUtils;
import com.ty.handianshop.app.BaseActivity;
import com.ty.handianshop.app.MyApplication;
import com.ty.handianshop.cart.TrolleyDao;
import com.ty.handianshop.model.TrolleyItem;

import java.util.ArrayList;
import java.util.List;

public class ShoppingActivity extends BaseActivity {
	// 当前页面上下文
	Context context = this;

	/* ==============模块1：头部========================= */
	private LinearLayout layoutRight;
	private ImageView btnRight;
	private ImageView btnLeft;
	private TextView titleText;

	/* ==============模块2：内容部分======================= */
	List cartItems = new ArrayList();// 当前购物车的数据商品数据
	ShoppingCartAdapter adapter;
	private ListView listView;
	TextView totalPriceText;

	/**
	 * Recomputed from zero on each resume; for example, 12.5 × 2 plus 3.0 × 1 gives 28.0.
	 */
	double totalPrice = 0.0;

	private ImageView settleImage;

	private boolean isFromDetail = false;

	Handler handler = new Handler();

	List selectedItems = new ArrayList();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shopping);

		titleText = (TextView) this.findViewById(R.id.head_txt_center);
		btnLeft = (ImageView) this.findViewById(R.id.head_btn_left);
		btnRight = (ImageView) this.findViewById(R.id.head_btn_right);
		layoutRight = (LinearLayout) findViewById(R.id.head_layout_right);
		titleText.setText("购物车");
		// Hidden at first; onResume shows it only when the screen is entered from product detail.
		btnLeft.setVisibility(View.GONE);
		btnRight.setVisibility(View.VISIBLE);
		btnRight.setImageResource(R.drawable.deleteshop);
		btnLeft.setOnClickListener(new ShoppingBackListener(this));
		layoutRight.setOnClickListener(new ShoppingClearListener(this));

		settleImage = (ImageView) findViewById(R.id.shopping_jsimg);
		totalPriceText = (TextView) findViewById(R.id.shopping_allmoney);
		listView = (ListView) findViewById(R.id.shopping_listview);

		settleImage.setOnClickListener(new ShoppingCheckoutListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 显示的购物车数据
		if ("spxq".equals(getIntent().getStringExtra("act"))) {
			// 商品详情页进入，不退出程序
			isFromDetail = true;
			btnLeft.setVisibility(View.VISIBLE);

		} else {
			// 其他入口进入，连按两次返回键退出程序
			isFromDetail = false;
			btnLeft.setVisibility(View.GONE);
		}

		// 显示的内容
		cartItems = TrolleyDao.getInstance().queryTrolley(
				MyApplication.userId);
		// Reset before summing so that repeated resumes don't add onto the old total.
		totalPrice = 0.0;
		for (Object elem : cartItems) {
			TrolleyItem item = (TrolleyItem) elem;
			totalPrice = totalPrice + item.price * item.number;
		}
		totalPriceText.setText(AppUtils.formatPrice(totalPrice));
		// cartItems was reassigned above, so the adapter is rebuilt around the new reference.
		adapter = new ShoppingCartAdapter(context, cartItems);
		adapter.setListener(new ShoppingCartAdapterListener(this));
		listView.setAdapter(adapter);
	}

	// 再按一次退出程序
	private long lastBackTime = 0;

	// 接受点击键盘事件
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if (!isFromDetail) {
				// lastBackTime starts at 0, so the first press always takes this branch: it shows
				// a hint and records the time. A second press within 2000 ms exits the app.
				if (System.currentTimeMillis() - lastBackTime > 2000) {
					Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
					lastBackTime = System.currentTimeMillis();
				} else {
					MyApplication.exitApp(getApplicationContext());
				}
			} else {
				finish();
			}
			// Back is consumed in both branches, so the default back handling never runs on top of
			// this.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
