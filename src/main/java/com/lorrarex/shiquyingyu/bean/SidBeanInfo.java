/*
 * Serializable holder of a single sid string; its setter returns this, so construction and
 * assignment can be chained in one expression.
 */
package com.lorrarex.shiquyingyu.bean;

import java.io.Serializable;

public class SidBeanInfo implements Serializable {

    private String sid;

    public String getSid() {
        return sid;
    }

    public SidBeanInfo setSid(String sid) {
        this.sid = sid;
        return this;
    }
}
