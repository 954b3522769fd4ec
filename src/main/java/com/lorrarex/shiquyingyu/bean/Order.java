/*
 * Plain holder of one order, made only of String fields with getter and setter pairs; nothing is
 * parsed or checked here.
 */
package com.lorrarex.shiquyingyu.bean;

/**
 * A purchase of the user; times are "yyyy-MM-dd HH:mm:ss".
 */
public class Order {

    private String userOrderNo;
    private String goodsTitle;
    /**
     * Because this format is fixed-width and zero-padded, comparing two of these strings as text
     * gives the same order as comparing the times.
     */
    private String buyTime;
    private String startTime;
    private String expireTime;
    /**
     * The amount stays text as sent, so any arithmetic needs parsing, which fails on a value that
     * is not a number.
     */
    private String orderAmount;

    public String getUserOrderNo() {
        return userOrderNo;
    }

    public void setUserOrderNo(String userOrderNo) {
        this.userOrderNo = userOrderNo;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }
}
