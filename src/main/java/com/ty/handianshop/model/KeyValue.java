/*
 * Serializable pair of a string key and a string value.
 */
package com.ty.handianshop.model;

import java.io.Serializable;

public final class KeyValue implements Serializable {
    public String key;
    public String value;
}
