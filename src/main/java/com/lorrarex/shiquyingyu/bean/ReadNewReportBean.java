/*
 * Serializable report holder with a ReadUserBean, three int totals and an ArrayList of
 * ReadNewHistoryBean entries. The totals are stored apart from readHistory and never recomputed
 * from it. The fields match ReadReportBean exactly, but the two classes are distinct types, so a
 * value of one cannot be assigned to the other.
 */
package com.lorrarex.shiquyingyu.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ReadNewReportBean implements Serializable {

    private ArrayList<ReadNewHistoryBean> readHistory;
    private int totalReadArticleNum;
    private int totalReadNum;
    private int totalReadWordNum;
    private ReadUserBean user;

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
