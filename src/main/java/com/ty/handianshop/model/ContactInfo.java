package com.ty.handianshop.model;

import java.io.Serializable;

/**
 * Serializable contact name and phone number.
 */
public final class ContactInfo implements Serializable {
    public String name;
    public String phone;
}
