/*
 * Serializable wrapper around a single CoinStatusBean, read and replaced through one getter and
 * setter.
 */
package com.lorrarex.shiquyingyu.bean;

import java.io.Serializable;

public class CoinNewStatusBean implements Serializable {
    private CoinStatusBean coinStatus;

    public CoinStatusBean getCoinStatus() {
        return coinStatus;
    }

    public void setCoinStatus(CoinStatusBean coinStatus) {
        this.coinStatus = coinStatus;
    }
}
