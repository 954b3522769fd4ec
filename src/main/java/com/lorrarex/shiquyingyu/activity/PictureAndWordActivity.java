/*
 * Runs a picture-to-word quiz for one article: it loads a list of word entries, shows each entry's
 * picture with candidate words on three buttons, and moves page by page until the last entry.
 * onCreate reads the article, coin count and start time from the intent, wires the buttons, then
 * getResult fetches the entries and draws page 0; initView draws each later page from
 * mLearnWordBeanList. A correct tap reports the word, requests a coin reward through playVideo and
 * records the word in newWordList, while a wrong tap waits 2.6 s before moving on. currentPage,
 * totalPage, allWordList and newWordList are shared by the handlers, and after the last page
 * newWordList decides whether TodayWordsActivity or TodayNoWordActivity opens next.
 */
package com.lorrarex.shiquyingyu.activity;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.bean.Article;
import com.lorrarex.shiquyingyu.bean.ArticleInfo;
import com.lorrarex.shiquyingyu.bean.LearnWord;
import com.lorrarex.shiquyingyu.bean.LearnWordBean;
import com.lorrarex.shiquyingyu.bean.ThirdLevelSecondBean;
import com.lorrarex.shiquyingyu.bean.ThirdLevelThirdBean;
import com.lorrarex.shiquyingyu.utils.GlideLoadUtils;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PictureAndWordActivity extends AppCompatActivity {

    /**
     * Used only as the tag of the debug log lines below.
     */
    private static final String TAG = "TAG";
    @BindView(R.id.image_view)
    ImageView imageView;

    /**
     * getResult fills this list and mLearnWordBeanList with the same beans; page 0 is read from
     * this one, and every later page comes from mLearnWordBeanList in initView.
     */
    private List<LearnWordBean> learnWordBeanList = new ArrayList<>();
    private List<LearnWordBean> mLearnWordBeanList = new ArrayList<>();
    @BindView(R.id.first_answer)
    Button first_answer;
    @BindView(R.id.second_answer)
    Button second_answer;
    @BindView(R.id.third_answer)
    Button third_answer;
    @BindView(R.id.video_player)
    VideoView video_player;
    @BindView(R.id.image_iv)
    ImageView imageIv;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.left_num_tv)
    TextView leftNumTv;
    @BindView(R.id.right_num_tv)
    TextView rightNumTv;

    @BindView(R.id.btn_back)
    ImageView backBtn;
    @BindView(R.id.picture_iv)
    LinearLayout pictureIv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.gold_num_text)
    TextView goldNumText;
    private LearnWordBean learnWordBean;
    private List<LearnWord> learnWordList;
    /**
     * Distractors of the current page; initView clears it before taking the next entry's list.
     */
    private List<LearnWord> obfuscationsList;
    /**
     * Answer options in button order: button k checks index k, so the shuffle here and the button
     * labels must stay in step.
     */
    private List<LearnWord> allWordList = new ArrayList<>();
    /**
     * Words answered correctly in this session; it goes to TodayWordsActivity, and whether it is
     * empty picks the final screen.
     */
    private List<LearnWord> newWordList = new ArrayList<>();
    /**
     * Stays null until the first page loads, which is why each answer handler returns early on
     * null.
     */
    private LearnWord learnWord;
    private String sid;
    private ArticleInfo articleInfo;
    /**
     * Zero-based index into the entry lists; the counter and progress bar show currentPage + 1.
     */
    private int currentPage = 0;
    /**
     * Starts from the "coins" extra (-1 when absent), grows only after a reward request succeeds,
     * and is passed on to the next screen.
     */
    private int currentCoins = 0;
    /**
     * Number of entries returned by getResult; the last page is totalPage - 1.
     */
    private int totalPage;
    private Article article;
    /**
     * Filled in onCreate with the word coin statuses of level 3, child 4, when every link in that
     * chain is non-null.
     */
    private ArrayList<ThirdLevelThirdBean> thirdLevelThirdBeans = new ArrayList<>();
    /**
     * Time of the last handled video completion; completions within 1500 ms of it are ignored, so
     * the final jump is scheduled once.
     */
    private long lastCompletionTime = 0;
    private String uri;
    /**
     * Passed on unchanged to the next screen; -1 when the extra is missing.
     */
    private long startTime = -1;
    @BindView(R.id.animation_view)
    LottieAnimationView animationView;
    /**
     * Sets up the screen and handlers, then starts the word request; the "data" extra must hold an
     * ArticleInfo with at least one article, since both are dereferenced without checks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on while the quiz and reward videos run.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_picture_and_word);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);  //需要调用透明沉浸式
        QMUIStatusBarHelper.setStatusBarLightMode(PictureAndWordActivity.this);
        startTime = getIntent().getLongExtra("startTime",-1);
        articleInfo = (ArticleInfo) getIntent().getSerializableExtra("data");
        // Each level of the coin-status chain may be null, so every step is checked before the
        // statuses are copied.
        if(articleInfo.getCoinStatus()!=null){
            if(articleInfo.getCoinStatus().getLevel3()!=null){
                if(articleInfo.getCoinStatus().getLevel3().getLevelChild4()!=null){
                    ThirdLevelSecondBean thirdLevelSecondBean = articleInfo.getCoinStatus().getLevel3().getLevelChild4();
                    if(thirdLevelSecondBean!=null){
                        for(ThirdLevelThirdBean thirdLevelThirdBean : thirdLevelSecondBean.getWordCoinStatusArray()){
                            thirdLevelThirdBeans.add(thirdLevelThirdBean);
                        }
                    }
                }

            }
        }
        // The first article is the one quizzed; its id is used by every request and by the back
        // navigation.
        article =  articleInfo.getArticle().get(0);
        currentCoins = getIntent().getIntExtra("coins",-1);
        // Returns to LevelActivity with the article's id and title; CLEAR_TOP with SINGLE_TOP
        // reuses an existing LevelActivity instead of stacking a new one.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PictureAndWordActivity.this, LevelActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);  //清除目标Activity之上的页面
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP); //只执行第一个实例
                intent.putExtra("articleId",article.getId());
                intent.putExtra("title",article.getTitle());
                startActivity(intent);
            }
        });
        goldNumText.setText(""+String.valueOf(currentCoins));
        // Handles a tap on the first option, which is index 0 of allWordList.
        first_answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before the first page has loaded is not an answer.
                if (learnWord == null) return;
                // All three buttons are locked so only one answer counts per page; only initView
                // unlocks them.
                first_answer.setClickable(false);
                second_answer.setClickable(false);
                third_answer.setClickable(false);
                // Stops any sound still playing before the right or wrong feedback starts.
                SoundUtils.getInstance().stop();
                LearnWord mLearnWord = null;
                // With no option at index 0 the tap is treated as wrong.
                if(!allWordList.isEmpty()){
                    mLearnWord = allWordList.get(0);
                }
                first_answer.setTextColor(Color.parseColor("#FFFFFF"));
                // Options are matched by word text, not id; a match reports the word, turns the
                // button to the right style, requests the reward and records the word.
                if(mLearnWord!= null && TextUtils.equals(mLearnWord.getWord(), learnWord.getWord())){
                    learnResult(mLearnWord.getId());
                    first_answer.setBackgroundResource(R.drawable.btn_select_word_right);
                    playVideo();
                    newWordList.add(mLearnWord);
                }else{
                    first_answer.setBackgroundResource(R.drawable.btn_select_word_error);
                    SoundUtils.getInstance().playMp3(PictureAndWordActivity.this,R.raw.select_error);
                    // After a wrong answer the page stays visible 2600 ms; then it advances, or on
                    // the last page leaves the quiz. Example: totalPage 5, currentPage 4 gives 4 <
                    // 4 false, so the final screen opens.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The delayed task can fire after the activity has closed, so it stops
                            // there instead of touching views or starting screens.
                            if (isFinishing() || isDestroyed()) return;
                            if (currentPage < totalPage - 1) {
                                currentPage += 1;
                                initView(currentPage);
                            }else{
                                if(newWordList.size()==0){
                                    jumpToNoWordActivity();
                                }else{
                                    jumpToWordsActivity();
                                }
                            }
                        }
                    },2600);
                }
            }
        });
        // Same flow as the first button, checking option index 1, which exists only when at least
        // two options are present.
        second_answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (learnWord == null) return;
                first_answer.setClickable(false);
                second_answer.setClickable(false);
                third_answer.setClickable(false);
                SoundUtils.getInstance().stop();
                LearnWord mLearnWord = null;
                if (allWordList.size() > 1) {
                    mLearnWord = allWordList.get(1);
                }
                second_answer.setTextColor(Color.parseColor("#FFFFFF"));
                if(mLearnWord!= null && TextUtils.equals(mLearnWord.getWord(), learnWord.getWord())){
                    learnResult(mLearnWord.getId());
                    second_answer.setBackgroundResource(R.drawable.btn_select_word_right);
                    playVideo();
                    newWordList.add(mLearnWord);
                }else{
                    second_answer.setBackgroundResource(R.drawable.btn_select_word_error);
                    SoundUtils.getInstance().playMp3(PictureAndWordActivity.this,R.raw.select_error);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isFinishing() || isDestroyed()) return;
                            if (currentPage < totalPage - 1) {
                                currentPage += 1;
                                initView(currentPage);
                            }else{
                                if(newWordList.size()==0){
                                    jumpToNoWordActivity();
                                }else{
                                    jumpToWordsActivity();
                                }
                            }
                        }
                    },2600);
                }
            }
        });
        // Same flow again for option index 2, present only when at least three options exist.
        third_answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (learnWord == null) return;
                first_answer.setClickable(false);
                second_answer.setClickable(false);
                third_answer.setClickable(false);
                SoundUtils.getInstance().stop();
                LearnWord mLearnWord = null;
                if (allWordList.size() > 2) {
                    mLearnWord = allWordList.get(2);
                }
                third_answer.setTextColor(Color.parseColor("#FFFFFF"));
                if(mLearnWord!= null && TextUtils.equals(mLearnWord.getWord(), learnWord.getWord())){
                    learnResult(mLearnWord.getId());
                    third_answer.setBackgroundResource(R.drawable.btn_select_word_right);
                    playVideo();
                    newWordList.add(mLearnWord);
                }else{
                    third_answer.setBackgroundResource(R.drawable.btn_select_word_error);
                    SoundUtils.getInstance().playMp3(PictureAndWordActivity.this,R.raw.select_error);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isFinishing() || isDestroyed()) return;
                            if (currentPage < totalPage - 1) {
                                currentPage += 1;
                                initView(currentPage);
                            }else{
                                if(newWordList.size()==0){
                                    jumpToNoWordActivity();
                                }else{
                                    jumpToWordsActivity();
                                }
                            }
                        }
                    },2600);
                }
            }
        });
        // Runs last so all handlers are in place before the first page can be drawn.
        getResult();
    }

    /**
     * Opens the word review screen with the article, the words answered correctly, the coin count
     * and the start time.
     */
    private void jumpToWordsActivity() {
        Intent intent = new Intent(PictureAndWordActivity.this, TodayWordsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",articleInfo);
        bundle.putSerializable("newWord", (Serializable) newWordList);
        intent.putExtras(bundle);
        intent.putExtra("coins",currentCoins);
        intent.putExtra("startTime",startTime);
        startActivity(intent);
    }

    /**
     * Opens the screen used when no word was answered correctly, with the same extras except the
     * word list.
     */
    private void jumpToNoWordActivity() {
        Intent intent = new Intent(PictureAndWordActivity.this, TodayNoWordActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",articleInfo);
        intent.putExtras(bundle);
        intent.putExtra("coins",currentCoins);
        intent.putExtra("startTime",startTime);
        startActivity(intent);
    }

    /**
     * Requests the quiz entries for the article from "wordTest/read" and draws the current page
     * from the reply.
     */
    private void getResult() {
        HashMap<String, String> map = new HashMap<>();
        map.put("articleId", article.getId()+"");
        ApiService.getInstance(this).getUid("wordTest/read", map).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // The reply can arrive after the activity has closed, so views are not touched
                // then.
                if (isFinishing() || isDestroyed()) return;
                JSONObject json = response.body();
                HttpResult result = new HttpResult(json);
                if (result.isSuccess()) {
                    // Both lists are cleared so a repeated load does not add to options or words
                    // from an earlier reply.
                    allWordList.clear();
                    newWordList.clear();
                    List<Object> objects = JSON.parseArray(result.getResultStr());
                    // With no entries there is nothing to quiz, so it goes back to LevelActivity.
                    if(objects.size()==0){
                        Intent intent = new Intent(PictureAndWordActivity.this, LevelActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);  //清除目标Activity之上的页面
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP); //只执行第一个实例
                        intent.putExtra("articleId",article.getId());
                        intent.putExtra("title",article.getTitle());
                        startActivity(intent);
                    }else{
                        learnWordBeanList.clear();
                        mLearnWordBeanList.clear();
                        for (int i = 0; i < objects.size(); i++) {
                            // Each array element is turned back into JSON text and parsed as a
                            // LearnWordBean.
                            LearnWordBean learnWordBean = JSON.parseObject(objects.get(i).toString(), LearnWordBean.class);
                            learnWordBeanList.add(learnWordBean);
                            mLearnWordBeanList.add(learnWordBean);
                        }
                        totalPage = learnWordBeanList.size();
                        // Each page adds 20 to the bar, so the bar is full on the last page; for
                        // example 5 entries give a max of 100 and page 0 shows 20.
                        progressBar.setMax(totalPage*20);
                        leftNumTv.setText(String.valueOf(currentPage+1));
                        rightNumTv.setText("/"+String.valueOf(totalPage));
                        progressBar.setProgress((currentPage+1)*20);
                        learnWordBean = learnWordBeanList.get(currentPage);
                        learnWordList = learnWordBean.getWord();
                        // The entry's first word is the correct answer; its picture is the one
                        // shown.
                        learnWord = learnWordList.get(0);
                        GlideLoadUtils.getInstance().glideLoad(PictureAndWordActivity.this,learnWord.getParaphrasePicture(),imageIv);
                        obfuscationsList = learnWordBean.getObfuscations();
                        for (LearnWord mLearnWord : obfuscationsList) {
                            allWordList.add(mLearnWord);
                        }
                        // The last distractor is dropped and the correct word added, so the option
                        // count equals the distractor count; 3 distractors give 2 kept plus the
                        // answer. An entry needs at least one distractor, since remove(size - 1)
                        // on an empty list throws IndexOutOfBoundsException.
                        allWordList.remove(allWordList.size() - 1);
                        allWordList.add(learnWord);
                        // Shuffles in place so the correct word lands on a random button.
                        allWordList = RandomArray(allWordList);
                        /**
                         * RoundedCorners
                         * 值越大，圆角越大   如果要设置圆形。则让radius = (图片宽/2)
                         */
                        RoundedCorners roundedCorners = new RoundedCorners(30);
                        RequestOptions options = new RequestOptions().transforms(new CenterCrop(), roundedCorners);
                        // Index 0 labels the first button, 1 the second and any later index the
                        // third, so with more than three options the last one overwrites the third
                        // label.
                        for (int i = 0; i < allWordList.size(); i++) {
                            LearnWord mLearnWord = allWordList.get(i);
                            if (i == 0) {
                                first_answer.setText(mLearnWord.getWord());
                            } else if (i == 1) {
                                second_answer.setText(mLearnWord.getWord());
                            } else {
                                third_answer.setText(mLearnWord.getWord());
                            }
                        }
                        Log.d(TAG, "onResponse: ");
                    }
                }else{
                    // A reply the server marks as failed shows its message and leaves the page
                    // empty.
                    YUtils.showToast(result.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                YUtils.showToast("网络错误，加载失败");
            }
        });
    }
    /**
     * Reports a correctly answered word to "wordTest/learnResult" with from 3 and state 1; success
     * only logs, failure shows a toast.
     */
    public void learnResult(int wordId) {
        JSONObject json = new JSONObject();
        json.put("from", 3);
        json.put("state", 1);
        json.put("wordId", wordId);
        ApiService.getInstance(this).jsonCookieUidPost("wordTest/learnResult", json.toString()).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                JSONObject json = response.body();
                HttpResult result = new HttpResult(json);
                if (result.isSuccess()) {
                    Log.d(TAG, "learnResult12: "+String.valueOf(wordId));
                }else{
                    YUtils.showToast(result.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                YUtils.showToast(t);
            }
        });
    }

    /**
     * Draws the given page: resets the buttons to the default look and unlocks them, hides the
     * reward video, then loads the entry's picture and shuffled options as getResult does.
     */
    public void initView(int currentPage) {
        first_answer.setClickable(true);
        second_answer.setClickable(true);
        third_answer.setClickable(true);
        first_answer.setBackgroundResource(R.drawable.btn_select_word_default);
        second_answer.setBackgroundResource(R.drawable.btn_select_word_default);
        third_answer.setBackgroundResource(R.drawable.btn_select_word_default);
        first_answer.setTextColor(Color.parseColor("#666666"));
        second_answer.setTextColor(Color.parseColor("#666666"));
        third_answer.setTextColor(Color.parseColor("#666666"));
        // The video and placeholder are only shown for the last-page reward, so they are hidden
        // for every new page.
        video_player.setAlpha(0);
        imageView.setVisibility(View.GONE);
        // The old options must go before the new ones are added, or the buttons would read stale
        // words.
        allWordList.clear();
        learnWordList.clear();
        obfuscationsList.clear();
        leftNumTv.setText(String.valueOf(currentPage+1));
        rightNumTv.setText("/"+String.valueOf(totalPage));
        progressBar.setProgress((currentPage+1)*20);
        learnWordBean = mLearnWordBeanList.get(currentPage);
        learnWordList = learnWordBean.getWord();
        learnWord = learnWordList.get(0);
        // Stops before loading the picture into a closed activity.
        if (isFinishing() || isDestroyed()) return;
        Glide.with(PictureAndWordActivity.this).load(learnWord.getParaphrasePicture()).into(imageIv);
        obfuscationsList = learnWordBean.getObfuscations();
        for (LearnWord mLearnWord : obfuscationsList) {
            allWordList.add(mLearnWord);
        }
        // Same rule as in getResult: one distractor is replaced by the correct word, which needs a
        // non-empty distractor list.
        allWordList.remove(allWordList.size() - 1);
        allWordList.add(learnWord);
        allWordList = RandomArray(allWordList);
        /**
         * RoundedCorners
         * 值越大，圆角越大   如果要设置圆形。则让radius = (图片宽/2)
         */
        RoundedCorners roundedCorners = new RoundedCorners(30);
        RequestOptions options = new RequestOptions().transforms(new CenterCrop(), roundedCorners);
        for (int i = 0; i < allWordList.size(); i++) {
            LearnWord mLearnWord = allWordList.get(i);
            if (i == 0) {
                first_answer.setText(mLearnWord.getWord());
            } else if (i == 1) {
                second_answer.setText(mLearnWord.getWord());
            } else {
                third_answer.setText(mLearnWord.getWord());
            }
        }
    }

    /**
     * Called on each correct answer: requests 3 coins, then on the last page plays a random reward
     * video before leaving, and on earlier pages plays a coin animation and sound and advances
     * after 1 s.
     */
    public void playVideo() {
        addCoin(3);
        if(currentPage == totalPage-1){
            // Math.random() is in [0, 1), so n is 0 to 3, one index per video in the array.
            int n = (int) (Math.random() * 4);
            int[] videoArray = new int[]{R.raw.select_answer_1, R.raw.select_answer_2, R.raw.select_answer_3, R.raw.select_answer_4};
            // Builds an android.resource URI so VideoView can play the raw resource.
            uri = "android.resource://" + getPackageName() + "/" + videoArray[n];
            // The placeholder image stays over the video until the first frame is drawn.
            video_player.setAlpha(1);
            imageView.setVisibility(View.VISIBLE);
            video_player.setVideoURI(Uri.parse(uri));
            //调用这个onPrepared方法
            video_player.setOnPreparedListener(mp -> {
                // 设置新视频画面的显示位置和大小，播放的时候会周全显示屏幕
                mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                // MEDIA_INFO_VIDEO_RENDERING_START marks the first drawn frame; only then is the
                // placeholder hidden, and true marks the event handled.
                mp.setOnInfoListener((mp1, what, extra) -> {
                    if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {//监听视频真正开始播放
                        imageView.setVisibility(View.GONE);//隐藏占位图片
                        return true;
                    } else {
                        return false;
                    }
                });
            });
            video_player.start();
            // When the video ends, the next screen opens after 1 s; the tap handler adds the word
            // to newWordList right after this call, so by completion the list is non-empty and
            // TodayWordsActivity is chosen.
            video_player.setOnCompletionListener(mp -> {
                long currentTime = System.currentTimeMillis();
                    // A second completion within 1500 ms of the last handled one is dropped, so
                    // the next screen starts only once.
                    if (currentTime - lastCompletionTime < 1500) {
                        return;
                    }
                    lastCompletionTime = currentTime;
                    new Handler().postDelayed(() -> {
                        if (isFinishing() || isDestroyed()) return;
                        if(newWordList.size()==0){
                            jumpToNoWordActivity();
                        }else{
                            jumpToWordsActivity();
                        }
                    },1000);
            });
        }else{
            // Earlier pages get the coin animation instead of a video.
            video_player.setAlpha(0);
            imageView.setVisibility(View.GONE);
            animationView.setVisibility(View.VISIBLE);
            // Cancels a running animation so this one starts from the beginning.
            animationView.cancelAnimation();//如果正在执行，就结束这次执行
            animationView.setImageAssetsFolder("threeYesImage");
            animationView.setAnimation("three_yes.json");
            animationView.loop(false);
            animationView.playAnimation();
            SoundUtils.getInstance().playMp3(PictureAndWordActivity.this,R.raw.coin_audio);
            // Waits 1 s for the animation and sound, then draws the next page.
            new Handler().postDelayed(() -> {
                if (currentPage < totalPage - 1) {
                    currentPage += 1;
                    initView(currentPage);
                }
            }, 1000);
        }
    }

    /**
     * Posts a coin reward for the current word and article to "reward/addCoinWithArticle"; it
     * reads learnWord at call time, so it must run before the page changes.
     */
    public void addCoin(int coin) {
        JSONObject json = new JSONObject();
        json.put("coin", ""+String.valueOf(coin));
        json.put("from", "ThreeAndFour");
        json.put("type", ""+String.valueOf(1));
        json.put("wordId", learnWord.getId());
        json.put("articleId", article.getId());
        json.put("levelChild", "4");
        json.put("level", 3);
        ApiService.getInstance(this).jsonCookieUidPost("reward/addCoinWithArticle", json.toString()).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // isSuccessful checks only the HTTP status, and only then is the local count
                // raised and shown.
                if(response.isSuccessful()){
                    currentCoins = currentCoins + coin;
                    goldNumText.setText(""+String.valueOf(currentCoins));
                    Log.d(TAG, "onResponse22: "+response.raw());
                    Log.d(TAG, "onResponse22: "+String.valueOf(response.body()));
                }else{
                    try {
                        // Reading the error body can throw IOException, which is only printed.
                        String errorMsg = response.errorBody().string();
                        YUtils.showToast(errorMsg);
                        Log.d(TAG, "onResponse22: "+errorMsg);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                YUtils.showToast("网络错误，加载失败");
            }
        });
    }

    /**
     * The hardware back key is consumed and does nothing, so the back button is the only way out
     * of the quiz.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //点击返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }
    @Override
    protected void onPause() {
        super.onPause();
    }

    /*打乱顺序*/
    public List<LearnWord> RandomArray(List<LearnWord> list) {
        // Shuffles from the end: each step picks an index n in [0, size - i) and swaps it into
        // position size - 1 - i. For 3 items, i = 0 swaps one of 0..2 into 2 and i = 1 swaps 0 or
        // 1 into 1. The list is changed in place and returned; an empty or single-item list is
        // left unchanged.
        for (int i = 0; i < list.size() - 1; i++) {
            int n = (int) (Math.random() * (list.size() - i));
            LearnWord temp = list.get(list.size() - 1 - i);
            list.set(list.size() - 1 - i, list.get(n));
            list.set(n, temp);
        }
        return list;
    }
}
