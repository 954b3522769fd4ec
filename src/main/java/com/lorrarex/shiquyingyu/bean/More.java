package com.lorrarex.shiquyingyu.bean;

/**
 * A book of the "more" lists: PBInfo plus the reading status.
 */
public class More extends PBInfo {

    private int readStatus;

    public int getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }
}
