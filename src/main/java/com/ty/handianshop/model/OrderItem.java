/*
 * Serializable order line with id, quantity, price, title and image address.
 */
package com.ty.handianshop.model;

import java.io.Serializable;

public final class OrderItem implements Serializable {
    public int id;
    public int quantity;
    public double price;
    public String title;
    public String imageUrl;
}
