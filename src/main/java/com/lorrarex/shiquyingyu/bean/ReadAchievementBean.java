/*
 * Data holder for a user's reading figures: three int totals, a BabyUserInfoBean and a list of
 * ReadAchievementItem history entries. The totals are plain ints defaulting to 0, and nothing here
 * derives them from readHistory, so they and the list can disagree if they are filled from
 * different sources.
 */
package com.lorrarex.shiquyingyu.bean;

import java.util.List;

public class ReadAchievementBean {
    private BabyUserInfoBean user;
    private int totalReadArticleNum;
    private int totalReadNum;
    private int totalReadWordNum;
    private List<ReadAchievementItem> readHistory;

    public BabyUserInfoBean getUser() {
        return user;
    }

    public void setUser(BabyUserInfoBean user) {
        this.user = user;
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

    public List<ReadAchievementItem> getReadHistory() {
        return readHistory;
    }

    public void setReadHistory(List<ReadAchievementItem> readHistory) {
        this.readHistory = readHistory;
    }
}
