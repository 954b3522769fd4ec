/*
 * Serializable container pairing a GrowthInfo snapshot of integer totals with a GrowthCurve of
 * per-entry lists. Both parts are set independently and stay null until assigned. The nested
 * classes also implement Serializable, so the whole object can be written with Java serialization,
 * provided the supplied list implementations are serializable too.
 */
package com.lorrarex.shiquyingyu.bean;

import java.io.Serializable;
import java.util.List;

public class KnownWordsGrow implements Serializable {

    private GrowthInfo growthInfo;
    private GrowthCurve growthCurve;

    public GrowthInfo getGrowthInfo() {
        return growthInfo;
    }

    public void setGrowthInfo(GrowthInfo growthInfo) {
        this.growthInfo = growthInfo;
    }

    public GrowthCurve getGrowthCurve() {
        return growthCurve;
    }

    public void setGrowthCurve(GrowthCurve growthCurve) {
        this.growthCurve = growthCurve;
    }

    /**
     * Five int totals that default to 0 when unset. ReadFormBean.GrowthInfoBean has the same five
     * fields, but the two are separate types and cannot be used in place of each other.
     */
    public static class GrowthInfo implements Serializable {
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

    /**
     * Holds four lists that the class does not tie together. Nothing checks their lengths, so code
     * that pairs readDates with the numeric lists by index must compare sizes itself. The setters
     * store the given list reference.
     */
    public static class GrowthCurve implements Serializable {
        private List<Integer> readTimes;
        private List<Integer> readWordNums;
        private List<String> readDates;
        private List<Integer> knownWordNums;

        public List<Integer> getKnownWordNums() {
            return knownWordNums;
        }

        public void setKnownWordNums(List<Integer> knownWordNums) {
            this.knownWordNums = knownWordNums;
        }

        public List<String> getReadDates() {
            return readDates;
        }

        public void setReadDates(List<String> readDates) {
            this.readDates = readDates;
        }

        public List<Integer> getReadTimes() {
            return readTimes;
        }

        public void setReadTimes(List<Integer> readTimes) {
            this.readTimes = readTimes;
        }

        public List<Integer> getReadWordNums() {
            return readWordNums;
        }

        public void setReadWordNums(List<Integer> readWordNums) {
            this.readWordNums = readWordNums;
        }
    }
}
