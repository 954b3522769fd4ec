package com.lorrarex.shiquyingyu.bean;

/**
 * A country or region and its dialling code.
 */
public class AreaCode {

    private String name;
    private String countryCode;

    public String getName() {
        return name;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
