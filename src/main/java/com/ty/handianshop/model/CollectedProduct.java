package com.ty.handianshop.model;

import java.io.Serializable;

/**
 * Serializable favourite with both prices and its good, medium and bad review counts.
 */
public final class CollectedProduct implements Serializable {
    public int id;
    public int goodCount;
    public int mediumCount;
    public int badCount;
    /**
     * price is the current price; oldPrice is the earlier one.
     */
    public double price;
    public double oldPrice;
    public String name;
    public String imageUrl;
    public String address;
}
