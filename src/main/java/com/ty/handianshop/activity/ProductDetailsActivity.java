/*
 * Shows one product's detail screen: a banner sized to the screen, name, stock, sales and price
 * fields, a detail panel and a comment panel, a web view and the cart count. onCreate reads the
 * "id" extra and wires the header, cart and panel buttons to listener classes, each of which gets
 * this activity. It then posts the goods id and current user id to the goods info endpoint, with
 * ProductDetailsCallback handling the reply. collectGoods sends the same pair to the collect
 * endpoint with ProductDetailsFavoriteCallback. Many fields are package-private, so classes in
 * this package can reach the views, the lists and state such as price, isCollected and
 * pendingCount.
 */
package com.ty.handianshop.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ty.handianshop.R;
import com.ty.handianshop.adapter.ProductCommentAdapter;
import com.ty.handianshop.app.ApiRequest;
import com.ty.handianshop.app.BaseActivity;
import com.ty.handianshop.app.MyApplication;
import com.ty.handianshop.cart.TrolleyDao;
import com.ty.handianshop.myview.BannerAdvert;
import com.ty.handianshop.myview.MyListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品详情
 *
 */
public class ProductDetailsActivity extends BaseActivity
{
	Context context = this;
	private LinearLayout backLayout;
	private LinearLayout rightLayout;
	private TextView titleText;
	private ImageView collectImage;
	private LinearLayout topLayout;
	BannerAdvert bannerAdvert;
	TextView nameText;
	TextView stockText;
	TextView salesText;
	TextView priceText;
	TextView numText;
	private ImageView buyImage;
	String goodsId;
	
	List detailList = new ArrayList();
	List comments = new ArrayList();
	boolean isCollected = false;
	String imageUrl = "";
	int pendingCount = 0;
	Handler handler = new Handler();
	
	private Button detailButton;
	private Button commentButton;
	LinearLayout infoLayout;
	MyListView commentList;
	ProductCommentAdapter commentAdapter;
	
	WebView webView;
	private ImageView checkoutImage;
	TextView buyNumText;
	int cartCount;
	double price;
	String goodsName;
	String detailUrl;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_productdetails);
		
		// goodsId is sent by the detail request below and by collectGoods, so it must be read
		// before either one runs.
		goodsId = getIntent().getStringExtra("id");
		
		backLayout = (LinearLayout) findViewById(R.id.head_layout_left);
		rightLayout = (LinearLayout) findViewById(R.id.head_layout_right);
		collectImage = (ImageView) findViewById(R.id.head_btn_right);
		titleText = (TextView) findViewById(R.id.head_txt_center);
		collectImage.setImageResource(R.drawable.shopping_shoucang);
		titleText.setText("商品详情");
		
		topLayout = (LinearLayout) findViewById(R.id.product_toplayout);
		bannerAdvert = (BannerAdvert) findViewById(R.id.product_detail_advert);
		DisplayMetrics metric = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metric);
		int width = metric.widthPixels;  // 屏幕宽度（像素）
		// The cast requires the top layout's parent to be a LinearLayout.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) topLayout.getLayoutParams();
		params.width = width;
		// The height is four fifths of the screen width in integer math; a 1080 pixel wide screen
		// gives 1080 * 4 / 5 = 864.
		params.height = width*4/5;
		topLayout.setLayoutParams(params);
		nameText = (TextView) findViewById(R.id.product_name);
		stockText = (TextView) findViewById(R.id.product_kucun);
		salesText = (TextView) findViewById(R.id.product_xiaoliang);
		priceText = (TextView) findViewById(R.id.product_price);
		numText = (TextView) findViewById(R.id.product_num);
		buyImage = (ImageView) findViewById(R.id.product_buyimg);
		
		detailButton = (Button) findViewById(R.id.product_detailInfo_btn);
		commentButton = (Button) findViewById(R.id.product_pinglun_btn);
		infoLayout = (LinearLayout) findViewById(R.id.product_info_layout);
		commentList = (MyListView) findViewById(R.id.product_pinglun_listview);
		
		buyNumText = (TextView) findViewById(R.id.product_buynum);
		checkoutImage = (ImageView) findViewById(R.id.product_jiesuan);
		
		webView = (WebView) findViewById(R.id.product_pinglun_webview);
		WebSettings settings = webView.getSettings();
		webView.setBackgroundColor(Color.parseColor("#FFFFFF"));
		// JavaScript is on so that pages loaded into webView can run scripts, and SINGLE_COLUMN
		// lays the content out to the view's width.
		settings.setJavaScriptEnabled(true);
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		
		// The adapter is built on the comments field, which starts empty.
		commentAdapter = new ProductCommentAdapter(context, comments);
		commentList.setAdapter(commentAdapter);
		
		backLayout.setOnClickListener(new ProductDetailsBackListener(this));
		rightLayout.setOnClickListener(new ProductDetailsFavoriteClickListener(this));    // 收藏或取消收藏
		buyImage.setOnClickListener(new ProductDetailsCartClickListener(this));    // 添加至购物车
		checkoutImage.setOnClickListener(new ProductDetailsShoppingClickListener(this));    // 查看购物车
		detailButton.setOnClickListener(new ProductDetailsShowPanelListener(this));
		commentButton.setOnClickListener(new ProductDetailsHidePanelListener(this));
		
		String goodsDetailURL = "http://www.mall.example/interface/json_goods_info.php";
		Map<String, String> postdata = new HashMap<String, String>();
		postdata.put("id", goodsId);
		// Concatenating with "" turns userId into its string form, whatever its declared type is.
		postdata.put("uid", MyApplication.userId + "");
		ApiRequest.getInstance(context, "detail")
			.request(goodsDetailURL, postdata, new ProductDetailsCallback(this), true);
		
		// 购物车中商品数量
		cartCount = TrolleyDao.getInstance().queryTrolley(MyApplication.userId).size();
		// The badge shows the size of the list that queryTrolley returns for the current user,
		// written as text.
		buyNumText.setText(cartCount + "");
	}
	
    @Override
    protected void onResume()
    {
    	super.onResume();
    	
    	if (MyApplication.isLogin) {
    		
    	}
    }
    
    // 收藏当前商品
    static void collectGoods(ProductDetailsActivity activity)
    {
    	Map<String, String> postdata = new HashMap<String, String>();
    	postdata.put("gid", activity.goodsId);
    	postdata.put("uid", MyApplication.userId + "");
    	// The reply goes to ProductDetailsFavoriteCallback with this same activity, so that
    	// callback can reach goodsId and the views.
    	ApiRequest.getInstance(activity.context, "connect")
    		.request("http://www.mall.example/interface/json_user_collect.php", postdata, new ProductDetailsFavoriteCallback(activity), true);
    }
}
