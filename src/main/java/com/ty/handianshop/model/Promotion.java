package com.ty.handianshop.model;

import java.io.Serializable;

/**
 * Serializable promotion with count, discount, title and image.
 */
public final class Promotion implements Serializable {
    public int count;
    public double discount;
    public String title;
    public String imageUrl;
}
