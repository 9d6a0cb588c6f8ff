package com.ty.handianshop.model;

import java.io.Serializable;

/**
 * Serializable entry with an image, name, id and price.
 */
public final class Tracking implements Serializable {
    public String imageUrl;
    public String name;
    public int id;
    public double price;
}
