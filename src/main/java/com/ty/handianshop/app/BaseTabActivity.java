package com.ty.handianshop.app;

import android.app.TabActivity;

/**
 * The tab screen; keeps ActivityStack up to date like BaseActivity.
 */
public class BaseTabActivity extends TabActivity {
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the tab screen moves to the end each time it returns.
        ActivityStack.add(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaves the stack only when destroyed, not when paused.
        ActivityStack.remove(this);
    }
}
