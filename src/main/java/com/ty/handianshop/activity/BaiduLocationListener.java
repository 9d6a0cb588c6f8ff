/*
 * Handles a location fix for BaiduMapActivity by centring its Baidu map on the fix at zoom 19,
 * adding a marker with the coding icon there, showing the locate button and stopping the
 * activity's location client. The street of the fix is also written to the static
 * MyApplication.street field.
 */
package com.ty.handianshop.activity;

import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.ty.handianshop.R;
import com.ty.handianshop.app.MyApplication;

/**
 * define the location listener.
 */
public final class BaiduLocationListener implements BDLocationListener {
	
	final BaiduMapActivity activity;
	
	public BaiduLocationListener(BaiduMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceiveLocation(BDLocation location) {
		
		LatLng latLng = new LatLng(location.getLatitude(),
				location.getLongitude());
		
		// The street goes into a static field, so it outlives this activity and this listener.
		MyApplication.street = location.getStreet();
		
		MapStatus mapStatus = new MapStatus.Builder().target(latLng).zoom(19).build();
		MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
		activity.baiduMap.setMapStatus(mapStatusUpdate);
		
		BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding);
		
		MarkerOptions options = new MarkerOptions().position(latLng).icon(bitmapDescriptor);
		
		// Each fix handled adds another marker, and none are removed here.
		activity.baiduMap.addOverlay(options);
		
		activity.locateButton.setVisibility(View.VISIBLE);
		// Once the client is stopped, a new fix needs the client to be started again.
		activity.locationClient.stop();
		
	}

}
