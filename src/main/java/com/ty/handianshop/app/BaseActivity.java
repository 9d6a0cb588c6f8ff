package com.ty.handianshop.app;

import android.app.Activity;
import android.os.Bundle;

/**
 * Every screen of the app; keeps ActivityStack up to date.
 */
public class BaseActivity extends Activity {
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
