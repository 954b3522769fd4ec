package com.lorrarex.shiquyingyu.bean;

public class CommunityList {

    /**
     * A work of the older community grid: CommunityProgresserList.Community plus the time-zone time,
     * the user's own likes and the recording id.
     */
    public static class Community extends CommunityProgresserList.Community {
        private boolean needTransTimeZoneShowTime;
        private String timeZoneShowTime;
        private int mePraiseCount;
        private int soundRecordId;

        public boolean isNeedTransTimeZoneShowTime() {
            return needTransTimeZoneShowTime;
        }

        public String getTimeZoneShowTime() {
            return timeZoneShowTime;
        }

        public int getMePraiseCount() {
            return mePraiseCount;
        }

        public void setMePraiseCount(int mePraiseCount) {
            this.mePraiseCount = mePraiseCount;
        }

        public int getSoundRecordId() {
            return soundRecordId;
        }
    }
}
