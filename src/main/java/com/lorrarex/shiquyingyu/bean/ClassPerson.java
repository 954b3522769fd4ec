/*
 * Holder for a class teacher's contact details: QR code, name and WeChat account, all strings with
 * plain accessors.
 */
package com.lorrarex.shiquyingyu.bean;

/**
 * @desc 班主任Bean
 */
public class ClassPerson {
    /**
     * All three fields stay null until set, so display code should check them.
     */
    private String qrCode;//二维码
    private String teacherName;//老师
    private String wechatAccount;//微信account

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getWechatAccount() {
        return wechatAccount;
    }

    public void setWechatAccount(String wechatAccount) {
        this.wechatAccount = wechatAccount;
    }
}
