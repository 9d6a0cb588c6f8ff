/*
 * Abstract auto-playing carousel: a ViewPager of views made by the subclass's createView, plus a
 * row of indicator dots, one per item. setData builds the pages and dots together, installs the
 * adapter, lights the first dot and starts AdvertAutoPlayHandler, which steps currentPosition back
 * and forth one page every autoPlayInterval. Page changes made by a swipe or by the handler come
 * back through onPageSelected, which records the position and redraws the dots. Subclasses supply
 * decorateView for the indicator row and createView for each page.
 */
package com.ty.handianshop.myview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ty.handianshop.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class WidgetAdvert
        extends RelativeLayout implements ViewPager.OnPageChangeListener {
    private AdvertListener advertListener;
    /**
     * Delay in milliseconds between automatic page moves, so 10 seconds.
     */
    final int autoPlayInterval = 10000;
    List advertViews = new ArrayList();
    ViewPager viewPager;
    int currentPosition;
    private LinearLayout indicatorLayout;

    public WidgetAdvert(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.widget_advert, this);
        this.viewPager = ((ViewPager) findViewById(R.id.advert_view_pager));
        // decorateView runs inside this constructor, before subclass field initialisers have run,
        // so an override must only touch the view it is given.
        this.indicatorLayout = ((LinearLayout) decorateView(findViewById(R.id.advert_indicator_light)));
        this.viewPager.setOnPageChangeListener(this);
    }

    /**
     * Views and dots are appended rather than replaced, so each call adds to the earlier pages and
     * starts another auto-play handler.
     */
    public final void setData(List items) {
        this.viewPager.setBackgroundDrawable(null);
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            this.advertViews.add(createView(item, this.advertListener));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.rightMargin = 5;
            params.leftMargin = 5;
            params.gravity = Gravity.CENTER;
            ImageView dot = new ImageView(getContext());
            dot.setLayoutParams(params);
            this.indicatorLayout.addView(dot);
        }
        this.viewPager.setAdapter(new AdvertPagerAdapter(this, this.advertViews));
        updateIndicator(0);
        new AdvertAutoPlayHandler(this).sendEmptyMessageDelayed(0, autoPlayInterval);
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        updateIndicator(position);
    }

    /**
     * Dims all dots, then lights the one at position when it exists.
     */
    private void updateIndicator(int position) {
        this.currentPosition = position;
        int i = 0;
        while (i < this.indicatorLayout.getChildCount()) {
            ((ImageView) this.indicatorLayout.getChildAt(i)).setImageResource(R.drawable.dark_dot);
            i += 1;
        }
        // The null check covers a position with no dot, such as position 0 when setData received
        // an empty list.
        if (this.indicatorLayout.getChildAt(position) != null) {
            ((ImageView) this.indicatorLayout.getChildAt(position)).setImageResource(R.drawable.white_dot);
        }
    }

    public abstract View decorateView(View view);

    public abstract View createView(Object item, AdvertListener listener);
}
