package com.ty.handianshop.pullrefresh.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * A ScrollView that reloads when pulled down and loads the next page at its end. Views declared
 * inside it in a layout are moved into the ScrollView.
 */
public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {
    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    ScrollView createRefreshableView(Context context) {
        return new ScrollView(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The constructor added four children; any beyond them came from the layout.
        if (getChildCount() > 4) {
            LinearLayout content = new LinearLayout(getContext());
            content.setOrientation(VERTICAL);
            while (getChildCount() > 4) {
                // Always index 4: each removal shifts the next layout child there, so order is
                // kept.
                View child = getChildAt(4);
                removeViewAt(4);
                content.addView(child);
            }
            // A ScrollView holds one direct child, so the layout views go into one vertical
            // wrapper.
            refreshableView.addView(content);
        }
    }

    @Override
    boolean isReadyForPullDown() {
        // Only at the very top; any scroll offset blocks the pull down.
        return refreshableView.getScrollY() == 0;
    }

    @Override
    boolean isReadyForPullUp() {
        View content = refreshableView.getChildAt(0);
        // No content counts as at end.
        return content == null || refreshableView.getScrollY() + refreshableView.getHeight() >= content.getHeight();
    }
}
