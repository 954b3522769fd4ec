/*
 * Serializable pair of strings for one question, its audio and its text, each null until set and
 * stored without checks.
 */
package com.lorrarex.shiquyingyu.bean;

import java.io.Serializable;

public class QuestionBean implements Serializable {

    private String audio;
    private String question;

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
