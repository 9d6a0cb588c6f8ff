package com.ty.handianshop.app;

import android.app.Activity;

/**
 * Every screen of the app; keeps ActivityStack up to date.
 */
public class BaseActivity extends Activity {
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the screen resumed last ends up last in the stack.
        ActivityStack.add(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaves the stack only when destroyed, not when paused.
        ActivityStack.remove(this);
    }
}
