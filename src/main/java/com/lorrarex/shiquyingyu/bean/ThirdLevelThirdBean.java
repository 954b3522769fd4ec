/*
 * Pairs two int values, wordCoinNum and wordId, with plain accessors. Both read 0 until set, and
 * Serializable lets lists of them serialize.
 */
package com.lorrarex.shiquyingyu.bean;

import java.io.Serializable;

public class ThirdLevelThirdBean implements Serializable {


    private int wordCoinNum;
    private int wordId;

    public int getWordCoinNum() {
        return wordCoinNum;
    }

    public void setWordCoinNum(int wordCoinNum) {
        this.wordCoinNum = wordCoinNum;
    }

    public int getWordId() {
        return wordId;
    }

    public void setWordId(int wordId) {
        this.wordId = wordId;
    }
}
