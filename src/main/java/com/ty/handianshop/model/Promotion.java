package com.ty.handianshop.model;

import java.io.Serializable;

/**
 * Serializable promotion with id, price, image and name.
 */
public final class Promotion implements Serializable {
    public int id;
    public double price;
    public String imageUrl;
    public String name;
}
