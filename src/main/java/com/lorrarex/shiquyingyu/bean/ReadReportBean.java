/*
 * Serializable report holder with the same five fields as ReadNewReportBean: three int totals, a
 * ReadUserBean and an ArrayList of ReadNewHistoryBean.
 */
package com.lorrarex.shiquyingyu.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ReadReportBean implements Serializable {

    /**
     * The int totals default to 0 and are independent of readHistory; nothing sums the history
     * into them.
     */
    private int totalReadArticleNum;
    private int totalReadNum;
    private int totalReadWordNum;
    private ReadUserBean user;
    /**
     * Declared as ArrayList rather than List, so setReadHistory accepts only an ArrayList or a
     * subclass of it. The reference is stored as given and is null until set.
     */
    private ArrayList<ReadNewHistoryBean> readHistory;

    public ArrayList<ReadNewHistoryBean> getReadHistory() {
        return readHistory;
    }

    public void setReadHistory(ArrayList<ReadNewHistoryBean> readHistory) {
        this.readHistory = readHistory;
    }

    public int getTotalReadArticleNum() {
        return totalReadArticleNum;
    }

    public void setTotalReadArticleNum(int totalReadArticleNum) {
        this.totalReadArticleNum = totalReadArticleNum;
    }

    public int getTotalReadNum() {
        return totalReadNum;
    }

    public void setTotalReadNum(int totalReadNum) {
        this.totalReadNum = totalReadNum;
    }

    public int getTotalReadWordNum() {
        return totalReadWordNum;
    }

    public void setTotalReadWordNum(int totalReadWordNum) {
        this.totalReadWordNum = totalReadWordNum;
    }

    public ReadUserBean getUser() {
        return user;
    }

    public void setUser(ReadUserBean user) {
        this.user = user;
    }
}
