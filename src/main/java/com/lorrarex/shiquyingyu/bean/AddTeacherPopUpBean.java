package com.lorrarex.shiquyingyu.bean;

/**
 * 微信添加老师弹窗bean
 */
public class AddTeacherPopUpBean {

    // 是否需要添加老师
    public int isAddTeacher;
    // 分组编号
    public int groupType;
    // 距开课的小时数
    public int hoursToStart;
    // 激活天数
    public int day;
    // 激活当天日期yyyy-MM-dd
    public String date;
    // 老师联系链接
    public String customerLink;
    // 企业微信二维码
    public String teacherQrCode;
}
