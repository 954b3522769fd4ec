/*
 * Serializable holder for one article's content: an illustration path, a main audio path, three
 * Chinese audio paths and per-sentence audio entries, each with a getter and setter.
 */
package com.lorrarex.shiquyingyu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets instances go into an Intent or Bundle as a Serializable extra;
 * for that to work, the SentencesBean elements must also be serializable.
 */
public class ArticleContentBean implements Serializable {
    /**
     * 插图
     */
    private String illustration;

    /**
     * 音频路径
     */
    private String audio;

    private String chineseAudio;    //中文音频路径

    /**
     * The two numbered variants sit beside chineseAudio as separate paths, and nothing here picks
     * between them.
     */
    private String chineseAudioNewOne;    //中文音频路径一期

    private String chineseAudioNewTwo;    //中文音频路径二期

    /**
     * 每句音频路径
     */
    private List<SentencesBean> sentences;

    public String getChineseAudioNewTwo() {
        return chineseAudioNewTwo;
    }

    public void setChineseAudioNewTwo(String chineseAudioNewTwo) {
        this.chineseAudioNewTwo = chineseAudioNewTwo;
    }

    public String getChineseAudioNewOne() {
        return chineseAudioNewOne;
    }

    public void setChineseAudioNewOne(String chineseAudioNewOne) {
        this.chineseAudioNewOne = chineseAudioNewOne;
    }

    public String getIllustration() {
        return illustration;
    }

    public void setIllustration(String illustration) {
        this.illustration = illustration;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getChineseAudio() {
        return chineseAudio;
    }

    public void setChineseAudio(String chineseAudio) {
        this.chineseAudio = chineseAudio;
    }

    public List<SentencesBean> getSentences() {
        return sentences;
    }

    public void setSentences(List<SentencesBean> sentences) {
        this.sentences = sentences;
    }
}
