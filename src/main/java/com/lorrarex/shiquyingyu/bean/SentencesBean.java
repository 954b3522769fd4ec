/*
 * Serializable holder of one token of a page: its text, its meaning, audio strings, a state string
 * and a time span, each behind a getter and setter pair with no checks.
 */
package com.lorrarex.shiquyingyu.bean;

import java.io.Serializable;

/**
 * One word (or punctuation, id -1) of a page, with its timing in the page audio (units of 10 ms).
 */
public class SentencesBean implements Serializable {

    private int id;
    private String word;
    /**
     * paraphrase, paraphraseVideo and pronunciation use the same names as LearnWord's fields, but
     * this class does not extend it, so a LearnWord is not accepted where a SentencesBean is
     * expected.
     */
    private String paraphrase;
    private String paraphraseVideo;
    private String pronunciation;
    /**
     * Free text; no fixed set of values is enforced here.
     */
    private String state;
    private int wordBg;
    /**
     * With the 10 ms unit, wordBg 150 and wordEd 230 span 1.5 s to 2.3 s of the page audio;
     * nothing here checks that wordEd is not below wordBg.
     */
    private int wordEd;
    private boolean click;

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

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getWordBg() {
        return wordBg;
    }

    public void setWordBg(int wordBg) {
        this.wordBg = wordBg;
    }

    public int getWordEd() {
        return wordEd;
    }

    public void setWordEd(int wordEd) {
        this.wordEd = wordEd;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public static class PhonicsDTODTO implements Serializable {
        public static class PhoneticSplitDTO implements Serializable {
        }
    }
}
