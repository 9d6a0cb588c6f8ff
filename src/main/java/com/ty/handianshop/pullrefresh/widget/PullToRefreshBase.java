/*
 * Puts a list-like view built by the subclass in a vertical layout with a header text, a time
 * label and a footer text. It turns touch gestures and footer taps into onRefresh and onLoadMore
 * calls on one listener. dispatchTouchEvent measures the vertical distance between press and
 * release, and the subclass's readiness checks say whether the view is at its top or its end. The
 * refreshing and loading flags block repeat calls until the caller reports completion through
 * onPullDownRefreshComplete or onPullUpRefreshComplete.
 */
package com.ty.handianshop.pullrefresh.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A refreshable view between a header and a footer. Pulling down at its top reloads (onRefresh);
 * pulling up at its end asks for the next page (onLoadMore), and so do tapping the footer and,
 * with scroll loading on, scrolling to the end. The header shows the state and the last update
 * time; the footer shows while a page loads when pull loading is on.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    /**
     * Minimum distance in pixels between press and release for a gesture to count as a pull. For
     * example, a 61-pixel downward drag at the top refreshes, but a 60-pixel one does not.
     */
    private static final int PULL_DISTANCE = 60;
    private final Handler handler = new Handler(Looper.getMainLooper());
    final TextView headerText;
    final TextView timeText;
    final TextView footerText;
    final T refreshableView;
    PullRefreshListener listener;
    boolean refreshing;
    boolean loading;
    boolean pullRefreshEnabled = true;
    boolean pullLoadEnabled = true;
    boolean scrollLoadEnabled;
    private boolean footerShown;
    private float downY;

    PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        headerText = new TextView(context);
        headerText.setText("下拉刷新");
        timeText = new TextView(context);
        // Called from this constructor, before any subclass constructor body runs; the shown
        // subclasses use only the context and this.
        refreshableView = createRefreshableView(context);
        footerText = new TextView(context);
        footerText.setText("加载更多");
        // The footer starts hidden. setShowLoadMore, or a load with pull loading on, makes it
        // visible.
        footerText.setVisibility(GONE);
        footerText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMore();
            }
        });
        addView(headerText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(timeText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Zero height with weight 1 gives the content all the height left after the header, the
        // time label and the footer.
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(footerText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    abstract T createRefreshableView(Context context);

    abstract boolean isReadyForPullDown();

    abstract boolean isReadyForPullUp();

    public View getRefreshableView() {
        return refreshableView;
    }

    public void setOnRefreshListener(PullRefreshListener listener) {
        this.listener = listener;
    }

    public void setLastUpdatedLabel(String label) {
        timeText.setText(label);
    }

    public void setPullLoadEnabled(boolean enabled) {
        pullLoadEnabled = enabled;
    }

    public void enablePull() {
        pullRefreshEnabled = true;
    }

    public void setScrollLoadEnabled(boolean enabled) {
        scrollLoadEnabled = enabled;
        // Turning scroll loading on also shows the footer, so it can be tapped as well.
        setShowLoadMore(enabled);
    }

    public void setShowLoadMore(boolean show) {
        // footerShown records the resting visibility that onPullUpRefreshComplete restores after a
        // load.
        footerShown = show;
        footerText.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Shows the header refreshing and calls onRefresh once the caller's setup has run.
     */
    public void doPullRefreshing() {
        refreshing = true;
        headerText.setText("正在刷新...");
        // The listener is read inside the posted runnable, so a listener set after this call is
        // still used. refreshing is already true, so pulls and loadMore are blocked meanwhile.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRefresh();
                }
            }
        });
    }

    public void onPullDownRefreshComplete() {
        // Callers must call this after each refresh; otherwise refreshing stays true and both
        // further pulls and loadMore are ignored.
        refreshing = false;
        headerText.setText("下拉刷新");
    }

    public void onPullUpRefreshComplete() {
        loading = false;
        footerText.setText("加载更多");
        footerText.setVisibility(footerShown ? VISIBLE : GONE);
    }

    void loadMore() {
        // Allows only one load at a time, none during a refresh and none before a listener is set.
        // The loading flag stays set until onPullUpRefreshComplete.
        if (loading || refreshing || listener == null) {
            return;
        }
        loading = true;
        footerText.setText("正在加载...");
        // With pull loading off, the footer keeps its current visibility but still gets the
        // loading text.
        if (pullLoadEnabled) {
            footerText.setVisibility(VISIBLE);
        }
        listener.onLoadMore();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only press and release are examined; moves pass through untouched, so the child still
        // scrolls normally.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Positive when the finger moved down. For example, a press at 300 and a release at
            // 100 gives -200, which is a pull up.
            float distance = event.getY() - downY;
            if (distance > PULL_DISTANCE && pullRefreshEnabled && !refreshing && isReadyForPullDown()) {
                doPullRefreshing();
            } else if (-distance > PULL_DISTANCE && isReadyForPullUp()) {
                loadMore();
            }
        }
        // Events are always passed on, so the gesture never consumes the touch.
        return super.dispatchTouchEvent(event);
    }
}
