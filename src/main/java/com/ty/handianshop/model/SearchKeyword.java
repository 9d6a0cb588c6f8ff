package com.ty.handianshop.model;

import java.io.Serializable;

/**
 * Serializable image address holder.
 */
public final class SearchKeyword implements Serializable {
    public String imageUrl;
}
