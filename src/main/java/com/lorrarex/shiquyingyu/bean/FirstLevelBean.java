/*
 * Serializable holder for a single coin count, shared by level1 and level2 of CoinStatusBean.
 */
package com.lorrarex.shiquyingyu.bean;

import java.io.Serializable;

public class FirstLevelBean implements Serializable {
    private int coinNum;

    public int getCoinNum() {
        return coinNum;
    }

    public void setCoinNum(int coinNum) {
        this.coinNum = coinNum;
    }
}
