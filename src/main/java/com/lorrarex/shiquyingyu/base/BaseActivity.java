/*
 * Base activity over QMUIActivity that, on every resume, runs any pending upgrade tip and swaps
 * the MONOSPACE typeface for a font loaded from the assets. It also holds the font scale at the
 * default: whenever getResources sees a fontScale other than 1 (for example 1.3), it applies a
 * default Configuration, whose fontScale is 1, so system font-size changes do not reach layouts.
 */
package com.lorrarex.shiquyingyu.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.lorrarex.shiquyingyu.QDApplication;
import com.lorrarex.shiquyingyu.manager.QDUpgradeManager;

import java.lang.reflect.Field;

public class BaseActivity extends QMUIActivity {
    /**
     * Asset-relative path passed to createTypeface on each onResume.
     */
    String fontPath = "fonts/AlibabaPuHuiTiRegular.ttf";

    @Override
    protected int backViewInitOffset() {
        // 100 dp converted to pixels with the application context; at density 2.0 this is about
        // 200 px.
        return QMUIDisplayHelper.dp2px(QDApplication.getContext(), 100);
    }

    @Override
    public Intent onLastActivityFinish() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //升级检查是否有需要提示
        QDUpgradeManager.getInstance(QDApplication.getContext()).runUpgradeTipTaskIfExist(this);

        //设置字体
        replaceSystemDefaultFont(this,fontPath);

    }

    //用来替换默认的字体
    public void replaceSystemDefaultFont(Context context, String ttfPATH) {
        // Only the MONOSPACE static field is replaced, and the typeface is loaded fresh from the
        // assets on each call.
        replaceTypefaceField("MONOSPACE", createTypeface(context, ttfPATH));
    }

    private Typeface createTypeface(Context context,String ttfPATH) {
        //得到AssetManager
        AssetManager assets = context.getAssets();
        // 根据路径得到Typeface
        return Typeface.createFromAsset(assets, ttfPATH);
    }

    private void replaceTypefaceField(String fieldName, Object newTypeface) {
        try {
            Field field = Typeface.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            // The field is static, so the receiver is null; on either caught exception the field
            // keeps its old value.
            field.set(null, newTypeface);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    //防止系统调节字体大小影响布局
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // getResources is called for its side effect, resetting the configuration to defaults
        // before the superclass handles the change.
        if (newConfig.fontScale != 1)
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        if (res.getConfiguration().fontScale!=1) {//非默认值
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

}
