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

    // the setters are how the list parser (fastjson) fills the fields
    public void setName(String name) {
        this.name = name;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
