/*
 * Data holder for five string fields, filled either through the no-argument constructor plus
 * setters or all at once through the five-argument constructor. toString lists every field, which
 * makes it usable for logging.
 */
package com.lorrarex.shiquyingyu.bean;

public class TeacherWechatInfoBean {
    private String wechatAccount;//老师微信号
    private String qrCode;//二维码url
    private String text;//老师添加备注
    private String title;//弹框标题
    private String smartQrCode;


    public TeacherWechatInfoBean() {
    }

    /**
     * Arguments are assigned in declaration order. Because all five are String, swapping qrCode
     * and smartQrCode at a call site still compiles.
     */
    public TeacherWechatInfoBean(String wechatAccount, String qrCode, String text, String title, String smartQrCode) {
        this.wechatAccount = wechatAccount;
        this.qrCode = qrCode;
        this.text = text;
        this.title = title;
        this.smartQrCode = smartQrCode;
    }

    public String getWechatAccount() {
        return wechatAccount;
    }

    public void setWechatAccount(String wechatAccount) {
        this.wechatAccount = wechatAccount;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSmartQrCode() {
        return smartQrCode;
    }
    /**
     * Sets smartQrCode; apart from the five-argument constructor, this is the only way to change
     * that field.
     */
    public void setSmartQrcode(String smartQrCode){
        this.smartQrCode=smartQrCode;
    }

    /**
     * Wraps each value in single quotes; a null field prints as 'null'.
     */
    @Override
    public String toString() {
        return "TeacherWechatInfoBean{" +
                "wechatAccount='" + wechatAccount + '\'' +
                ", qrCode='" + qrCode + '\'' +
                ", text='" + text + '\'' +
                ", title='" + title + '\'' +
                ", smartQrCode='" + smartQrCode + '\'' +
                '}';
    }
}
