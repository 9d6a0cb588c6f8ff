/*
 * WebView that keeps pinch zoom while hiding the on-screen zoom buttons. From API level 11 the
 * settings do this directly. On older versions the zoom button controller is fetched by reflection
 * and hidden again after every touch event.
 */
package com.ty.handianshop.myview;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.ZoomButtonsController;

import java.lang.reflect.Method;

public class SupportScrollEventWebView
        extends WebView {
    private ZoomButtonsController zoomController = null;

    public SupportScrollEventWebView(Context context) {
        super(context);
        initZoomControls();
    }

    public SupportScrollEventWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initZoomControls();
    }

    public SupportScrollEventWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initZoomControls();
    }


    private void initZoomControls() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getSettings().setBuiltInZoomControls(true);
            getSettings().setDisplayZoomControls(false);
        } else {
            try {
                // Looked up by name at run time. If the method is absent, the exception is printed
                // and zoomController stays null, so onTouchEvent skips the hiding step.
                Method method = Class.forName("android.webkit.WebView").getMethod("getZoomButtonsController");
                this.zoomController = ((ZoomButtonsController) method.invoke(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        if (this.zoomController != null) {
            this.zoomController.setVisible(false);
        }
        // Always reports the event as consumed, whatever the WebView itself returned.
        return true;
    }
}
