package com.ty.handianshop.myview;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pager adapter over a fixed list of prebuilt page views.
 */
final class AdvertPagerAdapter
        extends PagerAdapter {
    final WidgetAdvert advert;
    private List views;

    public AdvertPagerAdapter(WidgetAdvert paramWidgetAdvert, List paramList) {
        this.advert = paramWidgetAdvert;
        this.views = paramList;
    }

    @Override
    public final void destroyItem(ViewGroup paramViewGroup, int paramInt, Object paramObject) {
        paramViewGroup.removeView((View) this.views.get(paramInt));
    }

    @Override
    public final boolean isViewFromObject(View paramView, Object paramObject) {
        // Pages are returned as their own keys, so the view and key are compared by identity.
        return paramView == paramObject;
    }

    @Override
    public final int getCount() {
        return this.views.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup paramViewGroup, int paramInt) {
        // Inserts the prebuilt view at index 0 and returns it as its key.
        paramViewGroup.addView((View) this.views.get(paramInt), 0);
        return this.views.get(paramInt);
    }
}
