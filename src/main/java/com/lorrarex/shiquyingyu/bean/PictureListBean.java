package com.lorrarex.shiquyingyu.bean;

/**
 * A book of the picture-book library lists: the same fields as PBInfo.
 */
public class PictureListBean extends PBInfo {
}
