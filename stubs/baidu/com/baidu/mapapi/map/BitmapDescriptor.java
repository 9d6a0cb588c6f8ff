/*
 * Stand-in for the Baidu SDK (a map renderer and a location device that cannot be had here):
 * only the members the app calls, so that the map screen runs.
 */
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    public final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
