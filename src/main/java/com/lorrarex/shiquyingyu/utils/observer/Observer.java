/*
 * Callback that a subject invokes, with no arguments, on each registered observer.
 */
package com.lorrarex.shiquyingyu.utils.observer;

/**
 * 观察者
 *
 */
public interface Observer {

    void notified();
}
