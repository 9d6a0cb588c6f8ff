/*
 * Marker interface handed to each created advert view; it declares no methods.
 */
package com.ty.handianshop.myview;

public interface AdvertListener {

}
