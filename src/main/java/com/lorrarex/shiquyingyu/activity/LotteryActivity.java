/*
 * Runs a coin-paid blind-box draw screen. Each onResume fires three independent requests: getData
 * for the draw config, getUserInfo for the coin balance and getNewData for the user's collection.
 * Together these decide whether the draw or the limit layout shows, and what the draw button does.
 * A paid draw takes coins off coinStr locally, plays a one-shot GIF, and then opens a full-screen
 * popup whose button calls the exchange endpoint. On success it opens AppearanceActivity with the
 * returned id and pieces. The "coinNumOPen" preferences hold the music switch ("isOpen", a string)
 * and the "isFirst" flag, which the music logic in onResume reads.
 */
package com.lorrarex.shiquyingyu.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.drarolix.httpframe.ApiService;
import cn.drarolix.httpframe.HttpResult;
import cn.drarolix.util.SoundUtils;
import cn.drarolix.util.YUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.bean.BabyUserInfoBean;
import com.lorrarex.shiquyingyu.bean.ConfigBean;
import com.lorrarex.shiquyingyu.bean.UserImageBean;
import com.lorrarex.shiquyingyu.dialog.ChouHeAlertDialog;
import com.lorrarex.shiquyingyu.dialog.GongXiAlertDialog;
import com.lorrarex.shiquyingyu.dialog.HaveNoAlertDialog;
import com.lorrarex.shiquyingyu.dialog.LimitAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LotteryActivity extends AppCompatActivity {

    /**
     * Every view field below is injected by ButterKnife.bind(this) in onCreate and is null before
     * that call. The GIF/static image pairs (gifImage/defaultImage and limitGifImage/limitImage)
     * sit in the same place and are switched between VISIBLE and INVISIBLE so that only one of
     * each pair shows at a time.
     */
    @BindView(R.id.btn_back)
    ImageView backBtn;
    @BindView(R.id.music_image)
    ImageView startMusicImage;
    @BindView(R.id.have_layout)
    LinearLayout haveLayout;
    @BindView(R.id.have_no_layout)
    LinearLayout haveNoLayout;
    @BindView(R.id.gif_image)
    ImageView gifImage;
    @BindView(R.id.default_image)
    ImageView defaultImage;
    @BindView(R.id.limit_gif_image)
    ImageView limitGifImage;
    @BindView(R.id.limit_image)
    ImageView limitImage;
    @BindView(R.id.num_text)
    TextView numText;
    @BindView(R.id.text_coin)
    TextView coinText;
    @BindView(R.id.question_image)
    ImageView questionImage;
    @BindView(R.id.prizedraw_image)
    ImageView prizeDrawImage;
    @BindView(R.id.prizedraw_disable_image)
    ImageView prizeDrawDisableImage;
    @BindView(R.id.appearance_image)
    ImageView appearanceImage;


    /**
     * Draw settings parsed from the userImage/getConfig response. It stays null until getData gets
     * a successful reply, and the draw button reads getSingleCoin from it.
     */
    private ConfigBean configBean;
    private UserImageBean userImageBean;
    /**
     * Current coin balance held as an int. getUserInfo fills it from the server, and a confirmed
     * draw lowers it locally, e.g. 50 coins with a single cost of 20 leaves 30 in coinText.
     */
    private int coinStr = 0;
    /**
     * Rebuilt each time the draw animation finishes. It is dismissed by the back key and by a
     * successful exchange.
     */
    private PopupWindow popWindow;
    private boolean isFirst = false;
    /**
     * Set when the popup's look button starts an exchange request, and cleared on every response
     * path, so repeated taps while a request is in flight are ignored.
     */
    private boolean isExchanging = false;

    /**
     * Replaced wholesale by the list parsed in getNewData; only its last entry is read, to decide
     * isALL.
     */
    private ArrayList<UserImageBean> dataList = new ArrayList<>();
    /**
     * True when the last collection entry has at least 12 comma-separated pieces; the draw button
     * then shows GongXiAlertDialog instead of charging coins.
     */
    private boolean isALL = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery);
        // From Lollipop on, the layout extends under a transparent status bar;
        // setStatusBarTextColor later replaces these flags in onResume.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        // Must run after setContentView, because ButterKnife looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the shared background player before leaving, so the music does not carry
                // on into the previous screen.
                SoundUtils.getInstance().stop();
                finish();
            }
        });

        questionImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears "isFirst" before opening the coin screen. On return, onResume then
                // restarts the music only if no player exists.
                SharedPreferences sw = getSharedPreferences("coinNumOPen", MODE_PRIVATE);
                SharedPreferences.Editor edit = sw.edit();
                edit.putBoolean("isFirst", false);
                edit.commit();

                startActivity(new Intent(LotteryActivity.this, MyCoinActivity.class));
            }
        });

        startMusicImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The switch is stored as the string "true" or "false", with "false" when the key
                // is missing. Tapping flips it, and the icon and stored value are updated
                // together.
                SharedPreferences sRead = getSharedPreferences("coinNumOPen", MODE_PRIVATE);
                String isOpen = sRead.getString("isOpen", "false");
                if (isOpen.equals("true")) {
                    startMusicImage.setImageResource(R.drawable.icon_music_n_png);
                    // pause() keeps the position, so the else branch can resume with start()
                    // instead of reloading the track.
                    SoundUtils.getInstance().getPlayer().pause(); //暂停播放，pause保留当前播放的音乐文件
                    SharedPreferences sw = getSharedPreferences("coinNumOPen", MODE_PRIVATE);
                    SharedPreferences.Editor edit = sw.edit();
                    edit.putString("isOpen", "false");
                    edit.commit();
                } else {
                    // With no player yet, playMp3 creates one for bg_music. Otherwise the paused
                    // player is simply resumed.
                    if (SoundUtils.getInstance().getPlayer() == null) {
                        SoundUtils.getInstance().playMp3(LotteryActivity.this, R.raw.bg_music);
                    } else {
                        SoundUtils.getInstance().getPlayer().start();
                    }
                    startMusicImage.setImageResource(R.drawable.icon_music_png);

                    SharedPreferences sw = getSharedPreferences("coinNumOPen", MODE_PRIVATE);
                    SharedPreferences.Editor edit = sw.edit();
                    edit.putString("isOpen", "true");
                    edit.commit();
                }
            }
        });


        // Press animation: on ACTION_DOWN the dog_hui GIF starts loading into gifImage; on
        // ACTION_UP the static image hides and the GIF shows; when the single loop ends the views
        // swap back.
        defaultImage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    RequestOptions options = new RequestOptions()
                            .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888);
                    // Forces ARGB_8888 decoding for GIF frames and skips the memory cache for this
                    // load. The placeholder new_dog shows while the GIF decodes.
                    Glide.with(LotteryActivity.this).setDefaultRequestOptions(options)
                            .load(R.drawable.dog_hui)
                            .placeholder(R.drawable.new_dog)
                            .skipMemoryCache(true)
                            .addListener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // The cast relies on dog_hui decoding to a GifDrawable; any
                                    // other drawable type would throw ClassCastException here.
                                    GifDrawable gifDrawable = (GifDrawable) resource;
                                    // With a loop count of 1 the animation ends after one pass,
                                    // which is what makes onAnimationEnd fire and restore the
                                    // static image.
                                    gifDrawable.setLoopCount(1); //设置播放次数
                                    gifDrawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                                        @Override
                                        public void onAnimationEnd(Drawable drawable) {
                                            super.onAnimationEnd(drawable);
                                            //设置监听回调 执行播放完成
                                            gifDrawable.unregisterAnimationCallback(this);

                                            gifImage.setVisibility(View.INVISIBLE);
                                            defaultImage.setVisibility(View.VISIBLE);

                                        }

                                        @Override
                                        public void onAnimationStart(Drawable drawable) {
                                            super.onAnimationStart(drawable);
                                        }
                                    });
                                    // Returning false lets Glide go on and set the drawable into
                                    // the target view itself.
                                    return false;
                                }
                            })//设置监听
                            .into(gifImage);
                }

                // Shows the GIF on release; it may still be loading, in which case the placeholder
                // is what appears.
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    defaultImage.setVisibility(View.INVISIBLE);
                    gifImage.setVisibility(View.VISIBLE);
                    //抬起中

                }

                // Returning false leaves the event to the view's own handling. Because the view is
                // clickable (see the click listener below), it takes the DOWN, so the later UP
                // still reaches this listener.
                return false;
            }
        });
        // The empty click listener makes the view clickable, which is what lets the touch listener
        // above receive ACTION_UP after ACTION_DOWN.
        defaultImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Same press animation as defaultImage, for the limit-layout pair
        // limitImage/limitGifImage.
        limitImage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    RequestOptions options = new RequestOptions()
                            .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888);
                    Glide.with(LotteryActivity.this).setDefaultRequestOptions(options)
                            .load(R.drawable.dog_hui)
                            .placeholder(R.drawable.new_dog)
                            .skipMemoryCache(true)
                            .addListener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    GifDrawable gifDrawable = (GifDrawable) resource;
                                    gifDrawable.setLoopCount(1); //设置播放次数
                                    gifDrawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                                        @Override
                                        public void onAnimationEnd(Drawable drawable) {
                                            super.onAnimationEnd(drawable);
                                            //设置监听回调 执行播放完成
                                            gifDrawable.unregisterAnimationCallback(this);

                                            limitGifImage.setVisibility(View.INVISIBLE);
                                            limitImage.setVisibility(View.VISIBLE);

                                        }

                                        @Override
                                        public void onAnimationStart(Drawable drawable) {
                                            super.onAnimationStart(drawable);
                                        }
                                    });
                                    return false;
                                }
                            })//设置监听
                            .into(limitGifImage);
                }

                if (event.getAction() == MotionEvent.ACTION_UP) {

                    limitImage.setVisibility(View.INVISIBLE);
                    limitGifImage.setVisibility(View.VISIBLE);

                }

                return false;
            }
        });
        // Empty listener, for the same clickable-view reason as on defaultImage.
        limitImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Raised above its siblings so it is drawn on top and receives touches first where views
        // overlap.
        appearanceImage.bringToFront();
        appearanceImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clears "isFirst" before leaving, as the coin-screen button does.
                SharedPreferences sw = getSharedPreferences("coinNumOPen", MODE_PRIVATE);
                SharedPreferences.Editor edit = sw.edit();
                edit.putBoolean("isFirst", false);
                edit.commit();

                // Opens AppearanceActivity with only "isChou" set; the exchange path in
                // getAppearance also passes "id" and "pieces".
                startActivity(new Intent(LotteryActivity.this, AppearanceActivity.class).putExtra("isChou",true));

            }
        });
        prizeDrawImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The collection check comes first, so when isALL is true no coins are compared or
                // deducted.
                if (isALL) {

                    showNewDialog();

                } else {

                    // Example: a balance of 10 against a single cost of 20 opens
                    // HaveNoAlertDialog; a balance of 20 or more opens the confirmation dialog.
                    if (Integer.valueOf(coinStr) < configBean.getSingleCoin()) {

                        showDialog();

                    } else {

                        final ChouHeAlertDialog dialog1 = new ChouHeAlertDialog(LotteryActivity.this);
                        dialog1.setMessageStr("你确定要使用" + configBean.getSingleCoin() + "金币抽一个盲盒么？");
                        dialog1.setCancelable(false);
                        dialog1.setCanceledOnTouchOutside(false);
                        dialog1.setOnClickBottomListener(new ChouHeAlertDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                dialog1.dismiss();
                                // Deducted only locally, before any request. The server balance is
                                // re-read by getUserInfo on the next onResume or after a failed
                                // exchange.
                                coinStr = coinStr - configBean.getSingleCoin();
                                coinText.setText("" + coinStr);

                                // Starts the draw animation, which ends in the result popup.
                                showPop();
                            }

                            @Override
                            public void onNegativeClick() {
                                dialog1.dismiss();
                            }

                            @Override
                            public void onCancelClick() {
                                dialog1.dismiss();
                            }
                        }).show();


                    }
                }
            }
        });
        // Tapped when drawing is unavailable. The dialog's lesson button stops the music and opens
        // QDMainActivity, and its cancel button only closes the dialog.
        prizeDrawDisableImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final LimitAlertDialog dialog = new LimitAlertDialog(LotteryActivity.this);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setOnClickBottomListener(new LimitAlertDialog.OnClickBottomListener() {
                    @Override
                    public void onLessonClick() {
                        dialog.dismiss();
                        SoundUtils.getInstance().stop();
                        startActivity(new Intent(LotteryActivity.this, QDMainActivity.class));
                    }

                    @Override
                    public void onCancelClick() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * The back key first closes an open result popup, then stops the music and finishes. Returning
     * true consumes the key; every other key returns false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (popWindow != null && popWindow.isShowing()) {
                popWindow.dismiss();
            }
            SoundUtils.getInstance().stop();
            finish();
            return true;
        }
        return false;
    }

    /**
     * Posts "user/getDetail" with no parameters and parses the "data" string into
     * BabyUserInfoBean. On failure nothing changes, so the last balance shown stays.
     */
    private void getUserInfo() {
        HashMap<String, String> hashMap = new HashMap<>();
        Call<JSONObject> call = ApiService.getInstance(this).getUid("user/getDetail", hashMap);
        call.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, retrofit2.Response<JSONObject> response) {
                HttpResult result = new HttpResult(response.body());
                if (result.isSuccess()) {
                    BabyUserInfoBean userInfoBean = JSON.parseObject(result.getDataStr(), BabyUserInfoBean.class);

                    // A null bean keeps the previous balance instead of resetting it.
                    coinStr = userInfoBean != null ? userInfoBean.getCoin() : coinStr;
                    // Both branches show the same text for zero; a balance of 0 displays as "0".
                    if (coinStr != 0) {

                        coinText.setText("" + coinStr);

                    } else {

                        coinText.setText("0");

                    }

                    if (userInfoBean != null) {

                        RequestOptions options = new RequestOptions()
                                .error(R.mipmap.ic_launcher_round);

                    } else {
                        // Reached only when the call succeeded but the data parsed to null; the
                        // server message is shown as a toast.
                        YUtils.showToast(result.getMsg());
                    }


                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable thr) {

            }
        });
    }

    /**
     * Shown when the balance is below the single-draw cost. The lesson button stops the music and
     * opens QDMainActivity.
     */
    public void showDialog() {
        final HaveNoAlertDialog dialog1 = new HaveNoAlertDialog(this);
        dialog1.setCancelable(false);
        dialog1.setCanceledOnTouchOutside(false);
        dialog1.setOnClickBottomListener(new HaveNoAlertDialog.OnClickBottomListener() {
            @Override
            public void onLessonClick() {
                dialog1.dismiss();
                SoundUtils.getInstance().stop();
                startActivity(new Intent(LotteryActivity.this, QDMainActivity.class));
            }

            @Override
            public void onCancelClick() {
                dialog1.dismiss();
            }
        }).show();
    }

    /**
     * Draw sequence: the GIF view is shown and dog_get is loaded to play once. When it ends the
     * static image returns and a full-screen popup opens with the gong_xi animation and a look
     * button that starts the exchange.
     */
    public void showPop() {

        gifImage.setVisibility(View.VISIBLE);
        defaultImage.setVisibility(View.INVISIBLE);

        RequestOptions options = new RequestOptions()
                .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888);

        Glide.with(this).setDefaultRequestOptions(options)
                .load(R.drawable.dog_get)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // As in the press animation, this relies on dog_get decoding to a
                        // GifDrawable.
                        GifDrawable gifDrawable = (GifDrawable) resource;
                        gifDrawable.setLoopCount(1); //设置播放次数
                        gifDrawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                            @Override
                            public void onAnimationEnd(Drawable drawable) {
                                super.onAnimationEnd(drawable);
                                //设置监听回调 执行播放完成
                                gifDrawable.unregisterAnimationCallback(this);

                                gifImage.setVisibility(View.INVISIBLE);
                                defaultImage.setVisibility(View.VISIBLE);

                                // Inflated without a parent, so the popup's MATCH_PARENT size sets
                                // the layout bounds.
                                View popView = LayoutInflater.from(LotteryActivity.this).inflate(R.layout.item_gong, null, false);
                                final ImageView gongImage = popView.findViewById(R.id.gong_image);
                                ImageView lookImage = popView.findViewById(R.id.look_image);
                                // MATCH_PARENT in both directions makes the popup cover the whole
                                // window. The true passed here is overridden by
                                // setFocusable(false) just below.
                                popWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                                popWindow.setTouchable(true);  //可点击
                                popWindow.setFocusable(false);//取消焦点，点击其他区域，蒙版不消失
                                popWindow.setOutsideTouchable(false);
                                // The interceptor returns false, so every touch goes on to the
                                // popup's own views.
                                popWindow.setTouchInterceptor(new View.OnTouchListener() {
                                    @Override
                                    public boolean onTouch(View v, MotionEvent event) {

                                        return false;
                                    }
                                });
                                // Setting a background drawable fills the full-screen popup with
                                // this colour behind its content.
                                popWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#60000000")));
                                // With clipping off, the popup can also cover the area under the
                                // transparent status bar.
                                popWindow.setClippingEnabled(false);
                                // Anchored to the decor view and centered, with no offset.
                                popWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

                                CenterInside centerInside = new CenterInside();

                                // CenterInside is applied both to plain bitmaps and, through
                                // WebpDrawableTransformation, to every frame of an animated WebP.
                                Glide.with(LotteryActivity.this).load(R.drawable.gong_xi).skipMemoryCache(true)//放弃内存缓存
                                        .optionalTransform(centerInside)
                                        .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(centerInside))
                                        .addListener(new RequestListener<Drawable>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                // The cast relies on gong_xi decoding to a
                                                // WebpDrawable, whose loop count is set to a single
                                                // pass.
                                                WebpDrawable webpDrawable = (WebpDrawable) resource;
                                                webpDrawable.setLoopCount(1); //设置播放次数
                                                webpDrawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                                                    @Override
                                                    public void onAnimationEnd(Drawable drawable) {
                                                        super.onAnimationEnd(drawable);
                                                        //设置监听回调 执行播放完成
                                                        webpDrawable.unregisterAnimationCallback(this);
                                                    }

                                                });
                                                return false;
                                            }


                                        }).into(gongImage);

                                lookImage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        // Ignores the tap while an exchange request is still
                                        // pending; getAppearance clears the flag on success, error
                                        // and failure.
                                        if (isExchanging) {
                                            return;
                                        }
                                        isExchanging = true;
                                        getAppearance();

                                        // Clears the congratulation image at once, while the
                                        // exchange request runs in the background.
                                        gongImage.setImageResource(0);


                                    }
                                });
                            }

                            @Override
                            public void onAnimationStart(Drawable drawable) {
                                super.onAnimationStart(drawable);
                            }
                        });
                        return false;
                    }
                })//设置监听
                .into(gifImage);
    }

    /**
     * Shown instead of a draw once the collection counts as complete. Its lesson button stops the
     * music and opens QDMainActivity.
     */
    public void showNewDialog() {
        final GongXiAlertDialog dialog1 = new GongXiAlertDialog(this);
        dialog1.setCancelable(false);
        dialog1.setCanceledOnTouchOutside(false);
        dialog1.setOnClickBottomListener(new GongXiAlertDialog.OnClickBottomListener() {
            @Override
            public void onLessonClick() {
                dialog1.dismiss();
                SoundUtils.getInstance().stop();
                startActivity(new Intent(LotteryActivity.this, QDMainActivity.class));
            }

            @Override
            public void onCancelClick() {
                dialog1.dismiss();
            }
        }).show();
    }

    /**
     * Posts "userImage/exchange" with no parameters. On success it closes the popup, parses the
     * returned image, clears "isFirst" and opens AppearanceActivity with its id and pieces. On a
     * server error it shows the message and re-reads the balance to replace the local deduction.
     */
    public void getAppearance() {

        HashMap<String, String> hashMap = new HashMap<>();
        Call<JSONObject> call = ApiService.getInstance(LotteryActivity.this).getUid("userImage/exchange", hashMap);
        call.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, retrofit2.Response<JSONObject> response) {
                HttpResult result = new HttpResult(response.body());
                if (result.isSuccess()) {
                    isExchanging = false;
                    // popWindow is set here, because this request is only started from the look
                    // button inside that popup.
                    popWindow.dismiss();

                    // Unlike getUserInfo, this response is read through getResultStr.
                    userImageBean = JSON.parseObject(result.getResultStr(), UserImageBean.class);

                    SharedPreferences sw = getSharedPreferences("coinNumOPen", MODE_PRIVATE);
                    SharedPreferences.Editor edit = sw.edit();
                    edit.putBoolean("isFirst", false);
                    edit.commit();

                    startActivity(new Intent(LotteryActivity.this, AppearanceActivity.class)
                            .putExtra("id",userImageBean.getId())
                            .putExtra("pieces", userImageBean.getPieces())
                            .putExtra("isChou", true));


                } else {
                    isExchanging = false;
                    YUtils.showToast(result.getMsg());
                    // Refreshing from the server puts back the real balance, since coinStr was
                    // lowered locally before the exchange.
                    getUserInfo();
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable thr) {
                // A network failure only clears the guard and shows the error; the popup stays
                // open, so the look button can be tapped again.
                isExchanging = false;
                YUtils.showToast(thr.getMessage());
            }
        });

    }

    /**
     * Loads the user's collection from "userImage/getUserImage" and sets isALL from the last
     * entry's comma-separated pieces. A failed request or an error result leaves isALL unchanged.
     */
    public void getNewData() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("imgId", "");
        Call<JSONObject> call = ApiService.getInstance(LotteryActivity.this).getUid("userImage/getUserImage", hashMap);
        call.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, retrofit2.Response<JSONObject> response) {
                HttpResult result = new HttpResult(response.body());
                if (result.isSuccess()) {

                    // The parsed list replaces dataList entirely.
                    dataList = (ArrayList<UserImageBean>) JSON.parseArray(result.getResultStr(), UserImageBean.class);

                    UserImageBean bean = dataList.isEmpty() ? null : dataList.get(dataList.size() - 1);
                    // An empty list or an entry with no pieces at all counts as not complete.
                    if (bean == null || bean.getPieces() == null) {

                        isALL = false;

                    } else {

                        // split drops trailing empty strings. Example: "1,2,3" gives 3, so isALL
                        // becomes false; twelve values give 12, so it becomes true; "1,2," counts
                        // as 2.
                        if (bean.getPieces().split(",").length < 12) {

                            isALL = false;

                        } else {

                            isALL = true;

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable thr) {
                YUtils.showToast(thr.getMessage());
            }
        });
    }

    /**
     * Loads the draw config from "userImage/getConfig", stores it in configBean, and picks the
     * draw layout or the limit layout by the remaining time.
     */
    public void getData() {
        HashMap<String, String> hashMap = new HashMap<>();
        Call<JSONObject> call = ApiService.getInstance(this).getUid("userImage/getConfig", hashMap);
        call.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                //页面已关闭时不再处理结果
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                HttpResult result = new HttpResult(response.body());
                if (result.isSuccess()) {

                    configBean = JSON.parseObject(result.getResultStr(), ConfigBean.class);

                    // Any remaining time above 0 shows the draw layout; 0 or less shows the limit
                    // layout. Both branches start the dog_hui animation once, with the GIF view
                    // visible.
                    if (configBean.getRemainTime() > 0) {

                        haveLayout.setVisibility(View.VISIBLE);
                        haveNoLayout.setVisibility(View.INVISIBLE);

                        // Example: a single cost of 20 shows "(20金币/次)".
                        numText.setText("(" + configBean.getSingleCoin() + "金币/次)");

                        // The GIF view shows first, and the static image comes back when the
                        // one-loop animation ends.
                        gifImage.setVisibility(View.VISIBLE);
                        defaultImage.setVisibility(View.INVISIBLE);
                        RequestOptions options = new RequestOptions()
                                .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888);
                        Glide.with(LotteryActivity.this).setDefaultRequestOptions(options)
                                .load(R.drawable.dog_hui)
                                .placeholder(R.drawable.new_dog)
                                .skipMemoryCache(true)
                                .addListener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        GifDrawable gifDrawable = (GifDrawable) resource;
                                        gifDrawable.setLoopCount(1); //设置播放次数
                                        gifDrawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                                            @Override
                                            public void onAnimationEnd(Drawable drawable) {
                                                super.onAnimationEnd(drawable);
                                                //设置监听回调 执行播放完成
                                                gifDrawable.unregisterAnimationCallback(this);

                                                gifImage.setVisibility(View.INVISIBLE);
                                                defaultImage.setVisibility(View.VISIBLE);

                                            }

                                            @Override
                                            public void onAnimationStart(Drawable drawable) {
                                                super.onAnimationStart(drawable);
                                            }
                                        });
                                        return false;
                                    }
                                })//设置监听
                                .into(gifImage);

                    } else {

                        haveLayout.setVisibility(View.INVISIBLE);
                        haveNoLayout.setVisibility(View.VISIBLE);

                        // Same one-shot intro as the draw branch, applied to the limit pair.
                        limitGifImage.setVisibility(View.VISIBLE);
                        limitImage.setVisibility(View.INVISIBLE);
                        RequestOptions options = new RequestOptions()
                                .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888);
                        Glide.with(LotteryActivity.this).setDefaultRequestOptions(options)
                                .load(R.drawable.dog_hui)
                                .placeholder(R.drawable.new_dog)
                                .skipMemoryCache(true)
                                .addListener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        GifDrawable gifDrawable = (GifDrawable) resource;
                                        gifDrawable.setLoopCount(1); //设置播放次数
                                        gifDrawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                                            @Override
                                            public void onAnimationEnd(Drawable drawable) {
                                                super.onAnimationEnd(drawable);
                                                //设置监听回调 执行播放完成
                                                gifDrawable.unregisterAnimationCallback(this);

                                                limitGifImage.setVisibility(View.INVISIBLE);
                                                limitImage.setVisibility(View.VISIBLE);

                                            }

                                            @Override
                                            public void onAnimationStart(Drawable drawable) {
                                                super.onAnimationStart(drawable);
                                            }
                                        });
                                        return false;
                                    }
                                })//设置监听
                                .into(limitGifImage);

                    }

                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable thr) {


                //页面已关闭时不再处理结果
                if (isFinishing() || isDestroyed()) {
                    // Skipped once the activity is finishing, matching the guard in onResponse.
                    return;
                }
                YUtils.showToast(thr.getMessage());
            }
        });

    }

    /**
     * Each resume re-runs all three requests, so returning from the coin, appearance or exchange
     * screens refreshes the balance, config and collection. The requests run concurrently with no
     * order between them.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Called on every resume; it overwrites the system UI flags set in onCreate.
        setStatusBarTextColor(true);

        getNewData();
        getData();
        getUserInfo();

        SharedPreferences sRead = getSharedPreferences("coinNumOPen", MODE_PRIVATE);
        String isOpen = sRead.getString("isOpen", "false");
        // Read into a local variable; the field with the same name is not touched here.
        boolean isFirst = sRead.getBoolean("isFirst", false);
        if (isOpen.equals("true")) {
            // With music on, bg_music is (re)started when there is no player, or when "isFirst" is
            // true even though a player already exists.
            if (SoundUtils.getInstance().getPlayer() == null || isFirst) {
                SoundUtils.getInstance().playMp3(LotteryActivity.this, R.raw.bg_music);
                // Replaying the track from its completion listener makes it loop. The listener is
                // attached only when this branch starts a new track.
                SoundUtils.getInstance().getPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        //循环播放，类似单曲循环
                        SoundUtils.getInstance().playMp3(LotteryActivity.this, R.raw.bg_music);

                    }
                });
            }
        } else {

            // With music off, only the icon is set to the muted image; the player is not touched
            // here.
            startMusicImage.setImageResource(R.drawable.icon_music_n_png);

        }

    }

    /**
     * Only calls super. Playback is stopped only by the back button, the back key and the dialogs
     * that open QDMainActivity.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * From Marshmallow on, sets dark status-bar icons when isTextDark is true while keeping the
     * layout under the status bar. setSystemUiVisibility replaces the whole flag set, so the
     * LAYOUT_STABLE flag from onCreate does not survive this call.
     */
    public void setStatusBarTextColor(boolean isTextDark) {
        //6.0才支持将状态修改为黑色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            View decorView = this.getWindow().getDecorView();
            if (decorView != null) {
                decorView.setSystemUiVisibility(isTextDark
                        ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }


}
