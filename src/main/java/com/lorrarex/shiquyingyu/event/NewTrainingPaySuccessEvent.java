package com.lorrarex.shiquyingyu.event;

/**
 * 新版本实训班支付成功事件
 */
public class NewTrainingPaySuccessEvent {
}
