package com.lorrarex.shiquyingyu.bean;

/**
 * A category of the picture-book library.
 */
public class ArticleType {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
