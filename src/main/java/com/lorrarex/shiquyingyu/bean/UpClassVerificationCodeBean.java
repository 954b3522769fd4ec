/*
 * Carries two strings, qrCode and smallPostUrl, which either come from the two-argument
 * constructor or stay null until their setters run. toString wraps each value in quotes, so an
 * unset field prints as qrCode='null'.
 */
package com.lorrarex.shiquyingyu.bean;

public class UpClassVerificationCodeBean {
    private String qrCode;
    private String smallPostUrl;

    @Override
    public String toString() {
        return "UpClassVerificationCodeBean{" +
                "qrCode='" + qrCode + '\'' +
                ", smallPostUrl='" + smallPostUrl + '\'' +
                '}';
    }

    /**
     * The empty constructor lets the bean be built first and then filled field by field.
     */
    public UpClassVerificationCodeBean() {
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getSmallPostUrl() {
        return smallPostUrl;
    }

    public void setSmallPostUrl(String smallPostUrl) {
        this.smallPostUrl = smallPostUrl;
    }

    public UpClassVerificationCodeBean(String qrCode, String smallPostUrl) {
        this.qrCode = qrCode;
        this.smallPostUrl = smallPostUrl;
    }
}
