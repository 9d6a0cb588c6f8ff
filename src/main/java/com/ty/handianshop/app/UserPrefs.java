package com.ty.handianshop.app;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The saved user: id and name of the logged-in user, the name and password when remembered, and
 * the remember, auto-login and first-start flags. The static reads use the preferences of the last
 * getInstance call.
 */
public final class UserPrefs {
    /**
     * The static reads need getInstance to have run once; each getInstance call replaces this.
     */
    private static UserPrefs instance;
    private final SharedPreferences prefs;

    private UserPrefs(Context context) {
        // The application context, so no activity is held by the preferences.
        prefs = context.getApplicationContext().getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    public static UserPrefs getInstance(Context context) {
        instance = new UserPrefs(context);
        return instance;
    }

    public int getUid() {
        // 0 when no user is stored, as after clearUser.
        return prefs.getInt("uid", 0);
    }

    public void setUid(int uid) {
        // apply writes in the background; later reads see the new value at once.
        prefs.edit().putInt("uid", uid).apply();
    }

    public static String getLoginName() {
        return instance.prefs.getString("loginname", "");
    }

    public void setLoginName(String loginName) {
        prefs.edit().putString("loginname", loginName).apply();
    }

    public static String getUsername() {
        return instance.prefs.getString("username", "");
    }

    public void setUsername(String username) {
        prefs.edit().putString("username", username).apply();
    }

    public static String getUserpass() {
        return instance.prefs.getString("userpass", "");
    }

    public void setUserpass(String userpass) {
        prefs.edit().putString("userpass", userpass).apply();
    }

    public static boolean isAuto() {
        return instance.prefs.getBoolean("auto", false);
    }

    public void setAuto(boolean auto) {
        prefs.edit().putBoolean("auto", auto).apply();
    }

    public static boolean isRemember() {
        return instance.prefs.getBoolean("remember", false);
    }

    public void setRemember(boolean remember) {
        prefs.edit().putBoolean("remember", remember).apply();
    }

    public boolean isFirst() {
        // True until markNotFirst runs.
        return prefs.getBoolean("first", true);
    }

    public static void markNotFirst() {
        instance.prefs.edit().putBoolean("first", false).apply();
    }

    /**
     * Forgets the logged-in user, so the next start is logged out.
     */
    public static void clearUser() {
        // Login name, password and remember flag stay, so the login form can still be filled.
        instance.prefs.edit().remove("uid").remove("auto").apply();
    }
}
