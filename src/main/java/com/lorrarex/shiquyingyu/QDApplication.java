package com.lorrarex.shiquyingyu;

import android.app.Application;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.kongzue.dialogx.DialogX;
import com.lorrarex.shiquyingyu.constant.Constants;
import com.umeng.commonsdk.UMConfigure;

import java.io.InputStream;

import cn.drarolix.common.sp.SPUtil;
import cn.drarolix.httpframe.okhttp.interceptor.ServerHostInterceptor;
import okhttp3.OkHttpClient;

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
        // pictures of the app's hosts go where its api calls go (ServerHostInterceptor)
        Glide.get(this).getRegistry().replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(
                new OkHttpClient.Builder().addInterceptor(new ServerHostInterceptor()).build()));
        // the Read tab asks once per start of the app whether a newer version is out
        SPUtil.setBooleanValue(this, Constants.UPDATE_ALERT, true);
    }
}
