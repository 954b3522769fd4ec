/*
 * A serializable bean for the child's profile, so it can be put in an Intent or Bundle. The
 * setters fill the fields. An absent key leaves an int at 0 and a string at null, so id, sex, coin
 * and pause cannot tell a real 0 from a missing value. Age, birthday and course end time arrive as
 * text, not numbers.
 */
package com.lorrarex.shiquyingyu.bean;

import java.io.Serializable;

/**
 * The child's profile as the server sends it (user/getDetail, and the user of homePage/all and the reports).
 */
public class BabyUserInfoBean implements Serializable {

    private int id;
    private String nickName;
    private String headImgUrl;
    private String birthday;
    private int sex;//2 女
    /**
     * Age is kept as text, not converted to a number.
     */
    private String age;
    private String courseEndTime;//yyyy-MM-dd HH:mm:ss
    private String phoneNumber;
    private int coin;
    private int pause;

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

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * Only the value 2 is named by the field note; the code gives no meaning to any other value.
     */
    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getCourseEndTime() {
        // The time is raw text. Callers must parse it with the pattern noted at the field.
        return courseEndTime;
    }

    public void setCourseEndTime(String courseEndTime) {
        this.courseEndTime = courseEndTime;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getPause() {
        return pause;
    }

    public void setPause(int pause) {
        this.pause = pause;
    }
}
