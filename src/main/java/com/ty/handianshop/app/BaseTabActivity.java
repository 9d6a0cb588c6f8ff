package com.ty.handianshop.app;

import android.app.TabActivity;
import android.os.Bundle;

/**
 * The tab screen; keeps ActivityStack up to date like BaseActivity.
 */
public class BaseTabActivity extends TabActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.add(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.remove(this);
    }
}
