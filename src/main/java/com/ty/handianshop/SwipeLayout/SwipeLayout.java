/*
 * Reveals the actions behind a row by moving the content left by the actions' width, and hides
 * them by moving the content back. A finger movement of more than SWIPE_DISTANCE pixels between
 * down and up toggles the state. The listener hears every call to open, but only those calls to
 * close that end an open state.
 */
package com.ty.handianshop.SwipeLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A row with hidden actions behind its content: its first child holds the actions, its second
 * the content. Swiping left opens the actions, swiping right closes them.
 */
public class SwipeLayout extends FrameLayout {
    /**
     * In the pixels of the touch coordinates. A movement of exactly 40 changes nothing.
     */
    private static final int SWIPE_DISTANCE = 40;
    private SwipeListenerAdapter swipeListener;
    private boolean open;
    private float downX;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSwipeListener(SwipeListenerAdapter listener) {
        swipeListener = listener;
    }

    public void open() {
        View actions = getChildAt(0);
        actions.setVisibility(VISIBLE);
        // Uses the laid-out width of the actions; before layout that width is 0 and the content
        // does not move.
        getChildAt(1).setTranslationX(-actions.getWidth());
        open = true;
        if (swipeListener != null) {
            swipeListener.onLayoutOpened(this);
        }
    }

    public void close() {
        getChildAt(0).setVisibility(GONE);
        getChildAt(1).setTranslationX(0);
        // SwipeBaseAdapter calls close on every bind, so the listener is told only when the row
        // really changes from open to closed.
        if (open) {
            open = false;
            if (swipeListener != null) {
                swipeListener.onLayoutClosed();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Negative for a move to the left: down at 200 and up at 120 gives -80, which opens a
            // closed row.
            float distance = event.getX() - downX;
            if (distance < -SWIPE_DISTANCE && !open) {
                open();
            } else if (distance > SWIPE_DISTANCE && open) {
                close();
            }
        }
        // Children still get every event, so taps on the content or on an action still reach them.
        return super.dispatchTouchEvent(event);
    }
}
