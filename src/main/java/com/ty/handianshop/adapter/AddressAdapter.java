/*
 * Feeds a swipe list of saved addresses: createView inflates a bare row, and bindView fills it
 * from the AddressBean at that position with name, phone, address and a default marker. bindView
 * also attaches edit, delete, default-marker and swipe handlers, each built with this adapter and,
 * for the click handlers, the position. The two static helpers build the server requests for
 * deleting an address or making it the default, and hand the adapter and position to a response
 * callback. The list is shared with the caller and must hold AddressBean objects, or the cast in
 * bindView fails.
 */
package com.ty.handianshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.ty.handianshop.R;
import com.ty.handianshop.SwipeLayout.SwipeBaseAdapter;
import com.ty.handianshop.SwipeLayout.SwipeItem;
import com.ty.handianshop.app.ApiRequest;
import com.ty.handianshop.app.MyApplication;
import com.ty.handianshop.model.AddressBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AddressAdapter extends SwipeBaseAdapter {

	Context context;
	/**
	 * Held by reference, not copied, so changes the caller makes to this list show up once the
	 * adapter is told to refresh.
	 */
	List addressList;

	/**
	 * Null until setListener is called.
	 */
	SwipeLayoutListener listener;

	public AddressAdapter(Context context, List addressList) {
		this.context = context;
		this.addressList = addressList;
	}

	@Override
	public int getCount() {
		return addressList.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View createView() {
		return LayoutInflater.from(context).inflate(
				R.layout.swipe_listview_item, null);
	}

	@Override
	public void bindView(int position, SwipeItem addressItem) {
		// Every listener below captures this position, so it must still match the list index when
		// the click arrives.
		AddressBean addressBean = (AddressBean) addressList.get(position);
		// state 400 marks the default address
		if (addressBean.defaultFlag == 400) {
			addressItem.defaultImage.setImageResource(R.drawable.morendizhi);
		} else {
			addressItem.defaultImage.setImageResource(R.drawable.morendizhif);
		}
		addressItem.defaultImage.setOnClickListener(new PositionClickListener(this,
				position));
		addressItem.nameText.setText(addressBean.name);
		addressItem.phoneText.setText(addressBean.phone);
		addressItem.addressText.setText(addressBean.getAddress());
		addressItem.swipeLayout.setOnSwipeListener(new AddressSwipeListener(this));
		addressItem.editView.setOnClickListener(new EditAddressClickListener(this,
				addressItem, position));
		addressItem.deleteView.setOnClickListener(new DeleteAddressClickListener(this,
				addressItem, position));
	}

	public void setListener(SwipeLayoutListener listener) {
		this.listener = listener;
	}

	/**
	 * The position must still be a valid index into addressList when this runs, or get throws
	 * IndexOutOfBoundsException before any request is sent.
	 */
	static void deleteAddress(AddressAdapter adapter, int position) {
		Map map = new HashMap();
		// The id goes to the server as text under the key aid; DeleteAddressCallback receives the
		// same adapter and position for the reply.
		map.put("aid", String.valueOf(((AddressBean) adapter.addressList.get(position)).id));
		ApiRequest.getInstance(adapter.context, "deladdress").request(
				"http://www.mall.example/interface/json_address_del.php", map,
				new DeleteAddressCallback(adapter, position), false);
	}

	// asks the server to make the address at this position the user's default one
	static void setDefaultAddress(AddressAdapter adapter, int position) {
		Map map = new HashMap();
		map.put("aid", String.valueOf(((AddressBean) adapter.addressList.get(position)).id));
		// uid comes from the global MyApplication.userId, so it is whatever user id is stored
		// there at call time.
		map.put("uid", String.valueOf(MyApplication.userId));
		ApiRequest.getInstance(adapter.context, "setmoren").request(
				"http://www.mall.example/interface/json_address_moren.php", map,
				new SetDefaultAddressCallback(adapter, position), true);
	}

}
