/*
 * Serializable data holder combining a BabyUserInfoBean, a nested GrowthInfoBean, counters, medal
 * data, three PBInfo lists and a purview level. isFullVersion is the one method that computes
 * anything: it reads purview and reports 1 as full. The fields mix primitive and boxed types, so
 * readMedal, readTime, readWordNum, checkdevice and funnyStoryPop can be null, while the int
 * fields default to 0.
 */
package com.lorrarex.shiquyingyu.bean;

import java.io.Serializable;
import java.util.List;

public class ReadFormBean implements Serializable {

    private BabyUserInfoBean user;
    private GrowthInfoBean growthInfo;
    private int ReviewWordNum;
    private int progress;
    private Integer readMedal;
    private MedalTimeStandard medalTimeStandard;
    /**
     * readTime and readWordNum are Long here, while GrowthInfoBean keeps same-named values as int;
     * this class never converts one into the other.
     */
    private Long readTime;
    private Long readWordNum;
    private int rubEarNum;
    private int listenAndReadPop;
    private List<PBInfo> readHistory;
    private List<PBInfo> recommendArticles;
    private List<PBInfo> userCollectionArticle;
    private Integer checkdevice;
    /**
     * Public, so it can be written directly as well as through setFunnyStoryPop; both paths change
     * the same field.
     */
    public Integer funnyStoryPop;
    /**
     * Stored as an int that is 0 until set, which isFullVersion treats as not full.
     */
    private int purview;

    public int getPurview() {
        return purview;
    }

    /**
     * Takes an Integer that is auto-unboxed into the int field, so passing null throws
     * NullPointerException instead of clearing the value.
     */
    public void setPurview(Integer purview) {
        this.purview = purview;
    }
    /**
     * True only when purview equals 1; 0 (the default), 2 or any other value returns false. For
     * example, setPurview(1) followed by isFullVersion() gives true.
     */
    public boolean isFullVersion(){
        return purview==1;
    }


    public Integer getCheckdevice() {
        return checkdevice;
    }

    public Integer getFunnyStoryPop() {
        return funnyStoryPop;
    }

    public void setFunnyStoryPop(Integer funnyStoryPop) {
        this.funnyStoryPop = funnyStoryPop;
    }

    public void setCheckdevice(Integer checkdevice) {
        this.checkdevice = checkdevice;
    }

    public void setReadWordNum(Long readWordNum) {
        this.readWordNum = readWordNum;
    }

    /**
     * May return null if never set; unboxing the result into a long would then throw.
     */
    public Long getReadWordNum() {
        return readWordNum;
    }

    public MedalTimeStandard getMedalTimeStandard() {
        return medalTimeStandard;
    }

    public void setMedalTimeStandard(MedalTimeStandard medalTimeStandard) {
        this.medalTimeStandard = medalTimeStandard;
    }

    public Integer getReadMedal() {
        return readMedal;
    }

    public void setReadMedal(Integer readMedal) {
        this.readMedal = readMedal;
    }

    public Long getReadTime() {
        return readTime;
    }

    public void setReadTime(Long readTime) {
        this.readTime = readTime;
    }

    public int getRubEarNum() {
        return rubEarNum;
    }

    public void setRubEarNum(int rubEarNum) {
        this.rubEarNum = rubEarNum;
    }

    public int getListenAndReadPop() {
        return listenAndReadPop;
    }

    public void setListenAndReadPop(int listenAndReadPop) {
        this.listenAndReadPop = listenAndReadPop;
    }

    public List<PBInfo> getUserCollectionArticle() {
        return userCollectionArticle;
    }

    public void setUserCollectionArticle(List<PBInfo> userCollectionArticle) {
        this.userCollectionArticle = userCollectionArticle;
    }

    public GrowthInfoBean getGrowthInfo() {
        return growthInfo;
    }

    public void setGrowthInfo(GrowthInfoBean growthInfo) {
        this.growthInfo = growthInfo;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public List<PBInfo> getReadHistory() {
        return readHistory;
    }

    public void setReadHistory(List<PBInfo> readHistory) {
        this.readHistory = readHistory;
    }

    public List<PBInfo> getRecommendArticles() {
        return recommendArticles;
    }

    public void setRecommendArticles(List<PBInfo> recommendArticles) {
        this.recommendArticles = recommendArticles;
    }

    public int getReviewWordNum() {
        return ReviewWordNum;
    }

    public void setReviewWordNum(int reviewWordNum) {
        ReviewWordNum = reviewWordNum;
    }

    public BabyUserInfoBean getUser() {
        return user;
    }

    public void setUser(BabyUserInfoBean user) {
        this.user = user;
    }

    /**
     * Same five int fields as KnownWordsGrow.GrowthInfo, but a separate type, and each defaults to
     * 0. It is Serializable so that a ReadFormBean with growthInfo set can still be serialized.
     */
    public static class GrowthInfoBean implements Serializable {
        private int userId;
        private int readArticleNum;
        private int knownWordNum;
        private int readWordNum;
        private int readTime;

        public int getKnownWordNum() {
            return knownWordNum;
        }

        public void setKnownWordNum(int knownWordNum) {
            this.knownWordNum = knownWordNum;
        }

        public int getReadArticleNum() {
            return readArticleNum;
        }

        public void setReadArticleNum(int readArticleNum) {
            this.readArticleNum = readArticleNum;
        }

        public int getReadTime() {
            return readTime;
        }

        public void setReadTime(int readTime) {
            this.readTime = readTime;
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
    }

}
