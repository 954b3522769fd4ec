/*
 * Serializable base whose fields EnglishWordBean, TestWordBean and Word inherit without adding
 * any, so a field added or renamed here changes all three. Every member is a plain getter and
 * setter pair with no checks, and strings stay null and id stays 0 until set.
 */
package com.lorrarex.shiquyingyu.bean;

import java.io.Serializable;

/**
 * A word with its meaning, picture and audio.
 */
public class LearnWord implements Serializable {

    private int id;
    private String word;
    private String paraphrase;//释义
    /**
     * paraphrasePicture, paraphraseVideo and pronunciation are independent strings, so any of them
     * may be null while the word is set.
     */
    private String paraphrasePicture;
    private String paraphraseVideo;//释义音频
    private String pronunciation;//发音音频

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getParaphrase() {
        return paraphrase;
    }

    public void setParaphrase(String paraphrase) {
        this.paraphrase = paraphrase;
    }

    public String getParaphrasePicture() {
        return paraphrasePicture;
    }

    public void setParaphrasePicture(String paraphrasePicture) {
        this.paraphrasePicture = paraphrasePicture;
    }

    public String getParaphraseVideo() {
        return paraphraseVideo;
    }

    public void setParaphraseVideo(String paraphraseVideo) {
        this.paraphraseVideo = paraphraseVideo;
    }

    public String getPronunciation() {
        return pronunciation;
    }

    public void setPronunciation(String pronunciation) {
        this.pronunciation = pronunciation;
    }
}
