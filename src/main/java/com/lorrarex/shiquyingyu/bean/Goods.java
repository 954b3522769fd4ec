/*
 * Plain holder of one product: an id, a title, text details and two prices, each set and read
 * through a getter and setter pair with no checks.
 */
package com.lorrarex.shiquyingyu.bean;

/**
 * A product on sale (VIP, course).
 */
public class Goods {

    private int id;
    private String title;
    private String details;
    /**
     * Both prices are ints with no unit stated here, and they are independent, so nothing keeps
     * currentPrice at or below originalPrice.
     */
    private int currentPrice;
    private int originalPrice;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public int getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(int currentPrice) {
        this.currentPrice = currentPrice;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }
}
