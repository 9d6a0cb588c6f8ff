package com.ty.handianshop.model;

import java.io.Serializable;

/**
 * Serializable product listing with stock, sales and both prices.
 */
public final class Product implements Serializable {
    public int id;
    public int status;
    public int stock;
    public int sales;
    public double price;
    public double originalPrice;
    public String name;
    public String imageUrl;
}
