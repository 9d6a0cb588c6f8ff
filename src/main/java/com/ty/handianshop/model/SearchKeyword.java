package com.ty.handianshop.model;

import java.io.Serializable;

/**
 * Serializable search keyword holder.
 */
public final class SearchKeyword implements Serializable {
    public String keyword;
}
