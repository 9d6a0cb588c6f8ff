package com.ty.handianshop.model;

import java.io.Serializable;

/**
 * Serializable id and name.
 */
public final class CountItem implements Serializable {
    public int id;
    public String name;
}
