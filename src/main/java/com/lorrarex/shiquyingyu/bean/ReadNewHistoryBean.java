/*
 * Data holder for one reading history entry: int userId, readArticleNum, readNum, readTime and
 * readWordNum, plus a String readDate. Every int defaults to 0 and readDate to null, and readDate
 * is kept as text with no parsing here. ReadNewReportBean and ReadReportBean hold lists of these.
 */
package com.lorrarex.shiquyingyu.bean;

public class ReadNewHistoryBean {

    private int readArticleNum;
    private String readDate;
    private int readNum;
    private int readTime;
    private int readWordNum;
    private int userId;

    public int getReadArticleNum() {
        return readArticleNum;
    }

    public void setReadArticleNum(int readArticleNum) {
        this.readArticleNum = readArticleNum;
    }

    public String getReadDate() {
        return readDate;
    }

    public void setReadDate(String readDate) {
        this.readDate = readDate;
    }

    public int getReadNum() {
        return readNum;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public int getReadTime() {
        return readTime;
    }

    public int getReadWordNum() {
        return readWordNum;
    }

    public void setReadWordNum(int readWordNum) {
        this.readWordNum = readWordNum;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setReadTime(int readTime) {
        this.readTime = readTime;
    }
}
