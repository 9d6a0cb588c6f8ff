package com.ty.handianshop.model;

import java.io.Serializable;

/**
 * Serializable order draft; rating starts at 1 (good) and remark at empty.
 */
public final class OrderDraft implements Serializable {
    public int id;
    public int rating = 1;
    public String name;
    public String imageUrl;
    public double price;
    public String remark = "";
    public int number;
}
