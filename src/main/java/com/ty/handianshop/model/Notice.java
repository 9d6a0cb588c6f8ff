package com.ty.handianshop.model;

import java.io.Serializable;

/**
 * Serializable notice with type, title and content.
 */
public final class Notice implements Serializable {
    public int type;
    public String content;
    public String title;
}
