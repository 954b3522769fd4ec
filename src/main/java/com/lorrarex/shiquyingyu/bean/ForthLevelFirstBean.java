/*
 * One per-page coin entry: page pairs a page number with pageCoinNum, and both ints default to 0
 * when unset.
 */
package com.lorrarex.shiquyingyu.bean;

import java.io.Serializable;

public class ForthLevelFirstBean implements Serializable {
    private int page;
    private int pageCoinNum;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageCoinNum() {
        return pageCoinNum;
    }

    public void setPageCoinNum(int pageCoinNum) {
        this.pageCoinNum = pageCoinNum;
    }
}
