/*
 * Runs a listen-and-pick quiz: it fetches an article's word pages from the server, plays each
 * target word's pronunciation, and shows its picture shuffled among distractor pictures in four
 * slots. getResult loads the pages and shows the first one. The four image click handlers judge a
 * pick against allWordList. A correct pick calls playVideo, which leads to update: it scores the
 * page, awards coins through addCoin and, after one second, either shows the next page through
 * initView or opens PictureActivity. errorNum, currentPage, currentCoins and the card clickable
 * flags are shared state that these steps read and reset, and initView relies on getResult having
 * filled the page lists first.
 */
package com.lorrarex.shiquyingyu.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Quiz state lives only in fields and onCreate never reads savedInstanceState, so a recreated
 * activity starts over from the intent and a fresh request.
 */
public class ListenSelectPictureActivity extends AppCompatActivity {
    @BindView(R.id.btn_back)
    ImageView backBtn;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.left_num_tv)
    TextView  leftNumTv;
    @BindView(R.id.right_num_tv)
    TextView  rightNumTv;
    @BindView(R.id.word_text)
    TextView  wordText;
    @BindView(R.id.horn_image)
    ImageView hornImage;
    @BindView(R.id.horn_image_background)
    ImageView hornImageBackground;
    @BindView(R.id.gold_num_text)
    TextView goldNumText;


    @BindView(R.id.first_img)
    ImageView first_img;

    @BindView(R.id.first_picture_card)
    CardView firstPictureCard;

    @BindView(R.id.second_picture_card)
    CardView secondPictureCard;
    @BindView(R.id.third_picture_card)
    CardView thirdPictureCard;
    @BindView(R.id.fourth_picture_card)
    CardView fourthPictureCard;

    @BindView(R.id.first_relative_layout)
    RelativeLayout firstRelativeLayout;
    @BindView(R.id.second_relative_layout)
    RelativeLayout secondRelativeLayout;
    @BindView(R.id.third_relative_layout)
    RelativeLayout thirdRelativeLayout;
    @BindView(R.id.fourth_relative_layout)
    RelativeLayout fourthRelativeLayout;


    @BindView(R.id.second_img)
    ImageView second_img;
    @BindView(R.id.third_img)
    ImageView third_img;
    @BindView(R.id.fourth_img)
    ImageView fourth_img;
    @BindView(R.id.tv_title)
    TextView  tvTitle;

    @BindView(R.id.video_player)
    VideoView video_player;
    @BindView(R.id.image_view)
    ImageView imageView;

    @BindView(R.id.animation_view)
    LottieAnimationView animationView;

    /**
     * The current page's target word, the first entry of the page bean's word list; it stays null
     * until getResult succeeds, which is why every image click handler returns early on null.
     */
    private  LearnWord learnWord;
    private  Article article;
    private  String uri;
    /**
     * Zero-based index of the shown page into tempLearnWordBeanList; the counter text shows it
     * plus one.
     */
    private  int currentPage = 0;
    /**
     * Wrong picks on the current page; each card adds at most one, and update turns the count into
     * 3, 2, 1 or 0 coins before the click handler resets it.
     */
    private  int errorNum = 0;
    /**
     * Number of pages returned by getResult; 0 until then.
     */
    private  int totalPage;


    private List<LearnWordBean> learnWordBeanList=new ArrayList<>();
    /**
     * Filled with the same bean objects as learnWordBeanList in the same order; initView reads
     * later pages from this list, while getResult reads the first page from the other.
     */
    private List<LearnWordBean> tempLearnWordBeanList=new ArrayList<>();
    private List<LearnWord> learnWordList;
    private List<LearnWord> obfuscationsList;
    /**
     * The current page's choices after shuffling; indexes 0 to 3 line up with first_img to
     * fourth_img, so each click handler finds the picked word by its slot index.
     */
    private List<LearnWord> allWordList=new ArrayList<LearnWord>();

    /**
     * Working list for wordsArray, cleared and refilled on each call.
     */
    private List<LearnWord> wordsList=new ArrayList<LearnWord>();
    private LearnWordBean learnWordBean;

    private ArticleInfo articleInfo;
    /**
     * Running coin total shown in goldNumText, seeded from the article info and raised locally in
     * update.
     */
    private int currentCoins = 0;

    /**
     * Earlier per-word coin results copied in onCreate; update compares against them to decide
     * whether a word can still earn coins.
     */
    private ArrayList<ThirdLevelThirdBean> thirdLevelThirdBeans = new ArrayList<>();
    /**
     * Read from the incoming intent, -1 when absent, and handed on unchanged to PictureActivity.
     */
    private long startTime = -1;
    private long lastCompletionTime = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen from dimming while the learner listens and picks.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_listen_select_picture);
        // Binding has to happen before any view field below is touched, or those fields are still
        // null.
        ButterKnife.bind(this);

        QMUIStatusBarHelper.translucent(this); // 沉浸式状态栏
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        // The click handlers later read the card clickable flags to tell an untried card from one
        // already marked wrong, so each card starts out true.
        firstPictureCard.setClickable(true);
        secondPictureCard.setClickable(true);
        thirdPictureCard.setClickable(true);
        fourthPictureCard.setClickable(true);

        startTime = getIntent().getLongExtra("startTime",-1);

        // The "data" extra is required: without it articleInfo is null and the next line throws.
        articleInfo = (ArticleInfo) getIntent().getSerializableExtra("data");
        // Only the level-3, first-child coin status is read; when any link in that chain is null,
        // the earlier-results list stays empty and update awards coins for every word.
        if (articleInfo.getCoinStatus()!=null && articleInfo.getCoinStatus().getLevel3()!=null
                && articleInfo.getCoinStatus().getLevel3().getLevelChild1()!=null
        ){
            ThirdLevelSecondBean thirdLevelSecondBean = articleInfo.getCoinStatus().getLevel3().getLevelChild1();
            if (thirdLevelSecondBean!=null) {
                for (ThirdLevelThirdBean thirdLevelThirdBean : thirdLevelSecondBean.getWordCoinStatusArray()) {
                    thirdLevelThirdBeans.add(thirdLevelThirdBean);
                }
            }
        }
        // Only the first article is used: its id for requests, and its id and title when going
        // back.
        article = (Article) articleInfo.getArticle().get(0);
        currentCoins = articleInfo.getCoin();

        // On tablets the horn backing grows to 115 dp square and the horn to 75 dp square.
        if (SQDeviceInfoUtil.isTablet(this)) {
            SQViewUtils.setViewSizeInDp(hornImageBackground, 115, 115, this);
            SQViewUtils.setViewSizeInDp(hornImage, 75, 75, this);
        }
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ListenSelectPictureActivity.this,LevelActivity.class);
                // With CLEAR_TOP plus SINGLE_TOP, an existing LevelActivity in the task receives
                // this intent instead of being recreated, and the activities above it, this one
                // included, are finished.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("articleId",article.getId());
                intent.putExtra("title",article.getTitle());
                startActivity(intent);
            }
        });
        goldNumText.setText("" + String.valueOf(articleInfo.getCoin()));
        hornImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replays only when a word is loaded and has a pronunciation; the horn shows the
                // animated gif while audio plays, and the completion listener swaps back to the
                // still image.
                if(learnWord!=null && !TextUtils.isEmpty(learnWord.getPronunciation())){
                    Glide.with(ListenSelectPictureActivity.this).setDefaultRequestOptions(new RequestOptions().set(GifOptions.DECODE_FORMAT,
                            DecodeFormat.PREFER_ARGB_8888)).load(R.drawable.horn_small_gif).into(hornImage);
                    SoundUtils.getInstance().playOnline(learnWord.getPronunciation());
                    // The listener is set on the shared player after playOnline, replacing
                    // whatever listener was set on it before.
                    SoundUtils.getInstance().getPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // Playback can end after the activity is gone, and Glide must not be
                            // started for a destroyed activity.
                            if(!ListenSelectPictureActivity.this.isFinishing() &&!ListenSelectPictureActivity.this.isDestroyed()) {
                                Glide.with(ListenSelectPictureActivity.this).load(R.drawable.horn).into(hornImage);
                            }
                        }
                    });
                }


            }
        });
        first_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before the first page has loaded is not a pick.
                if(learnWord == null) return;
                // Any pick stops the pronunciation and restores the still horn before it is
                // judged.
                SoundUtils.getInstance().stop();
                Glide.with(ListenSelectPictureActivity.this).load(R.drawable.horn).into(hornImage);
                LearnWord wordTemp = null;
                // Slot 0 of the shuffled choices; an empty list leaves wordTemp null, which is
                // judged as a wrong pick.
                if(!allWordList.isEmpty())
                    wordTemp = allWordList.get(0);

                // Words are matched by their text, not by object, so any choice whose word equals
                // the target's word counts as correct.
                if(wordTemp != null && TextUtils.equals(wordTemp.getWord(),learnWord.getWord())){
                    // All eight views are locked so no further pick is taken while update waits
                    // one second before changing the page.
                    first_img.setClickable(false);
                    second_img.setClickable(false);
                    third_img.setClickable(false);
                    fourth_img.setClickable(false);

                    firstPictureCard.setClickable(false);
                    secondPictureCard.setClickable(false);
                    thirdPictureCard.setClickable(false);
                    fourthPictureCard.setClickable(false);
                    firstPictureCard.setCardBackgroundColor(Color.parseColor("#FF01B693"));
                    firstRelativeLayout.setBackgroundColor(Color.parseColor("#FF01B693"));
                    // errorNum is passed before it is reset, so the score reflects this page's
                    // wrong picks; for example, two wrong cards and then the right one gives
                    // playVideo(2), worth 1 coin.
                    playVideo(errorNum);
                    errorNum = 0;
                } else {
                    // The card's clickable flag records whether this slot was already judged
                    // wrong. The first wrong tap turns it red, plays the error sound and counts.
                    // The image itself stays clickable, so later taps reach here with the card
                    // already false and count nothing.
                    if (firstPictureCard.isClickable()) {
                        firstPictureCard.setCardBackgroundColor(Color.parseColor("#FF4E4E"));
                        firstRelativeLayout.setBackgroundColor(Color.parseColor("#FF4E4E"));

                        SoundUtils.getInstance().playMp3(ListenSelectPictureActivity.this,R.raw.select_error);

                        errorNum += 1;
                    }
                    firstPictureCard.setClickable(false);
                }
                // The 5 px padding lets the colored background show as a border around the
                // picture; initView sets it back to 0.
                firstPictureCard.setPadding(5,5,5,5);
                first_img.setPadding(5,5,5,5);
            }
        });
        second_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(learnWord == null) return;
                SoundUtils.getInstance().stop();
                Glide.with(ListenSelectPictureActivity.this).load(R.drawable.horn).into(hornImage);
                LearnWord  wordTemp = null;
                // Same as the first slot but with index 1; a page with fewer choices leaves
                // wordTemp null, and the pick counts as wrong.
                if(allWordList.size() > 1)
                    wordTemp = allWordList.get(1);
                if(wordTemp != null && TextUtils.equals(wordTemp.getWord(),learnWord.getWord())){
                    first_img.setClickable(false);
                    second_img.setClickable(false);
                    third_img.setClickable(false);
                    fourth_img.setClickable(false);
                    firstPictureCard.setClickable(false);
                    secondPictureCard.setClickable(false);
                    thirdPictureCard.setClickable(false);
                    fourthPictureCard.setClickable(false);
                    secondPictureCard.setCardBackgroundColor(Color.parseColor("#FF01B693"));
                    secondRelativeLayout.setBackgroundColor(Color.parseColor("#FF01B693"));
                    playVideo(errorNum);
                    errorNum = 0;
                } else {
                    if (secondPictureCard.isClickable()) {
                        secondPictureCard.setCardBackgroundColor(Color.parseColor("#FF4E4E"));
                        secondRelativeLayout.setBackgroundColor(Color.parseColor("#FF4E4E"));
                        SoundUtils.getInstance().playMp3(ListenSelectPictureActivity.this,R.raw.select_error);
                        errorNum += 1;
                    }
                    secondPictureCard.setClickable(false);
                }
                secondPictureCard.setPadding(5,5,5,5);
                second_img.setPadding(5,5,5,5);
            }
        });
        third_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(learnWord == null) return;
                SoundUtils.getInstance().stop();
                Glide.with(ListenSelectPictureActivity.this).load(R.drawable.horn).into(hornImage);
                LearnWord wordTemp = null;
                if(allWordList.size() > 2)
                    wordTemp = allWordList.get(2);
                if(wordTemp != null && TextUtils.equals(wordTemp.getWord(),learnWord.getWord())){
                    first_img.setClickable(false);
                    second_img.setClickable(false);
                    third_img.setClickable(false);
                    fourth_img.setClickable(false);

                    firstPictureCard.setClickable(false);
                    secondPictureCard.setClickable(false);
                    thirdPictureCard.setClickable(false);
                    fourthPictureCard.setClickable(false);
                    thirdPictureCard.setCardBackgroundColor(Color.parseColor("#FF01B693"));
                    thirdRelativeLayout.setBackgroundColor(Color.parseColor("#FF01B693"));
                    playVideo(errorNum);
                    errorNum = 0;
                } else {
                    if (thirdPictureCard.isClickable()) {
                        thirdPictureCard.setCardBackgroundColor(Color.parseColor("#FF4E4E"));
                        thirdRelativeLayout.setBackgroundColor(Color.parseColor("#FF4E4E"));
                        SoundUtils.getInstance().playMp3(ListenSelectPictureActivity.this,R.raw.select_error);
                        errorNum += 1;
                    }
                    thirdPictureCard.setClickable(false);
                }
                thirdPictureCard.setPadding(5,5,5,5);
                third_img.setPadding(5,5,5,5);
            }
        });
        fourth_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(learnWord == null) return;
                SoundUtils.getInstance().stop();
                Glide.with(ListenSelectPictureActivity.this).load(R.drawable.horn).into(hornImage);
                LearnWord  wordTemp = null;
                // Index 3 is the fourth image; initView and getResult load every choice at index 3
                // or above into that same image.
                if(allWordList.size() > 3)
                    wordTemp = allWordList.get(3);
                if(wordTemp != null && TextUtils.equals(wordTemp.getWord(),learnWord.getWord())){
                    first_img.setClickable(false);
                    second_img.setClickable(false);
                    third_img.setClickable(false);
                    fourth_img.setClickable(false);
                    firstPictureCard.setClickable(false);
                    secondPictureCard.setClickable(false);
                    thirdPictureCard.setClickable(false);
                    fourthPictureCard.setClickable(false);
                    fourthPictureCard.setCardBackgroundColor(Color.parseColor("#FF01B693"));
                    fourthRelativeLayout.setBackgroundColor(Color.parseColor("#FF01B693"));
                    playVideo(errorNum);
                    errorNum = 0;
                } else {
                    if (fourthPictureCard.isClickable()) {
                        fourthPictureCard.setCardBackgroundColor(Color.parseColor("#FF4E4E"));
                        fourthRelativeLayout.setBackgroundColor(Color.parseColor("#FF4E4E"));
                        SoundUtils.getInstance().playMp3(ListenSelectPictureActivity.this,R.raw.select_error);
                        errorNum += 1;
                    }
                    fourthPictureCard.setClickable(false);
                }
                fourthPictureCard.setPadding(5,5,5,5);
                fourth_img.setPadding(5,5,5,5);
            }
        });

        getResult();
    }

    public  void playVideo(int errorNum){
        // Only forwards to update; no video is started here, and video_player is only made
        // transparent in initView and onResume.
        update(errorNum);
    }
    /**
     * Scores the finished page, awards and animates any coins, then schedules the move to the next
     * page or to the summary screen.
     */
    public void update(int errorNum){
        int learnWordCoins = 0;
        // Worked mapping: 0 wrong picks earns 3, 1 earns 2, 2 earns 1, and 3 or more earns 0.
        if(errorNum == 0) {
            learnWordCoins = 3;
        } else if(errorNum == 1) {
            learnWordCoins = 2;
        } else if(errorNum == 2) {
            learnWordCoins = 1;
        } else {
            learnWordCoins = 0;
        }
        // coins are only awarded when this word has no better earlier result
        boolean canUpdateCoins = true;
        if (thirdLevelThirdBeans.size()!=0){
            for (ThirdLevelThirdBean thirdLevelThirdBean : thirdLevelThirdBeans){
                // The first record for this word decides; later records for the same word are not
                // examined.
                if (thirdLevelThirdBean.getWordId()==learnWord.getId()) {
                    // Strictly greater, and the award is the whole new score, not the difference.
                    // For example, an earlier 2 and now 3 adds 3 coins; an earlier 3 and now 3
                    // adds nothing. A word with no earlier result is awarded.
                    canUpdateCoins = learnWordCoins > thirdLevelThirdBean.getWordCoinNum();
                    break;
                }
            }
        }
        if (canUpdateCoins == false) {
            learnWordCoins = 0;
        }
        // The displayed total goes up before addCoin's request returns, and neither of its
        // callbacks changes the total.
        if(learnWordCoins > 0) {
            currentCoins = currentCoins + learnWordCoins;
            goldNumText.setText(String.valueOf(currentCoins));
            addCoin(learnWordCoins);
        }
        if (learnWordCoins>0){
            // A Lottie animation matching the coins earned plays once; cancelAnimation first stops
            // any animation still running from the previous page.
            if (errorNum == 0) {
                animationView.setVisibility(View.VISIBLE);
                animationView.cancelAnimation();
                animationView.setImageAssetsFolder("threeYesImage");
                animationView.setAnimation("three_yes.json");
                animationView.loop(false);
                animationView.playAnimation();
                SoundUtils.getInstance().playMp3(ListenSelectPictureActivity.this,R.raw.coin_audio);
            }else if (errorNum == 1){
                animationView.setVisibility(View.VISIBLE);
                animationView.cancelAnimation();
                animationView.setImageAssetsFolder("twoImage");
                animationView.setAnimation("two_data.json");
                animationView.loop(false);
                animationView.playAnimation();
                SoundUtils.getInstance().playMp3(ListenSelectPictureActivity.this,R.raw.coin_audio);
            }else if (errorNum == 2){
                animationView.setVisibility(View.VISIBLE);
                animationView.cancelAnimation();
                animationView.setImageAssetsFolder("oneImage");
                animationView.setAnimation("one_data.json");
                animationView.loop(false);
                animationView.playAnimation();
                SoundUtils.getInstance().playMp3(ListenSelectPictureActivity.this,R.raw.coin_audio);
            }
        }

        // The one-second delay lets the green card and the coin animation show before the page
        // changes; the check skips the step if the user has left in the meantime.
        new Handler().postDelayed(() -> {
            if(ListenSelectPictureActivity.this.isFinishing() || ListenSelectPictureActivity.this.isDestroyed()) {
                return;
            }
            // Example: with 5 pages, page indexes 0 to 3 advance; on index 4 the test 4 < 4 fails
            // and PictureActivity opens.
            if(currentPage < totalPage - 1) {
                currentPage++;
                initView(currentPage);
            } else {
                Intent intent = new Intent(ListenSelectPictureActivity.this, PictureActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", articleInfo);
                intent.putExtras(bundle);
                // Type 2, the coin total and the start time go along with the article info; this
                // activity is not finished here.
                intent.putExtra("type", 2);
                intent.putExtra("coins",currentCoins);
                intent.putExtra("startTime",startTime);
                startActivity(intent);
            }
        },1000);
    }
    /**
     * Resets the four slots to an untried, white, unpadded state and then shows page current,
     * using the same steps getResult uses for the first page.
     */
    public void initView(int current){
        first_img.setClickable(true);
        second_img.setClickable(true);
        third_img.setClickable(true);
        fourth_img.setClickable(true);
        firstPictureCard.setClickable(true);
        secondPictureCard.setClickable(true);
        thirdPictureCard.setClickable(true);
        fourthPictureCard.setClickable(true);

        firstPictureCard.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
        secondPictureCard.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
        thirdPictureCard.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
        fourthPictureCard.setCardBackgroundColor(Color.parseColor("#FFFFFF"));

        firstRelativeLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        secondRelativeLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        thirdRelativeLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        fourthRelativeLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));


        firstPictureCard.setPadding(0,0,0,0);
        secondPictureCard.setPadding(0,0,0,0);
        thirdPictureCard.setPadding(0,0,0,0);
        fourthPictureCard.setPadding(0,0,0,0);

        first_img.setPadding(0,0,0,0);
        second_img.setPadding(0,0,0,0);
        third_img.setPadding(0,0,0,0);
        fourth_img.setPadding(0,0,0,0);

        video_player.setAlpha(0);
        imageView.setVisibility(View.GONE);

        allWordList.clear();
        learnWordList.clear();
        obfuscationsList.clear();

        leftNumTv.setText(String.valueOf(current + 1));
        rightNumTv.setText("/" + String.valueOf(totalPage));
        // Progress moves 20 units per page against a maximum of totalPage*20; for example, page
        // index 1 of 5 shows 40 of 100.
        progressBar.setProgress((current + 1)*20);
        // current must lie in 0..totalPage-1, and each page bean needs at least one word, or these
        // get calls throw.
        learnWordBean = tempLearnWordBeanList.get(current);
        learnWordList = learnWordBean.getWord();
        learnWord = learnWordList.get(0);
        wordText.setText(""+learnWord.getWord());

        Glide.with(this).setDefaultRequestOptions(new RequestOptions().set(GifOptions.DECODE_FORMAT,
                DecodeFormat.PREFER_ARGB_8888)).
                load(R.drawable.horn_small_gif).
                into(hornImage);
        SoundUtils.getInstance().playOnline(learnWord.getPronunciation());
        SoundUtils.getInstance().getPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if(!ListenSelectPictureActivity.this.isFinishing() &&!ListenSelectPictureActivity.this.isDestroyed()) {
                    Glide.with(ListenSelectPictureActivity.this).load(R.drawable.horn).into(hornImage);
                }
            }
        });
        // The target goes in first and the distractors after it; the shuffle then moves the
        // correct answer away from a fixed slot 0.
        allWordList.add(learnWord);
        obfuscationsList = learnWordBean.getObfuscations();
        for (LearnWord wordOb : obfuscationsList) {
                allWordList.add(wordOb);
        }
            allWordList = RandomArray(allWordList);

        // Each picture is center-cropped first, then given 30 px rounded corners.
        RoundedCorners roundedCorners = new RoundedCorners(30);
        RequestOptions options = new RequestOptions().transforms(new CenterCrop(), roundedCorners);
        for (int i = 0; i < allWordList.size(); i++) {
            LearnWord word = allWordList.get(i);
            if (i == 0) {
                Glide.with(this).load(word.getParaphrasePicture()).apply(options).into(first_img);
            } else if (i == 1) {
                Glide.with(this).load(word.getParaphrasePicture()).apply(options).into(second_img);
            } else if (i == 2 ) {
                Glide.with(this).load(word.getParaphrasePicture()).apply(options).into(third_img);
            } else {
                Glide.with(this).load(word.getParaphrasePicture()).apply(options).into(fourth_img);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the screen hides the video and the overlay image again, and the picture
        // sizes below are recomputed from the current screen width.
        video_player.setAlpha(0);
        imageView.setVisibility(View.GONE);

        // For a 1080 px wide screen: (1080 - 45) / 2 = 517.5, so each picture is 517 px wide and
        // 517.5 * 0.65 = 336.375, truncated to 336 px, high.
        double layoutImageWidth = (getScreenWidth(this) - 45)/2.0; // two columns sharing the screen width minus 45px of gaps

        RelativeLayout.LayoutParams firstImageLayoutParams = (RelativeLayout.LayoutParams) first_img.getLayoutParams();
        firstImageLayoutParams.width = (int) layoutImageWidth;
        firstImageLayoutParams.height = (int) (float) (layoutImageWidth * 0.65);
        first_img.setLayoutParams(firstImageLayoutParams);

        RelativeLayout.LayoutParams secondImageLayoutParams = (RelativeLayout.LayoutParams) second_img.getLayoutParams();
        secondImageLayoutParams.width = (int) layoutImageWidth;
        secondImageLayoutParams.height = (int) (float) (layoutImageWidth * 0.65);
        second_img.setLayoutParams(secondImageLayoutParams);

        RelativeLayout.LayoutParams thirdImageLayoutParams = (RelativeLayout.LayoutParams) third_img.getLayoutParams();
        thirdImageLayoutParams.width = (int) layoutImageWidth;
        thirdImageLayoutParams.height = (int) (float) (layoutImageWidth * 0.65);
        third_img.setLayoutParams(thirdImageLayoutParams);

        RelativeLayout.LayoutParams fourthImageLayoutParams = (RelativeLayout.LayoutParams) fourth_img.getLayoutParams();
        fourthImageLayoutParams.width = (int) layoutImageWidth;
        fourthImageLayoutParams.height = (int) (float) (layoutImageWidth * 0.65);
        fourth_img.setLayoutParams(fourthImageLayoutParams);
    }

    protected void hideBottomUIMenu() {
        // API levels 12 to 18 take this branch; 19 and up get sticky immersive mode hiding both
        // the navigation and status bars; lower levels change nothing.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { // for new api versions.
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    public static int getScreenWidth(Context context) {
        // Returns the default display's full width in pixels, read from the window manager's
        // metrics.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);

        return metrics.widthPixels;
    }

    /**
     * Scales the drawable's intrinsic size by the matrix's x scale (fValue[0]) and y scale
     * (fValue[4]), then centers the result within the intrinsic size. Example: a 200x100 drawable
     * at scale 0.5 gives a 100x50 rect from (50,25) to (150,75). The view must have a drawable.
     */
    public static Rect getImageDisplayRect(ImageView imageView) {
        Matrix matrix = imageView.getImageMatrix();
        float[] fValue = new float[10];
        matrix.getValues(fValue);
        int width = 0;
        int height = 0;
        Drawable image = imageView.getDrawable();
        float intrinsicWidth = image.getIntrinsicWidth();
        float intrinsicHeight = image.getIntrinsicHeight();
        width = (int) (fValue[0] * intrinsicWidth);
        height = (int) (fValue[4] * intrinsicHeight);
        Rect frame = new Rect();
        frame.left = (int) ((intrinsicWidth - width) / 2);
        frame.top = (int) ((intrinsicHeight - height) / 2);
        frame.right = frame.left + width;
        frame.bottom = frame.top + height;
        return frame;
    }

    public static boolean isPad(Context context) {
        // Keeps only the screen-size bits, so both large and xlarge layouts count as a pad.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Requests the article's word pages, keeps them in both page lists, sets up the counter and
     * the progress range, and shows page 0.
     */
    private void getResult() {
        Map<String, String> params = new HashMap<>();
        params.put("articleId", ""+article.getId());
        ApiService.getInstance(this).getUid("wordTest/read", params)
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        // The response can arrive after the user has left; in that case the views
                        // are left alone.
                        if(ListenSelectPictureActivity.this.isFinishing() ||ListenSelectPictureActivity.this.isDestroyed())
                        {
                            return;
                        }
                        HttpResult httpResult = new HttpResult(response.body());
                        if(httpResult.isSuccess()) {
                            allWordList.clear();
                            // The result string must be a JSON array with at least one element,
                            // because page 0 is read below.
                            JSONArray jsonArray = JSON.parseArray(httpResult.getResultStr());
                            learnWordBeanList.clear();
                            tempLearnWordBeanList.clear();
                            for (int i = 0; i < jsonArray.size(); i++) {
                                LearnWordBean learnWordBean = JSON.parseObject(jsonArray.get(i).toString(),LearnWordBean.class);//把json转化为对象bean
                                learnWordBeanList.add(learnWordBean);
                                tempLearnWordBeanList.add(learnWordBean);
                            }
                            totalPage = learnWordBeanList.size();
                            // The maximum and the progress both use 20 units per page, matching
                            // initView.
                            progressBar.setMax(totalPage*20);
                            leftNumTv.setText(String.valueOf(currentPage + 1));
                            rightNumTv.setText("/" + String.valueOf(totalPage));
                            progressBar.setProgress((currentPage + 1)*20);
                            learnWordBean = learnWordBeanList.get(0);
                            learnWordList = learnWordBean.getWord();
                            learnWord = learnWordList.get(0);
                            wordText.setText(""+learnWord.getWord());

                            Glide.with(ListenSelectPictureActivity.this).setDefaultRequestOptions(new RequestOptions().set(GifOptions.DECODE_FORMAT,
                                    DecodeFormat.PREFER_ARGB_8888)).
                                    load(R.drawable.horn_small_gif).
                                    into(hornImage);
                            SoundUtils.getInstance().playOnline(learnWord.getPronunciation());
                            SoundUtils.getInstance().getPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    if(!ListenSelectPictureActivity.this.isFinishing() &&!ListenSelectPictureActivity.this.isDestroyed()) {
                                        Glide.with(ListenSelectPictureActivity.this).load(R.drawable.horn).into(hornImage);
                                    }
                                }
                            });
                            allWordList.add(learnWord);
                            obfuscationsList = learnWordBean.getObfuscations();
                            for (LearnWord wordOb : obfuscationsList) {
                                    allWordList.add(wordOb);
                            }
                                allWordList = RandomArray(allWordList);

                            RoundedCorners roundedCorners = new RoundedCorners(30);
                            RequestOptions options = new RequestOptions().transforms(new CenterCrop(), roundedCorners);
                            for (int i = 0; i < allWordList.size(); i++) {
                                LearnWord word = allWordList.get(i);
                                if (i == 0) {
                                    Glide.with(ListenSelectPictureActivity.this).load(word.getParaphrasePicture()).apply(options).into(first_img);
                                } else if (i == 1) {
                                    Glide.with(ListenSelectPictureActivity.this).load(word.getParaphrasePicture()).apply(options).into(second_img);
                                } else if (i == 2 ) {
                                    Glide.with(ListenSelectPictureActivity.this).load(word.getParaphrasePicture()).apply(options).into(third_img);
                                } else {
                                    Glide.with(ListenSelectPictureActivity.this).load(word.getParaphrasePicture()).apply(options).into(fourth_img);
                                }
                            }
                            Log.d("TAG", "onResponse: ");
                        } else {
                            // A non-success reply shows the server message and leaves the page
                            // empty; picks are then ignored through the null check on learnWord.
                            YUtils.showToast(httpResult.getMsg());
                        }
                    }

                    // A network failure does nothing; learnWord stays null, so the picture clicks
                    // have no effect.
                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {

                    }
                });
    }



    public List<LearnWord> wordsArray(){
        wordsList.clear();
        obfuscationsList.remove(obfuscationsList.size() - 1);
        for (LearnWord wordOb : obfuscationsList) {
            wordsList.add(wordOb);
        }
        wordsList.add(learnWord);
        wordsList = RandomArray(wordsList);
        return wordsList;
    }

    /**
     * Shuffles the given list in place and returns that same list. Each step swaps the last
     * unshuffled position with a random index at or below it. For 4 items, step 0 swaps index 3
     * with a j in 0..3, step 1 swaps index 2 with a j in 0..2, and step 2 swaps index 1 with a j
     * in 0..1.
     */
    public List<LearnWord> RandomArray(List<LearnWord> wordsList){
        for (int i = 0;i < wordsList.size() - 1;i++){
            int j = (int) (Math.random() * (wordsList.size() - i));
            LearnWord temp = wordsList.get(wordsList.size() - 1 - i);
            wordsList.set(wordsList.size() - 1 - i,wordsList.get(j));
            wordsList.set(j,temp);
        }
        return wordsList;
    }
    /**
     * Reports the coins earned for the current word and article as a JSON body; level 3 and child
     * 1 match the coin-status branch read in onCreate. The outcome is only logged.
     */
    public void addCoin(int learnWordCoins){
        JSONObject params = new JSONObject();
        params.put("coin", String.valueOf(learnWordCoins));
        params.put("from", "ThreeAndFirst");
        params.put("type", "1");
        params.put("wordId", learnWord.getId());
        params.put("articleId", article.getId());
        params.put("levelChild", "1");
        params.put("level", 3);
        ApiService.getInstance(this).jsonCookieUidPost("reward/addCoinWithArticle", params.toString())
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        if (response.isSuccessful()) {
                            Log.d("CoinUpdate", "金币更新成功: " + learnWordCoins);
                        }
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {
                        Log.e("CoinUpdate", "金币更新失败: " + t.getMessage());
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is consumed, so the quiz is left only through the back button;
        // other keys return false without calling the superclass handler.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            return true;
        }
        return false;
    }
}
