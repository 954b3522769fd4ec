/*
 * Serializable base whose fields More and PictureListBean inherit; More adds readStatus, and
 * PictureListBean adds nothing. Each member is a plain getter and setter pair with no checks.
 */
package com.lorrarex.shiquyingyu.bean;

import java.io.Serializable;

/**
 * One picture book in a list (read history, recommendations, liked books).
 */
public class PBInfo implements Serializable {

    private int id;
    private String title;
    private String cover;
    private int wordNum;
    /**
     * Separate from wordNum, and nothing here keeps newWordNum at or below wordNum.
     */
    private int newWordNum;
    /**
     * A float, so a fractional rating such as 3.5 can be stored.
     */
    private float level;//难度星级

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

    public int getWordNum() {
        return wordNum;
    }

    public void setWordNum(int wordNum) {
        this.wordNum = wordNum;
    }

    public int getNewWordNum() {
        return newWordNum;
    }

    public void setNewWordNum(int newWordNum) {
        this.newWordNum = newWordNum;
    }

    public float getLevel() {
        return level;
    }

    public void setLevel(float level) {
        this.level = level;
    }
}
