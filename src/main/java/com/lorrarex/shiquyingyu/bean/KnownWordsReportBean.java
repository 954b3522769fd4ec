/*
 * Data holder for a known-words report: a BabyUserInfoBean, an int ranking and knownWordNum, and a
 * list of EnglishWordBean entries. The ints default to 0 and the references to null until set.
 * Unlike KnownWordsGrow, it does not implement Serializable.
 */
package com.lorrarex.shiquyingyu.bean;

import java.util.List;

public class KnownWordsReportBean {

    private BabyUserInfoBean user;
    private int ranking;
    private int knownWordNum;
    private List<EnglishWordBean> words;

    public BabyUserInfoBean getUser() {
        return user;
    }

    public void setUser(BabyUserInfoBean user) {
        this.user = user;
    }

    public int getKnownWordNum() {
        return knownWordNum;
    }

    public void setKnownWordNum(int knownWordNum) {
        this.knownWordNum = knownWordNum;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public List<EnglishWordBean> getWords() {
        return words;
    }

    public void setWords(List<EnglishWordBean> words) {
        this.words = words;
    }
}
