package com.ty.handianshop.model;

import java.io.Serializable;

/**
 * Serializable product listing with its bad, medium and good review counts and both prices.
 */
public final class Product implements Serializable {
    public int id;
    public int badCount;
    public int mediumCount;
    public int goodCount;
    public double price;
    public double originalPrice;
    public String name;
    public String imageUrl;
}
