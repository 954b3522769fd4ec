/*
 * Describes one entry of the voice message list: ids, display strings, an unread count, int status
 * codes and a list of SingleVoiceMessage records. Every field has a plain getter and setter with
 * no checks, and only controlStatus starts at a value other than the Java default.
 */
package com.lorrarex.shiquyingyu.bean;

import java.util.List;

public class VoiceMessageListBean {
    private int id;
    private String nickName;
    private String title;
    private String cover;
    private int soundRecordId;
    private int reporting;
    /**
     * theStatus is a bare int, so any value is stored and no range check is made here.
     */
    private int theStatus;//免费，有限
    private String soundRecordCreatTime;
    /**
     * Per-entry count read 0 until set, and kept apart from the list-level unReadNumAll in
     * VoiceMessageList.
     */
    private int unReadNum;

    /**
     * Starting at -1 rather than 0 means an entry whose status was never set is distinguishable
     * from one set to 0 or 1. Code that branches on this value therefore meets three cases: -1
     * when unset, plus 0 and 1.
     */
    private int controlStatus=-1;//控制是否是出售状态，0只试听，1购买
    /**
     * Null until set, and the setter keeps the caller's list reference rather than a copy.
     */
    private List<SingleVoiceMessage> voiceMessageRecordV2List;

    public void setControlStatus(int controlStatus) {
        this.controlStatus = controlStatus;
    }

    public int getControlStatus() {
        return controlStatus;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public String getSoundRecordCreatTime() {
        return soundRecordCreatTime;
    }

    public void setSoundRecordCreatTime(String soundRecordCreatTime) {
        this.soundRecordCreatTime = soundRecordCreatTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getSoundRecordId() {
        return soundRecordId;
    }

    public void setSoundRecordId(int soundRecordId) {
        this.soundRecordId = soundRecordId;
    }

    public int getReporting() {
        return reporting;
    }

    public void setReporting(int reporting) {
        this.reporting = reporting;
    }

    public int getTheStatus() {
        return theStatus;
    }

    public void setTheStatus(int theStatus) {
        this.theStatus = theStatus;
    }

    public List<SingleVoiceMessage> getVoiceMessageRecordV2List() {
        return voiceMessageRecordV2List;
    }

    public void setVoiceMessageRecordV2List(List<SingleVoiceMessage> voiceMessageRecordV2List) {
        this.voiceMessageRecordV2List = voiceMessageRecordV2List;
    }
}
