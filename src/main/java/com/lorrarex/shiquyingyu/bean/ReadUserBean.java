package com.lorrarex.shiquyingyu.bean;

/**
 * The user of the reading report: the same profile as BabyUserInfoBean.
 */
public class ReadUserBean extends BabyUserInfoBean {
}
