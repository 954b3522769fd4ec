/*
 * Data holder for a child's reading statistics: all-time and today totals as ints, plus per-day
 * series in readTime, readWordNumList and wordCount, with matching labels in recordDate. The
 * sample in the class comment shows each series as seven entries lined up with seven recordDate
 * labels. Nothing here enforces equal lengths, so readers should check sizes before indexing
 * across the lists.
 */
package com.lorrarex.shiquyingyu.bean;

import java.util.List;

/**
 * @desc 宝贝成长Bean
 */
public class BabyGrow {


    /**
     * allReadTime : 3
     * allReadTimeWeChat : 3
     * channelLink : 0
     * nickName :
     * readWordNum : 0
     * readTime : [0,0, 0, 0, 0, 0, 0]
     * readWordNumList : [0,0,0,0,0,0,0]
     * recordDate : ["10-25","10-26","10-27","10-28","10-29","10-30","10-31"]
     * studyWordNum : 0
     * toDayReadTime : 0
     * toDayWordCount : 0
     * wordCount : [0,0, 0, 0, 0, 0, 0]
     */


    private int allReadTime;//总阅读时长
    /**
     * Separate from allReadTime; neither total is derived from the other here.
     */
    private int allReadTimeWeChat;//微信小课总阅读时长
    /**
     * May be blank, as in the sample.
     */
    private String nickName;
    private int readWordNum;//阅读单词量
    private int studyWordNum;//学习单词量
    private int toDayReadTime;//今日阅读时长
    private int toDayWordCount;//今日阅读单词量
    /**
     * The lists hold boxed Integers, so a null element throws a NullPointerException when unboxed
     * into an int.
     */
    private List<Integer> readTime;
    private List<Integer> readWordNumList;
    /**
     * Day labels in month-day form, as in the sample, index-aligned with the three series.
     */
    private List<String> recordDate;
    private List<Integer> wordCount;

    public int getAllReadTime() {
        return allReadTime;
    }

    public void setAllReadTime(int allReadTime) {
        this.allReadTime = allReadTime;
    }

    public int getAllReadTimeWeChat() {
        return allReadTimeWeChat;
    }

    public void setAllReadTimeWeChat(int allReadTimeWeChat) {
        this.allReadTimeWeChat = allReadTimeWeChat;
    }


    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getReadWordNum() {
        return readWordNum;
    }

    public void setReadWordNum(int readWordNum) {
        this.readWordNum = readWordNum;
    }

    public int getStudyWordNum() {
        return studyWordNum;
    }

    public void setStudyWordNum(int studyWordNum) {
        this.studyWordNum = studyWordNum;
    }

    public int getToDayReadTime() {
        return toDayReadTime;
    }

    public void setToDayReadTime(int toDayReadTime) {
        this.toDayReadTime = toDayReadTime;
    }

    public int getToDayWordCount() {
        return toDayWordCount;
    }

    public void setToDayWordCount(int toDayWordCount) {
        this.toDayWordCount = toDayWordCount;
    }

    public List<Integer> getReadTime() {
        return readTime;
    }

    public void setReadTime(List<Integer> readTime) {
        this.readTime = readTime;
    }

    public List<Integer> getReadWordNumList() {
        return readWordNumList;
    }

    public void setReadWordNumList(List<Integer> readWordNumList) {
        this.readWordNumList = readWordNumList;
    }

    public List<String> getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(List<String> recordDate) {
        this.recordDate = recordDate;
    }

    public List<Integer> getWordCount() {
        return wordCount;
    }

    public void setWordCount(List<Integer> wordCount) {
        this.wordCount = wordCount;
    }

    /**
     * Declared after the accessors above; it is typed String even though the sample shows a bare
     * 0, so it is read as text.
     */
    private String channelLink;

    public String getChannelLink() {
        return channelLink;
    }

    public void setChannelLink(String channelLink) {
        this.channelLink = channelLink;
    }
}
