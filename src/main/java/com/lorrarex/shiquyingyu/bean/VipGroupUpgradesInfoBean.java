/*
 * Plain holder of one offer, each field behind a getter and setter pair with no checks; the times
 * stay text and are not parsed here.
 */
package com.lorrarex.shiquyingyu.bean;

/**
 * A class-upgrade offer (popup); times are "yyyy-MM-dd HH:mm:ss".
 */
public class VipGroupUpgradesInfoBean {

    private int id;
    /**
     * An int flag, not a boolean, so any value is stored as given.
     */
    private int isUpgrades;
    private String startTime;
    /**
     * Nothing here checks that endTime falls after startTime.
     */
    private String endTime;
    private String content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsUpgrades() {
        return isUpgrades;
    }

    public void setIsUpgrades(int isUpgrades) {
        this.isUpgrades = isUpgrades;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
