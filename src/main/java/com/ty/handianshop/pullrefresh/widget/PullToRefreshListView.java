/*
 * Single-column list version of the pull-to-refresh view. Its static top and end checks and its
 * scroll listener work on any AbsListView, and the grid version reuses them.
 */
package com.ty.handianshop.pullrefresh.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * A ListView that reloads when pulled down and loads the next page at its end.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {
    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    ListView createRefreshableView(Context context) {
        ListView listView = new ListView(context);
        listView.setOnScrollListener(new EndScrollListener(this));
        return listView;
    }

    @Override
    boolean isReadyForPullDown() {
        return atTop(refreshableView);
    }

    @Override
    boolean isReadyForPullUp() {
        return atEnd(refreshableView);
    }

    static boolean atTop(AbsListView view) {
        // An empty view counts as at the top. Otherwise the first item must be visible and its top
        // must not be scrolled above the top padding.
        return view.getChildCount() == 0
                || (view.getFirstVisiblePosition() == 0 && view.getChildAt(0).getTop() >= view.getPaddingTop());
    }

    static boolean atEnd(AbsListView view) {
        // At the end when the last adapter position is visible; for example, 5 items with last
        // visible position 4. An empty list also counts, so pull-up loading works on an empty
        // page.
        return view.getCount() == 0 || view.getLastVisiblePosition() >= view.getCount() - 1;
    }

    /**
     * Loads the next page when a scroll comes to rest at the end of the list.
     */
    static final class EndScrollListener implements AbsListView.OnScrollListener {
        private final PullToRefreshBase<?> pullView;

        EndScrollListener(PullToRefreshBase<?> pullView) {
            this.pullView = pullView;
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Checks only when a scroll comes to rest, so one fling triggers at most one load
            // attempt, and loadMore's guard drops repeats while a load is pending.
            if (scrollState == SCROLL_STATE_IDLE && pullView.scrollLoadEnabled && atEnd(view)) {
                pullView.loadMore();
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }
    }
}
