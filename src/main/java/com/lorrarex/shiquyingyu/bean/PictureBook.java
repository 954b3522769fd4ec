/*
 * Data holder for an int type, six lists of PictureListBean and a hasCompleted flag. The lists are
 * independent fields with no shared logic, and each is null until set.
 */
package com.lorrarex.shiquyingyu.bean;

import java.util.List;

public class PictureBook {

    /**
     * A plain int, so an unset type reads as 0, never null.
     */
    private int type;
    /**
     * Each list is stored and returned by reference, so changes made through a getter show up in
     * this object.
     */
    private List<PictureListBean> oneToTenList;
    private List<PictureListBean> zeroList;
    private List<PictureListBean> tenList;
    private List<PictureListBean> oneStarList;
    private List<PictureListBean> twoStarList;
    private List<PictureListBean> threeStarList;
    /**
     * A boxed Boolean with three states: null when never set, true, or false. A caller that
     * unboxes getHasCompleted into a boolean gets a NullPointerException when it is null.
     */
    private Boolean hasCompleted;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<PictureListBean> getOneToTenList() {
        return oneToTenList;
    }

    public void setOneToTenList(List<PictureListBean> oneToTenList) {
        this.oneToTenList = oneToTenList;
    }

    public List<PictureListBean> getZeroList() {
        return zeroList;
    }

    public void setZeroList(List<PictureListBean> zeroList) {
        this.zeroList = zeroList;
    }

    public List<PictureListBean> getTenList() {
        return tenList;
    }

    public void setTenList(List<PictureListBean> tenList) {
        this.tenList = tenList;
    }

    public List<PictureListBean> getOneStarList() {
        return oneStarList;
    }

    public void setOneStarList(List<PictureListBean> oneStarList) {
        this.oneStarList = oneStarList;
    }

    public List<PictureListBean> getTwoStarList() {
        return twoStarList;
    }

    public void setTwoStarList(List<PictureListBean> twoStarList) {
        this.twoStarList = twoStarList;
    }

    public List<PictureListBean> getThreeStarList() {
        return threeStarList;
    }

    public void setThreeStarList(List<PictureListBean> threeStarList) {
        this.threeStarList = threeStarList;
    }

    public Boolean getHasCompleted() {
        return hasCompleted;
    }

    public void setHasCompleted(Boolean hasCompleted) {
        this.hasCompleted = hasCompleted;
    }
}
