/*
 * Serializable holder whose fields are read and written only through plain getter and setter pairs
 * with no checks, so lists stay null and counts stay 0 until set. Java serialization writes the
 * lists too, so any elements present, ArticleContentBean ones included, must be serializable as
 * well.
 */
package com.lorrarex.shiquyingyu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A recording of a picture book (recording/get): the pages, the recorded audio and score of each page,
 * and the likes.
 */
public class BookBean implements Serializable {

    private int id;
    private String title;
    /**
     * The getters return the stored list itself, so a caller that changes it changes this object.
     */
    private List<ArticleContentBean> content;
    private List<String> sound;
    private List<Integer> scoreList;
    private int praiseCount;//我点赞的次数
    /**
     * Kept apart from praiseCount, and neither setter touches the other, so the two agree only
     * when a caller sets both.
     */
    private int totalPraiseCount;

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

    public List<ArticleContentBean> getContent() {
        return content;
    }

    public void setContent(List<ArticleContentBean> content) {
        this.content = content;
    }

    public List<String> getSound() {
        return sound;
    }

    public void setSound(List<String> sound) {
        this.sound = sound;
    }

    public List<Integer> getScoreList() {
        return scoreList;
    }

    public void setScoreList(List<Integer> scoreList) {
        this.scoreList = scoreList;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getTotalPraiseCount() {
        return totalPraiseCount;
    }

    public void setTotalPraiseCount(int totalPraiseCount) {
        this.totalPraiseCount = totalPraiseCount;
    }
}
