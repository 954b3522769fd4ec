package com.lorrarex.shiquyingyu.bean;

/**
 * A known word of the vocabulary report: the same fields as LearnWord.
 */
public class EnglishWordBean extends LearnWord {
}
