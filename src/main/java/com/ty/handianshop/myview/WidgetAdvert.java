package com.ty.handianshop.myview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ty.handianshop.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Base carousel: a ViewPager of subclass-built pages with a dot indicator and auto-play every 10
 * seconds.
 */
public abstract class WidgetAdvert
        extends RelativeLayout implements ViewPager.OnPageChangeListener {
    private AdvertListener advertListener;
    private final int autoPlayInterval = 10000;
    List advertViews = new ArrayList();
    ViewPager viewPager;
    int currentPosition;
    private LinearLayout indicatorLayout;

    public WidgetAdvert(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        LayoutInflater.from(getContext()).inflate(R.layout.widget_advert, this);
        this.viewPager = ((ViewPager) findViewById(R.id.advert_view_pager));
        // decorateView runs from this constructor, before subclass fields are set, so overrides
        // must not rely on them.
        this.indicatorLayout = ((LinearLayout) decorateView(findViewById(R.id.advert_indicator_light)));
        // Registers this view as the page change listener so indicator dots follow swipes.
        this.viewPager.setOnPageChangeListener(this);
    }

    /**
     * Appends one page and one dot per item; calling again adds to existing views and starts
     * another auto-play handler.
     */
    public final void setData(List paramList) {
        this.viewPager.setBackgroundDrawable(null);
        Iterator localIterator1 = paramList.iterator();
        while (localIterator1.hasNext()) {
            Object localObject1 = localIterator1.next();
            // advertListener is never assigned here, so pages receive null.
            this.advertViews.add(createView(localObject1, this.advertListener));
            LinearLayout localLinearLayout = this.indicatorLayout;
            Object localObject2 = new LinearLayout.LayoutParams(-2, -2);
            ((LinearLayout.LayoutParams) localObject2).rightMargin = 5;
            ((LinearLayout.LayoutParams) localObject2).leftMargin = 5;
            ((LinearLayout.LayoutParams) localObject2).gravity = Gravity.CENTER;
            ImageView localImageView = new ImageView(getContext());
            localImageView.setLayoutParams((ViewGroup.LayoutParams) localObject2);
            localLinearLayout.addView(localImageView);
        }
        this.viewPager.setAdapter(new AdvertPagerAdapter(this, this.advertViews));
        // Starts with the first dot lit; on an empty list no dot exists and nothing is
        // highlighted.
        updateIndicator(0);
        new AdvertAutoPlayHandler(this).sendEmptyMessageDelayed(0, 10000L);
    }

    @Override
    public final void onPageScrolled(int paramInt, float paramFloat, int paramPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int paramInt) {
    }

    /**
     * Page selected callback; keeps currentPosition in step with swipes.
     */
    @Override
    public final void onPageSelected(int paramInt) {
        updateIndicator(paramInt);
    }

    /**
     * Dims all dots, then lights the one at paramInt when it exists.
     */
    private void updateIndicator(int paramInt) {
        this.currentPosition = paramInt;
        int i = 0;
        while (i < this.indicatorLayout.getChildCount()) {
            ((ImageView) this.indicatorLayout.getChildAt(i)).setImageResource(R.drawable.dark_dot);
            i += 1;
        }
        if (this.indicatorLayout.getChildAt(paramInt) != null) {
            ((ImageView) this.indicatorLayout.getChildAt(paramInt)).setImageResource(R.drawable.white_dot);
        }
    }

    public abstract View decorateView(View paramView);

    public abstract View createView(Object paramObject, AdvertListener paramAdvertListener);
}
