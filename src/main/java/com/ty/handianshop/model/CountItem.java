package com.ty.handianshop.model;

import java.io.Serializable;

/**
 * Serializable named count value.
 */
public final class CountItem implements Serializable {
    public int count;
    public String name;
}
