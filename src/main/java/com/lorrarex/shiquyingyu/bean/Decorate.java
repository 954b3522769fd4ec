/*
 * Decoration data built either empty or from a fastjson JSONObject: a segment number, a list of
 * image URLs, back and user image URLs, and a remaining count.
 */
package com.lorrarex.shiquyingyu.bean;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class Decorate {
    private int segment;

    private List<String> imageUrls;
    private String backImageUrl;
    private String userImageUrl;

    private int surplusCount;

    public Decorate() {
    }

    /**
     * getIntValue yields 0 for a missing key, so an absent segment or surplusCount reads as 0;
     * getString returns null for absent URLs.
     */
    public Decorate(JSONObject jsonObject) {
        segment = jsonObject.getIntValue("segment");
        // Writes the JSON array back to text and parses it as a String list, e.g.
        // ["a.png","b.png"] becomes a two-element List<String>.
        imageUrls = JSONObject.parseArray(JSONObject.toJSONString(jsonObject.getJSONArray("imageUrls")), String.class);
        backImageUrl = jsonObject.getString("backImageUrl");
        userImageUrl = jsonObject.getString("userImageUrl");
        surplusCount = jsonObject.getIntValue("surplusCount");
    }

    public int getSegment() {
        return segment;
    }

    public void setSegment(int segment) {
        this.segment = segment;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public String getBackImageUrl() {
        return backImageUrl;
    }

    public void setBackImageUrl(String backImageUrl) {
        this.backImageUrl = backImageUrl;
    }

    public String getUserImageUrl() {
        return userImageUrl;
    }

    public void setUserImageUrl(String userImageUrl) {
        this.userImageUrl = userImageUrl;
    }

    public int getSurplusCount() {
        return surplusCount;
    }

    public void setSurplusCount(int surplusCount) {
        this.surplusCount = surplusCount;
    }
}
