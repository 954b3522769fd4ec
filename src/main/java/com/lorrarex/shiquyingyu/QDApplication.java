package com.lorrarex.shiquyingyu;

import android.app.Application;
import android.content.Context;

import com.kongzue.dialogx.DialogX;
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
    }
}
