package com.lorrarex.shiquyingyu.bean;

/**
 * The user of the article list: the same profile as BabyUserInfoBean.
 */
public class UserInfoBean extends BabyUserInfoBean {
}
