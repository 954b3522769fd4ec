/*
 * Plain holder of one logged-in account, made only of String fields, each with a getter and setter
 * pair and no checks.
 */
package com.lorrarex.shiquyingyu.bean;

/**
 * An account that has logged in on this device (kept as JSON by LoginAccountManager).
 */
public class LoginAccount {

    private String sid;
    /**
     * Unlike the int ids of the other beans, this id is a String, so two ids are compared with
     * equals, not ==.
     */
    private String id;
    private String phone;
    private String nickname;
    private String headImgUrl;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }
}
