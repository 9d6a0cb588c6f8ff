/*
 * Told which SwipeLayout is open, or null once one closes.
 */
package com.ty.handianshop.adapter;

import com.ty.handianshop.SwipeLayout.SwipeLayout;

/**
 * 可滑动布局监听接口
 * 
 */
public interface SwipeLayoutListener {
    void onLayoutChanged(SwipeLayout layout);
}
