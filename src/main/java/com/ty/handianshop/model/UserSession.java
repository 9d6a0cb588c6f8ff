package com.ty.handianshop.model;

/**
 * The name and password that fill the login form, for as long as the app runs.
 */
public final class UserSession {
    /**
     * Created with the class; holds values only while the process lives.
     */
    private static final UserSession instance = new UserSession();
    public String username;
    public String password;

    private UserSession() {
    }

    public static UserSession getInstance() {
        return instance;
    }
}
