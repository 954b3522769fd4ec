package com.lorrarex.shiquyingyu.bean;

/**
 * The video of a word in NewWordList.wordVideoMap; nothing reads its content.
 */
public class videoInfo {
}
