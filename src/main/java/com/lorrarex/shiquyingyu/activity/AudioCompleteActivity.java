/*
 * Shows the screen at the end of a level. On each resume it reads the level type, article data and
 * coin base from the intent and plays the matching raw video. If that level's reward is not yet
 * recorded, it plays a coin animation and sound and posts a 3-coin reward. Tapping the image then
 * finishes the screen in parent mode, reports the level clear and fetches fresh article data to
 * open the next activity, or returns to the level list. The tap handler, onResume and the network
 * callbacks share nextStageRequested and coinRewarded to stop double navigation and double
 * rewards.
 */
package com.lorrarex.shiquyingyu.activity;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.drarolix.httpframe.ApiService;
import cn.drarolix.httpframe.HttpResult;
import cn.drarolix.util.SoundUtils;
import cn.drarolix.util.YUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.bean.Article;
import com.lorrarex.shiquyingyu.bean.ArticleInfo;
import com.lorrarex.shiquyingyu.view.CustomToast;

import java.io.IOException;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AudioCompleteActivity extends AppCompatActivity {


    /**
     * Read from the intent on every resume; when true, both the image tap and the back button
     * listener just finish this screen instead of navigating.
     */
    private boolean parentCompanyMode = false;

    /**
     * Level handled here, 1 or 2, read on every resume with -1 as the default; any other value
     * posts no reward and a tap goes straight to the level list.
     */
    private int type;
    private String uri;//video_level_1-一级音频   video_level_2-二级音频
    private ArticleInfo articleInfo;
    private Article article;
    /**
     * Coin base passed in by the caller; -1, the default when the extra is absent, makes the
     * article's own coin count the base instead.
     */
    private Integer currentCoins;
    /**
     * Set when a tap starts the next-stage requests; cleared when the request fails and on every
     * resume, so the user can tap again.
     */
    private boolean nextStageRequested = false;
    /**
     * Set before the reward is posted and cleared only when posting fails, so repeated resumes of
     * one instance post at most one successful reward.
     */
    private boolean coinRewarded = false;
    @BindView(R.id.video_player)
    VideoView video_player;
    @BindView(R.id.image_view)
    ImageView image_view;
    @BindView(R.id.animation_view)
    LottieAnimationView animationView;
    @BindView(R.id.gold_num_text)
    TextView goldNumText;
    @BindView(R.id.btn_back)
    ImageView backBtn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//保持屏幕常亮

        setContentView(R.layout.activity_audio_complete);

        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        getWindow().setFormat(PixelFormat.TRANSPARENT);

        image_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while the coin animation plays, so the screen cannot be left
                // before it ends, and while the next stage is already being opened.
                if (animationView.isAnimating() || nextStageRequested) {
                    return;
                }

                if(parentCompanyMode){
                    finish();
                }else{
                    if(type == 1){
                        // The clear is reported and the next stage opened only while the article's
                        // stored level is below the level just finished; e.g. type 2 with stored
                        // level 1 passes (1 < 2), while stored level 2 goes to the list.
                        if(articleInfo.getLevel() < 1){
                            // Set before the requests start so further taps are dropped while they
                            // are in flight.
                            nextStageRequested = true;
                            levelClear(1);
                            // levelClear and getArticleInfo are enqueued independently; nothing
                            // waits for the clear to be acknowledged before the next screen opens.
                            getArticleInfo(1);
                        }else{
                            goToLevelList();
                        }
                    }else if(type == 2){
                        if(articleInfo.getLevel() < 2){
                            nextStageRequested = true;
                            levelClear(2);
                            getArticleInfo(2);
                        }else{
                            goToLevelList();
                        }
                    }else{
                        goToLevelList();
                    }

                }
            }
        });
    }

    /**
     * CLEAR_TOP with SINGLE_TOP returns to a LevelActivity already in the back stack, closing the
     * screens above it, and hands this intent to that instance instead of creating a new one; the
     * article id and title tell it which article to show.
     */
    public void goToLevelList(){
        Intent toPicture = new Intent(AudioCompleteActivity.this,LevelActivity.class);
        toPicture.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        toPicture.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        toPicture.putExtra("articleId",article.getId());//传文章ID
        toPicture.putExtra("title",article.getTitle());//传文章标题
        startActivity(toPicture);
    }

    /**
     * Reloads the article's data and opens the next stage with it: level 1 leads to
     * SpeakingActivity, any other level to PictureActivity with type 1 and the fresh coin count as
     * a string. On success nextStageRequested stays set until onResume clears it.
     */
    public void getArticleInfo(int level){
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("articleId",""+article.getId());
        ApiService.getInstance(AudioCompleteActivity.this).getUid("article/level", hashMap).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(@NonNull Call<JSONObject> call, @NonNull Response<JSONObject> response) {
                HttpResult result = new HttpResult(response.body());
                if (result.isSuccess()) {
                    articleInfo = null;
                    articleInfo = JSON.parseObject(result.getResultStr(),ArticleInfo.class);
                    // Stops any sound still playing, such as the coin audio, before the next
                    // activity starts.
                    SoundUtils.getInstance().stop();
                    if(level == 1){
                        Intent intent = new Intent(AudioCompleteActivity.this,SpeakingActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", articleInfo);//传bean类
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }else{
                        Intent intent = new Intent(AudioCompleteActivity.this,PictureActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", articleInfo);//传bean类
                        intent.putExtras(bundle);
                        intent.putExtra("coins",""+articleInfo.getCoin());//传参
                        intent.putExtra("type",1);//传参
                        startActivity(intent);
                    }
                } else {
                    // Clearing the flag lets the user tap again to retry.
                    nextStageRequested = false;
                    CustomToast.showToast(AudioCompleteActivity.this, "服务器请求失败：" + result.getCode() + ":" + result.getMsg());
                }
            }

            @Override
            public void onFailure(@NonNull Call<JSONObject> call, @NonNull Throwable t) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        nextStageRequested = false;
                        CustomToast.showToast(AudioCompleteActivity.this, "设备网络异常：" + t.getMessage());
                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stops sound left over from another screen and re-enables taps each time this screen
        // comes to the front.
        SoundUtils.getInstance().stop();
        nextStageRequested = false;

        // All state is re-read from the intent on every resume, so the setup and reward check
        // below run again each time; coinRewarded keeps the reward from being posted twice.
        type = this.getIntent().getIntExtra("type", -1);
        parentCompanyMode = getIntent().getBooleanExtra("parentCompanyMode",false);
        currentCoins = getIntent().getIntExtra("currentCoins", -1);
        // The two branches differ only in the base passed to updateCoin. E.g. currentCoins 10
        // shows 13 after a successful reward; with -1 and an article coin count of 20, the display
        // shows 23.
        if(currentCoins == -1){
            if(type == 1){
                articleInfo = (ArticleInfo) this.getIntent().getSerializableExtra("data");
                // Only the first entry of the article list is used, so the list must not be empty.
                article = articleInfo.getArticle().get(0);//文章信息
                goldNumText.setText(""+ String.valueOf(articleInfo.getCoin()));
                // The back button stays hidden here; its listener is set but cannot be tapped
                // while it is invisible.
                backBtn.setVisibility(View.INVISIBLE);
                backBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(parentCompanyMode){
                            finish();
                        }else{
                            Intent toPicture = new Intent(AudioCompleteActivity.this,LevelActivity.class);
                            toPicture.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            toPicture.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            toPicture.putExtra("articleId",article.getId());//传文章ID
                            toPicture.putExtra("title",article.getTitle());//传文章标题
                            startActivity(toPicture);
                        }
                    }
                });

                // Plays the level-one raw video; type 2 plays level two's.
                uri = "android.resource://" + getPackageName() + "/" + R.raw.video_level_1;
                video_player.setVideoURI(Uri.parse(uri));
                video_player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // 设置缩放，不然视频大小可能不合适
                        mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                    }
                });
                video_player.start();

                // A null coin status, or a null level1 entry in it, is treated as the level-one
                // reward not yet given. Any other status posts nothing and plays no animation.
                if(articleInfo.getCoinStatus() == null){
                    //首次通关一级，获取金币
                    updateCoin(articleInfo.getCoin());
                }else{
                    if(articleInfo.getCoinStatus().getLevel1() == null){
                        updateCoin(articleInfo.getCoin());
                    }
                }
            }else if(type == 2){
                articleInfo = (ArticleInfo) this.getIntent().getSerializableExtra("data");
                article = articleInfo.getArticle().get(0);//文章信息
                goldNumText.setText(""+ String.valueOf(articleInfo.getCoin()));
                backBtn.setVisibility(View.INVISIBLE);

                // Level two's raw video; the type 2 branches set no back-button listener.
                uri = "android.resource://" + getPackageName() + "/" + R.raw.video_level_2;
                video_player.setVideoURI(Uri.parse(uri));
                video_player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // 设置缩放，不然视频大小可能不合适
                        mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                    }
                });
                video_player.start();


                if(articleInfo.getCoinStatus() == null){
                    //首次通关二级，获取金币
                    updateCoin(articleInfo.getCoin());
                }else{
                    // Same check as for level one, but on the level2 entry.
                    if(articleInfo.getCoinStatus().getLevel2() == null){
                        updateCoin(articleInfo.getCoin());
                    }
                }
            }
        }else{
            if(type == 1){
                articleInfo = (ArticleInfo) this.getIntent().getSerializableExtra("data");
                article = articleInfo.getArticle().get(0);//文章信息
                goldNumText.setText(""+ String.valueOf(articleInfo.getCoin()));
                backBtn.setVisibility(View.INVISIBLE);
                backBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(parentCompanyMode){
                            finish();
                        }else{
                            Intent toPicture = new Intent(AudioCompleteActivity.this,LevelActivity.class);
                            toPicture.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            toPicture.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            toPicture.putExtra("articleId",article.getId());//传文章ID
                            toPicture.putExtra("title",article.getTitle());//传文章标题
                            startActivity(toPicture);
                        }
                    }
                });

                uri = "android.resource://" + getPackageName() + "/" + R.raw.video_level_1;
                video_player.setVideoURI(Uri.parse(uri));
                video_player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // 设置缩放，不然视频大小可能不合适
                        mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                    }
                });
                video_player.start();


                // Same reward check as the branch above, with currentCoins as the base.
                if(articleInfo.getCoinStatus() == null){
                    //首次通关一级，获取金币
                    updateCoin(currentCoins);
                }else{
                    if(articleInfo.getCoinStatus().getLevel1() == null){
                        updateCoin(currentCoins);
                    }
                }
            }else if(type == 2){
                articleInfo = (ArticleInfo) this.getIntent().getSerializableExtra("data");
                article = articleInfo.getArticle().get(0);//文章信息
                goldNumText.setText(""+ String.valueOf(articleInfo.getCoin()));
                backBtn.setVisibility(View.INVISIBLE);

                uri = "android.resource://" + getPackageName() + "/" + R.raw.video_level_2;
                video_player.setVideoURI(Uri.parse(uri));
                video_player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // 设置缩放，不然视频大小可能不合适
                        mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                    }
                });
                video_player.start();

                if(articleInfo.getCoinStatus() == null){
                    //首次通关二级，获取金币
                    updateCoin(currentCoins);
                }else{
                    if(articleInfo.getCoinStatus().getLevel2() == null){
                        updateCoin(currentCoins);
                    }
                }
            }
        }



    }

    /**
     * Plays the reward feedback and posts the reward; the coinRewarded guard lets only one call
     * through until a post fails.
     */
    public void updateCoin(int coin){
        if (coinRewarded) {
            return;
        }
        coinRewarded = true;
        animationView.setVisibility(View.VISIBLE);
        // Cancelling first makes the animation start fresh from the new asset. loop(false) lets it
        // end, which lifts the tap guard in onCreate.
        animationView.cancelAnimation();
        animationView.setImageAssetsFolder("threeYesImage");
        animationView.setAnimation("three_yes.json");
        animationView.loop(false);
        animationView.playAnimation();
        SoundUtils.getInstance().playMp3(AudioCompleteActivity.this,R.raw.coin_audio);
        // The reward is posted as the coin sound starts, and its amount is always 3. coin is
        // only the base used for the displayed total.
        addCoin(3,coin);
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * Reports the level as cleared, sending the article id as both articleId and stage. Success is
     * only logged, a server error shows its message, and a network failure is ignored, so a failed
     * report does not stop the next screen from opening.
     */
    public void levelClear(int level){
        HashMap<String, String> hashMap2 = new HashMap<>();
        hashMap2.put("articleId",""+article.getId());
        hashMap2.put("level",""+level);
        hashMap2.put("stage",""+article.getId());
        ApiService.getInstance(AudioCompleteActivity.this).getUid("read/levelClear", hashMap2).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                HttpResult result = new HttpResult(response.body());
                if(result.isSuccess()){
                    Log.d("TAG", "onResponse: "+response.raw());
                    Log.d("TAG", "onResponse: "+ String.valueOf(response.body()));
                }else{
                    YUtils.showToast(result.getMsg(),AudioCompleteActivity.this);
                }
            }
            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {

            }
        });
    }

    /**
     * coins is the amount posted and coin is the base for the displayed total. The body carries
     * from and level only for types 1 and 2. Success is judged by HTTP status alone, not by the
     * server's result code. On any failure coinRewarded is cleared so the next resume retries.
     */
    public void addCoin(int coins,int coin){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("coin",""+String.valueOf(coins));
        jsonObject.put("articleId",""+article.getId());
        if(type == 1){
            jsonObject.put("from","FirstLevel");
            jsonObject.put("level",1);
        }else if(type == 2){
            jsonObject.put("from","SecondLevel");
            jsonObject.put("level",2);
        }
        jsonObject.put("type",""+String.valueOf(1));

        ApiService.getInstance(AudioCompleteActivity.this).jsonCookieUidPost("reward/addCoinWithArticle", jsonObject.toString()).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if(response.isSuccessful()){
                    goldNumText.setText(""+ String.valueOf(coin+coins));
                    Log.d("TAG", "onResponse22: "+response.raw());
                    Log.d("TAG", "onResponse22: "+ String.valueOf(response.body()));
                }else{
                    coinRewarded = false;
                    try {
                        // The error body is read as text; an IOException while reading it is only
                        // printed and shows no toast.
                        String errorText = response.errorBody().string();
                        YUtils.showToast(errorText);
                        Log.d("TAG", "onResponse22: "+ errorText);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                coinRewarded = false;
                YUtils.showToast("网络错误，加载失败");
            }
        });
    }


    /**
     * Swallows the back key so this screen cannot be left with it; every other key returns false
     * as unhandled, without calling super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            return true;
        }else
            return false;
    }

}
