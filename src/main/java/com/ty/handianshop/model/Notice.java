package com.ty.handianshop.model;

import java.io.Serializable;

/**
 * Serializable notice with a rating, content and name.
 */
public final class Notice implements Serializable {
    public int rating;
    public String content;
    public String name;
}
