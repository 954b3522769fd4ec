/*
 * Wraps one ArrayList of ThirdLevelThirdBean entries. The setter keeps the caller's list
 * reference, so later changes to that list show through the getter, and it stays null until set.
 */
package com.lorrarex.shiquyingyu.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ThirdLevelSecondBean implements Serializable {


    private ArrayList<ThirdLevelThirdBean> wordCoinStatusArray;

    public ArrayList<ThirdLevelThirdBean> getWordCoinStatusArray() {
        return wordCoinStatusArray;
    }

    public void setWordCoinStatusArray(ArrayList<ThirdLevelThirdBean> wordCoinStatusArray) {
        this.wordCoinStatusArray = wordCoinStatusArray;
    }
}
