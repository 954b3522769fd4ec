/*
 * Plain holder of one recording row: an id, a title, a cover, a creation time and two like counts,
 * each read and written through a getter and setter pair with no checks.
 */
package com.lorrarex.shiquyingyu.bean;

/**
 * A row of the user's recordings; praise marks that the user has liked it.
 */
public class Record {

    private int id;
    private String title;
    private String cover;
    private String createTime;
    /**
     * praiseTotal and praiseCount are separate ints with separate setters. Neither changes when
     * the other or praise is set, so a caller that records a like must keep them in step itself.
     */
    private int praiseTotal;
    private int praiseCount;
    private boolean praise;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getPraiseTotal() {
        return praiseTotal;
    }

    public void setPraiseTotal(int praiseTotal) {
        this.praiseTotal = praiseTotal;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setPraise(boolean praise) {
        this.praise = praise;
    }
}
