package com.lorrarex.shiquyingyu.bean;

/**
 * A word of the vocabulary test: the same fields as LearnWord.
 */
public class TestWordBean extends LearnWord {
}
