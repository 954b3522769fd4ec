/*
 * Holds a report made of a channel link string, a list of Word entries and one UserRank record.
 * Every value is stored and returned as given; words is declared after the accessors that use it,
 * which Java allows for fields.
 */
package com.lorrarex.shiquyingyu.bean;

import java.util.List;

public class WordsReport {
    //历史渠道链接
    private String channelLink;
    //好友排名信息
    private UserRank userRank;
    public String getChannelLink() {
        return channelLink;
    }

    public void setChannelLink(String channelLink) {
        this.channelLink = channelLink;
    }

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

    /**
     * Null until setWords runs, and the setter stores the caller's list reference.
     */
    private List<Word> words;

    /**
     * UserRank is an inner class, not static, so each instance is tied to an enclosing WordsReport
     * and is created through one, as in report.new UserRank().
     */
    public class UserRank {
        private String lableState;

        public String getLableState() {
            return lableState;
        }

        public void setLableState(String lableState) {
            this.lableState = lableState;
        }

        private String nickName;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        private String recomState;

        public String getRecomState() {
            return recomState;
        }

        public void setRecomState(String recomState) {
            this.recomState = recomState;
        }

        /**
         * ranking and knowWordNum are Strings, so no numeric parsing or range check happens here.
         */
        private String ranking;

        public String getRanking() {
            return ranking;
        }

        public void setRanking(String ranking) {
            this.ranking = ranking;
        }

        private String knowWordNum;

        public String getKnowWordNum() {
            return knowWordNum;
        }

        public void setKnowWordNum(String knowWordNum) {
            this.knowWordNum = knowWordNum;
        }

        private String uselableState;

        public String getUselableState() {
            return uselableState;
        }

        public void setUselableState(String uselableState) {
            this.uselableState = uselableState;
        }

        /**
         * age has no access modifier, unlike the private fields beside it, so code in the same
         * package can read and write it directly as well as through getAge and setAge.
         */
        int age;

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }
    }
}
