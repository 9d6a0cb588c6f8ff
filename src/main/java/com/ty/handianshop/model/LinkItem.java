package com.ty.handianshop.model;

import java.io.Serializable;

/**
 * Serializable link with a display title and url.
 */
public final class LinkItem implements Serializable {
    public String title;
    public String url;
}
