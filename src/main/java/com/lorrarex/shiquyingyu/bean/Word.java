package com.lorrarex.shiquyingyu.bean;

/**
 * A word of a report: the same fields as LearnWord.
 */
public class Word extends LearnWord {
}
