/*
 * Holder for a coach-read report: a count, a channel link, a list of Word entries and one UserRank
 * with the user's ranking details. Fields are declared between the accessors, but each accessor
 * pairs one-to-one with its field.
 */
package com.lorrarex.shiquyingyu.bean;

import java.util.List;

public class CoachReadReport {
    private int countCoachRead;

    public int getCountCoachRead() {
        return countCoachRead;
    }

    public void setCountCoachRead(int countCoachRead) {
        this.countCoachRead = countCoachRead;
    }

    public String getChannelLink() {
        return channelLink;
    }

    public void setChannelLink(String channelLink) {
        this.channelLink = channelLink;
    }

    private String channelLink;
    /**
     * Null until set; the getter hands back the stored list itself.
     */
    private List<Word> words;

    public List<Word> getWords() {
        return words;
    }

    public void setWords(List<Word> words) {
        this.words = words;
    }

    public UserRank getUserRank() {
        return userRank;
    }

    public void setUserRank(UserRank userRank) {
        this.userRank = userRank;
    }

    private UserRank userRank;

    /**
     * Non-static inner class, so each UserRank carries a reference to an enclosing CoachReadReport
     * and must be built through one, e.g. report.new UserRank().
     */
    public class UserRank {
        private String lableState;
        private String nickName;
        private String recomState;
        /**
         * ranking and knowWordNum are strings, so numeric comparison needs parsing.
         */
        private String ranking;
        private String knowWordNum;
        /**
         * Package-private with no modifier, unlike the other fields, yet also exposed through
         * getAge and setAge.
         */
        int age;

        public String getLableState() {
            return lableState;
        }

        public void setLableState(String lableState) {
            this.lableState = lableState;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getRecomState() {
            return recomState;
        }

        public void setRecomState(String recomState) {
            this.recomState = recomState;
        }

        public String getRanking() {
            return ranking;
        }

        public void setRanking(String ranking) {
            this.ranking = ranking;
        }

        public String getKnowWordNum() {
            return knowWordNum;
        }

        public void setKnowWordNum(String knowWordNum) {
            this.knowWordNum = knowWordNum;
        }

        public String getUselableState() {
            return uselableState;
        }

        public void setUselableState(String uselableState) {
            this.uselableState = uselableState;
        }

        /**
         * Separate from lableState; each has its own accessor pair.
         */
        private String uselableState;

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }
    }
}
