package com.ty.handianshop.model;

import java.io.Serializable;

/**
 * Serializable tracking entry with order number, status, count and weight.
 */
public final class Tracking implements Serializable {
    public String orderNo;
    public String status;
    public int count;
    public double weight;
}
