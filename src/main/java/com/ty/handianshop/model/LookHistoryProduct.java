package com.ty.handianshop.model;

import java.io.Serializable;

/**
 * Serializable viewed product with both prices and its review counts.
 */
public final class LookHistoryProduct implements Serializable {
    public double price;
    public double oldPrice;
    public String name;
    public String imageUrl;
    public String address;
    /**
     * Review counts are held as strings, unlike CollectedProduct's ints.
     */
    public String goodReview;
    public String midReview;
    public String badReview;
}
