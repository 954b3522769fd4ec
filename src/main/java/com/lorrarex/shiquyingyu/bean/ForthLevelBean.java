/*
 * Serializable holder for per-page coin entries, typed as a concrete ArrayList so the setter
 * accepts only ArrayList instances; null until set.
 */
package com.lorrarex.shiquyingyu.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ForthLevelBean implements Serializable {
    private ArrayList<ForthLevelFirstBean> pageCoinStatusArray;

    public ArrayList<ForthLevelFirstBean> getPageCoinStatusArray() {
        return pageCoinStatusArray;
    }

    public void setPageCoinStatusArray(ArrayList<ForthLevelFirstBean> pageCoinStatusArray) {
        this.pageCoinStatusArray = pageCoinStatusArray;
    }
}
