/*
 * Holds two more string key names as static constants, with no state or methods.
 */
package com.lorrarex.shiquyingyu.constant;

public class MyConstants {

    public static final String IS_FIRST = "is_first";
    public static final String CLOSE_CHINESE = "closeChinese";
}
