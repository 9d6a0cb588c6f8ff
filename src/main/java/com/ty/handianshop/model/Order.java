/*
 * Serializable order with status, time, price, count and image, plus a raw items list that
 * createList supplies empty.
 */
package com.ty.handianshop.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class Order implements Serializable {
    public int id;
    public String name;
    public int status;
    public String time;
    public double price;
    public int number;
    public String imageUrl;
    public List items;

    public static List createList() {
        return new ArrayList();
    }
}
