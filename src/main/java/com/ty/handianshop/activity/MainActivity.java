/*
 * Tab container for the app's four main screens. onCreate adds home, classify, account and
 * shopping tabs, each backed by its own activity and addressed by a string tag, and routes the
 * four bottom icons to onClick. The account and shopping tabs open only when MyApplication.isLogin
 * is true; otherwise LoginActivity starts with tabid 3 or 4. The static pendingTab lets other
 * screens ask for a tab, which onResume selects the next time this screen returns.
 */
package com.ty.handianshop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;

import com.ty.handianshop.R;
import com.ty.handianshop.app.BaseTabActivity;
import com.ty.handianshop.app.MyApplication;

public class MainActivity extends BaseTabActivity implements View.OnClickListener{
	
	private TabHost tabHost;
	private TabHost.TabSpec homeTab;
	private TabHost.TabSpec classifyTab;
	private TabHost.TabSpec accountTab;
	private TabHost.TabSpec shoppingTab;
	
	private ImageView homeIcon;
	private ImageView accountIcon;
	private ImageView shoppingIcon;
	private ImageView classifyIcon;
	
	private Context context = this;
	/**
	 * Tab request read in onResume: 1 home, 2 classify, 3 account, 4 shopping, 0 none. It is reset
	 * to 0 after use, so the switch happens only once.
	 */
	public static int pendingTab = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Clears the application-wide exit flag each time the container is created.
		MyApplication.isExit = false;
		
		tabHost = getTabHost();
		
		// The tags given here must match the strings passed to setCurrentTabByTag in onResume and
		// onClick.
		homeTab = tabHost.newTabSpec("homepage").setIndicator("homepage");
		homeTab.setContent(new Intent(this,HomePageActivity.class));
		tabHost.addTab(homeTab);
		
		classifyTab = tabHost.newTabSpec("classify").setIndicator("classify");
		classifyTab.setContent(new Intent(this,ClassifyOneActivity.class));
		tabHost.addTab(classifyTab);
		
		accountTab = tabHost.newTabSpec("account").setIndicator("account");
		accountTab.setContent(new Intent(this,AccountActivity.class));
		tabHost.addTab(accountTab);
		
		shoppingTab = tabHost.newTabSpec("shopping").setIndicator("shopping");
		// Only the shopping tab's intent carries an extra, "act" set to "main".
		shoppingTab.setContent(new Intent(this,ShoppingActivity.class).putExtra("act", "main"));
		tabHost.addTab(shoppingTab);
		
		homeIcon = (ImageView) findViewById(R.id.home_homepage);
		shoppingIcon = (ImageView) findViewById(R.id.home_shopping);
		accountIcon = (ImageView) findViewById(R.id.home_account);
		classifyIcon = (ImageView) findViewById(R.id.home_classify);
		
		homeIcon.setOnClickListener(this);
		classifyIcon.setOnClickListener(this);
		accountIcon.setOnClickListener(this);
		shoppingIcon.setOnClickListener(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// Any value other than 1 to 4 leaves the current tab and pendingTab as they are.
		switch (pendingTab) {
		case 1:
			tabHost.setCurrentTabByTag("homepage");
			pendingTab = 0;
			break;
		case 2:
			tabHost.setCurrentTabByTag("classify");
			pendingTab = 0;
			break;
		case 3:
			tabHost.setCurrentTabByTag("account");
			pendingTab = 0;
			break;
		case 4:
			tabHost.setCurrentTabByTag("shopping");
			pendingTab = 0;
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.home_homepage:
			tabHost.setCurrentTabByTag("homepage");
			break;
		case R.id.home_classify:
			tabHost.setCurrentTabByTag("classify");
			break;
		case R.id.home_account:
			// Example: with isLogin false, tapping account starts LoginActivity with tabid 3.
			// Backing out of it sets pendingTab to 1, so onResume here shows the home tab.
			if(MyApplication.isLogin){
				tabHost.setCurrentTabByTag("account");
			}else{
				startActivity(new Intent(context,LoginActivity.class).putExtra("tabid", 3));
			}
			break;
		case R.id.home_shopping:
			if(MyApplication.isLogin){
				tabHost.setCurrentTabByTag("shopping");
			}else{
				startActivity(new Intent(context,LoginActivity.class).putExtra("tabid", 4));
			}
			
			break;
		default:
			
			break;
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the shared image loader when the container goes away.
		MyApplication.imageLoader.release(context);
	}

}
