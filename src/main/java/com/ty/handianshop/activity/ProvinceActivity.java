/*
 * Shows a province picker. onCreate sets the header and posts an empty parameter map to the
 * province endpoint, with ProvinceLoadCallback handling the reply. It then binds the
 * package-private provinces list, which starts empty, to a ProvinceAdapter and sets the back and
 * item-click listeners, each of which gets this activity.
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
import com.ty.handianshop.adapter.ProvinceAdapter;
import com.ty.handianshop.app.ApiRequest;
import com.ty.handianshop.app.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProvinceActivity extends BaseActivity{
	Context context = this;
	private LinearLayout leftLayout;
	private TextView titleText;
	private ImageView rightImage;
	private ListView provinceList;
	
	ProvinceAdapter provinceAdapter;
	List provinces = new ArrayList();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_province);

		leftLayout = (LinearLayout)findViewById(R.id.head_layout_left);
		titleText = (TextView)findViewById(R.id.head_txt_center);
		rightImage = (ImageView)findViewById(R.id.head_btn_right);
		titleText.setText("省份选择");
		// INVISIBLE keeps the right button's space in the header, so the title does not shift,
		// unlike GONE.
		rightImage.setVisibility(View.INVISIBLE);
		
		String url = "http://www.mall.example/interface/json_address_prov.php";
		// The endpoint takes no parameters, so an empty map is posted.
		Map<String, String> params = new HashMap<String, String>();
		ApiRequest.getInstance(context, "province")
			.request(url, params, new ProvinceLoadCallback(this), true);
		
		provinceList = (ListView)findViewById(R.id.province_list);
		provinceAdapter = new ProvinceAdapter(context, provinces);
		provinceList.setAdapter(provinceAdapter);
		
		leftLayout.setOnClickListener(new ProvinceBackListener(this));
		provinceList.setOnItemClickListener(new ProvinceItemClickListener(this));
	}
}
