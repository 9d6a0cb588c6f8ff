package com.ty.handianshop.model;

import java.io.Serializable;

/**
 * Serializable username and password pair for login.
 */
public final class UserLogin implements Serializable {
    public String username;
    public String password;
}
