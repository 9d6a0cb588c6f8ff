package com.ty.handianshop.model;

import java.io.Serializable;

/**
 * Serializable address of the address book; defaultFlag is 400 for the default address.
 */
public final class AddressBean implements Serializable {
    public int id;
    public int defaultFlag;
    public String name;
    public String phone;
    public String province;
    public String city;
    public String country;
    public String school;
    public String detailAddress;
    public String provinceId;
    public String cityId;
    public String countryId;
    public String schoolId;

    /**
     * Region, school and detail, as the list shows it.
     */
    public String getAddress() {
        // Joined with no separators; a null part shows as "null".
        return getProvinceCity() + school + detailAddress;
    }

    public String getProvinceCity() {
        // Always province, city, country in this order, no separators.
        return province + city + country;
    }
}
