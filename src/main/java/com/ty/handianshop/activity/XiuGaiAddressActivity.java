/*
 * Edits an existing delivery address passed in as the serializable bean extra. onCreate copies the
 * bean's region ids and id into fields, fills the form, shows the default mark and registers
 * RegionIdReceiver for the province-id broadcast, so region ids sent back by broadcast can reach
 * this activity. The back, default toggle, region and save clicks go to listener classes given
 * this activity. updateAddress posts the edited fields, and AddressSaveCallback handles the reply.
 */
package com.ty.handianshop.activity;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ty.handianshop.R;
import com.ty.handianshop.app.ApiRequest;
import com.ty.handianshop.app.BaseActivity;
import com.ty.handianshop.app.MyApplication;
import com.ty.handianshop.model.AddressBean;

import java.util.HashMap;
import java.util.Map;

public class XiuGaiAddressActivity extends BaseActivity {
	// 当前页面上下文
	Context context = this;

	/* ==============模块1：头部========================= */
	private LinearLayout layoutLeft;
	private LinearLayout layoutRight;
	private ImageView btnRight;
	private TextView titleText;

	/* ==============模块2：内容部分======================= */
	ImageView flagImage;// 默认地址标记
	TextView provCityText;// 所在地
	EditText nameEdit;// 收货人姓名
	EditText phoneEdit;// 联系号码
	EditText addressEdit;// 地址
	private AddressBean address;// 地址详细信息
	int addressId;
	/**
	 * Set from the bean in onCreate, where a defaultFlag of 400 makes it true.
	 */
	boolean isDefault = false;// 是否默认收货地址
	Handler handler = new Handler();

	/* ===========模块3：选择地区数据================= */
	String provinceId;
	String cityId;
	String countryId;
	String schoolId;
	private RegionIdReceiver receiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_xiugaiaddress);
		// The bean extra is required: the lines below read its fields right away.
		address = (AddressBean) getIntent().getSerializableExtra("bean");
		provinceId = address.provinceId;
		cityId = address.cityId;
		countryId = address.countryId;
		schoolId = address.schoolId;
		addressId = address.id;

		receiver = new RegionIdReceiver(this);
		// Registered once per create and paired with unregisterReceiver in onDestroy, which keeps
		// registration balanced.
		registerReceiver(receiver, new IntentFilter(
				"com.ty.ProvinceIdAction"));

		layoutLeft = (LinearLayout) findViewById(R.id.head_layout_left);
		layoutRight = (LinearLayout) findViewById(R.id.head_layout_right);
		btnRight = (ImageView) findViewById(R.id.head_btn_right);
		titleText = (TextView) this.findViewById(R.id.head_txt_center);
		btnRight.setImageResource(R.drawable.addaddress_bc);
		titleText.setText("修改地址");

		flagImage = (ImageView) findViewById(R.id.xiugaiaddress_flagimg);
		provCityText = (TextView) findViewById(R.id.xiugaiaddress_provcity);
		nameEdit = (EditText) findViewById(R.id.xiugaiaddress_name);
		phoneEdit = (EditText) findViewById(R.id.xiugaiaddress_phone);
		addressEdit = (EditText) findViewById(R.id.xiugaiaddress_dizhi);

		// A value of 400 marks the default address and shows the filled mark; any other value
		// shows the empty mark.
		if (address.defaultFlag == 400) {
			// 默认地址
			isDefault = true;
			flagImage.setImageResource(R.drawable.morendizhi);
		} else {
			isDefault = false;
			flagImage.setImageResource(R.drawable.morendizhif);
		}
		provCityText.setText(address.getProvinceCity());
		nameEdit.setText(address.name);
		phoneEdit.setText(address.phone);
		addressEdit.setText(address.detailAddress);

		layoutLeft.setOnClickListener(new AddressEditBackListener(this));
		flagImage.setOnClickListener(new AddressDefaultToggleListener(this));
		provCityText.setOnClickListener(new AddressProvinceListener(this));
		layoutRight.setOnClickListener(new AddressSaveListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters the receiver registered in onCreate once the activity is destroyed.
		unregisterReceiver(receiver);
	}

	// 提交修改后的地址
	static void updateAddress(XiuGaiAddressActivity activity, String name,
			String phone, String prov, String city, String country,
			String school, String detailAddress, int selected) {
		// Sends MyApplication.userId and the addressId taken from the opened bean, so the request
		// targets that record. selected is sent as a decimal string, for example 1 becomes "1".
		Map<String, String> params = new HashMap<String, String>();
		params.put("uid", String.valueOf(MyApplication.userId));
		params.put("uname", name);
		params.put("id", String.valueOf(activity.addressId));
		params.put("phone", phone);
		params.put("prov", prov);
		params.put("city", city);
		params.put("country", country);
		params.put("dizhi", detailAddress);
		params.put("school", school);
		params.put("xuanzhong", String.valueOf(selected));
		ApiRequest.getInstance(activity.context, "addaddress").request(
				"http://www.shop-server.example/interface/json_address_update.php",
				params, new AddressSaveCallback(activity), true);
	}
}
