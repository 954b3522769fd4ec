package com.lorrarex.shiquyingyu.bean;

/**
 * The reading report: the same as ReadReportBean; a day of it is a ReadNewHistoryBean.
 */
public class ReadReport extends ReadReportBean {

    public static class ReadHistoryBean extends ReadNewHistoryBean {
    }
}
