package com.lorrarex.shiquyingyu;

import android.app.Application;
import android.content.Context;

import cn.drarolix.common.sp.SPUtil;

import com.kongzue.dialogx.DialogX;
import com.lorrarex.shiquyingyu.constant.Constants;
import com.umeng.commonsdk.UMConfigure;

/**
 * 类说明：应用入口，保存全局Context并初始化各个库
 */
public class QDApplication extends Application {
    public static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        DialogX.init(this);
        UMConfigure.preInit(this, null, null);
        // the Read tab asks once per start of the app whether a newer version is out
        SPUtil.setBooleanValue(this, Constants.UPDATE_ALERT, true);
    }
}
