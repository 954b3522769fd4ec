package com.lorrarex.shiquyingyu.manager;

/**
 * @description：升级任务接口
 */
public interface UpgradeTask {

    /**
     * 触发升级
     */
    void upgrade();

}
