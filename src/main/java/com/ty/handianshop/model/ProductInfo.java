package com.ty.handianshop.model;

import java.io.Serializable;

/**
 * Serializable product detail with brand and description.
 */
public final class ProductInfo implements Serializable {
    public int id;
    public String name;
    public String brand;
    public String description;
    public String imageUrl;
}
