/*
 * Runs a word-selection quiz for one article. getResult fetches every page from "wordTest/read".
 * Each page plays the target word's pronunciation and fills three answer buttons with shuffled
 * choices. The player taps until the correct word is hit, and each wrong tap raises errorNum.
 * update then turns the error count, checked against the coin records passed in through
 * ArticleInfo, into a coin award, shows an animation and posts the reward. After one second it
 * loads the next page through initView, or opens PictureActivity once the last page is done. The
 * click handlers, update and initView all share currentPage, errorNum, learnWord and allWordList,
 * so getResult must fill learnWordBeanList before any page can advance.
 */
package com.lorrarex.shiquyingyu.activity;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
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
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.bean.Article;
import com.lorrarex.shiquyingyu.bean.ArticleInfo;
import com.lorrarex.shiquyingyu.bean.LearnWord;
import com.lorrarex.shiquyingyu.bean.LearnWordBean;
import com.lorrarex.shiquyingyu.bean.ThirdLevelSecondBean;
import com.lorrarex.shiquyingyu.bean.ThirdLevelThirdBean;
import com.lorrarex.shiquyingyu.utils.SQDeviceInfoUtil;
import com.lorrarex.shiquyingyu.utils.SQViewUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlaySelectWordActivity extends AppCompatActivity {

    @BindView(R.id.btn_back)
    ImageView backBtn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_num_tv)
    TextView rightNumTv;
    @BindView(R.id.left_num_tv)
    TextView leftNumTv;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.image_view)
    ImageView imageView;
    @BindView(R.id.video_player)
    VideoView video_player;
    @BindView(R.id.horn_image)
    ImageView hornImage;
    @BindView(R.id.first_answer)
    Button first_answer;
    @BindView(R.id.second_answer)
    Button second_answer;
    @BindView(R.id.third_answer)
    Button third_answer;
    @BindView(R.id.horn_image_background)
    ImageView hornImageBackground;
    @BindView(R.id.gold_num_text)
    TextView goldNumText;
    @BindView(R.id.animation_view)
    LottieAnimationView animationView;

    /**
     * Read from the "data" extra and forwarded unchanged to PictureActivity after the last page;
     * it also supplies the earlier per-word coin records.
     */
    private ArticleInfo articleInfo;
    private Article article;

    private LearnWordBean learnWordBean;
    /**
     * One bean per quiz page, in server order; currentPage indexes into it.
     */
    private List<LearnWordBean> learnWordBeanList = new ArrayList<>();

    private LearnWord learnWord;
    private List<LearnWord> learnWordList;
    /**
     * Choices for the current page after shuffling; position 0, 1 and 2 belong to first_answer,
     * second_answer and third_answer, and the click handlers rely on that mapping.
     */
    private List<LearnWord> allWordList  = new ArrayList<>();
    private List<LearnWord> obfuscationsList;

    private int totalPage;
    /**
     * Zero-based page index; the counter and progress bar show it plus one.
     */
    private int currentPage = 0;
    /**
     * Wrong taps on the current page; it decides the coin amount and is reset to 0 after each
     * correct answer.
     */
    private int errorNum = 0;
    /**
     * Comes from the "coins" extra (-1 when absent), grows by each award shown here, and is passed
     * on to PictureActivity.
     */
    private int currentCoins;
    /**
     * Earlier coin results per word for this level, copied from ArticleInfo; an empty list means
     * every word counts as never rewarded.
     */
    private ArrayList<ThirdLevelThirdBean> thirdLevelThirdBeans = new ArrayList<>();
    /**
     * Passed through unchanged to PictureActivity so the next screen receives the same start
     * value.
     */
    private long startTime = -1; // 默认值为-1

    private long lastCompletionTime = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while the quiz runs.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_play_select_word);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Clickable state doubles as "not yet tried" for each button, so all three start out
        // enabled.
        first_answer.setClickable(true);
        second_answer.setClickable(true);
        third_answer.setClickable(true);

        // 获取 startTime
        startTime = getIntent().getLongExtra("startTime", -1);

        articleInfo = (ArticleInfo) getIntent().getSerializableExtra("data");

        //反序列化拿到选词关内部的数据
        if(articleInfo.getCoinStatus()!=null&&articleInfo.getCoinStatus().getLevel3()!=null&&articleInfo.getCoinStatus().getLevel3().getLevelChild2()!=null){
            ThirdLevelSecondBean levelChild2 = articleInfo.getCoinStatus().getLevel3().getLevelChild2();
            if(levelChild2!=null){
                for (ThirdLevelThirdBean thirdLevelThirdBean : levelChild2.getWordCoinStatusArray()) {
                    thirdLevelThirdBeans.add(thirdLevelThirdBean);
                }
            }
        }

        // Only the first article is used; its id keys both the quiz request and each reward post.
        article = articleInfo.getArticle().get(0);

        currentCoins = getIntent().getIntExtra("coins",-1);

        // On tablets the horn and its background are enlarged to 115dp and 75dp squares.
        if(SQDeviceInfoUtil.isTablet(this)){
            SQViewUtils.setViewSizeInDp(hornImageBackground, 115, 115, this);
            SQViewUtils.setViewSizeInDp(hornImage, 75, 75, this);
        }
        //点击返回按钮
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PlaySelectWordActivity.this, LevelActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("articleId",article.getId());
                intent.putExtra("title",article.getTitle());
                startActivity(intent);
            }
        });
        //展示金币数量
        goldNumText.setText(""+String.valueOf(currentCoins));
        //加载音频资源
        hornImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(learnWord!=null&&!TextUtils.isEmpty(learnWord.getPronunciation())){
                    Glide.with(PlaySelectWordActivity.this)
                            .setDefaultRequestOptions(new RequestOptions().
                                    set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888))
                            .load(R.drawable.horn_small_gif)
                            .into(hornImage);
                    SoundUtils.getInstance().playOnline(learnWord.getPronunciation());
                    SoundUtils.getInstance().getPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            if (!PlaySelectWordActivity.this.isFinishing() && !PlaySelectWordActivity.this.isDestroyed()) {
                                // Skipped once the activity is finishing or destroyed, because
                                // Glide cannot load into a dead activity.
                                Glide.with(PlaySelectWordActivity.this).load(R.drawable.horn).into(hornImage);
                            }
                        }
                    });
                }
            }
        });

        //三个答案设置点击事件
        first_answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点答案需要停止播放正在播放的音频
                SoundUtils.getInstance().stop();
                // Stopping the audio also stops the animated horn, so it is reset to the still
                // image.
                Glide.with(PlaySelectWordActivity.this).load(R.drawable.horn).into(hornImage);

                LearnWord input_answer = null;
                // The first button reads index 0; the second and third handlers read indexes 1 and
                // 2 with their own size checks.
                if(allWordList.size()>=1){
                    input_answer = allWordList.get(0);
                }
                if(input_answer!=null){
                    first_answer.setTextColor(Color.parseColor("#FFFFFF"));
                }
                // Words are compared as strings. A correct tap locks all three buttons so nothing
                // more can be scored on this page, then awards coins with the error count so far,
                // then clears the count.
                if(input_answer!=null && TextUtils.equals(input_answer.getWord(),learnWord.getWord())){
                    first_answer.setClickable(false);
                    second_answer.setClickable(false);
                    third_answer.setClickable(false);
                    first_answer.setBackgroundResource(R.drawable.btn_select_word_right);
                    // 播放视频
                    playVideo(errorNum);
                    errorNum = 0;
                }else if(input_answer!=null){
                    // Only a button that is still clickable counts, so each wrong button adds at
                    // most one error; for example, two wrong buttons and then the right one gives
                    // errorNum 2.
                    if(first_answer.isClickable()){
                        first_answer.setBackgroundResource(R.drawable.btn_select_word_error);
                        SoundUtils.getInstance().playMp3(PlaySelectWordActivity.this,R.raw.select_error);
                        errorNum++;
                    }
                    first_answer.setClickable(false);
                }
            }
        });

        second_answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点答案需要停止播放正在播放的音频
                SoundUtils.getInstance().stop();
                Glide.with(PlaySelectWordActivity.this).load(R.drawable.horn).into(hornImage);

                LearnWord input_answer = null;
                if(allWordList.size() > 1){
                    input_answer = allWordList.get(1);
                }
                if(input_answer!=null){
                    second_answer.setTextColor(Color.parseColor("#FFFFFF"));
                }
                if(input_answer!=null && TextUtils.equals(input_answer.getWord(),learnWord.getWord())){
                    first_answer.setClickable(false);
                    second_answer.setClickable(false);
                    third_answer.setClickable(false);
                    second_answer.setBackgroundResource(R.drawable.btn_select_word_right);
                    // 播放视频
                    playVideo(errorNum);
                    errorNum = 0;
                }else if(input_answer!=null){
                    if(second_answer.isClickable()){
                        second_answer.setBackgroundResource(R.drawable.btn_select_word_error);
                        SoundUtils.getInstance().playMp3(PlaySelectWordActivity.this,R.raw.select_error);
                        errorNum++;
                    }
                    second_answer.setClickable(false);
                }
            }
        });

        third_answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点答案需要停止播放正在播放的音频
                SoundUtils.getInstance().stop();
                Glide.with(PlaySelectWordActivity.this).load(R.drawable.horn).into(hornImage);

                LearnWord input_answer = null;
                if(allWordList.size() > 2){
                    input_answer = allWordList.get(2);
                }
                if(input_answer!=null){
                    third_answer.setTextColor(Color.parseColor("#FFFFFF"));
                }
                if(input_answer!=null && TextUtils.equals(input_answer.getWord(),learnWord.getWord())){
                    first_answer.setClickable(false);
                    second_answer.setClickable(false);
                    third_answer.setClickable(false);
                    third_answer.setBackgroundResource(R.drawable.btn_select_word_right);
                    // 播放视频
                    playVideo(errorNum);
                    errorNum = 0;
                }else if(input_answer!=null){
                    if(third_answer.isClickable()){
                        third_answer.setBackgroundResource(R.drawable.btn_select_word_error);
                        SoundUtils.getInstance().playMp3(PlaySelectWordActivity.this,R.raw.select_error);
                        errorNum++;
                    }
                    third_answer.setClickable(false);
                }
            }
        });
        // Starts the load; the buttons stay empty until the response arrives.
        getResult();
    }

    private void getResult(){
        Map<String, String> knumMap = new HashMap<>();
        // The article id is sent as a string query value.
        knumMap.put("articleId", ""+article.getId());
        ApiService.getInstance(this).getUid("wordTest/read", knumMap).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // The response can arrive after the user has left, so the UI is not touched then.
                if (PlaySelectWordActivity.this.isFinishing() || PlaySelectWordActivity.this.isDestroyed()) {
                    return;
                }
                HttpResult result = new HttpResult(response.body());
                if(result.isSuccess()){
                    // Cleared before refilling so a repeated load does not stack choices.
                    allWordList.clear();
                    JSONArray jsonArray = JSON.parseArray(result.getResultStr());
                    learnWordBeanList.clear();
                    // Each array element becomes one page's bean.
                    for(int i=0;i<jsonArray.size();i++){
                        //获取选词关的数据，并存储每一页的做题数据
                        LearnWordBean bean = JSON.parseObject(jsonArray.get(i).toString(), LearnWordBean.class);
                        learnWordBeanList.add(bean);
                    }
                    //总标签数
                    totalPage = learnWordBeanList.size();
                    // Each page is worth 20 progress units: with 5 pages the max is 100, and page
                    // 1 shows 20.
                    progressBar.setMax(totalPage*20);
                    leftNumTv.setText(String.valueOf(currentPage+1));
                    rightNumTv.setText("/"+String.valueOf(totalPage));
                    //第1页
                    progressBar.setProgress((currentPage+1)*20);
                    //插入第一个标签和词
                    if(totalPage!=0){
                        learnWordBean = learnWordBeanList.get(currentPage);
                        //把这个词的所有数据拿到
                        learnWordList = learnWordBean.getWord();
                        //插入第一个词
                        learnWord = learnWordList.get(0);

                        Glide.with(PlaySelectWordActivity.this)
                                .setDefaultRequestOptions(new RequestOptions().
                                        set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888))
                                .load(R.drawable.horn_small_gif)
                                .into(hornImage);
                        // Pronunciation plays automatically when the page first appears; the horn
                        // animates until the completion listener resets it.
                        SoundUtils.getInstance().playOnline(learnWord.getPronunciation());
                        SoundUtils.getInstance().getPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                // 检查 Activity 的状态
                                if (!PlaySelectWordActivity.this.isFinishing() && !PlaySelectWordActivity.this.isDestroyed()) {
                                    Glide.with(PlaySelectWordActivity.this).load(R.drawable.horn).into(hornImage);
                                }
                            }
                        });

                        //插入答案数据
                        obfuscationsList = learnWordBean.getObfuscations();
                        //把三个（或者以上）词供用户选择的单词全部放到这里
                        //三个答案从这里几个词里选
                        for(LearnWord learnWord:obfuscationsList){
                            allWordList.add(learnWord);
                        }
                        // Drops the last decoy and appends the target, so there are as many
                        // choices as decoys: decoys [A, B, C] become [A, B, target] before the
                        // shuffle.
                        allWordList.remove(allWordList.size()-1);
                        allWordList.add(learnWord);
                        //乱序数组
                        allWordList = RandomArray(allWordList);

                        RoundedCorners roundedCorners = new RoundedCorners(30);
                        RequestOptions options1 = new RequestOptions().transforms(new CenterCrop(), roundedCorners);
                        // Any index of 2 or more writes to third_answer, so with more than three
                        // choices the last one is the one shown.
                        for(int i=0;i<allWordList.size();i++){
                            LearnWord learnWord = allWordList.get(i);
                            if(i==0){
                                first_answer.setText(learnWord.getWord());
                            }else if(i==1){
                                second_answer.setText(learnWord.getWord());
                            }else{
                                third_answer.setText(learnWord.getWord());
                            }
                        }
                        Log.d("TAG", "onResponse: ");
                    }
                }else{
                    // On a non-success result the server message is shown and the page stays
                    // empty.
                    YUtils.showToast(result.getMsg(),PlaySelectWordActivity.this);
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                YUtils.showToast("网络错误，加载失败");
            }
        });
    }

    public void initView(int currentPage){
        first_answer.setClickable(true);
        second_answer.setClickable(true);
        third_answer.setClickable(true);
        first_answer.setBackgroundResource(R.drawable.btn_select_word_default);
        second_answer.setBackgroundResource(R.drawable.btn_select_word_default);
        third_answer.setBackgroundResource(R.drawable.btn_select_word_default);
        first_answer.setTextColor(Color.parseColor("#666666"));
        second_answer.setTextColor(Color.parseColor("#666666"));
        third_answer.setTextColor(Color.parseColor("#666666"));

        // The video view is made transparent rather than gone, so it keeps its space in the
        // layout.
        video_player.setAlpha(0f);
        imageView.setVisibility(View.GONE);
        // These lists still refer to the previous page's data and are cleared before the new
        // page's lists are put in their place.
        allWordList.clear();
        learnWordList.clear();
        obfuscationsList.clear();
        //变更数字，前进条
        leftNumTv.setText(String.valueOf(currentPage+1));
        rightNumTv.setText("/"+String.valueOf(totalPage));
        // Same 20-units-per-page rule as the first page; page 3 shows 60.
        progressBar.setProgress((currentPage+1)*20);
        //刷新下一页的数据
        learnWordBean = learnWordBeanList.get(currentPage);
        //把这个词的所有数据拿到
        learnWordList = learnWordBean.getWord();
        //插入第一个词
        learnWord = learnWordList.get(0);
        Glide.with(PlaySelectWordActivity.this)
                .setDefaultRequestOptions(new RequestOptions().
                        set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888))
                .load(R.drawable.horn_small_gif)
                .into(hornImage);

        SoundUtils.getInstance().playOnline(learnWord.getPronunciation());
        SoundUtils.getInstance().getPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // 检查 Activity 的状态
                if (!PlaySelectWordActivity.this.isFinishing() && !PlaySelectWordActivity.this.isDestroyed()) {
                    Glide.with(PlaySelectWordActivity.this).load(R.drawable.horn).into(hornImage);
                }
            }
        });

        //插入答案数据
        obfuscationsList = learnWordBean.getObfuscations();
        //把三个（或者以上）词供用户选择的单词全部放到这里
        //三个答案从这里几个词里选
        for(LearnWord learnWord:obfuscationsList){
            allWordList.add(learnWord);
        }
        // Same decoy swap as on the first page: the last decoy is replaced by the target before
        // shuffling.
        allWordList.remove(allWordList.size()-1);
        allWordList.add(learnWord);
        //乱序数组
        allWordList = RandomArray(allWordList);

        RoundedCorners roundedCorners = new RoundedCorners(30);
        RequestOptions options1 = new RequestOptions().transforms(new CenterCrop(), roundedCorners);
        for(int i=0;i<allWordList.size();i++){
            LearnWord learnWord = allWordList.get(i);
            if(i==0){
                first_answer.setText(learnWord.getWord());
            }else if(i==1){
                second_answer.setText(learnWord.getWord());
            }else{
                third_answer.setText(learnWord.getWord());
            }
        }
    }

    /**
     * Called by the three answer handlers after a correct tap; it only forwards to update.
     */
    public void playVideo(int errorNum){
        update(errorNum);
    }

    /**
     * Computes the reward for the word just answered, shows it, posts it, then schedules the page
     * change. Coins are 3 for no errors, 2 for one and 1 for two; three or more errors give
     * nothing.
     */
    public void update(int errorNum){
        int minus = 0;
        if(errorNum==0){
            minus = 3;
        }else if(errorNum==1){
            minus = 2;
        }else if(errorNum==2){
            minus = 1;
        }
        boolean add = false;
        //将数据传给后台,需要先判断，把已经发放金币的单词剔除出去
        if(thirdLevelThirdBeans.size()!=0){
            // a word with no earlier result is awarded
            add = errorNum < 3;
            for (ThirdLevelThirdBean thirdLevelThirdBean : thirdLevelThirdBeans) {
                // 只看第一个匹配当前单词的记录
                if(thirdLevelThirdBean.getWordId() ==learnWord.getId()){
                    add = false;
                    if(minus>thirdLevelThirdBean.getWordCoinNum()){
                        if(errorNum==0){
                            minus= 3;
                            add = true;
                        }else if(errorNum==1){
                            minus= 2;
                            add = true;
                        }else if(errorNum==2){
                            minus= 1;
                            add = true;
                        }
                    }
                    break;
                }
            }
        }else{
            // With no records at all, every answer with at most two errors is paid.
            if(errorNum==0){
                minus= 3;
                add = true;
            }else if(errorNum==1){
                minus= 2;
                add = true;
            }else if(errorNum==2){
                minus= 1;
                add = true;
            }
        }
        // The display is updated right away, before the server confirms the reward.
        if(add){
            currentCoins += minus;
            goldNumText.setText(String.valueOf(currentCoins));
        }

        // The Lottie file and asset folder match the amount: three, two or one coin.
        if(add){
            if(errorNum==0){
                animationView.setVisibility(View.VISIBLE);
                // A running animation is cancelled first so the new file starts cleanly.
                animationView.cancelAnimation();
                animationView.setImageAssetsFolder("threeYesImage"); // 图片的路径，相对于 assets 文件夹
                animationView.setAnimation("three_yes.json"); // Lottie 动画文件名
                animationView.loop(false);
                animationView.playAnimation();
                SoundUtils.getInstance().playMp3(this,R.raw.coin_audio);
            }else if(errorNum==1){
                animationView.setVisibility(View.VISIBLE);
                animationView.cancelAnimation();
                animationView.setImageAssetsFolder("twoImage"); // 图片的路径，相对于 assets 文件夹
                animationView.setAnimation("two_data.json"); // Lottie 动画文件名
                animationView.loop(false);
                animationView.playAnimation();
                SoundUtils.getInstance().playMp3(this,R.raw.coin_audio);
            }else if(errorNum==2){
                animationView.setVisibility(View.VISIBLE);
                animationView.cancelAnimation();
                animationView.setImageAssetsFolder("oneImage"); // 图片的路径，相对于 assets 文件夹
                animationView.setAnimation("one_data.json"); // Lottie 动画文件名
                animationView.loop(false);
                animationView.playAnimation();
                SoundUtils.getInstance().playMp3(this,R.raw.coin_audio);
            }
        }
        // Posted while learnWord still points to the answered word, since the page only changes
        // after the delay below.
        if(add){
            addCoin(minus);
        }
        // The one-second delay lets the result animation and sound start before the buttons reset.
        // The Handler is made on the main thread, so the Runnable runs there.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                // Skipped if the user has already left during the delay.
                if (PlaySelectWordActivity.this.isFinishing() || PlaySelectWordActivity.this.isDestroyed()) {
                    return;
                }
                // Moves on while pages remain; after the last page it opens PictureActivity with
                // type 3, the updated coins and the start time.
                if(currentPage<totalPage-1){
                    currentPage++;
                    initView(currentPage);
                }else{
                    Intent intent = new Intent(PlaySelectWordActivity.this, PictureActivity.class);
                    Bundle bundle = new Bundle();
                    // 将 ArticleInfo 对象作为数据放入 Bundle
                    bundle.putSerializable("data", articleInfo);
                    // 将 Bundle 添加到 Intent
                    intent.putExtras(bundle);
                    intent.putExtra("type",3);
                    intent.putExtra("coins",currentCoins);

                    // 传递startTime
                    intent.putExtra("startTime", startTime);
                    startActivity(intent);
                }
            }
        }, 1000);
    }
    //随机打乱三个答案
    public List<LearnWord> RandomArray(List<LearnWord> array) {
        int changeIndex;
        for (int i = 0; i < array.size() - 1; i++) {
            //随机取一个尚未交换的下标
            changeIndex = (int) (Math.random() * (array.size() - i));
            //交换位置
            LearnWord temp = array.get(array.size() - 1 - i);
            array.set(array.size() - 1 - i, array.get(changeIndex));
            array.set(changeIndex, temp);
        }
        return array;
    }

    /**
     * Posts one reward for the current learnWord to "reward/addCoinWithArticle", tagged with level
     * 3, child level "2" and the article id. It must run before learnWord moves to the next page.
     */
    public void addCoin(int coin){
        JSONObject body = new JSONObject();
        // coin and type are sent as strings, while wordId, articleId and level keep their numeric
        // types.
        body.put("coin","" + String.valueOf(coin));
        body.put("from","ThreeAndSecond");
        body.put("type","" + String.valueOf(1));
        body.put("wordId", learnWord.getId());
        body.put("articleId", article.getId());
        body.put("levelChild", "2");
        body.put("level", 3);
        ApiService.getInstance(this).jsonCookieUidPost("reward/addCoinWithArticle",body.toString()).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // Only the HTTP status is checked; the body of a successful response is not read.
                if(response.isSuccessful()){
                    Log.d("CoinUpdate", "金币更新成功: " + coin);
                }else{
                    try {
                        // On a non-2xx status the error body text is shown as a toast; an
                        // IOException while reading it is only printed.
                        String errorMsg = response.errorBody().string();
                        YUtils.showToast(errorMsg);
                        Log.d("TAG", "onResponse22: "+errorMsg);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                // On a network failure the reward is not retried, although the local coin count
                // has already been raised.
                YUtils.showToast("网络错误，加载失败");
            }
        });
    }

    /**
     * The back key is consumed so it cannot leave mid-quiz; other keys return false without
     * reaching the default activity handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
            return true;
        } else {
            return false;
        }
    }
}
