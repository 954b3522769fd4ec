/*
 * Holds a channel count and two lists of NotPayUser entries, channelList and mineList. Each
 * NotPayUser stores display fields, while setMine derives state and remark from receiveState and
 * endTime, so those two must be set before setMine for the result to reflect them. getEndTime
 * shows "/" for a missing end time.
 */
package com.lorrarex.shiquyingyu.bean;

import cn.drarolix.util.YUtils;

import java.util.Date;
import java.util.List;

public class InvitedUserList {
    private int channelForNum;
    private List<NotPayUser> channelList;
    private List<NotPayUser> mineList;

    public int getChannelForNum() {
        return channelForNum;
    }

    public void setChannelForNum(int channelForNum) {
        this.channelForNum = channelForNum;
    }

    public List<NotPayUser> getChannelList() {
        return channelList;
    }

    public void setChannelList(List<NotPayUser> channelList) {
        this.channelList = channelList;
    }

    public List<NotPayUser> getMineList() {
        return mineList;
    }

    public void setMineList(List<NotPayUser> mineList) {
        this.mineList = mineList;
    }

    public static class NotPayUser {
        private String headImgUrl;
        private String nickName;
        private int groupState;
        private int receiveState;
        private String endTime;
        private String state;
        private String remark;
        private boolean isMine;

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getGroupState() {
            return groupState;
        }

        public void setGroupState(int groupState) {
            this.groupState = groupState;
        }

        public int getReceiveState() {
            return receiveState;
        }

        public void setReceiveState(int receiveState) {
            this.receiveState = receiveState;
        }

        /**
         * Returns "/" for a null or empty endTime; the stored field itself is left unchanged.
         */
        public String getEndTime() {
            if (endTime == null || endTime.length() == 0)
                return "/";
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public boolean isMine() {
            return isMine;
        }

        /**
         * Overwrites state and remark, so later setState or setRemark calls replace the derived
         * text. With defaults (receiveState 0, for example), a non-mine entry ends as "未领畅读卡".
         */
        public void setMine(boolean mine) {
            isMine = mine;
            if (mine) {
                remark = "不计算奖励";
                state = "自己";
            } else {
                remark = "/";
                // Only receiveState 1 with an endTime longer than one character reaches the date
                // check; receiveState 1 with a null endTime still falls through to the fallback.
                if (receiveState == 1) {
                    if (endTime != null && endTime.length() > 1) {
                        // endTime goes through YUtils.stringDateToDate with the pattern
                        // "yyyy-MM-dd HH:mm:ss" and is compared to now; a strictly later end gives
                        // "体验卡", and an equal or earlier one gives "体验卡过期".
                        if (YUtils.stringDateToDate(endTime, "yyyy-MM-dd HH:mm:ss").after(new Date())) {
                            state = "体验卡";
                        }else{
                            state = "体验卡过期";
                        }
                        // Returns early so the fallback below does not overwrite the state just
                        // chosen.
                        return;
                    }
                }
                state = "未领畅读卡";
            }
        }
    }
}
