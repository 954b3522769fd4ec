/*
 * Plain data holder for an article list response: counters, a growth record, more and recommended
 * items, a featured child article, reading history and an image alert, each with a plain getter
 * and setter. Unset fields keep Java defaults (0, false or null). Getters return the stored object
 * or list itself, so changes made through a returned list show in this bean.
 */
package com.lorrarex.shiquyingyu.bean;

import java.util.List;

public class AirticleListBean {

    /**
     * The numeric counters below default to 0 when never set, so 0 cannot be told apart from a
     * missing value.
     */
    private int readTestNum;
    private int reviewwordcount;
    private int progress;
    private int restTime;
    /**
     * endTime is kept as text; no parsing happens here.
     */
    private String endTime;
    private GrowRecordBean growRecord;
    private boolean hasMore;
    /**
     * more and recommends share the element type More; both stay null until set, so callers need a
     * null check.
     */
    private List<More> more;
    private Article childArticle;
    /**
     * Holds the same element type as childArticle, which is a single Article.
     */
    private List<Article> readhistoryarticleList;
    /**
     * Read through getHasFascinate rather than an is-prefixed getter, as is hasMore.
     */
    private boolean hasFascinate;
    private List<More> recommends;
    /**
     * Stored as an int rather than a boolean, so callers compare values themselves.
     */
    private int alertVideo;
    private AlertImageCollect alertImageCollect;
    /**
     * Nested UserInfoBean; null until set.
     */
    private UserInfoBean userInfo;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public int getReadTestNum() {
        return readTestNum;
    }

    public void setReadTestNum(int readTestNum) {
        this.readTestNum = readTestNum;
    }

    public int getReviewwordcount() {
        return reviewwordcount;
    }

    public void setReviewwordcount(int reviewwordcount) {
        this.reviewwordcount = reviewwordcount;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getRestTime() {
        return restTime;
    }

    public void setRestTime(int restTime) {
        this.restTime = restTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public GrowRecordBean getGrowRecord() {
        return growRecord;
    }

    public void setGrowRecord(GrowRecordBean growRecord) {
        this.growRecord = growRecord;
    }

    public boolean getHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public List<More> getMore() {
        return more;
    }

    public void setMore(List<More> more) {
        this.more = more;
    }

    public Article getChildArticle() {
        return childArticle;
    }

    public void setChildArticle(Article childArticle) {
        this.childArticle = childArticle;
    }

    public List<Article> getReadhistoryarticleList() {
        return readhistoryarticleList;
    }

    public void setReadhistoryarticleList(List<Article> readhistoryarticleList) {
        this.readhistoryarticleList = readhistoryarticleList;
    }

    public boolean getHasFascinate() {
        return hasFascinate;
    }

    public void setHasFascinate(boolean hasFascinate) {
        this.hasFascinate = hasFascinate;
    }

    public List<More> getRecommends() {
        return recommends;
    }

    public void setRecommends(List<More> recommends) {
        this.recommends = recommends;
    }

    public int getAlertVideo() {
        return alertVideo;
    }

    public void setAlertVideo(int alertVideo) {
        this.alertVideo = alertVideo;
    }

    public AlertImageCollect getAlertImageCollect() {
        return alertImageCollect;
    }

    public void setAlertImageCollect(AlertImageCollect alertImageCollect) {
        this.alertImageCollect = alertImageCollect;
    }

    /**
     * Nested static holder for an image alert: two image URLs, a segment number, a remaining time
     * and a last-image flag.
     */
    public static class AlertImageCollect {
        private String userImageUrl;
        private String imageUrl;
        /**
         * segment and surplusTime default to 0 when never set.
         */
        private int segment;
        private int surplusTime;
        private boolean lastImg;

        public String getUserImageUrl() {
            return userImageUrl;
        }

        public void setUserImageUrl(String userImageUrl) {
            this.userImageUrl = userImageUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getSegment() {
            return segment;
        }

        public void setSegment(int segment) {
            this.segment = segment;
        }

        public int getSurplusTime() {
            return surplusTime;
        }

        public void setSurplusTime(int surplusTime) {
            this.surplusTime = surplusTime;
        }

        public boolean getLastImg() {
            return lastImg;
        }

        public void setLastImg(boolean lastImg) {
            this.lastImg = lastImg;
        }
    }

    /**
     * Nested static holder for growth figures; readTime is an int while the two word counts are
     * strings.
     */
    public static class GrowRecordBean {
        private int readTime;//阅读时长
        /**
         * Held as text, so any arithmetic on it needs parsing first.
         */
        private String readWordNum;//读了多少单词
        private String allKnownWord;//目前认识的单词（已知单词）

        public int getReadTime() {
            return readTime;
        }

        public void setReadTime(int readTime) {
            this.readTime = readTime;
        }

        public String getReadWordNum() {
            return readWordNum;
        }

        public void setReadWordNum(String readWordNum) {
            this.readWordNum = readWordNum;
        }

        public String getAllKnownWord() {
            return allKnownWord;
        }

        public void setAllKnownWord(String allKnownWord) {
            this.allKnownWord = allKnownWord;
        }
    }
}
