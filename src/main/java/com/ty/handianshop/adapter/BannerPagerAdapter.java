/*
 * Pager adapter over a fixed list of page Views for a banner: each page View is added to the pager
 * when instantiated and also serves as its key, so isViewFromObject is an identity check, and a
 * null list yields zero pages.
 */
package com.ty.handianshop.adapter;

import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

public final class BannerPagerAdapter extends android.support.v4.view.PagerAdapter {
	private List pages; // 滑动页面集合

	public BannerPagerAdapter(List pages) {
		this.pages = pages;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) pages.get(position));
	}

	@Override
	public int getCount() {
		return pages != null ? pages.size() : 0;
	}

	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager) container).addView((View) pages.get(position));
		return pages.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

}
