/*
 * Builds the profile tab of the app: it inflates and binds the layout, then loadData fires three
 * independent Retrofit requests for the user detail, the coin balance and the home-page
 * statistics. Their callbacks fill the views and store values in fields: coinStr, reviewWordNum
 * and the three reading totals. onClick later passes those fields as extras to the activities it
 * opens. If a tap comes before a response arrives, the extras carry the field defaults instead: an
 * empty string, 0 or null. Each time the tab resumes or becomes visible, an animated WebP plays
 * once in the coin image and is then swapped for a static picture.
 */
package com.lorrarex.shiquyingyu.Fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.drarolix.common.sp.SPManager;
import cn.drarolix.httpframe.ApiService;
import cn.drarolix.httpframe.HttpResult;
import cn.drarolix.util.BirthdayToAgeUtil;
import cn.drarolix.util.YUtils;
import cn.view.CircleImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.activity.AppWebViewActivity;
import com.lorrarex.shiquyingyu.activity.BabyGrowActivity;
import com.lorrarex.shiquyingyu.activity.BabyInfoActivity;
import com.lorrarex.shiquyingyu.activity.BookEntryActivity;
import com.lorrarex.shiquyingyu.activity.CollectActivity;
import com.lorrarex.shiquyingyu.activity.ContactUsActivity;
import com.lorrarex.shiquyingyu.activity.ConvertVipActivity;
import com.lorrarex.shiquyingyu.activity.DevActivity;
import com.lorrarex.shiquyingyu.activity.FeedbackActivity;
import com.lorrarex.shiquyingyu.activity.KnowWordsReportActivity;
import com.lorrarex.shiquyingyu.activity.LotteryActivity;
import com.lorrarex.shiquyingyu.activity.NewVideoPlayActivity;
import com.lorrarex.shiquyingyu.activity.OrderActivity;
import com.lorrarex.shiquyingyu.activity.ReadReportActivity;
import com.lorrarex.shiquyingyu.activity.RecordsActivity;
import com.lorrarex.shiquyingyu.activity.ReviewActivity;
import com.lorrarex.shiquyingyu.activity.SettingActivity;
import com.lorrarex.shiquyingyu.activity.VIPActivity;
import com.lorrarex.shiquyingyu.base.BaseFragment;
import com.lorrarex.shiquyingyu.bean.BabyUserInfoBean;
import com.lorrarex.shiquyingyu.bean.LoginAccount;
import com.lorrarex.shiquyingyu.bean.ReadFormBean;
import com.lorrarex.shiquyingyu.dialog.LoadingAlertDialog;
import com.lorrarex.shiquyingyu.manager.LoginAccountManager;
import com.lorrarex.shiquyingyu.storage.MySelfInfo;
import com.lorrarex.shiquyingyu.utils.idealrecorder.utils.Log;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MeFragment extends BaseFragment{

    /**
     * Holds the latest coin-balance request; getCoinAmount replaces it on each call, while the
     * other two requests use local variables.
     */
    private Call<JSONObject> call;
    /**
     * Starts empty so LotteryActivity gets "" rather than null if the balance has not loaded yet.
     */
    private String coinStr="";
    /**
     * These three totals stay null until getReviewNum succeeds, and the growth screen receives
     * whatever they hold at tap time.
     */
    private String totalReadTime;
    private String totalReadWord;
    private String totalKnownWord;

    @BindView(R.id.user_iv)
    CircleImageView userIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.sex_image)
    ImageView sexImage;
    @BindView(R.id.age_tv)
    TextView ageTv;
    @BindView(R.id.age_layout)
    LinearLayout ageLayout;
    @BindView(R.id.BookEntry_btn)
    Button bookEntryBtn;
    @BindView(R.id.dev_btn)
    View devBtn;

    @Override
    protected View onCreateView() {
        // With a null root the layout's own root layout params are not applied; the fragment base
        // class attaches the returned view.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.fragment_me, null);
        // Binding must come before the next two lines, because every @BindView field is null until
        // ButterKnife.bind runs, including jinLayout and coinIv, which are declared further down.
        ButterKnife.bind(this, v);
        devBtn.setVisibility(View.GONE);
        // Raises the coin area above overlapping siblings in its parent so it is drawn on top and
        // receives touches first.
        jinLayout.bringToFront();
        return v;
    }



    /**
     * Stays 0 until getReviewNum succeeds; it is passed to ReviewActivity and decides whether the
     * review badge shows.
     */
    private int reviewWordNum;//复习单词数量
    @Override
    public void loadData() {
        // The three requests run in parallel with no ordering between them; each callback writes
        // only its own fields and views, so they can finish in any order.
        getUserInfo();
        getCoinAmount();
        getReviewNum();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * ButterKnife routes taps on every listed id into this one method, and the switch picks the
     * target screen by view id.
     */
    @OnClick({R.id.name_tv, R.id.user_iv, R.id.read_layout, R.id.like_layout, R.id.bottom_image,
            R.id.BookEntry_btn,R.id.order_btn, R.id.word_layout, R.id.convert_vip_btn, R.id.zuo_layout,
            R.id.grow_layout, R.id.contact_btn,R.id.tvFeedback,
            R.id.profile_btn, R.id.ys_btn, R.id.setting_btn, R.id.coin_iv, R.id.review_iv,R.id.intro_btn,
            R.id.open_vip_iv, R.id.age_tv,R.id.dev_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            // Name, age and avatar fall through to the same child-info editor.
            case R.id.name_tv://编辑孩子信息
            case R.id.age_tv:
            case R.id.user_iv:
                startActivity(new Intent(getContext(), BabyInfoActivity.class));
                break;

            case R.id.read_layout://数据
                startActivity(new Intent(getContext(), ReadReportActivity.class));
                break;
            case R.id.tvFeedback://意见反馈
                startActivity(new Intent(getContext(), FeedbackActivity.class));
                break;
            case R.id.dev_btn:
                startActivity(new Intent(getContext(), DevActivity.class));
                break;
            case R.id.word_layout:
                // The report screen receives needGoMain=true and type=2 as flags.
                startActivity(new Intent(getContext(), KnowWordsReportActivity.class)
                        .putExtra("needGoMain", true)
                        .putExtra("type", 2));
                break;

            case R.id.like_layout://收藏
                startActivity(new Intent(getContext(), CollectActivity.class));
                break;
            case R.id.order_btn://订单
                startActivity(new Intent(getContext(), OrderActivity.class));
                break;
            case R.id.open_vip_iv:
                startActivity(new Intent(getContext(), VIPActivity.class).putExtra("fromMe", true));
                break;


            case R.id.convert_vip_btn:
                startActivity(new Intent(getContext(), ConvertVipActivity.class).putExtra("source", "我的"));
                break;
            case R.id.grow_layout://成长单
                // The totals were filled by getReviewNum; read time was divided by 60 there before
                // being turned into text.
                Intent intent = new Intent(getContext(), BabyGrowActivity.class);
                intent.putExtra("total_read_time", totalReadTime);
                intent.putExtra("total_read_word", totalReadWord);
                intent.putExtra("total_known_word", totalKnownWord);
                startActivity(intent);
                break;
            case R.id.zuo_layout:
                startActivity(new Intent(getContext(), RecordsActivity.class));
                break;
            case R.id.contact_btn://联系我们
                startActivity(new Intent(getContext(), ContactUsActivity.class));
                break;

            case R.id.profile_btn:
                // A saved agreement URL under key "userAgreement" in prefs file "协议" takes
                // priority; when it is missing or empty, a fixed built-in page is opened instead,
                // with the same title in both cases.
                SharedPreferences sharePre = getContext().getSharedPreferences("协议", getContext().MODE_PRIVATE);
                String userAgreement = sharePre.getString("userAgreement", "");
                if (userAgreement.equals("")&&userAgreement.length() == 0) {
                    Intent intent2 = new Intent(getContext(), AppWebViewActivity.class)
                            .putExtra("url", "https://docs.example/html/user_agreement.html")
                            .putExtra("title", "用户协议");
                    startActivity(intent2);
                }else {
                    Intent intent2 = new Intent(getContext(), AppWebViewActivity.class)
                            .putExtra("url", userAgreement)
                            .putExtra("title", "用户协议");
                    startActivity(intent2);
                }
                break;
            case R.id.ys_btn:
                // Same pattern as the user agreement, using key "privacyAgreement" in the same
                // prefs file and a built-in privacy page as the fallback.
                SharedPreferences preferences = getContext().getSharedPreferences("协议", getContext().MODE_PRIVATE);
                String privacyAgreement = preferences.getString("privacyAgreement", "");

                if (privacyAgreement.equals("")&&privacyAgreement.length() == 0) {
                    Intent intent3 = new Intent(getContext(), AppWebViewActivity.class)
                            .putExtra("url", "https://docs.example/html/privacy_policy.html")
                            .putExtra("title", "隐私政策");
                    startActivity(intent3);
                }else {
                    Intent intent3 = new Intent(getContext(), AppWebViewActivity.class)
                            .putExtra("url", privacyAgreement)
                            .putExtra("title", "隐私政策");
                    startActivity(intent3);
                }
                break;
            case R.id.setting_btn://设置
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.coin_iv:
                // The analytics event is recorded before navigation, so it is logged even if the
                // activity start fails.
                MobclickAgent.onEvent(getContext(), "Click_EnterIPpet");
                // Marks the coin feature as opened by storing isOpen as the string "true" and
                // isFirst as boolean true in the "coinNumOPen" prefs file.
                SharedPreferences sp = getContext().getSharedPreferences("coinNumOPen", getContext().MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("isOpen", "true");
                editor.putBoolean("isFirst",true);
                // commit writes synchronously, so the flags are on disk before LotteryActivity
                // starts and may read them.
                editor.commit();
                // Passes the balance text stored by getCoinAmount, for example "120", or "" if it
                // has not arrived.
                startActivity(new Intent(getContext(), LotteryActivity.class).putExtra("coinNum", coinStr));
                break;
            case R.id.intro_btn://介绍
                startActivity(new Intent(getContext(), NewVideoPlayActivity.class));
                break;

            case R.id.BookEntry_btn:
                startActivity(new Intent(getContext(), BookEntryActivity.class));
                break;
            case R.id.review_iv://复习单词
                Intent intent1=new Intent(getContext(), ReviewActivity.class);
                // reviewWordNum is 0 until the home-page request returns, and
                // fromReadFragment=false tells the review screen it was opened from here.
                intent1.putExtra("reviewNum",reviewWordNum);
                intent1.putExtra("fromReadFragment",false);
                startActivity(intent1);
                break;

        }
    }

    /**
     * Called by the hosting pager when this tab becomes visible; it replays the coin animation
     * with the same load that onResume performs.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // CenterInside goes through optionalTransform for plain bitmaps and through
            // WebpDrawableTransformation for animated WebP frames; the WebP integration needs the
            // second form to transform the animation.
            CenterInside transformation = new CenterInside();
            Glide.with(getContext())
                    .load(R.drawable.me_animal)
                    .optionalTransform(transformation)
                    .skipMemoryCache(true)
                    .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(transformation))
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // The cast requires me_animal to decode as an animated WebpDrawable;
                            // any other drawable type would throw here.
                            WebpDrawable drawable = (WebpDrawable) resource;
                            // A loop count of 1 plays the animation a single time, so
                            // onAnimationEnd fires once that pass finishes.
                            drawable.setLoopCount(1);
                            drawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                                @Override
                                public void onAnimationStart(Drawable drawable) {
                                    super.onAnimationStart(drawable);
                                }

                                @Override
                                public void onAnimationEnd(Drawable endedDrawable) {
                                    super.onAnimationEnd(endedDrawable);
                                    // Removes the callback from this drawable before swapping
                                    // images, so it does not stay registered on a drawable that is
                                    // no longer shown.
                                    drawable.unregisterAnimationCallback(this);
                                    // After the single playback, the coin image is replaced by the
                                    // static dog_into picture.
                                    coinIv.setImageResource(R.drawable.dog_into);

                                }
                            });
                            // Returning false lets Glide set the drawable into coinIv itself;
                            // returning true would leave the target untouched.
                            return false;
                        }
                    })

                    .into(coinIv);

        }
    }

    @Override
    public void onResume() {
        super.onResume();

        CenterInside transformation = new CenterInside();
        // Identical to the load in setUserVisibleHint; if both run, the second into(coinIv)
        // replaces the earlier request on the same view and the animation restarts.
        Glide.with(getContext())
                .load(R.drawable.me_animal)
                .optionalTransform(transformation)
                .skipMemoryCache(true)
                .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(transformation))
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        WebpDrawable drawable = (WebpDrawable) resource;
                        drawable.setLoopCount(1);
                        drawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                            @Override
                            public void onAnimationStart(Drawable drawable) {
                                super.onAnimationStart(drawable);
                            }

                            @Override
                            public void onAnimationEnd(Drawable endedDrawable) {
                                super.onAnimationEnd(endedDrawable);
                                drawable.unregisterAnimationCallback(this);
                                coinIv.setImageResource(R.drawable.dog_into);

                            }
                        });
                        return false;
                    }
                })

                .into(coinIv);

    }
    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * ButterKnife binds these fields no matter where they are declared in the class, so their
     * position after onCreateView does not matter.
     */
    @BindView(R.id.coin_iv)
    ImageView coinIv;
    @BindView(R.id.coin_tv)
    TextView coinTv;
    @BindView(R.id.jin_layout)
    LinearLayout jinLayout;

    //获取复习单词数量
    private void getReviewNum() {
        HashMap<String, String> data = new HashMap<>();
        // The home-page endpoint is called with an empty parameter map, and its data object is
        // mapped onto ReadFormBean.
        Call<JSONObject> call = ApiService.getInstance(getContext()).getUid("homePage/all", data);
        call.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                HttpResult result = new HttpResult(response.body());
                // Only a successful result updates the fields; otherwise the server message is
                // shown as a toast and the previous values are kept.
                if (result.isSuccess()) {
                    String responseStr = "" + result.getResultStr();
                    JSON.parseObject(responseStr);
                    ReadFormBean readFormBean =  JSON.parseObject(result.getDataStr(), ReadFormBean.class);
                    reviewWordNum =readFormBean.getReviewWordNum();
                    // The growth totals are stored as strings because they are only ever passed on
                    // as intent extras.
                    totalReadTime = String.valueOf(readFormBean.getGrowthInfo().getReadTime() / 60);
                    totalReadWord = String.valueOf(readFormBean.getGrowthInfo().getReadWordNum());
                    totalKnownWord = String.valueOf(readFormBean.getGrowthInfo().getKnownWordNum());
                    Log.d("hkkkk", "带复习单词数量：" + reviewWordNum);
                    // The badge shows only for a positive count; INVISIBLE rather than GONE keeps
                    // its layout space, so nearby views do not shift when it toggles.
                    if (reviewWordNum>0){
                        reviewTestImage.setVisibility(View.VISIBLE);
                    }else {
                        reviewTestImage.setVisibility(View.INVISIBLE);
                    }
                } else {
                    YUtils.showToast(result.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {

            }
        });


    }


    @BindView(R.id.bottom_image)
    ImageView bottomImage;
    @BindView(R.id.review_iv)
    ImageView reviewImage;
    @BindView(R.id.review_test_iv)
    ImageView reviewTestImage;


    //获取个人信息
    private void getUserInfo() {
        // The dialog is shown before the request goes out and is dismissed on every exit path: the
        // detached-fragment return, the end of onResponse and onFailure.
        LoadingAlertDialog loadingDialog = new LoadingAlertDialog(getActivity());
        loadingDialog.show();

        HashMap<String, String> data = new HashMap<>();
        Call<JSONObject> call = ApiService.getInstance(getContext()).getUid("user/getDetail", data);
        call.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // A null activity means the fragment is no longer attached, so the callback
                // returns before touching views or using the activity as a context.
                if (getActivity() == null) {
                    loadingDialog.dismiss();
                    return;
                }
                HttpResult result = new HttpResult(response.body());
                if (result.isSuccess()) {
                    BabyUserInfoBean userInfoBean = JSON.parseObject(result.getDataStr(), BabyUserInfoBean.class);
                    // "type" is read from the raw data object rather than the bean; the value 2
                    // reveals the book-entry button, and any other value hides it.
                    if (result.getData().getInteger("type") ==2){
                        bookEntryBtn.setVisibility(View.VISIBLE);
                    }else {
                        bookEntryBtn.setVisibility(View.GONE);
                    }
                    // Saves the session id with the fresh user info, reads back the current
                    // account and writes it to the stored account list.
                    String sessionId = SPManager.getSessionId(getActivity());
                    LoginAccountManager.saveFinishLogin(getActivity(), sessionId, userInfoBean);
                    LoginAccount currentAccount = LoginAccountManager.getCurrentAccount(getActivity());
                    LoginAccountManager.updateLoginAccount(getContext(), currentAccount);
                    LoginAccountManager.getLoginAccountList(getActivity());
                    android.util.Log.e("hkkk", "账户信息=" + currentAccount.toString());
                    if (userInfoBean != null) {
                        // If the avatar URL fails to load, the round launcher icon is shown in its
                        // place.
                        RequestOptions options = new RequestOptions().error(R.mipmap.ic_launcher_round);
                        if (getContext() != null) {
                            Glide.with(getContext())
                                    .load(userInfoBean.getHeadImgUrl())
                                    .apply(options)
                                    .into(userIv);
                        }


                        nameTv.setText(userInfoBean.getNickName());
                        String birthday = userInfoBean.getBirthday();
                        // A sex value of 2 selects the girl background and icon; every other
                        // value, including 0, falls to the boy styling.
                        if (userInfoBean.getSex() == 2) {
                            ageLayout.setBackgroundResource(R.drawable.girl_bg);
                            sexImage.setBackgroundResource(R.drawable.girl_png);
                        } else {
                            ageLayout.setBackgroundResource(R.drawable.man_bg);
                            sexImage.setBackgroundResource(R.drawable.man_png);
                        }

                        ageTv.setText(BirthdayToAgeUtil.BirthdayToAge(birthday));
                        // A non-null end time is cut to its first ten characters, for example the
                        // yyyy-MM-dd part of a "yyyy-MM-dd HH:mm:ss" string, followed by "到期"; a
                        // string shorter than ten characters would throw here. A null end time
                        // shows the not-a-member text instead.
                        if (userInfoBean.getCourseEndTime()!=null){
                            dateTv.setText(userInfoBean.getCourseEndTime().substring(0,10)+ "到期");
                        }else {
                            dateTv.setText("您尚未开通会员");
                        }

                        // getCache loads the stored profile into the singleton first, so
                        // writeToCache changes only the nickname and avatar URL and keeps whatever
                        // else the cache held.
                        MySelfInfo.getInstance().getCache(getContext());
                        MySelfInfo myselfInfo = MySelfInfo.getInstance();
                        myselfInfo.setNickname(userInfoBean.getNickName());
                        myselfInfo.setHeadImgUrl(userInfoBean.getHeadImgUrl());
                        myselfInfo.writeToCache(getContext());
                    }

                } else {
                    YUtils.showToast(result.getMsg());
                }
                // Also reached after a server-side failure, so the dialog closes after the toast.
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                // A network failure only closes the dialog and leaves the views with their
                // previous contents.
                loadingDialog.dismiss();
            }
        });
    }

    //获取金币数量
    public void getCoinAmount() {
        HashMap<String, String> data = new HashMap<>();
        // type "1" is sent as the request parameter for the coin lookup.
        data.put("type", "1");
        call = ApiService.getInstance(getContext()).getUid("user/getCoin", data);
        call.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                HttpResult result = new HttpResult(response.body());
                if(result.isSuccess()){
                    // String concatenation always produces a String; the same text is kept for
                    // LotteryActivity and shown with a suffix, so "120" becomes "120金币".
                    String data = result.getResultStr()+"";
                    coinStr = data;
                    coinTv.setText(data + "金币");
                }else {
                    YUtils.showToast(result.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
            }
        });


    }


}
