/*
 * Pairs a BabyUserInfoBean with a nested WordTestBean, which holds an int progress, a list of
 * Integer knownIds and a list of TestWordBean words. The class only stores these references and
 * does not check that knownIds refer to entries in words.
 */
package com.lorrarex.shiquyingyu.bean;

import java.util.List;

public class TestFormBean {

    private WordTestBean wordTest;
    private BabyUserInfoBean user;

    public BabyUserInfoBean getUser() {
        return user;
    }

    public void setUser(BabyUserInfoBean user) {
        this.user = user;
    }

    public WordTestBean getWordTest() {
        return wordTest;
    }

    public void setWordTest(WordTestBean wordTest) {
        this.wordTest = wordTest;
    }

    /**
     * progress is an int defaulting to 0; both lists are null until set and are stored by
     * reference.
     */
    public static class WordTestBean {
        private int progress;
        private List<Integer> knownIds;
        private List<TestWordBean> words;

        public List<Integer> getKnownIds() {
            return knownIds;
        }

        public void setKnownIds(List<Integer> knownIds) {
            this.knownIds = knownIds;
        }

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public List<TestWordBean> getWords() {
            return words;
        }

        public void setWords(List<TestWordBean> words) {
            this.words = words;
        }

    }
}
