/*
 * Two-level holder: EventBean says how and for which activity an event is shown, along with its
 * audio, and the nested ActivityBean holds the title, images and detail link of that activity.
 * activityId and activity.id are separate fields, and nothing here keeps them equal.
 */
package com.lorrarex.shiquyingyu.bean;

/**
 * A user activity (event) of the home page: shown as banner, dialog or both (showType 0 both, 1 dialog,
 * else banner).
 */
public class EventBean {

    /**
     * Stored as a plain int with no range check, so a value such as 2 or -1 reaches callers
     * unchanged.
     */
    private int showType;
    private int activityId;
    private String audioUrl;
    /**
     * Null until setActivity is called, so a reader of getActivity must allow for a missing
     * activity.
     */
    private ActivityBean activity;

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public ActivityBean getActivity() {
        return activity;
    }

    public void setActivity(ActivityBean activity) {
        this.activity = activity;
    }

    /**
     * Static nested, so it can be created without an outer EventBean.
     */
    public static class ActivityBean {
        private int id;
        private String title;
        private String bannerImg;
        private String ejectImg;//弹窗图
        private String detail;//详情页url

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBannerImg() {
            return bannerImg;
        }

        public void setBannerImg(String bannerImg) {
            this.bannerImg = bannerImg;
        }

        public String getEjectImg() {
            return ejectImg;
        }

        public void setEjectImg(String ejectImg) {
            this.ejectImg = ejectImg;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }
    }
}
