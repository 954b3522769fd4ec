package com.lorrarex.shiquyingyu.bean;

/**
 * A row of the area-code list; the first row of each initial letter (tag) is a head.
 */
public class AreaCodeItem extends Item<AreaCode> {

    private final String tag;
    private final boolean head;

    public AreaCodeItem(AreaCode data, String tag, boolean head) {
        super(data);
        this.tag = tag;
        this.head = head;
    }

    @Override
    public boolean isHead() {
        return head;
    }

    @Override
    public String getGroupName() {
        return tag;
    }
}
