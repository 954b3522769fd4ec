package com.lorrarex.shiquyingyu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing this object also serializes its lists, so LearnWord elements must be Serializable as
 * well.
 */
public class LearnWordBean implements Serializable {
    private List<LearnWord> obfuscations;
    private List<LearnWord> word;

    public List<LearnWord> getObfuscations() {
        return obfuscations;
    }

    public void setObfuscations(List<LearnWord> obfuscations) {
        this.obfuscations = obfuscations;
    }

    public List<LearnWord> getWord() {
        return word;
    }

    public void setWord(List<LearnWord> word) {
        this.word = word;
    }
}
