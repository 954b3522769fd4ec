/*
 * Holds four separate ThirdLevelSecondBean slots, each with a plain getter and setter and no
 * checks, so a slot that was never set reads back as null. This class and every type it holds,
 * down to ThirdLevelThirdBean, implement Serializable, so the whole tree can be written with Java
 * serialization.
 */
package com.lorrarex.shiquyingyu.bean;

import java.io.Serializable;

public class ThirdLevelBean  implements Serializable {

    /**
     * The four slots share one type and nothing here relates them, so a caller picks a slot only
     * by which accessor it calls.
     */
    private ThirdLevelSecondBean levelChild1;
    private ThirdLevelSecondBean levelChild2;
    private ThirdLevelSecondBean levelChild3;
    private ThirdLevelSecondBean levelChild4;

    public void setLevelChild1(ThirdLevelSecondBean levelChild1) {
        this.levelChild1 = levelChild1;
    }

    public ThirdLevelSecondBean getLevelChild1() {
        return levelChild1;
    }

    public ThirdLevelSecondBean getLevelChild2() {
        return levelChild2;
    }

    public void setLevelChild2(ThirdLevelSecondBean levelChild2) {
        this.levelChild2 = levelChild2;
    }

    public ThirdLevelSecondBean getLevelChild3() {
        return levelChild3;
    }

    public void setLevelChild3(ThirdLevelSecondBean levelChild3) {
        this.levelChild3 = levelChild3;
    }

    public ThirdLevelSecondBean getLevelChild4() {
        return levelChild4;
    }

    public void setLevelChild4(ThirdLevelSecondBean levelChild4) {
        this.levelChild4 = levelChild4;
    }
}
