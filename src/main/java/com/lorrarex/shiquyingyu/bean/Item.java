/*
 * Wraps a public data payload; subclasses define isHead and getGroupName.
 */
package com.lorrarex.shiquyingyu.bean;

public abstract class Item<T> {
    public T data;

    public Item(T data) {
        this.data = data;
    }

    public abstract boolean isHead();

    public abstract String getGroupName();

}
