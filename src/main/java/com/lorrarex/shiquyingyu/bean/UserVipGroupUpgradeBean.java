/*
 * Wraps a single VipGroupUpgradesInfoBean behind a getter and setter. toString embeds that
 * object's own toString, or the text null when it is unset.
 */
package com.lorrarex.shiquyingyu.bean;

public class UserVipGroupUpgradeBean {



    private VipGroupUpgradesInfoBean userVipGroupUpgradesInfo;

    public VipGroupUpgradesInfoBean getUserVipGroupUpgradesInfo() {
        return userVipGroupUpgradesInfo;
    }

    public void setUserVipGroupUpgradesInfo(VipGroupUpgradesInfoBean userVipGroupUpgradesInfo) {
        this.userVipGroupUpgradesInfo = userVipGroupUpgradesInfo;
    }

    @Override
    public String toString() {
        return "UserVipGroupUpgradeBean{" +
                "userVipGroupUpgradesInfo=" + userVipGroupUpgradesInfo +
                '}';
    }
}
