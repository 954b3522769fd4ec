package com.lorrarex.shiquyingyu.bean;

/**
 * A day of the reading achievements: the same fields as ReadNewHistoryBean.
 */
public class ReadAchievementItem extends ReadNewHistoryBean {
}
