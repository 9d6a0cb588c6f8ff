package com.ty.handianshop.model;

import java.io.Serializable;

/**
 * Serializable entry with an image, content, time and title.
 */
public final class ProductInfo implements Serializable {
    public int id;
    public String imageUrl;
    public String content;
    public String time;
    public String title;
}
