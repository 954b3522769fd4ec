/*
 * Holds an isAnnualCourse flag that is false until set, plus an alertContent string. The flag's
 * accessors drop its is prefix, giving isAnnualCourse and setAnnualCourse.
 */
package com.lorrarex.shiquyingyu.bean;

public class ZhongWenVipResponse {

    private boolean isAnnualCourse;

    public boolean isAnnualCourse() {
        return isAnnualCourse;
    }

    public void setAnnualCourse(boolean annualCourse) {
        isAnnualCourse = annualCourse;
    }

    private String alertContent;

    public String getAlertContent() {
        return alertContent;
    }

    public void setAlertContent(String alertContent) {
        this.alertContent = alertContent;
    }
}
