/*
 * Runs a word review quiz: each page shows one word and up to four picture choices, and the
 * learner taps the picture that matches the word. onCreate either shows an empty screen, when the
 * launching intent reports no words to review, or fetches the review pages and the coin balance
 * from the server. A tap on a choice reports the result and then plays either a reward video with
 * a coin animation or an error sound. When that media completes, gotoReviewFinishPage submits the
 * page time and either loads the next page through initView or opens a summary screen. Three flags
 * shared across these callbacks keep one answer, one video and one page change in flight, and page
 * loads and exits reset them.
 */
package com.lorrarex.shiquyingyu.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.drarolix.httpframe.ApiService;
import cn.drarolix.httpframe.HttpResult;
import cn.drarolix.util.SoundUtils;
import cn.drarolix.util.YUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.base.SqBaseActivity;
import com.lorrarex.shiquyingyu.bean.LearnWord;
import com.lorrarex.shiquyingyu.bean.LearnWordBean;
import com.lorrarex.shiquyingyu.utils.GlideLoadUtils;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**  单词复习Activity
 */
public class ReviewActivity extends SqBaseActivity {
  /**
   * getReview assigns both list fields the same parsed server list. initView reads pages from
   * mLearnWordBeanList by index, so the page index must stay below its size.
   */
  private List<LearnWordBean> learnWordBeanArrayList = new ArrayList<>();
  private List<LearnWordBean> mLearnWordBeanList = new ArrayList<>(); // 存储原始数据
  /**
   * Number of review pages, taken from the size of the server list; stays 0 until getReview
   * succeeds.
   */
  private int totalPage;
  private String sid;

  //当前页数currentPage
  private int currentPage = 0; //默认为第一页

  //单词
  private LearnWord learnWord;
  private List<LearnWord> learnWordList;   //单词主题
  private List<LearnWord> obfuscationsList;//单词选项
  private List<LearnWord> allWordList = new ArrayList<>(); //所有选项（4选1）
  /**
   * Words answered correctly in this session, kept free of duplicates by equals; passed to the
   * summary screen when not empty.
   */
  private List<LearnWord> newWordList = new ArrayList<>(); //新学单词

  //课程和题目
  private LearnWordBean learnWordBean; //单词

  /**
   * Starts from the server balance fetched in getCoin and grows by 3 each time a coin sound
   * finishes; passed on as the coins extra at the end.
   */
  private int currentCoins = 0; // 当前累计的阅币数

  //Ui
  @BindView(R.id.gold_num_text)
  TextView goldNumText;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.btn_back)
  ImageView backBtn;
  //题目
  @BindView(R.id.tvWord)
  TextView tvWord;
  //答案
  @BindView(R.id.ivFirst)
  ImageView ivFirst;
  @BindView(R.id.ivSecond)
  ImageView ivSecond;
  @BindView(R.id.ivThird)
  ImageView ivThird;
  @BindView(R.id.ivFourth)
  ImageView ivFourth;

  private ImageView imageVoice;//没有新的音频图标

  @BindView(R.id.constraint_include)
  ConstraintLayout emptyLayout;
  @BindView(R.id.scroll_layout)
  NestedScrollView scrollView;

  @BindView(R.id.left_num_tv)//进度条
          TextView leftNumTv;
  @BindView(R.id.right_num_tv)
  TextView rightNumTv;
  @BindView(R.id.progress_bar)
  ProgressBar progressBar;

  //金币
  @BindView(R.id.coin_iv)
  ImageView coinIv;

  private boolean fromReadFragment;
  /**
   * Start time of the current page in milliseconds; reset in onCreate and on every page change,
   * and read by submitTest.
   */
  private long startTime = -1L;

  /**
   * Set when a choice is tapped and cleared on a page change or when the screen is left, so taps
   * during an answer's sound or video are ignored.
   */
  private boolean isProcessing = false;  // 防止快速点击的标志
  private boolean isVideoPlaying = false;  // 视频播放状态标志
  private boolean isPageTransitioning = false;  // 页面切换状态标志

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    setContentView(R.layout.activity_review);
    ButterKnife.bind(this);
    QMUIStatusBarHelper.translucent(this);
    QMUIStatusBarHelper.setStatusBarLightMode(this);
    startTime = System.currentTimeMillis(); // 记录阅读开始时间

    tvTitle.setText("单词复习");
    backBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // 立即中断所有异步操作和动画
        isProcessing = false;
        isVideoPlaying = false;
        isPageTransitioning = false;
        // 停止所有音频
        if (SoundUtils.getInstance().getPlayer() != null && SoundUtils.getInstance().getPlayer().isPlaying()) {
          SoundUtils.getInstance().stop();
        }
        // When the screen was opened from the reading page, the main screen is started before this
        // one finishes, so the back button returns there.
        if(fromReadFragment) {
          Intent intent = new Intent(ReviewActivity.this, QDMainActivity.class);
          startActivity(intent);
        }
        finish();
      }
    });

    // reviewNum only decides between the empty screen and loading; the number of pages comes from
    // the server list instead.
    int reviewNum = getIntent().getIntExtra("reviewNum", 0);
    fromReadFragment = getIntent().getBooleanExtra("fromReadFragment", false);

    // 没有新单词，直接显示“没有新单词页面”
    if (reviewNum <= 0) {
      emptyLayout.setVisibility(View.VISIBLE);
      scrollView.setVisibility(View.GONE);
      coinIv.setVisibility(View.GONE);
      goldNumText.setVisibility(View.GONE);

      imageVoice = emptyLayout.findViewById(R.id.voice_image);
      // The prompt sound plays once on entry and again on each tap of the voice icon.
      SoundUtils.getInstance().playMp3(R.raw.new_review);
      imageVoice.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          SoundUtils.getInstance().playMp3(R.raw.new_review);
        }
      });
    } else {
      // 有新单词，显示“正常学习页面”
      showLoading();
      getReview();//联网获取数据

      //顺便获取一下当前阅币数量
      ArrayList<ImageView> imageViews = new ArrayList<ImageView>() {{
        add(ivFirst);
        add(ivSecond);
        add(ivThird);
        add(ivFourth);
      }};
      choosePicListener(imageViews);//进行选择后的处理
      // Runs alongside getReview; the responses can arrive in either order because each one
      // updates only its own views.
      getCoin();
    }
  }

  //选择单词后的处理,开始
  private void choosePicListener(ArrayList<ImageView> imageViews) {
    for (int i = 0; i < imageViews.size(); i++) {
      final int index = i;
      // Taps are ignored until getReview or initView has set learnWord, and while an earlier
      // answer is still being handled.
      imageViews.get(index).setOnClickListener(v -> {
        // 如果正在处理中，直接返回
        // A tap before a word has loaded is not an answer.
        if (isProcessing || learnWord == null) {
          return;
        }
        isProcessing = true;  // 设置处理中标志
        SoundUtils.getInstance().stop();

        LearnWord alter = allWordList.get(index);
        // The answer is judged by word text, not by identity or id, so a distractor spelled the
        // same as the target counts as correct.
        if (alter.getWord().equals(learnWord.getWord())) {
          // 上报答题结果
          learnResult(alter.getId(), 1);
          playVideo();
          //答对了，加入新学单词列表
          if (!newWordList.contains(alter)) {
            newWordList.add(alter);
          }
        } else {
          // 上报答题结果
          learnResult(learnWord.getId(), 0);
          clueRightAnswer(learnWord.getWord(), allWordList);
          SoundUtils.getInstance().playMp3(this, R.raw.select_error, mediaPlayer -> gotoReviewFinishPage(learnWord.getId()));
        }
      });
    }
  }

  //答对或者答错了的单词跳转页面
  private void gotoReviewFinishPage(int wordId) {
    // 如果页面正在切换，直接返回
    if (isPageTransitioning) {
      return;
    }
    // The guard lets the page change run once even if several callbacks reach here; initView
    // clears it again.
    isPageTransitioning = true;  // 设置页面切换中标志
    isProcessing = false;  // 重置处理中标志
    isVideoPlaying = false;  // 重置视频播放标志

    // Submitted before currentPage changes, so the recorded time belongs to the page just
    // finished.
    submitTest(wordId);
    // With totalPage 5, pages 0 to 3 move on to the next page, and page 4 opens the summary
    // instead.
    if (currentPage < totalPage - 1) {
      // 还有未跳转的页面
      currentPage++;
      initView(currentPage);
    } else {
      //跳转页面
      Intent intent;
      // With no correct answers the summary is the no-word screen; otherwise the learned words are
      // passed along as a Serializable list.
      if (this.newWordList.isEmpty()) {
        intent = new Intent(this, ReviewNoWordActivity.class);
      } else {
        intent = new Intent(this, ReviewWordActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("newWord", (Serializable) this.newWordList);
        intent.putExtras(bundle);
      }
      intent.putExtra("coins", this.currentCoins);
      startActivity(intent);
    }
  }

  //我要读闯关:获取复习的列表
  private void getReview() {
    HashMap<String, String> map = new HashMap<>();
    // All pages come back in one response as a JSON array of LearnWordBean.
    ApiService.getInstance(this).getUid("wordTest/review", map).enqueue(new Callback<JSONObject>() {
      @Override
      public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
        dismissLoading();
        // 检查Activity是否已被销毁
        if (isDestroyed()) {
          return;
        }
        HttpResult result = new HttpResult(response.body());
        if (result.isSuccess()) {
          List<LearnWordBean> learnWordBeans = JSON.parseArray(result.getResultStr(), LearnWordBean.class);
          learnWordBeanArrayList = learnWordBeans;
          mLearnWordBeanList = learnWordBeans; // 备份一份数据
          Log.e("hkkk", "learnWordBeanArrayList=" + learnWordBeanArrayList.size());
          allWordList.clear();
          newWordList.clear();

          totalPage = learnWordBeanArrayList.size();
          Log.e("hkkk", "totalPage=" + totalPage);
          // The bar is scaled at 20 units per page: with 5 pages the max is 100 and page 0 shows
          // 20, so the last page fills the bar.
          progressBar.setMax(totalPage * 20);
          leftNumTv.setText(String.valueOf(currentPage + 1));
          rightNumTv.setText("/" + String.valueOf(totalPage));
          progressBar.setProgress((currentPage + 1) * 20);

          // Guards against an empty list; with no pages learnWordBean stays null and no choices
          // are shown.
          if (currentPage > -1 && learnWordBeanArrayList.size() > currentPage) {
            learnWordBean = learnWordBeanArrayList.get(currentPage);
          }
          if (learnWordBean != null) {
            learnWordList = learnWordBean.getWord();
          }
          if (learnWordList != null && learnWordList.size() != 0) {
            learnWord = learnWordList.get(0);
            tvWord.setText(learnWord.getWord());
          }
          if (learnWordBean != null) {
            obfuscationsList = learnWordBean.getObfuscations();
          }
          if (obfuscationsList != null) {
            allWordList.addAll(obfuscationsList);
          }
          if (learnWord != null) {
            allWordList.add(learnWord);
          }
          // The correct word is appended last and then shuffled, so its position varies from page
          // to page.
          allWordList = RandomArray(allWordList);


          RoundedCorners roundedCorners = new RoundedCorners(30);
          RequestOptions options = new RequestOptions().transforms(new CenterCrop(), roundedCorners);
          // Entries with index 3 and above all load into the fourth image view.
          for (int i = 0; i < allWordList.size(); i++) {
            LearnWord alter = allWordList.get(i);
            if (i == 0) {
              GlideLoadUtils.getInstance().glideLoad(ReviewActivity.this, alter.getParaphrasePicture(), ivFirst);
            } else if (i == 1) {
              GlideLoadUtils.getInstance().glideLoad(ReviewActivity.this, alter.getParaphrasePicture(), ivSecond);
            } else if (i == 2) {
              GlideLoadUtils.getInstance().glideLoad(ReviewActivity.this, alter.getParaphrasePicture(), ivThird);
            } else {
              GlideLoadUtils.getInstance().glideLoad(ReviewActivity.this, alter.getParaphrasePicture(), ivFourth);
            }
          }
        } else {
          YUtils.showToast(result.getMsg());
        }
      }

      @Override
      public void onFailure(Call<JSONObject> call, Throwable t) {
        // The loading dialog closes on failure too. No words are shown then, and taps stay ignored
        // because learnWord is null.
        dismissLoading();
        YUtils.showToast("网络错误，加载失败");
      }
    });
  }

  private void getCoin() {
    HashMap<String, String> map = new HashMap<>();
    map.put("type", "1");
    ApiService.getInstance(this).getUid("user/getCoin", map).enqueue(new Callback<JSONObject>() {
      @Override
      public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
        HttpResult result = new HttpResult(response.body());
        if (result.isSuccess()) {
          // The result string is parsed as an integer; a non-numeric value throws
          // NumberFormatException inside this callback.
          currentCoins = Integer.valueOf(result.getResultStr());
          goldNumText.setText("" + String.valueOf(currentCoins));
        }
      }

      @Override
      public void onFailure(Call<JSONObject> call, Throwable t) {

      }
    });
  }

  public void learnResult(int wordId, int state) {
    JSONObject json = new JSONObject();
    json.put("from", 1);
    json.put("state", state);  // 0:错误，1:正确
    json.put("wordId", wordId);
    ApiService.getInstance(this).jsonCookieUidPost("wordTest/learnResult", json.toString()).enqueue(new Callback<JSONObject>() {
      @Override
      public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
        HttpResult result = new HttpResult(response.body());
        if (result.isSuccess()) {
          Log.d("TAG", "learnResult12: " + String.valueOf(wordId));
        } else {
          YUtils.showToast(result.getMsg());
        }
      }

      @Override
      public void onFailure(Call<JSONObject> call, Throwable t) {
        YUtils.showToast(t);
      }
    });
  }

  private void initView(int nextPage) {
    startTime = System.currentTimeMillis(); // 每次切换时记录新开始时间

    // 重置所有状态标志
    isProcessing = false;
    isVideoPlaying = false;
    isPageTransitioning = false;

    // 停止视频播放并清除监听器
    video_player.setAlpha(0);
    video_player.setOnCompletionListener(null);
    video_player.stopPlayback();
    imageView.setVisibility(View.GONE);

    allWordList.clear();
    if (learnWordList != null) {
      learnWordList.clear();
    }
    if (obfuscationsList != null) {
      obfuscationsList.clear();
    }

    //进度条
    leftNumTv.setText(String.valueOf(nextPage + 1));
    rightNumTv.setText("/" + String.valueOf(totalPage));
    progressBar.setProgress((nextPage + 1) * 20);

    // Throws IndexOutOfBoundsException unless nextPage is below the list size;
    // gotoReviewFinishPage only passes values below totalPage.
    learnWordBean = mLearnWordBeanList.get(nextPage);
    //单词
    learnWordList = learnWordBean.getWord();
    // If the new page has no words, learnWord keeps the previous page's word.
    if (learnWordList != null && learnWordList.size() != 0) {
      learnWord = learnWordList.get(0);
      tvWord.setText(learnWord.getWord());
    }
    //单词选项
    obfuscationsList = learnWordBean.getObfuscations();
    if (obfuscationsList != null) {
      allWordList.addAll(obfuscationsList);
    }
    allWordList.add(learnWord);
    allWordList = RandomArray(allWordList);
    RoundedCorners roundedCorners = new RoundedCorners(30);
    RequestOptions options = new RequestOptions().transforms(new CenterCrop(), roundedCorners);

    for (int i = 0; i < allWordList.size(); i++) {
      LearnWord alter = allWordList.get(i);
      if (i == 0) {
        GlideLoadUtils.getInstance().glideLoad(ReviewActivity.this, alter.getParaphrasePicture(), ivFirst);
      } else if (i == 1) {
        GlideLoadUtils.getInstance().glideLoad(ReviewActivity.this, alter.getParaphrasePicture(), ivSecond);
      } else if (i == 2) {
        GlideLoadUtils.getInstance().glideLoad(ReviewActivity.this, alter.getParaphrasePicture(), ivThird);
      } else {
        GlideLoadUtils.getInstance().glideLoad(ReviewActivity.this, alter.getParaphrasePicture(), ivFourth);
      }
    }
  }

  @BindView(R.id.video_player)
  VideoView video_player;
  @BindView(R.id.image_view)
  ImageView imageView;
  @BindView(R.id.animation_view)
  LottieAnimationView animationView;

  /**
   * Holds the resource URI of the reward video built in playVideo.
   */
  private String uri;

  public void playVideo() {
    // 如果视频正在播放，直接返回
    if (isVideoPlaying) {
      return;
    }
    isVideoPlaying = true;  // 设置视频播放中标志

    //视频View默认是透明的，播放才开始
    video_player.setAlpha(1);
    imageView.setVisibility(View.VISIBLE);

    // The video is read from the app's raw resources through an android.resource URI.
    uri = "android.resource://" + getPackageName() + "/" + R.raw.video_review;
    Uri videoUri = Uri.parse(uri);
    // 设置播放加载的视频的地址
    video_player.setVideoURI(videoUri);

    // 设置播放前的监听
    video_player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
      @Override
      public void onPrepared(MediaPlayer mp) {
        mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
        //设置播放的进度监听
        mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
          @Override
          public boolean onInfo(MediaPlayer mediaPlayer, int i, int i1) {
            if (i == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
              imageView.setVisibility(View.GONE);
              return true;
            }
            return false;
          }
        });
      }
    });

    // 播放视频
    video_player.start();
    //金币动画
    animationView.setVisibility(View.VISIBLE);
    // Cancelling first makes the animation restart from the beginning if it is still running from
    // a previous answer.
    animationView.cancelAnimation();
    animationView.setImageAssetsFolder("threeYesImage");
    animationView.setAnimation("three_yes.json");
    animationView.loop(false);
    animationView.playAnimation();

    // The completion listener is attached to the shared player after playMp3 starts the coin
    // sound. The 3 coins are added locally and sent to the server only when that sound ends.
    SoundUtils.getInstance().playMp3(this, R.raw.coin_audio);
    SoundUtils.getInstance().getPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
      @Override
      public void onCompletion(MediaPlayer mediaPlayer) {
        // 检查Activity是否还存在
        if (isFinishing() || isDestroyed()) {
          return;
        }
        currentCoins += 3;
        goldNumText.setText("" + String.valueOf(currentCoins));
        addCoin(3);
      }
    });

    video_player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
      // A new listener object is created for each video, so this flag covers only the current
      // playback.
      private boolean hasTriggered = false; // 防止多次触发

      @Override
      public void onCompletion(MediaPlayer mp) {
        // 如果已经触发过或页面不存在，直接返回
        if (hasTriggered || isFinishing() || isDestroyed()) {
          return;
        }
        hasTriggered = true;

        // 通过video_player延迟执行
        video_player.postDelayed(new Runnable() {
          @Override
          public void run() {
            // 再次检查页面状态
            if (isFinishing() || isDestroyed()) {
              return;
            }
            gotoReviewFinishPage(learnWord.getId());
          }
        }, 100); // 延迟100ms执行
      }
    });
  }

  public void addCoin(int coin) {
    JSONObject jsonObject = new JSONObject();
    // All values are sent as strings: coin is the amount, for example 3 for a correct answer, with
    // coins 0 and type 1.
    jsonObject.put("coin", "" + String.valueOf(coin));
    jsonObject.put("coins", "" + String.valueOf(0));
    jsonObject.put("from", "android");
    jsonObject.put("type", "" + String.valueOf(1));

    ApiService.getInstance(this).jsonCookieUidPost("reward/addCoin",
            jsonObject.toString()).enqueue(new Callback<JSONObject>() {
      @Override
      public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
        if (response.isSuccessful()) {
          Log.d("TAG", "onResponse22: " + response.raw());
          Log.d("TAG", "onResponse22: " + String.valueOf(response.body()));
        } else {
          try {
            // errorBody is read to get the message shown to the learner; reading it can fail with
            // IOException, which is only printed.
            String errorMessage = response.errorBody().string();
            YUtils.showToast(errorMessage);
            Log.d("TAG", "onResponse22: " + errorMessage);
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

  // 查找正确答案所在的位置
  private void clueRightAnswer(String word, List<LearnWord> learnWordList) {
    for (int i = 0; i < learnWordList.size(); i++) {
      if (learnWordList.get(i).getWord().equals(word)) {
        break;
      }
    }
  }

  // 确保Activity不可见时停止所有操作
  @Override
  protected void onPause() {
    super.onPause();
    // 重置所有状态标志
    isProcessing = false;
    isVideoPlaying = false;
    isPageTransitioning = false;
    // 停止视频播放
    if (video_player != null) {
      video_player.setOnCompletionListener(null);
      video_player.stopPlayback();
    }
    // 停止音频播放
    SoundUtils.getInstance().stop();
    // Leaving the screen ends the review session rather than pausing it.
    finish();  // 直接关闭Activity
  }

  // 确保Activity销毁时清理资源
  @Override
  protected void onDestroy() {
    super.onDestroy();
    // 停止视频播放
    if (video_player != null) {
      video_player.setOnCompletionListener(null);
      video_player.stopPlayback();
    }
    // 停止音频播放
    SoundUtils.getInstance().stop();
  }

  /**
   * Shuffles the list in place, working from the end, and returns the same list. For four items:
   * i=0 swaps index 3 with a random index in 0..3, i=1 swaps index 2 with one in 0..2, and i=2
   * swaps index 1 with one in 0..1. Lists of size 0 or 1 come back unchanged.
   */
  public List<LearnWord> RandomArray(List<LearnWord> array) {

    int randomPosition;

    LearnWord temp;

    for (int i = 0; i < array.size() - 1; i++) {

      randomPosition = (int) (Math.random() * (array.size() - i));

      temp = (LearnWord) array.get(array.size() - 1 - i);

      array.set(array.size() - 1 - i, array.get(randomPosition));

      array.set(randomPosition, temp);
    }

    return array;
  }


  private void submitTest(int articleId) {
    // Elapsed time is cut to whole seconds: 12500 ms since startTime gives 12.
    long useTime = (System.currentTimeMillis() - startTime) / 1000; // 单位：秒
    JSONObject json = new JSONObject();
    // The parameter is sent as wordId; the only caller passes the current word's id.
    json.put("wordId", articleId);
    json.put("readTime", useTime);
    ApiService.getInstance(this).jsonCookieUidPost("wordreview/turnpage", json.toString()).enqueue(new Callback<JSONObject>() {
      @Override
      public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
        HttpResult result = new HttpResult(response.body());
        if (!result.isSuccess()) {
          YUtils.showToast(result.getMsg());
        }
      }

      @Override
      public void onFailure(Call<JSONObject> call, Throwable t) {

      }
    });
  }

  //退出
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    switch (keyCode) {
      // Back is consumed: the flags are reset, the activity finishes and any playing sound stops.
      // Unlike the on-screen back button, this never opens the main screen.
      case KeyEvent.KEYCODE_BACK:
        isProcessing = false;
        isVideoPlaying = false;
        isPageTransitioning = false;
        finish();
        if (SoundUtils.getInstance().getPlayer() != null && SoundUtils.getInstance().getPlayer().isPlaying()) {
          SoundUtils.getInstance().stop();
        }
        return true;
    }
    // Other keys return false without calling the superclass, so they are reported as not handled.
    return false;
  }
}
