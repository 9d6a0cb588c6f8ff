/*
 * Two-column grid version of the pull-to-refresh view; it reuses the list version's top check, end
 * check and scroll-at-end listener.
 */
package com.ty.handianshop.pullrefresh.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A two-column GridView that reloads when pulled down and loads the next page at its end.
 */
public class PullToRefreshGridView extends PullToRefreshBase<GridView> {
    public PullToRefreshGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    GridView createRefreshableView(Context context) {
        GridView gridView = new GridView(context);
        gridView.setNumColumns(2);
        // Passing this lets the listener read scrollLoadEnabled and call loadMore on this view
        // when a scroll stops at the end.
        gridView.setOnScrollListener(new PullToRefreshListView.EndScrollListener(this));
        return gridView;
    }

    @Override
    boolean isReadyForPullDown() {
        return PullToRefreshListView.atTop(refreshableView);
    }

    @Override
    boolean isReadyForPullUp() {
        return PullToRefreshListView.atEnd(refreshableView);
    }
}
