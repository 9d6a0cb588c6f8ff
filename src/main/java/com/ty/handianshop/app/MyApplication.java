package com.ty.handianshop.app;

import android.app.Application;
import android.content.Context;

import com.ty.handianshop.cart.DbManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: holds the logged-in user, the shared image loader and the cart database.
 */
public class MyApplication extends Application {
    public static boolean initialized;
    public static boolean isExit;
    public static boolean isLogin;
    public static int userId;
    public static String userName;
    public static String areaName;
    public static String street;
    public static boolean provinceSelecting;
    public static boolean searchActive;
    /** The home banners, kept for the other screens that show them. */
    public static List bannerList;
    public static ImageLoader imageLoader;
    public static DbManager dbManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Statics last only as long as the process, so every new process starts logged out.
        isLogin = false;
        userId = 0;
        userName = null;
        bannerList = new ArrayList();
        imageLoader = new ImageLoader(this);
        dbManager = new DbManager(this);
        // Set last, once the shared objects exist.
        initialized = true;
    }

    /**
     * Finishes every open activity.
     */
    public static void exitApp(Context context) {
        // Nothing shown here sets it back to false; only a new process starts with it false.
        isExit = true;
        // Reaches only activities in ActivityStack, that is, those that have resumed at least once
        // and are not yet destroyed.
        ActivityStack.finishAll();
    }
}
