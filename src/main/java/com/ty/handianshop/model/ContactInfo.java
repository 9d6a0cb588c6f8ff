package com.ty.handianshop.model;

import java.io.Serializable;

/**
 * Serializable name and id.
 */
public final class ContactInfo implements Serializable {
    public String name;
    public String id;
}
