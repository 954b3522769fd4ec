/*
 * Data holder for popup settings: an int isPopup, an int hoursToStart, a teacherName and three
 * other string fields, qrCode, qrCodeSquare and smallPostUrl. The ints default to 0 and the
 * strings to null until set. Nothing here validates the strings or interprets the numbers.
 */
package com.lorrarex.shiquyingyu.bean;

public class TeacherPopupBean {
    /**
     * Stored as an int rather than a boolean, so any value can be set; this class only stores it
     * and gives no meaning to particular values.
     */
    private int isPopup;

    private String teacherName;

    private String qrCode;

    private String qrCodeSquare;

    private String smallPostUrl;

    private int hoursToStart;

    public int getIsPopup() {
        return isPopup;
    }

    public void setIsPopup(int isPopup) {
        this.isPopup = isPopup;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getQrCodeSquare() {
        return qrCodeSquare;
    }

    public void setQrCodeSquare(String qrCodeSquare) {
        this.qrCodeSquare = qrCodeSquare;
    }

    public String getSmallPostUrl() {
        return smallPostUrl;
    }

    public void setSmallPostUrl(String smallPostUrl) {
        this.smallPostUrl = smallPostUrl;
    }

    public int getHoursToStart() {
        return hoursToStart;
    }

    public void setHoursToStart(int hoursToStart) {
        this.hoursToStart = hoursToStart;
    }
}
