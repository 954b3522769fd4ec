/*
 * Plays one of four bundled videos between lesson steps, shows the coin count, and on a tap of the
 * image sends the learner on to the next screen for the step given by the "type" extra. onResume
 * reads the intent extras into the fields (type, articleInfo, its first article and currentCoins)
 * and starts the clip. The tap handler set up in onCreate reads those same fields later, so it
 * relies on onResume having run first. For types 1 and 3 the tap first sends a request to the
 * server and then goes either to an exercise or back to LevelActivity, reporting level 3 cleared
 * when the level is below 3. Types 2 and 4 go on without a request.
 */
package com.lorrarex.shiquyingyu.activity;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.drarolix.httpframe.ApiService;
import cn.drarolix.httpframe.HttpResult;
import cn.drarolix.util.SoundUtils;
import cn.drarolix.util.YUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.bean.Article;
import com.lorrarex.shiquyingyu.bean.ArticleInfo;

import java.util.Formatter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AudioContinueActivity extends AppCompatActivity {
    @BindView(R.id.video_player)
    VideoView video_player;
    /**
     * Resource URI of the clip picked in onResume, built from the package name and a raw resource
     * id.
     */
    private String uri;
    @BindView(R.id.image_view)
    ImageView image_view;
    /**
     * Deserialized from the "data" extra in onResume and passed on unchanged as "data" to
     * whichever screen comes next.
     */
    private         ArticleInfo articleInfo;
    /**
     * First entry of articleInfo's article list; its id keys both server requests and the
     * LevelActivity extras.
     */
    private         Article     article;
    @BindView(R.id.animation_view)
    LottieAnimationView  animationView;
    @BindView(R.id.gold_num_text)
    TextView goldNumText;
    @BindView(R.id.btn_back)
    ImageView backBtn;
    /**
     * Coin total shown in goldNumText and forwarded as the "coins" extra. For type 1 it comes from
     * articleInfo, and for types 2 to 4 it comes from the incoming "coins" extra, with -1 when
     * that extra is absent. For any other type it is never set.
     */
    private int currentCoins;
    /**
     * Step chosen by the "type" extra and re-read on each resume; it is -1 when the extra is
     * missing, which matches no branch in the tap handler, so a tap then does nothing.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on while this window is visible, so the screen does not time out
        // during playback.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_audio_continue);
        // Must follow setContentView because the bindings look the views up in the layout just
        // inflated, and the listener below needs image_view filled.
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        getWindow().setFormat(PixelFormat.TRANSPARENT);

        // The first tap installs the listener that handles taps and hands itself on to it.
        image_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                image_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The branches read type, article and articleInfo at tap time, so they act
                        // on whatever onResume last loaded.
                        if (type == 1) {
                            Map<String, String> map = new HashMap<String, String>();
                            map.put("articleId", "" + article.getId());

                            // Queues a request to wordTest/read for this article; nothing moves on
                            // until the callback receives the reply.
                            Call<JSONObject> call = ApiService.getInstance(AudioContinueActivity.this).getUid("wordTest/read", map);
                            call.enqueue(new Callback<JSONObject>() {
                                @Override
                                public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                                    HttpResult result = new HttpResult(response.body());
                                    if (result.isSuccess()) {
                                        // The result string is parsed as a JSON array, and only
                                        // its size is used.
                                        JSONArray array = JSON.parseArray(result.getResultStr());
                                        // Either an empty array or a zero new-word count on the
                                        // first article skips the exercise and returns to the
                                        // level screen. For example, an array of size 4 with
                                        // newWordNum 0 still takes this path.
                                        if (array.size() == 0 || articleInfo.getArticle().get(0).getNewWordNum() == 0) {
                                            if (articleInfo.getLevel() < 3){
                                                // levelClear only queues its own request, so the
                                                // level screen is started at once without waiting
                                                // for that reply.
                                                levelClear(3);
                                            }
                                            Intent intent = new Intent(AudioContinueActivity.this, LevelActivity.class);
                                            // With CLEAR_TOP and SINGLE_TOP, a LevelActivity
                                            // already in the task is reused and the screens above
                                            // it are finished, instead of a new copy being
                                            // stacked.
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                            intent.putExtra("articleId", article.getId());
                                            intent.putExtra("title", article.getTitle());
                                            startActivity(intent);
                                        } else {
                                            // When words remain, the listening exercise receives
                                            // the whole articleInfo plus the current coin total.
                                            Intent intent = new Intent(AudioContinueActivity.this, ListenSelectPictureActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("data", articleInfo);
                                            intent.putExtras(bundle);
                                            intent.putExtra("coins", currentCoins);
                                            startActivity(intent);
                                        }
                                        Log.d("TAG", "onResponse: ");

                                    } else {
                                        // A reply that HttpResult reports as unsuccessful shows
                                        // its message and leaves the learner on this screen.
                                        YUtils.showToast(result.getMsg());
                                    }
                                }

                                // Transport failures show a message and the screen does not
                                // change.
                                @Override
                                public void onFailure(Call<JSONObject> call, Throwable t) {
                                    YUtils.showToast(t.getMessage());
                                }
                            });

                        } else if (type == 2) {
                            // Type 2 goes straight to its exercise without a server request.
                            Intent intent = new Intent(AudioContinueActivity.this, PlaySelectWordActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", articleInfo);
                            intent.putExtras(bundle);
                            intent.putExtra("coins", currentCoins);
                            startActivity(intent);
                        } else if (type == 3) {
                            // Same request and decision as type 1; only the exercise opened when
                            // words remain differs.
                            Map<String, String> map = new HashMap<String, String>();
                            map.put("articleId", "" + article.getId());

                            Call<JSONObject> call = ApiService.getInstance(AudioContinueActivity.this).getUid("wordTest/read", map);
                            call.enqueue(new Callback<JSONObject>() {
                                @Override
                                public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                                    HttpResult result = new HttpResult(response.body());
                                    if (result.isSuccess()) {
                                        JSONArray array = JSON.parseArray(result.getResultStr());
                                        if (array.size() == 0 || articleInfo.getArticle().get(0).getNewWordNum() == 0) {
                                            if (articleInfo.getLevel() < 3){
                                                levelClear(3);
                                            }
                                            Intent intent = new Intent(AudioContinueActivity.this, LevelActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                            intent.putExtra("articleId", article.getId());
                                            intent.putExtra("title", article.getTitle());
                                            startActivity(intent);
                                        } else {
                                            Intent intent = new Intent(AudioContinueActivity.this, WordSpeakingActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("data", articleInfo);
                                            intent.putExtras(bundle);
                                            intent.putExtra("coins", currentCoins);
                                            startActivity(intent);
                                        }
                                        Log.d("TAG", "onResponse: ");

                                    } else {
                                        YUtils.showToast(result.getMsg());
                                    }
                                }

                                @Override
                                public void onFailure(Call<JSONObject> call, Throwable t) {
                                    YUtils.showToast(t.getMessage());
                                }
                            });
                        } else if (type == 4) {
                           // Type 4 also moves on directly, with the same data and coin extras as
                           // type 2.
                           Intent intent = new Intent(AudioContinueActivity.this, PictureAndWordActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", articleInfo);
                            intent.putExtras(bundle);
                            intent.putExtra("coins", currentCoins);
                            startActivity(intent);
                        }
                    }
                });
                // From now on, taps go straight to the inner listener, so this outer body runs at
                // most once per activity instance.
                image_view.performClick();
            }
        });


    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the extras are re-read and the clip is set and
        // started again from its beginning.
        SoundUtils.getInstance().stop();
        type = getIntent().getIntExtra("type", -1);
        if (type == 1) {
            // The "data" extra must be present and hold at least one article, because get(0) is
            // called on its list without a check.
            articleInfo = (ArticleInfo) getIntent().getSerializableExtra("data");
            article = articleInfo.getArticle().get(0);
            // Type 1 takes the coins from articleInfo itself, while types 2 to 4 read a separate
            // "coins" extra.
            currentCoins = articleInfo.getCoin();
            goldNumText.setText(articleInfo.getCoin()+"");
            uri = "android.resource://" + getPackageName() + "/" + R.raw.video_continue_1;
            video_player.setVideoURI(Uri.parse(uri));
            // The scaling mode can only be set on the MediaPlayer, which VideoView hands out once
            // preparation finishes; SCALE_TO_FIT stretches the frame to the view's area.
            video_player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                }
            });
            // start may be called before preparation ends; VideoView begins playback as soon as
            // the clip is ready.
            video_player.start();

        } else if (type == 2) {
            articleInfo = (ArticleInfo) getIntent().getSerializableExtra("data");
            article = articleInfo.getArticle().get(0);
            currentCoins = getIntent().getIntExtra("coins", -1);
            goldNumText.setText(String.valueOf(currentCoins));
            // Each known type plays its own clip, from video_continue_1 to video_continue_4.
            uri = "android.resource://" + getPackageName() + "/" + R.raw.video_continue_2;
            video_player.setVideoURI(Uri.parse(uri));
            video_player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                }
            });
            video_player.start();
        } else if (type == 3) {
            articleInfo = (ArticleInfo) getIntent().getSerializableExtra("data");
            article = articleInfo.getArticle().get(0);
            currentCoins = getIntent().getIntExtra("coins", -1);
            goldNumText.setText(String.valueOf(currentCoins));
            uri = "android.resource://" + getPackageName() + "/" + R.raw.video_continue_3;
            video_player.setVideoURI(Uri.parse(uri));
            video_player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                }
            });
            video_player.start();
        } else if (type == 4) {
            articleInfo = (ArticleInfo) getIntent().getSerializableExtra("data");
            article = articleInfo.getArticle().get(0);
            currentCoins = getIntent().getIntExtra("coins", -1);
            goldNumText.setText(String.valueOf(currentCoins));
            uri = "android.resource://" + getPackageName() + "/" + R.raw.video_continue_4;
            video_player.setVideoURI(Uri.parse(uri));
            video_player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                }
            });
            video_player.start();
        } else {
            // Any other type loads the data but plays the type 3 clip, and it leaves currentCoins
            // and the coin text untouched.
            articleInfo = (ArticleInfo) getIntent().getSerializableExtra("data");
            article = articleInfo.getArticle().get(0);
            uri = "android.resource://" + getPackageName() + "/" + R.raw.video_continue_3;
            video_player.setVideoURI(Uri.parse(uri));
            video_player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                }
            });
            video_player.start();
        }
    }

    /**
     * Formats a millisecond duration as mm:ss, adding a leading hours field only when there is at
     * least one hour. For example, 3725000 ms is 3725 s, which gives 1:02:05, and 65000 ms gives
     * 01:05.
     */
    private String stringForTime(int timeMs) {
        StringBuilder mFormatBuilder = new StringBuilder();
        Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
        // Integer division drops leftover milliseconds, so 1999 ms shows as 00:01.
        int totalSeconds = timeMs / 1000;

        int seconds = totalSeconds % 60;
        // Minutes wrap at 60 because whole hours are split off on the next line.
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        mFormatBuilder.setLength(0);
        if (hours > 0) {
            return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return mFormatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }

    /**
     * Reports the given level of the current article to read/levelClear; the callers in this file
     * pass 3. The article id is sent both as articleId and as stage.
     */
    public void levelClear(int level) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("articleId", article.getId()+"");
        map.put("level", level+"");
        map.put("stage", article.getId() + "");
        // The request is only queued, and this method returns at once. On success the reply just
        // logs the raw response and body; an unsuccessful result shows its message.
        Call<JSONObject> call = ApiService.getInstance(this).getUid("read/levelClear", map);
        call.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                HttpResult result = new HttpResult(response.body());
                if (result.isSuccess()) {
                    Log.d("TAG", "onResponse: " + response.raw());
                    Log.d("TAG", "onResponse: " + response.body());

                } else {
                    YUtils.showToast(result.getMsg());
                }
            }

            // Transport failures are dropped without any message.
            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
            }
        });
    }
}
