/*
 * Groups a list of VoiceMessageListBean entries with a sid string and an unReadNumAll count. Each
 * value is stored and returned as given, and unReadNumAll is set directly rather than summed from
 * the entries' unReadNum.
 */
package com.lorrarex.shiquyingyu.bean;

import java.util.List;

public class VoiceMessageList {

    private List<VoiceMessageListBean> userGet;

    public List<VoiceMessageListBean> getUserGet() {
        return userGet;
    }

    public void setUserGet(List<VoiceMessageListBean> userGet) {
        this.userGet = userGet;
    }


    private String sid;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
    private int unReadNumAll;

    public void setUnReadNumAll(int unReadNumAll) {
        this.unReadNumAll = unReadNumAll;
    }

    public int getUnReadNumAll() {
        return unReadNumAll;
    }
}
