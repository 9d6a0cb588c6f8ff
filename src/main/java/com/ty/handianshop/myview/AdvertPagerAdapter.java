/*
 * Serves a ViewPager from a fixed list of prebuilt views, one page per entry. instantiateItem adds
 * the listed view to the container and returns that same view as the page key. That is why
 * isViewFromObject can compare by identity, and why destroyItem can remove the view at that
 * position again.
 */
package com.ty.handianshop.myview;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

final class AdvertPagerAdapter
        extends PagerAdapter {
    final WidgetAdvert advert;
    private List views;

    public AdvertPagerAdapter(WidgetAdvert advert, List views) {
        this.advert = advert;
        this.views = views;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) this.views.get(position));
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public final int getCount() {
        return this.views.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        container.addView((View) this.views.get(position), 0);
        return this.views.get(position);
    }
}
