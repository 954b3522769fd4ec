package com.lorrarex.shiquyingyu.bean;

/**
 * A word of a sentence with its start and end index in the text.
 */
public class WordInfo {

    private int start;
    private int end;
    private String word;

    public void setStart(int start) {
        this.start = start;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
