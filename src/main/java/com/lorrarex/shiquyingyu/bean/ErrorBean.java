/*
 * Holder for an error-log upload: current time, course end time, sid and phone, all strings with a
 * plain getter and setter and null until set.
 */
package com.lorrarex.shiquyingyu.bean;

/**
 * @Description: 错误日志上传的Bean
 */
public class ErrorBean {
    /**
     * The times are kept as text, and no format is enforced here.
     */
    private String nowTime;
    private String courseEndTime;
    private String sid;
    private String phone;

    public String getNowTime() {
        return nowTime;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public String getCourseEndTime() {
        return courseEndTime;
    }

    public void setCourseEndTime(String courseEndTime) {
        this.courseEndTime = courseEndTime;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }
}
