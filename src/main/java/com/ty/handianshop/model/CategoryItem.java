/*
 * Serializable category entry pairing a numeric id with a display name.
 */
package com.ty.handianshop.model;

import java.io.Serializable;

public final class CategoryItem implements Serializable {
    public int id;
    public String name;
}
