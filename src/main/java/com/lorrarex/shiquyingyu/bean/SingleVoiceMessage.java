/*
 * Plain holder of one voice message of a thread, each field behind a getter and setter pair with
 * no checks. Besides the sender's head image, it keeps the teacher's name and head image, and it
 * holds the audio both as one string and as a list.
 */
package com.lorrarex.shiquyingyu.bean;

import java.util.ArrayList;

/**
 * One voice message of a thread: userType 1 from the teacher, 0 from the user. playing is kept on the
 * device only.
 */
public class SingleVoiceMessage {

    private int id;
    /**
     * Any int is accepted, so values other than 0 and 1 reach callers unchanged.
     */
    private int userType;
    private String createTime;//yyyy-MM-dd HH:mm:ss
    private String headImgUrl;
    private String teacherName;
    private String teacherHeadImgUrl;
    /**
     * An int flag rather than a boolean, so the bean accepts any value.
     */
    private int isRead;
    private String sound;
    /**
     * Declared as ArrayList, not List, so setSoundListObj takes only that class. sound and
     * soundListObj are set separately, and neither fills the other.
     */
    private ArrayList<String> soundListObj;
    /**
     * A new object starts with false unless something sets it.
     */
    private boolean playing;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherHeadImgUrl() {
        return teacherHeadImgUrl;
    }

    public void setTeacherHeadImgUrl(String teacherHeadImgUrl) {
        this.teacherHeadImgUrl = teacherHeadImgUrl;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public ArrayList<String> getSoundListObj() {
        return soundListObj;
    }

    public void setSoundListObj(ArrayList<String> soundListObj) {
        this.soundListObj = soundListObj;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
