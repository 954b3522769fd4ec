/*
 * Reports taps on an essay word or on the space between words.
 */
package com.lorrarex.shiquyingyu.manager;

/**
 * @description：点击作文每个单词对外的监听器
 */
public interface ClickWordListener {

    void onClickWord(String word);//点击单词

    void onClickEmpty();//点击空隙
}
