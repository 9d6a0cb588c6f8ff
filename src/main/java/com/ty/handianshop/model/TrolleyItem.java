/*
 * Serializable cart entry that TrolleyDao fills from one trolley table row.
 */
package com.ty.handianshop.model;

import java.io.Serializable;

public final class TrolleyItem implements Serializable {
    public int id;
    public int number;
    public String imageUrl;
    public String name;
    public double price;
}
