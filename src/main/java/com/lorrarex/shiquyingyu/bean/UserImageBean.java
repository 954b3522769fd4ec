package com.lorrarex.shiquyingyu.bean;

/**
 * A mascot appearance and the pieces ("1".."12", comma separated) the user has collected of it.
 */
public class UserImageBean {

    private int id;
    private String imageUrl;
    private String pieces;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPieces() {
        return pieces;
    }

    public void setPieces(String pieces) {
        this.pieces = pieces;
    }
}
