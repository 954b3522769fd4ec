/*
 * Holds two int settings, singleCoin and remainTime, with plain accessors; both default to 0 when
 * unset, which is also the value in the sample comment.
 */
package com.lorrarex.shiquyingyu.bean;

public class ConfigBean {

    /**
     * singleCoin : 0
     * remainTime : 0
     */

    private int singleCoin;
    private int remainTime;

    public int getSingleCoin() {
        return singleCoin;
    }

    public void setSingleCoin(int singleCoin) {
        this.singleCoin = singleCoin;
    }

    public int getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }
}
