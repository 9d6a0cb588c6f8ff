/*
 * Stand-in for the Baidu SDK (a map renderer and a location device that cannot be had here):
 * only the members the app calls, so that the map screen runs.
 */
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the status and the overlays it is given.
 */
public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public int mapType;
    public boolean myLocationEnabled;
    public MapStatus mapStatus;
    public final List<MarkerOptions> overlays = new ArrayList<MarkerOptions>();

    public void setMapType(int type) {
        mapType = type;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMapStatus(MapStatusUpdate update) {
        mapStatus = update.status;
    }

    /**
     * Only stored; Baidu draws it and returns an Overlay.
     */
    public void addOverlay(MarkerOptions options) {
        overlays.add(options);
    }
}
