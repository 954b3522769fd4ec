/*
 * Contract for a subject that registers observers and notifies either all of them or one chosen by
 * its position in the list.
 */
package com.lorrarex.shiquyingyu.utils.observer;

import java.util.ArrayList;
import java.util.List;

/**
 * 主题，也叫抽象目标类，它提供了一个用于保存观察者对象的聚集类和增加、删除观察者对象的方法，以及通知所有观察者的方法。
 *
 */
public interface Subject {
    /**
     * An interface field is implicitly public static final, so this one list is shared by every
     * implementing class and lasts for the whole process.
     */
    static List<Observer> observerList = new ArrayList<>();

    /**
     * 增加观察者
     */
    public void attach(Observer observer);

    /**
     * 删除观察者
     */
    public void detach(Observer observer);

    /**
     * 通知所有观察者状态更新
     */
    public void notifyAllObservers();

    /**
     * 通知指定观察者状态更新
     */
    public void notifyObserver(int obIndex);
}
