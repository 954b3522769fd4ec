/*
 * Hosts the app's four-tab home screen: a QMUITabSegment drives a swipeable QMUIViewPager that
 * shows one pre-built fragment per position, and each tab selection moves the pager and records
 * the index in a static field. During onCreate it also reports device details to the server,
 * fetches a scoring configuration that sets the IS_FLY_TEST preference, acts on a push extra or an
 * incoming link URI, and sets up notifications. A link target opens only for a logged-in user, and
 * only after a recommend request supplies the reading form it needs. A static instance field
 * exposes the live activity until it is destroyed, and getResources pins the font scale to the
 * default.
 */
package com.lorrarex.shiquyingyu;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.drarolix.common.sp.SPManager;
import cn.drarolix.common.sp.SPUtil;
import cn.drarolix.httpframe.ApiService;
import cn.drarolix.httpframe.HttpResult;
import cn.drarolix.util.YUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.arch.QMUIFragmentPagerAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.lorrarex.shiquyingyu.Fragment.CommunityFragment;
import com.lorrarex.shiquyingyu.Fragment.MeFragment;
import com.lorrarex.shiquyingyu.Fragment.PictureBookFragment;
import com.lorrarex.shiquyingyu.Fragment.ReadFragment;
import com.lorrarex.shiquyingyu.activity.LevelActivity;
import com.lorrarex.shiquyingyu.activity.LoginIndexActivity;
import com.lorrarex.shiquyingyu.activity.ReplyListActivity;
import com.lorrarex.shiquyingyu.base.BaseActivity;
import com.lorrarex.shiquyingyu.bean.ReadFormBean;
import com.lorrarex.shiquyingyu.bean.ScoreTypeBean;
import com.lorrarex.shiquyingyu.manager.STConfig;
import com.lorrarex.shiquyingyu.utils.DispUtil;
import com.lorrarex.shiquyingyu.utils.GsonUtils;
import com.lorrarex.shiquyingyu.utils.NotificationHelper;
import com.lorrarex.shiquyingyu.view.CustomToast;
import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;

import java.lang.reflect.Field;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QDMainActivity extends BaseActivity {

    @BindView(R.id.pager)
    QMUIViewPager mViewPager;

    @BindView(R.id.tabs)
    QMUITabSegment mTabSegment;

    private QMUIFragmentPagerAdapter pagerAdapter;
    private ReadFragment readFragment;
    private MeFragment meFragment;
    private CommunityFragment communityFragment;
    private PictureBookFragment pictureBookFragment;

    /**
     * Index of the most recently selected tab, written by the tab listener; it is static, so it is
     * shared across the process and is not reset when the activity is destroyed.
     */
    public static int CURRENT_TAB_INDEX;

    /**
     * Set in onCreate and cleared in onDestroy only if it still points at this activity, so a
     * newer instance created before an older one is destroyed is not wiped out.
     */
    public static QDMainActivity instance;

    /**
     * Asset path used both for the global typeface replacement and for the normal and selected
     * typeface of every tab.
     */
    private String fontPath = "fonts/AlibabaPuHuiTiRegular.ttf";

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the Typeface field is reassigned each time the activity returns
        // to the foreground.
        replaceSystemDefaultFont(this, fontPath);

        // YUtils.setUseOncChance is called only when SPManager reports the experienced flag for
        // the application context.
        if (SPManager.isExperienced(QDApplication.getContext())) {
            YUtils.setUseOncChance(QDMainActivity.this);
        }

    }


    @Override
    public void replaceSystemDefaultFont(Context context, String fontPath) {
        // Creates the Typeface from the app assets and writes it into the static
        // Typeface.MONOSPACE field, so later uses of that constant anywhere in the process get the
        // custom font.
        Typeface customFontTypeface = createTypeface(context, fontPath);
        replaceTypefaceField("MONOSPACE", customFontTypeface);
    }

    private Typeface createTypeface(Context context, String fontPath) {
        return Typeface.createFromAsset(context.getAssets(), fontPath);
    }

    private void replaceTypefaceField(String fieldName, Object value) {
        try {
            // Reflection on a static field of the platform Typeface class; if the field does not
            // exist or cannot be written, the exception is only printed and the font stays
            // unchanged.
            Field defaultFontTypefaceField = Typeface.class.getDeclaredField(fieldName);
            defaultFontTypefaceField.setAccessible(true);
            // The receiver is null because the field is static.
            defaultFontTypefaceField.set(null, value);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * 展示阅读页面
     */
    public void showRead() {
        // Guards against calls made before ButterKnife has bound the view; selecting tab 0 goes
        // through the listener set in initTabs, which moves the pager to the reading page.
        if (mTabSegment != null) {
            mTabSegment.selectTab(0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on for as long as this window is visible.
        getWindow()
                .setFlags(
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Log.e("QDMain-hkkk", "onCreate执行了");
        instance = this;

        // The fragments are created before the adapter, so createFragment can return these same
        // instances and readFragment is non-null when the tab listener toggles its find dialog.
        readFragment = new ReadFragment();
        meFragment = new MeFragment();
        communityFragment = new CommunityFragment();
        pictureBookFragment = new PictureBookFragment();
        // setContentView must come before ButterKnife.bind, and binding must come before initTabs
        // and initPagers, which dereference mTabSegment and mViewPager.
        setContentView(R.layout.fragment_home);
        ButterKnife.bind(this);
        // Fire-and-forget request; its response is only logged.
        sendDevice();
        initTabs();
        initPagers();
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        DispUtil.disabledDisplayDpiChange(getResources());

        //推送跳转
        dealPushJump();
        //网页跳转链接
        dealWebJump();

        scoringSDK();

        //android 通知业务
        NotificationHelper.INSTANCE.createNotificationChannel(this);
        NotificationHelper.INSTANCE.scheduleNotifications(this);


    }

    /**
     * Asks the server for the scoring type and maps the outcome to IS_FLY_TEST. Type 1 stores
     * true. Type 2 stores false and passes the bean to STConfig. Any other type stores false. An
     * unsuccessful result or a network failure shows a toast and stores true.
     */
    private void scoringSDK() {

        HashMap<String, String> params = new HashMap<>();

        ApiService.getInstance(QDMainActivity.this)
                .getUid("user/scoringSDK", params)
                .enqueue(new Callback<JSONObject>() {

            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {


                HttpResult result = new HttpResult(response.body());
                if (result.isSuccess()) {

                    ScoreTypeBean gsonInstance = GsonUtils
                            .getGsonInstance()
                            .fromJson(result.getDataStr(),ScoreTypeBean.class);


                    // For example, a data string that parses to type 2 stores false here and then
                    // reaches STConfig below.
                    SPUtil.setBooleanValue(QDApplication.getContext(),"IS_FLY_TEST", gsonInstance.getType() == 1);


                    if(gsonInstance.getType() == 2){
                        STConfig.INSTANCE.setConfig(gsonInstance);
                    }

                } else {
                    YUtils.showToast(result.getMsg());
                    SPUtil.setBooleanValue(QDApplication.getContext(),"IS_FLY_TEST",true);

                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                YUtils.showToast(t.getMessage());
                SPUtil.setBooleanValue(QDApplication.getContext(),"IS_FLY_TEST",true);

            }
        });
    }

    /**
     * Receives link callbacks. onInstall passes this same listener back into MobclickLink, so a
     * clipboard URL found at install time ends up in onLink like a direct link.
     */
    UMLinkListener umLinkAdapter = new UMLinkListener() {
        @Override
        public void onLink(String path, HashMap<String, String> linkParams) {
            // Logged-in users go straight to the target. Others get a toast and the login screen,
            // and the link parameters are not kept, so the target is not opened after they log in.
            if (SPManager.isLogined(getApplicationContext())) {
                jumpTargetActivity(linkParams);
            }else{
                CustomToast.showToast(QDApplication.getContext(),"请先登录");
                Intent  intent= new Intent(QDMainActivity.this, LoginIndexActivity.class);
                QDMainActivity.this.startActivity(intent);
            }
        }

        @Override
        public void onError(String msg) {

        }

        @Override
        public void onInstall(HashMap<String, String> linkParams, Uri clipBoardUrl) {
            // The outer check passes on non-empty parameters alone, but only a non-empty clipboard
            // URL is handed on for handling; parameters that arrive without a URL go no further.
            if (!linkParams.isEmpty() || !TextUtils.isEmpty(clipBoardUrl.toString())) {
                if (!TextUtils.isEmpty(clipBoardUrl.toString())) {
                    MobclickLink.handleUMLinkURI(QDMainActivity.this.getApplicationContext(), clipBoardUrl,
                            QDMainActivity.this.umLinkAdapter);
                }
            }
        }
    };

    private void dealWebJump(){
        // Only an intent that carries a data URI, such as a web link that opened the app, is
        // handed to the link handler.
        Uri data = getIntent().getData();
        if (data != null) {
            MobclickLink.handleUMLinkURI(this, data, umLinkAdapter);
        }
    }

    /**
     * 推送跳转处理
     */
    private void dealPushJump(){
        // The push extra "type" names the target. Only ReplyListActivity is recognised, and the
        // main screen stays underneath it, so back returns here.
        String targetActivity = getIntent().getStringExtra("type");
        if(TextUtils.isEmpty(targetActivity)) {
            return;
        }
        if("ReplyListActivity".equals(targetActivity)){
            Intent intent = new Intent(QDApplication.getContext(), ReplyListActivity.class);
            startActivity(intent);
        }
    }

    private void initTabs() {
        // One builder is reused for all four tabs, so settings made for an earlier tab carry over
        // unless overwritten; each tab sets its own drawables, typeface and text.
        QMUITabBuilder builder = mTabSegment.tabBuilder();
        // Text sizes are converted to pixels: 13dp for the normal state and 15dp for the selected
        // state.
        builder.setTextSize(QMUIDisplayHelper.dp2px(QDApplication.getContext(), 13),
                QMUIDisplayHelper.dp2px(QDApplication.getContext(), 15)).setDynamicChangeIconColor(false);
        //阅读
        QMUITab index = builder
                .setNormalDrawable(ContextCompat.
                        getDrawable(QDApplication.getContext(),
                                R.drawable.tab_read))
                .setSelectedDrawable(ContextCompat
                        .getDrawable(QDApplication.getContext(), R.drawable.tab_read_on))
                .setDynamicChangeIconColor(false)
                .setTypeface(Typeface.createFromAsset(QDApplication.getContext()
                        .getAssets(), fontPath), Typeface.createFromAsset(QDApplication.getContext()
                        .getAssets(), fontPath))
                .setText("阅读").build(QDApplication.getContext());
        //作品墙
        QMUITab community = builder
                .setNormalDrawable(ContextCompat.
                        getDrawable(QDApplication.getContext(),
                                R.drawable.tab_community))
                .setSelectedDrawable(ContextCompat
                        .getDrawable(QDApplication.getContext(),
                                R.drawable.tab_community_on))
                .setTypeface(Typeface.createFromAsset(QDApplication
                        .getContext().getAssets(), fontPath), Typeface.createFromAsset(QDApplication.getContext().getAssets(), fontPath))
                .setText("作品墙")
                .setDynamicChangeIconColor(false).build(QDApplication.getContext());

        //绘本库
        QMUITab pictureBook = builder
                .setNormalDrawable(ContextCompat.
                        getDrawable(QDApplication.getContext(),
                                R.drawable.tab_picture_book))
                .setSelectedDrawable(ContextCompat
                        .getDrawable(QDApplication.getContext(),
                                R.drawable.tab_picture_book_on))
                .setTypeface(Typeface.createFromAsset(QDApplication.getContext()
                        .getAssets(), fontPath), Typeface.createFromAsset(QDApplication.getContext()
                        .getAssets(), fontPath))
                .setText("绘本库")
                .setDynamicChangeIconColor(false).build(QDApplication.getContext());

        //我的
        QMUITab me = builder
                .setNormalDrawable(ContextCompat
                        .getDrawable(QDApplication.getContext(),
                                R.drawable.tab_me))
                .setSelectedDrawable(ContextCompat
                        .getDrawable(QDApplication.getContext(),
                                R.drawable.tab_me_on))
                .setTypeface(Typeface
                                .createFromAsset(QDApplication.getContext().getAssets(), fontPath),
                        Typeface.createFromAsset(QDApplication.getContext().getAssets(), fontPath))
                .setText("我的")
                .setSignCountMarginInfo(0, -10, 20)
                .setDynamicChangeIconColor(false).build(QDApplication.getContext());

        // The order here fixes tab indexes 0 to 3, and both the listener and createFragment rely
        // on those indexes.
        mTabSegment.addTab(index).addTab(community).addTab(pictureBook).addTab(me);
        mViewPager.setOffscreenPageLimit(1);
        mTabSegment.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                // The read fragment's find dialog is enabled only while tab 0 is selected.
                if (readFragment != null) {
                    if (index == 0) {
                        readFragment.setShowFindDialog(true);
                    } else {
                        readFragment.setShowFindDialog(false);
                    }
                }

                // The pager follows the selected tab with a smooth scroll.
                CURRENT_TAB_INDEX = index;
                mViewPager.setCurrentItem(index, true);
                if (index == 0) {
                    Log.d("TAG", "onTabSelected:阅读 ");
                } else if (index == 1) {
                    Log.d("TAG", "onTabSelected:作品墙 ");

                } else if (index == 2) {
                    Log.d("TAG", "onTabSelected:绘本库 ");

                } else if (index == 3) {
                    Log.d("TAG", "onTabSelected:我的 ");
                }
            }

            @Override
            public void onTabUnselected(int index) {
                Log.d("TAG", "onTabUnselected: ");
            }

            @Override
            public void onTabReselected(int index) {
                Log.d("TAG", "onTabReselected: ");
            }

            @Override
            public void onDoubleTap(int index) {
                Log.d("TAG", "onDoubleTap: ");

            }
        });
    }

    public void getHasMessage() {

        HashMap<String, String> params = new HashMap<>();
    }

    private void initPagers() {
        // createFragment returns the fields created in onCreate rather than new instances, and any
        // position outside 0 to 3 falls back to the read fragment. getCount of 4 must match the
        // number of tabs added in initTabs.
        pagerAdapter = new QMUIFragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public QMUIFragment createFragment(int position) {
                switch (position) {
                    case 0:
                        return readFragment;
                    case 1:
                        return communityFragment;
                    case 2:
                        return pictureBookFragment;
                    case 3:
                        return meFragment;
                    default:
                        return readFragment;
                }
            }

            @Override
            public int getCount() {
                return 4;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                switch (position) {
                    case 0:
                        return "Index";
                    case 1:
                        return "COMMUNITY";
                    case 2:
                        return "PICTURE";
                    case 3:
                        return "MINE";
                    default:
                        return "Index";
                }
            }
        };

        if (mViewPager == null) {
            return;
        }

        if (pagerAdapter == null) {
            return;
        }

        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setSwipeable(true);
        // With four pages, keeping three off screen on each side holds all four fragments alive at
        // once.
        mViewPager.setOffscreenPageLimit(3);
        // The false argument tells QMUI not to take tab text from getPageTitle, so the tabs keep
        // the labels built in initTabs.
        mTabSegment.setupWithViewPager(mViewPager, false);
    }

    @Override
    protected void doOnBackPressed() {
        // Back finishes the activity directly, which closes the home screen.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back key event is consumed; repeated events from a held key go to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Calling getResources here applies the reset below whenever the new configuration carries
        // a non-default font scale.
        if (newConfig.fontScale != 1) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Any font scale other than 1 is replaced with a default Configuration, so text ignores
        // the system font-size setting; for example, a fontScale of 1.3 is reset to 1.0 on the
        // next call.
        if (res.getConfiguration().fontScale != 1) {
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    /**
     * 推送处理
     */
    private void sendDevice(){
        // deviceToken comes from preferences and may be absent; the JSON is sent either way.
        String deviceToken = SPUtil.getStringValue(QDApplication.getContext(), "deviceToken");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("deviceType",Build.MODEL);
        jsonObject.put("systemVersion",Build.VERSION.RELEASE);
        jsonObject.put("appVersion",YUtils.getAppVersion(QDApplication.getContext()));
        jsonObject.put("deviceToken",deviceToken);
        jsonObject.put("brand",Build.BRAND);
        jsonObject.put("platform","Android");

        ApiService.getInstance(QDApplication.getContext())
                .jsonCookieUidPost("user/sendDeviceMsg", jsonObject.toString())
                .enqueue(new Callback<JSONObject>() {

                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        HttpResult result = new HttpResult(response.body());
                        Log.d("ttt","result:" + result.toString() + " islogin:" + SPManager.isLogined(QDApplication.getContext()));
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {

                    }
                });
    }

    /**
     * Only the page LevelActivity, matched case-insensitively, maps to a target; any other page or
     * a missing page ends here. For example, page=levelactivity, articleId=12, title=X builds an
     * intent with articleId 12 and title X, which then waits on the recommend request.
     */
    private void jumpTargetActivity(HashMap<String, String> linkParams) {
        if (linkParams == null || linkParams.isEmpty()) {
            return;
        }
        String page = linkParams.get("page");
        if(TextUtils.isEmpty(page)){
            return;
        }
        Intent intent = null;
        if("LevelActivity".equalsIgnoreCase(page)){
            intent = new Intent(QDApplication.getContext(), LevelActivity.class);

        }

        if(intent == null){
            return;
        }
        String article_Id = linkParams.get("articleId");
        int articleId = -1;
        try{
            // A missing articleId puts -1. A non-numeric one throws before putExtra runs, so no
            // articleId extra is added at all.
            articleId = TextUtils.isEmpty(article_Id)?-1:Integer.parseInt(article_Id);
            intent.putExtra("articleId", articleId);
        }catch (NumberFormatException e){
        }
        // title is added even when it is absent from the link, as a null string extra.
        intent.putExtra("title", linkParams.get("title"));
        recordSame(intent);

    }

    /**
     * Fetches the recommended reading form with tag 1 and starts the given intent only when that
     * call succeeds, attaching the parsed ReadFormBean as readForm and an empty importType. On an
     * unsuccessful result or a network failure, no page opens.
     */
    private void recordSame(Intent intent) {

        HashMap<String, String> params = new HashMap<>();
        params.put("tag", "1");

        ApiService.getInstance(QDApplication.getContext())
                .getUid("homePage/recommend", params)
                .enqueue(new Callback<JSONObject>() {

                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        HttpResult result = new HttpResult(response.body());
                        if (result.isSuccess()) {
                            ReadFormBean readForm = JSON.parseObject(result.getDataStr(), ReadFormBean.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("readForm", readForm);
                            intent.putExtras(bundle);
                            intent.putExtra("importType", "");
                            startActivity(intent);

                        } else {
                            YUtils.showToast(result.getMsg());
                        }

                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {

                    }
                });

    }

    /**
     * Exposes the bound pager to other classes; it is null before binding and after unbind.
     */
    public QMUIViewPager getViewPager() {
        return mViewPager;
    }


}
