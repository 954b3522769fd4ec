/*
 * One page of results: hasNextPage is the page's only paging signal, since it carries no page
 * number or total, and list holds the works, each a Community. Community is a static nested plain
 * holder of one work's author, book and like data. CommunityList.Community extends it, so every
 * field and accessor here is inherited there.
 */
package com.lorrarex.shiquyingyu.bean;

import java.util.List;

/**
 * One page of the community works wall (recording/communityList).
 */
public class CommunityProgresserList {

    private boolean hasNextPage;
    /**
     * Stays null until setList is called, and getList returns the stored list itself, not a copy.
     */
    private List<Community> list;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public List<Community> getList() {
        return list;
    }

    public void setList(List<Community> list) {
        this.list = list;
    }

    public static class Community {
        private int id;//recordingId
        private int userId;
        private int articleId;
        private String nickName;
        /**
         * Kept as a String, so it is shown as given, and comparing ages needs parsing first.
         */
        private String age;
        private String title;
        /**
         * Shown as sent; CommunityList.Community adds timeZoneShowTime and a flag beside it rather
         * than changing this value.
         */
        private String showTime;
        private String headImgUrl;
        private String cover;
        /**
         * Separate from mePraiseCount in CommunityList.Community; each has its own setter, so
         * updating one leaves the other as it was.
         */
        private int praiseCount;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getArticleId() {
            return articleId;
        }

        public void setArticleId(int articleId) {
            this.articleId = articleId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getShowTime() {
            return showTime;
        }

        public void setShowTime(String showTime) {
            this.showTime = showTime;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        public void setPraiseCount(int praiseCount) {
            this.praiseCount = praiseCount;
        }
    }
}
