/*
 * Wraps the userActivity list of EventBean entries; the getter returns the stored list, which is
 * null until set.
 */
package com.lorrarex.shiquyingyu.bean;

import java.util.List;

public class EventData {
    private List<EventBean>  userActivity;

    public void setUserActivity(List<EventBean> userActivity) {
        this.userActivity = userActivity;
    }

    public List<EventBean> getUserActivity() {
        return userActivity;
    }
}
