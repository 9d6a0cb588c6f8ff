/*
 * Serializable banner entry holding a type code and an image address.
 */
package com.ty.handianshop.model;

import java.io.Serializable;

public final class BannerItem implements Serializable {
    public int type;
    public String imageUrl;
}
