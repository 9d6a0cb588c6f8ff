/*
 * Exposes a fixed two-entry integer array as a shared static constant.
 */
package com.ty.handianshop;

public final class AttrIds {

	public static final int[] attrIds = { 2130771968, 2130771969 };

}
