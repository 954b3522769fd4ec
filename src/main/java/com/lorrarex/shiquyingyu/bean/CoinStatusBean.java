/*
 * Serializable holder for four coin status levels. level1 and level2 share FirstLevelBean, which
 * carries only a coin count, while level3 and level4 each use their own type.
 */
package com.lorrarex.shiquyingyu.bean;

import java.io.Serializable;

public class CoinStatusBean implements Serializable {
    private FirstLevelBean level1;  //今日阅读文章消耗
    private FirstLevelBean   level2;  //今日累计阅读时长消耗
    private ThirdLevelBean level3;
    /**
     * level4's ForthLevelBean holds per-page coin entries.
     */
    private ForthLevelBean level4;  //文章页金币提示

    public FirstLevelBean getLevel1() {
        return level1;
    }

    public void setLevel1(FirstLevelBean level1) {
        this.level1 = level1;
    }

    public FirstLevelBean getLevel2() {
        return level2;
    }

    public void setLevel2(FirstLevelBean level2) {
        this.level2 = level2;
    }

    public ThirdLevelBean getLevel3() {
        return level3;
    }

    public void setLevel3(ThirdLevelBean level3) {
        this.level3 = level3;
    }

    public ForthLevelBean getLevel4() {
        return level4;
    }

    public void setLevel4(ForthLevelBean level4) {
        this.level4 = level4;
    }
}
