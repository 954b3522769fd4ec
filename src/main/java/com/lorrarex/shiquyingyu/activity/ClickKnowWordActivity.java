/*
 * Runs a picture-to-word quiz for one article. It fetches the questions from wordTest/specify,
 * shows each question's picture with three word buttons, and records each answer through
 * wordTest/learnResult. The fetched beans are kept in fields and indexed by currentPage. Each
 * answer disables the buttons and plays a correct or wrong video; that video's completion callback
 * either advances the page through initView or, after the last question, passes the words still to
 * practise to the next screen. Wrong answers append the target word to wordList, successful
 * results remove ids from reviewWords, and together these two lists decide which screen follows.
 * Coins are fetched once at start, raised by three locally per correct answer, and reported
 * through reward/addCoin after the coin sound ends.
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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.bean.Article;
import com.lorrarex.shiquyingyu.bean.ArticleInfo;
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

public class ClickKnowWordActivity extends AppCompatActivity {
    /**
     * Both lists receive the same parsed beans in specify: the first question is read from
     * learnWordBeanList, and later questions are read through initView from mLearnWordBeanList.
     */
    private List<LearnWordBean> learnWordBeanList = new ArrayList<>();
    private List<LearnWordBean> mLearnWordBeanList = new ArrayList<>();
    private LearnWordBean learnWordBean;
    /**
     * Words handed over by the launching screen. Every wrong answer appends the current target
     * word, and at the end of the session this list, together with any leftover review words, is
     * passed on as wordData.
     */
    private List<LearnWord> wordList;
    private List<LearnWord> learnWordList;
    private List<LearnWord> obfuscationsList;
    /**
     * Answer choices of the current question in button order: index 0 feeds the first button, 1
     * the second and 2 the third, and the click handlers read the same indexes back to judge the
     * answer.
     */
    private List<LearnWord> allWordList = new ArrayList<>();
    private List<LearnWord> newWordList = new ArrayList<>();
    /**
     * Target word of the current question, the first entry of the bean's word list. It stays null
     * until specify succeeds, which is why every click handler returns early while it is null.
     */
    private LearnWord learnWord;
    private int totalPage;
    /**
     * Zero-based index of the current question; it only grows, by one per finished feedback video,
     * up to totalPage - 1.
     */
    private int currentPage = 0;
    private Article article;
    private ArticleInfo articleInfo;
    /**
     * Coin total shown to the user: set from user/getCoin, then raised by 3 locally on each
     * correct answer before addCoin reports the reward.
     */
    private int currentCoins = 0;
    /**
     * Ids sent to wordTest/specify. Each id is removed once its learnResult call succeeds, and any
     * ids still left at the end are turned back into words for the next screen.
     */
    private List<Integer> reviewWords;
    @BindView(R.id.first_answer)
    Button first_answer;
    @BindView(R.id.second_answer)
    Button second_answer;
    @BindView(R.id.third_answer)
    Button third_answer;
    @BindView(R.id.gold_num_text)
    TextView goldNumText;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.left_num_tv)
    TextView leftNumTv;
    @BindView(R.id.right_num_tv)
    TextView rightNumTv;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.image_view)
    ImageView imageView;
    @BindView(R.id.image_iv)
    ImageView imageIv;
    @BindView(R.id.btn_back)
    ImageView backBtn;
    @BindView(R.id.video_player)
    VideoView video_player;
    @BindView(R.id.animation_view)
    LottieAnimationView animationView;
    private String uri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while the quiz and its videos run.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_click_know_word);
        // Binding must happen before any annotated view field, such as titleTv below, is used.
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Requires the launching intent to carry data with at least one article; only the first
        // article supplies the title and the id sent to specify.
        articleInfo = (ArticleInfo) getIntent().getSerializableExtra("data");
        article = articleInfo.getArticle().get(0);
        // wordData and reviewData are cast unchecked, and both lists are later changed in place
        // (wordList gets additions, reviewWords removals).
        wordList = (List<LearnWord>) getIntent().getSerializableExtra("wordData");
        reviewWords = (List<Integer>) getIntent().getSerializableExtra("reviewData");
        titleTv.setText("" + article.getTitle());
        first_answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until specify has loaded a question there is nothing to answer, so a tap before
                // then does nothing.
                if (learnWord == null) {
                    return;
                }
                // All three buttons are disabled so only one answer counts per question; initView
                // makes them clickable again for the next question.
                first_answer.setClickable(false);
                second_answer.setClickable(false);
                third_answer.setClickable(false);
                // Stops any sound still playing so it does not overlap with the result feedback.
                SoundUtils.getInstance().stop();
                LearnWord w = null;
                // The first button maps to choice index 0; the guard keeps an empty choice list
                // from throwing.
                if (!allWordList.isEmpty()) {
                    w = allWordList.get(0);
                }

                first_answer.setTextColor(Color.parseColor("#FFFFFF"));
                // An answer is judged by word text, not by id: it is correct when the word in this
                // slot has the same text as the target word.
                if (w != null && TextUtils.equals(w.getWord(), learnWord.getWord())) {
                    learnResult(w.getId(), 1);
                    first_answer.setBackgroundResource(R.drawable.btn_select_word_ok);
                    // The local total is raised before playVideo, which shows this new value once
                    // the coin sound ends; the server is told separately through addCoin.
                    currentCoins += 3;
                    playVideo(currentCoins);
                } else {
                    first_answer.setBackgroundResource(R.drawable.btn_select_word_error);
                    // On a wrong answer the result is filed under the target word's id, and the
                    // target is queued in wordList so it is practised again on the following
                    // screen.
                    learnResult(learnWord.getId(), 0);
                    wordList.add(learnWord);
                    noPlayVideo();
                }
            }
        });

        // Same flow as the first button, reading choice index 1.
        second_answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (learnWord == null) {
                    return;
                }
                first_answer.setClickable(false);
                second_answer.setClickable(false);
                third_answer.setClickable(false);
                SoundUtils.getInstance().stop();
                LearnWord w = null;
                if (allWordList.size() > 1) {
                    w = allWordList.get(1);
                }
                second_answer.setTextColor(Color.parseColor("#FFFFFF"));
                if (w != null && TextUtils.equals(w.getWord(), learnWord.getWord())) {
                    learnResult(w.getId(), 1);
                    second_answer.setBackgroundResource(R.drawable.btn_select_word_ok);
                    currentCoins += 3;
                    playVideo(currentCoins);
                } else {
                    second_answer.setBackgroundResource(R.drawable.btn_select_word_error);
                    learnResult(learnWord.getId(), 0);
                    wordList.add(learnWord);
                    noPlayVideo();
                }
            }
        });

        // Same flow, reading choice index 2; the choice loops write every index from 2 upward into
        // this button's text.
        third_answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (learnWord == null) {
                    return;
                }
                first_answer.setClickable(false);
                second_answer.setClickable(false);
                third_answer.setClickable(false);
                SoundUtils.getInstance().stop();
                LearnWord w = null;
                if (allWordList.size() > 2) {
                    w = allWordList.get(2);
                }
                third_answer.setTextColor(Color.parseColor("#FFFFFF"));
                if (w != null && TextUtils.equals(w.getWord(), learnWord.getWord())) {
                    learnResult(w.getId(), 1);
                    third_answer.setBackgroundResource(R.drawable.btn_select_word_ok);
                    currentCoins += 3;
                    playVideo(currentCoins);
                } else {
                    third_answer.setBackgroundResource(R.drawable.btn_select_word_error);
                    learnResult(learnWord.getId(), 0);
                    wordList.add(learnWord);
                    noPlayVideo();
                }
            }
        });
        // Both requests run asynchronously; neither waits for the other, and the quiz starts only
        // when specify answers.
        getCoin();
        //特训词
        specify();
    }

    /**
     * Fetches the questions for this article and the review ids, then shows the first question. On
     * success the response array is parsed into one LearnWordBean per question, and totalPage is
     * the number of beans.
     */
    private void specify() {
        JSONObject object = new JSONObject();
        object.put("articleId", "" + article.getId());
        object.put("wordIds", reviewWords);
        ApiService
                .getInstance(ClickKnowWordActivity.this)
                .jsonCookiePost("wordTest/specify", object.toString())
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        // The reply can arrive after onPause has finished the activity, so it
                        // stops before touching any view.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        HttpResult res = new HttpResult(response.body());
                        if (res.isSuccess()) {
                            allWordList.clear();
                            newWordList.clear();
                            // The result string must be a JSON array; each element is serialized
                            // again and parsed as a LearnWordBean.
                            JSONArray arr = JSON.parseArray(res.getResultStr());
                            learnWordBeanList.clear();
                            mLearnWordBeanList.clear();
                            for (int i = 0; i < arr.size(); i++) {
                                LearnWordBean learnWordBean = JSON.parseObject(arr.get(i).toString(), LearnWordBean.class);
                                learnWordBeanList.add(learnWordBean);
                                mLearnWordBeanList.add(learnWordBean);
                            }
                            // Progress moves in steps of 20 per question: with 5 questions the
                            // maximum is 100 and the first question shows 20.
                            totalPage = learnWordBeanList.size();
                            progressBar.setMax(totalPage * 20);
                            leftNumTv.setText(String.valueOf(currentPage + 1));
                            rightNumTv.setText("/" + String.valueOf(totalPage));
                            progressBar.setProgress((currentPage + 1) * 20);
                            // Expects at least one question in the response; currentPage is still
                            // 0 at this point.
                            learnWordBean = learnWordBeanList.get(currentPage);
                            learnWordList = learnWordBean.getWord();
                            learnWord = learnWordList.get(0);
                            GlideLoadUtils.getInstance().glideLoad(ClickKnowWordActivity.this, learnWord.getParaphrasePicture(), imageIv);
                            obfuscationsList = learnWordBean.getObfuscations();
                            for (LearnWord obfuscations : obfuscationsList) {
                                allWordList.add(obfuscations);
                            }
                            allWordList.remove(allWordList.size() - 1);
                            allWordList.add(learnWord);
                            // RandomArray shuffles in place and returns the same list, so the
                            // target lands on a random button for each question.
                            allWordList = RandomArray(allWordList);
                            int rad = 30;
                            RoundedCorners roundedCorners = new RoundedCorners(rad);
                            RequestOptions options = new RequestOptions().transforms(new CenterCrop(), roundedCorners);
                            // Indexes 0 and 1 go to the first two buttons and every later index
                            // overwrites the third, so with three choices each button gets exactly
                            // one word.
                            for (int i = 0; i < allWordList.size(); i++) {
                                LearnWord w = allWordList.get(i);
                                if (i == 0) {
                                    first_answer.setText(w.getWord());
                                } else if (i == 1) {
                                    second_answer.setText(w.getWord());
                                } else {
                                    third_answer.setText(w.getWord());
                                }
                            }
                            Log.d("TAG", "onResponse: ");
                        } else {
                            // On an unsuccessful result the server's message is shown and no
                            // question is loaded, so the buttons stay inert.
                            YUtils.showToast(res.getMsg(), ClickKnowWordActivity.this);
                        }
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {
                        YUtils.showToast(t);
                    }
                });
    }


    /**
     * Reports one answer to wordTest/learnResult with from fixed to 2 and state 1 for correct or 0
     * for wrong. A successful reply removes the id from reviewWords, so that word is not sent on
     * as a review word at the end.
     */
    public void learnResult(int worldId, int state) {
        JSONObject object = new JSONObject();
        object.put("from", 2);
        object.put("state", state);
        object.put("wordId", worldId);
        ApiService.getInstance(ClickKnowWordActivity.this)
                .jsonCookieUidPost("wordTest/learnResult", object.toString())
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        HttpResult result = new HttpResult(response.body());
                        // The removal happens only when the reply arrives; the end-of-session
                        // check reads reviewWords as it stands at that moment.
                        if (result.isSuccess()) {
                            if (reviewWords.size() > 0) {
                                // w is unboxed for the comparison, and remove(w) uses the Object
                                // overload, so it removes the element equal to w, not the element
                                // at that index.
                                for (Integer w : reviewWords) {
                                    if (worldId == w) {
                                        reviewWords.remove(w);
                                        // Returning right after the removal leaves the loop before
                                        // the iterator is used again, which would otherwise throw
                                        // ConcurrentModificationException; it also skips the log
                                        // below.
                                        return;
                                    }
                                }
                            }
                            Log.d("TAG", "learnResult12: " + worldId);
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

    /**
     * Loads the user's coin balance with type 1 and shows it. A failed request is ignored, leaving
     * currentCoins at 0 and the label unchanged.
     */
    private void getCoin() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "1");
        ApiService
                .getInstance(ClickKnowWordActivity.this)
                .getUid("user/getCoin", params)
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        HttpResult res = new HttpResult(response.body());
                        if (res.isSuccess()) {
                            // The result string must be a plain integer; it replaces whatever
                            // value currentCoins holds at that moment.
                            currentCoins = Integer.valueOf(res.getResultStr());
                            Log.d("TAG", "onResponse: ");
                            goldNumText.setText("" + String.valueOf(currentCoins));
                        }
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {

                    }
                });
    }


    /**
     * Resets the screen for question page and rebuilds its choices the same way specify does for
     * the first question, reading the bean from mLearnWordBeanList.
     */
    public void initView(int page) {
        // Undoes what the click handlers and feedback changed: buttons clickable again, with
        // default background and grey text.
        first_answer.setClickable(true);
        second_answer.setClickable(true);
        third_answer.setClickable(true);
        first_answer.setBackgroundResource(R.drawable.btn_select_word_default);
        second_answer.setBackgroundResource(R.drawable.btn_select_word_default);
        third_answer.setBackgroundResource(R.drawable.btn_select_word_default);
        first_answer.setTextColor(Color.parseColor("#666666"));
        second_answer.setTextColor(Color.parseColor("#666666"));
        third_answer.setTextColor(Color.parseColor("#666666"));
        // The video stays in the layout but becomes invisible, and the cover image stays hidden
        // until the next answer.
        video_player.setAlpha(0);
        imageView.setVisibility(View.GONE);
        // Cleared before refilling, because the previous question's choices are still in it.
        allWordList.clear();
        leftNumTv.setText(String.valueOf(page + 1));
        rightNumTv.setText("/" + String.valueOf(totalPage));
        // With 4 questions and page 2 this sets the progress to 60 of a maximum of 80.
        progressBar.setProgress((page + 1) * 20);
        learnWordBean = mLearnWordBeanList.get(page);
        learnWordList = learnWordBean.getWord();
        learnWord = learnWordList.get(0);
        Glide.with(this).load(learnWord.getParaphrasePicture()).into(imageIv);
        obfuscationsList = learnWordBean.getObfuscations();
        for (LearnWord obfuscations : obfuscationsList) {
            allWordList.add(obfuscations);
        }
        allWordList.remove(allWordList.size() - 1);
        allWordList.add(learnWord);
        allWordList = RandomArray(allWordList);
        int rad = 30;
        RoundedCorners roundedCorners = new RoundedCorners(rad);
        RequestOptions options = new RequestOptions().transforms(new CenterCrop(), roundedCorners);
        for (int i = 0; i < allWordList.size(); i++) {
            LearnWord w = allWordList.get(i);
            if (i == 0) {
                first_answer.setText(w.getWord());
            } else if (i == 1) {
                second_answer.setText(w.getWord());
            } else {
                third_answer.setText(w.getWord());
            }
        }

    }

    /**
     * Plays the correct-answer feedback: the success video, a one-shot Lottie animation and the
     * coin sound. coins is the new total and appears on the label only when the coin sound ends;
     * the end of the video schedules the next step one second later.
     */
    public void playVideo(final int coins) {
        video_player.setAlpha(1);
        // imageView covers the VideoView until the first video frame is rendered; the info
        // listener below hides it at that point.
        imageView.setVisibility(View.VISIBLE);
        uri = "android.resource://" + getPackageName() + "/" + R.raw.correct_video;
        video_player.setVideoURI(Uri.parse(uri));
        video_player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            imageView.setVisibility(View.GONE);
                            return true;
                        }
                        return false;
                    }
                });
            }
        });
        video_player.start();
        animationView.setVisibility(View.VISIBLE);
        // Cancelling first makes the animation start from the beginning if an earlier run has not
        // finished.
        animationView.cancelAnimation();
        animationView.setImageAssetsFolder("threeYesImage");
        animationView.setAnimation("three_yes.json");
        animationView.loop(false);
        animationView.playAnimation();
        SoundUtils.getInstance().playMp3(this, R.raw.coin_audio);
        // The listener goes on the player returned right after playMp3 starts the coin sound; when
        // that sound completes, the label is updated and the reward of 3 is sent.
        SoundUtils.getInstance().getPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                goldNumText.setText("" + String.valueOf(coins));
                addCoin(3);
            }
        });
        video_player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Handler() binds to the Looper of the thread running this callback, so run() is
                // posted back to that thread after 1000 ms.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        // onPause may have finished the activity within that second; in that case
                        // nothing further happens.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        // Before the last question, move on to the next one; after it, choose the
                        // next screen.
                        if (currentPage < totalPage - 1) {
                            currentPage += 1;
                            initView(currentPage);
                        } else {
                            // All review ids were confirmed and no wrong answers are queued, so
                            // the session goes to AudioCompleteActivity with type 2 and the coin
                            // total.
                            if (reviewWords.size() == 0) {
                                if (wordList.size() == 0) {
                                    Intent intent = new Intent(ClickKnowWordActivity.this, AudioCompleteActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("data", articleInfo);
                                    intent.putExtra("type", 2);
                                    intent.putExtra("currentCoins", coins);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                } else {
                                    // Wrong answers remain, so they are sent as wordData to
                                    // AudioStartActivity with type 4.
                                    Intent intent = new Intent(ClickKnowWordActivity.this, AudioStartActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("data", articleInfo);
                                    bundle.putSerializable("wordData", (Serializable) wordList);
                                    intent.putExtra("currentCoins", coins);
                                    intent.putExtra("type", 4);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }

                            } else {
                                // Review ids remain, so every word of every question whose id is
                                // still listed is appended to wordList, even if it is already
                                // queued from a wrong answer. The loop's local wordList hides the
                                // field, which is why the append uses the qualified name.
                                for (LearnWordBean learnWordBean : mLearnWordBeanList) {
                                    List<LearnWord> wordList = learnWordBean.getWord();
                                    for (LearnWord word : wordList) {
                                        for (Integer id : reviewWords) {
                                            if (id == word.getId()) {
                                                ClickKnowWordActivity.this.wordList.add(word);
                                            }
                                        }
                                    }
                                }
                                Intent intent = new Intent(ClickKnowWordActivity.this, AudioStartActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("data", articleInfo);
                                // Here wordList is the field again, now holding the wrong answers
                                // and the leftover review words.
                                bundle.putSerializable("wordData", (Serializable) wordList);
                                intent.putExtra("currentCoins", coins);
                                intent.putExtra("type", 4);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }
                    }
                }, 1000);//1秒后执行Runnable中的run方法
            }
        });
    }

    /**
     * Plays the wrong-answer video with the same cover-image handling, but with no animation,
     * sound or coins. Its completion path matches playVideo's, except that it passes the
     * currentCoins field instead of a captured value.
     */
    public void noPlayVideo() {
        video_player.setAlpha(1);
        imageView.setVisibility(View.VISIBLE);
        uri = "android.resource://" + getPackageName() + "/" + R.raw.error_video1;
        video_player.setVideoURI(Uri.parse(uri));
        video_player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            imageView.setVisibility(View.GONE);
                            return true;
                        }
                        return false;
                    }
                });
            }
        });
        video_player.start();
        video_player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        // Same routing as in playVideo: next question, or the completion screen,
                        // or AudioStartActivity with the words still to practise.
                        if (currentPage < totalPage - 1) {
                            currentPage += 1;
                            initView(currentPage);
                        } else {
                            if (reviewWords.size() == 0) {
                                if (wordList.size() == 0) {
                                    Intent intent = new Intent(ClickKnowWordActivity.this, AudioCompleteActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("data", articleInfo);
                                    intent.putExtra("type", 2);
                                    intent.putExtra("currentCoins", currentCoins);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(ClickKnowWordActivity.this, AudioStartActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("data", articleInfo);
                                    bundle.putSerializable("wordData", (Serializable) wordList);
                                    intent.putExtra("currentCoins", currentCoins);
                                    intent.putExtra("type", 4);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }

                            } else {
                                for (LearnWordBean learnWordBean : mLearnWordBeanList) {
                                    List<LearnWord> wordList = learnWordBean.getWord();
                                    for (LearnWord word : wordList) {
                                        for (Integer id : reviewWords) {
                                            if (id == word.getId()) {
                                                ClickKnowWordActivity.this.wordList.add(word);
                                            }
                                        }
                                    }
                                }
                                Intent intent = new Intent(ClickKnowWordActivity.this, AudioStartActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("data", articleInfo);
                                bundle.putSerializable("wordData", (Serializable) wordList);
                                intent.putExtra("currentCoins", currentCoins);
                                intent.putExtra("type", 4);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }

                        }
                    }
                }, 1000);//1秒后执行Runnable中的run方法
            }
        });
    }


    /**
     * Reports a reward of coin coins, with coins fixed at 0, from set to android and type 1.
     * Success is judged by the HTTP status alone, so any 2xx reply is only logged, whatever its
     * body contains.
     */
    public void addCoin(final int coin) {
        JSONObject params = new JSONObject();
        params.put("coin", "" + String.valueOf(coin));
        params.put("coins", "" + String.valueOf(0));
        params.put("from", "android");
        params.put("type", "" + String.valueOf(1));
        ApiService
                .getInstance(ClickKnowWordActivity.this)
                .jsonCookieUidPost("reward/addCoin", params.toString())
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        if (response.isSuccessful()) {
                            Log.d("TAG", "onResponse22: " + response.raw());
                            Log.d("TAG", "onResponse22: " + String.valueOf(response.body()));
                        } else {
                            try {
                                // Reading the error body can throw IOException, which is only
                                // printed.
                                String error = response.errorBody().string();
                                YUtils.showToast(error);
                                Log.d("TAG", "onResponse22: " + error);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {
                        // Any transport failure shows a fixed network-error toast.
                        YUtils.showToast("网络错误，加载失败");
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on every pause means that leaving this screen, including starting the next
        // screen from the video callbacks, ends the quiz; the delayed runnables and specify's
        // callback check isFinishing or isDestroyed for this reason.
        this.finish();
    }

    /**
     * Shuffles the list in place from the back and returns the same list. Step i picks ran from 0
     * to size - 1 - i and swaps it with slot size - 1 - i. For three items, step 0 swaps the last
     * slot with any of 0 to 2, step 1 swaps slot 1 with 0 or 1, and slot 0 keeps what is left.
     * Lists of size 0 or 1 come back unchanged.
     */
    public List<LearnWord> RandomArray(List<LearnWord> array) {
        for (int i = 0; i < array.size()-1; i++) {
            int ran = (int)(Math.random()*(array.size()-i));
            LearnWord temp = array.get(array.size()-1-i);
            array.set(array.size()-1-i,array.get(ran));
            array.set(ran,temp);
        }
        return array;
    }
}
