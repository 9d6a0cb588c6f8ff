/*
 * Stand-in for the Baidu SDK (a map renderer and a location device that cannot be had here):
 * only the members the app calls, so that the map screen runs.
 */
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

/**
 * start() hands the registered listener one fix: Android's last known position, from GPS or
 * else the network, with its street when the option asks for the address and a Geocoder has one.
 */
public class LocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BDLocationListener listener;
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDLocationListener listener) {
        this.listener = listener;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    /**
     * Delivers at most one fix, posted to the main looper. Baidu's client keeps locating every
     * scan span.
     */
    public void start() {
        started = true;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location == null || listener == null) {
            return;
        }
        final BDLocation fix = new BDLocation(location.getLatitude(), location.getLongitude(), street(location));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (started) {
                    listener.onReceiveLocation(fix);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }

    private String street(Location location) {
        if (!option.needAddress || !Geocoder.isPresent()) {
            return null;
        }
        try {
            List<Address> addresses = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0).getThoroughfare();
        } catch (IOException e) {
            return null;
        }
    }
}
