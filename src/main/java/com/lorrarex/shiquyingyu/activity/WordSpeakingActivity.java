/*
 * Runs the word read-aloud part for one article. onCreate reads the article, the running coin
 * total and the start time from the intent and fills wordCoins from the level-3 child-3 coin
 * status. getWords then fetches the words and shows the first one. Each page plays the word's
 * pronunciation, and the record button drives an STRecordSession with "word.eval" and a 5-second
 * limit. onScored shows the score, plays success or error feedback and calls reward, which pays
 * only more than a word has already earned and posts the coins. The last page, or an empty word
 * list, passes articleInfo, coins and startTime on to PictureActivity as type 4.
 */
package com.lorrarex.shiquyingyu.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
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
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.lorrarex.shiquyingyu.QDApplication;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.bean.Article;
import com.lorrarex.shiquyingyu.bean.ArticleInfo;
import com.lorrarex.shiquyingyu.bean.LearnWord;
import com.lorrarex.shiquyingyu.bean.LearnWordBean;
import com.lorrarex.shiquyingyu.bean.ThirdLevelThirdBean;
import com.lorrarex.shiquyingyu.utils.SQDeviceInfoUtil;
import com.lorrarex.shiquyingyu.utils.SQViewUtils;
import com.lorrarex.shiquyingyu.utils.strecoder.STRecordHelper;
import com.lorrarex.shiquyingyu.utils.strecoder.STRecordSession;
import com.lorrarex.shiquyingyu.utils.strecoder.STSentenceBean;
import com.lorrarex.shiquyingyu.view.CustomToast;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jaygoo.widget.wlv.WaveLineView;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Level 3, part 3 (单词跟读): the new words of the book (wordTest/read) one per page; the child
 * hears a word, says it and gets a score. A good score earns up to 3 coins per word, once (level
 * 3 child 3 in the coin status). After the last word PictureActivity opens part 4.
 */
@RuntimePermissions
public class WordSpeakingActivity extends AppCompatActivity {
    private static final String TAG = "WordSpeakingActivity";
    private static final int RECORD_SECONDS = 5;

    @BindView(R.id.video_player)
    VideoView video_player;
    @BindView(R.id.left_num_tv)
    TextView leftNumTv;
    @BindView(R.id.right_num_tv)
    TextView rightNumTv;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.word_text)
    TextView wordText;
    @BindView(R.id.horn_image)
    ImageView hornImage;
    @BindView(R.id.record_iv)
    Button recordIV;
    @BindView(R.id.view_wave)
    WaveLineView viewWave;
    @BindView(R.id.score_text)
    TextView scoreText;
    @BindView(R.id.animation_view)
    LottieAnimationView animationView;
    @BindView(R.id.tv_seconds)
    TextView tvSeconds;
    @BindView(R.id.image_view)
    ImageView imageView;
    @BindView(R.id.previous_image)
    ImageView previousImage;
    @BindView(R.id.next_image)
    ImageView nextImage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.gold_num_text)
    TextView goldNumText;
    @BindView(R.id.btn_back)
    ImageView backBtn;
    @BindView(R.id.horn_image_background)
    ImageView hornImageBackground;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    private ArticleInfo articleInfo;
    private Article article;
    /**
     * Filled only by getWords; the handlers check isEmpty so that nothing runs before the list has
     * arrived.
     */
    private final List<LearnWord> wordList = new ArrayList<>();
    /**
     * Coins each word has already earned, by word id.
     */
    private final HashMap<Integer, Integer> wordCoins = new HashMap<>();
    private int currentPage = 0;
    /**
     * Running coin total shown in goldNumText and passed on to the next part; it is -1 when the
     * intent has no "coins" extra.
     */
    private int currentCoins;
    /**
     * Comes from the intent rather than being set here, so it is passed on unchanged to the next
     * part.
     */
    private long startTime;

    private STRecordSession session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_word_speaking);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        articleInfo = (ArticleInfo) getIntent().getSerializableExtra("data");
        article = articleInfo.getArticle().get(0);
        currentCoins = getIntent().getIntExtra("coins", -1);
        startTime = getIntent().getLongExtra("startTime", -1);
        // Each link of the chain can be null. Words missing from the status get no entry, and
        // reward treats a missing entry as nothing earned yet.
        if (articleInfo.getCoinStatus() != null && articleInfo.getCoinStatus().getLevel3() != null
                && articleInfo.getCoinStatus().getLevel3().getLevelChild3() != null
                && articleInfo.getCoinStatus().getLevel3().getLevelChild3().getWordCoinStatusArray() != null) {
            for (ThirdLevelThirdBean word : articleInfo.getCoinStatus().getLevel3().getLevelChild3().getWordCoinStatusArray()) {
                wordCoins.put(word.getWordId(), word.getWordCoinNum());
            }
        }
        tvTitle.setText("" + article.getTitle());
        goldNumText.setText(String.valueOf(currentCoins));
        // The success video stays invisible (alpha 0) until a passing score; initView and the
        // video's completion set it back to 0.
        video_player.setAlpha(0);
        if (SQDeviceInfoUtil.isTablet(this)) {
            SQViewUtils.setViewSizeInDp(hornImageBackground, 115, 115, this);
            SQViewUtils.setViewSizeInDp(hornImage, 75, 75, this);
        }

        session = new STRecordSession(this, TAG, STRecordHelper.SCENE_WORD, RECORD_SECONDS, recordIV, viewWave, tvSeconds, tvTip);
        backBtn.setOnClickListener(v -> backToLevel());
        hornImage.setOnClickListener(v -> {
            if (!session.isBusy() && !wordList.isEmpty()) {
                playWord();
            }
        });
        recordIV.setOnClickListener(v -> {
            // Clicks are ignored until getWords has delivered at least one word; after that the
            // button stops or starts recording like the horn and page buttons.
            if (wordList.isEmpty()) {
                return;
            }
            if (session.isRecording()) {
                session.stop();
            } else if (!session.isBusy()) {
                WordRecordActivityPermissionsDispatcher.startRecordWithPermissionCheck(this);
            }
        });
        previousImage.setOnClickListener(v -> {
            if (currentPage > 0 && !session.isBusy()) {
                currentPage--;
                initView(currentPage);
            }
        });
        nextImage.setOnClickListener(v -> {
            if (session.isBusy() || wordList.isEmpty()) {
                return;
            }
            // The last page leads to the next part instead of advancing; no page report is sent
            // here.
            if (currentPage < wordList.size() - 1) {
                currentPage++;
                initView(currentPage);
            } else {
                openNextPart();
            }
        });
        getWords();
    }

    private void getWords() {
        HashMap<String, String> params = new HashMap<>();
        params.put("articleId", "" + article.getId());
        ApiService.getInstance(this).getUid("wordTest/read", params).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // The reply can arrive after the screen has closed; returning avoids updating
                // views or opening the next part from a dead activity.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                HttpResult result = new HttpResult(response.body());
                if (!result.isSuccess()) {
                    YUtils.showToast(result.getMsg(), WordSpeakingActivity.this);
                    return;
                }
                // Only the first LearnWord of each bean becomes a page, and beans with a null or
                // empty word list are skipped; e.g. three beans, one of them empty, give two
                // pages.
                List<LearnWordBean> beans = result.getResultStr() == null ? null
                        : JSON.parseArray(result.getResultStr(), LearnWordBean.class);
                wordList.clear();
                if (beans != null) {
                    for (LearnWordBean bean : beans) {
                        if (bean.getWord() != null && !bean.getWord().isEmpty()) {
                            wordList.add(bean.getWord().get(0));
                        }
                    }
                }
                // With no usable words the part is skipped and part 4 opens straight away, before
                // initView ever runs.
                if (wordList.isEmpty()) {
                    openNextPart();
                    return;
                }
                // Progress moves in steps of 20 per word: with 4 words the max is 80, and the
                // first word shows 20.
                progressBar.setMax(wordList.size() * 20);
                initView(0);
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                YUtils.showToast(t);
            }
        });
    }

    /**
     * Clears everything the previous word left behind (sound, success video, coin animation,
     * score, wave and button texts) before showing the new word and playing it.
     */
    private void initView(int page) {
        SoundUtils.getInstance().stop();
        LearnWord word = wordList.get(page);
        leftNumTv.setText(String.valueOf(page + 1));
        rightNumTv.setText("/" + wordList.size());
        progressBar.setProgress((page + 1) * 20);
        previousImage.setVisibility(page == 0 ? View.GONE : View.VISIBLE);
        nextImage.setBackgroundResource(page == wordList.size() - 1 ? R.drawable.finish_big_image : R.drawable.next_big_image);
        wordText.setText(word.getWord());
        Glide.with(this).load(word.getParaphrasePicture()).into(imageView);
        video_player.stopPlayback();
        video_player.setAlpha(0);
        animationView.cancelAnimation();
        animationView.setVisibility(View.GONE);
        scoreText.setVisibility(View.INVISIBLE);
        viewWave.setVisibility(View.INVISIBLE);
        tvSeconds.setVisibility(View.INVISIBLE);
        recordIV.setEnabled(true);
        recordIV.setText("开始跟读");
        tvTip.setText("先听一听，再点按钮读一读");
        playWord();
    }

    private void playWord() {
        Glide.with(this).setDefaultRequestOptions(new RequestOptions().set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888)).load(R.drawable.horn_small_gif).into(hornImage);
        SoundUtils.getInstance().playOnline(wordList.get(currentPage).getPronunciation());
        SoundUtils.getInstance().getPlayer().setOnCompletionListener(mp -> {
            if (!isFinishing() && !isDestroyed()) {
                Glide.with(WordSpeakingActivity.this).load(R.drawable.horn).into(hornImage);
            }
        });
    }

    @NeedsPermission({Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void startRecord() {
        if (session.isBusy()) {
            return;
        }
        SoundUtils.getInstance().stop();
        Glide.with(this).load(R.drawable.horn).into(hornImage);
        // Captured so the score is credited to the word that was read, even if the page changes
        // before scoring ends.
        final int page = currentPage;
        File dir = new File(getFilesDir(), "word");
        dir.mkdirs();
        // The file name depends only on the word id, e.g. word 42 gives word/word_42.wav, so
        // repeated readings of a word use one path.
        String path = new File(dir, "word_" + wordList.get(page).getId() + ".wav").getAbsolutePath();
        if (session.start("word.eval", wordList.get(page).getWord(), path, page, new STRecordSession.Listener() {
            @Override
            public void onScored(STSentenceBean.Result result, int score) {
                WordSpeakingActivity.this.onScored(page, score);
            }

            @Override
            public void onIdle() {
                recordIV.setText("开始跟读");
                tvTip.setText("先听一听，再点按钮读一读");
            }
        })) {
            recordIV.setText("读完了");
            tvTip.setText("请大声读出来");
            // The old score is hidden only when recording really starts.
            scoreText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * reward looks up the word by the captured page, while the score, tip and sound are shown on
     * whatever page is current.
     */
    private void onScored(int page, int score) {
        recordIV.setText("再读一次");
        scoreText.setVisibility(View.VISIBLE);
        scoreText.setText(score + "分");
        if (score >= 60) {
            tvTip.setText("读得真棒！");
            playCorrectVideo();
        } else {
            tvTip.setText("再试一次吧");
            SoundUtils.getInstance().playMp3(this, R.raw.select_error);
        }
        reward(wordList.get(page), score);
    }

    private void playCorrectVideo() {
        video_player.setAlpha(1);
        // Plays the bundled correct_video from the app's raw resources; its completion makes the
        // player invisible again.
        video_player.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.correct_video));
        video_player.setOnCompletionListener(mp -> video_player.setAlpha(0));
        video_player.start();
    }

    /**
     * 90 and up gives 3 coins, 75 gives 2, 60 gives 1; paid only when it beats what the word
     * already earned (same rule as the other parts of level 3).
     */
    private void reward(LearnWord word, int score) {
        // Example: score 92 gives 3 coins, 80 gives 2, 65 gives 1 and 50 gives 0. With 1 coin
        // already earned, a new score of 70 (1 coin) pays nothing, while 92 stores 3 for the word
        // and adds 3 to currentCoins.
        int coin = score >= 90 ? 3 : score >= 75 ? 2 : score >= 60 ? 1 : 0;
        Integer earned = wordCoins.get(word.getId());
        if (coin == 0 || (earned != null && coin <= earned)) {
            return;
        }
        wordCoins.put(word.getId(), coin);
        currentCoins += coin;
        goldNumText.setText(String.valueOf(currentCoins));
        animationView.setVisibility(View.VISIBLE);
        // Cancelled before the assets are switched, so a running animation restarts with the new
        // coin count.
        animationView.cancelAnimation();
        if (coin == 3) {
            animationView.setImageAssetsFolder("threeYesImage");
            animationView.setAnimation("three_yes.json");
        } else if (coin == 2) {
            animationView.setImageAssetsFolder("twoImage");
            animationView.setAnimation("two_data.json");
        } else {
            animationView.setImageAssetsFolder("oneImage");
            animationView.setAnimation("one_data.json");
        }
        animationView.loop(false);
        animationView.playAnimation();
        SoundUtils.getInstance().playMp3(this, R.raw.coin_audio);

        // The request carries the coin amount, the word and article ids, and level 3 with
        // levelChild "3". The shown total and wordCoins have already changed before it is sent.
        JSONObject body = new JSONObject();
        body.put("coin", String.valueOf(coin));
        body.put("from", "ThreeAndThird");
        body.put("type", "1");
        body.put("wordId", word.getId());
        body.put("articleId", article.getId());
        body.put("levelChild", "3");
        body.put("level", 3);
        ApiService.getInstance(this).jsonCookieUidPost("reward/addCoinWithArticle", body.toString()).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // Only the HTTP status is checked here, not the HttpResult body; a network failure
                // is ignored.
                if (!response.isSuccessful()) {
                    YUtils.showToast("金币发放失败");
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
            }
        });
    }

    /**
     * Part 4 (picture and word) is opened through PictureActivity with the running coin total.
     */
    private void openNextPart() {
        // Stops the word audio so it does not carry over into the next part's screen.
        SoundUtils.getInstance().stop();
        Intent intent = new Intent(this, PictureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", articleInfo);
        intent.putExtras(bundle);
        intent.putExtra("type", 4);
        intent.putExtra("coins", currentCoins);
        intent.putExtra("startTime", startTime);
        startActivity(intent);
    }

    private void backToLevel() {
        // CLEAR_TOP with SINGLE_TOP returns to the LevelActivity already in the task and closes
        // this screen and any above it.
        Intent intent = new Intent(this, LevelActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("articleId", article.getId());
        intent.putExtra("title", article.getTitle());
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes the same way as the back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backToLevel();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SoundUtils.getInstance().stop();
        // Together with the stop above, this means no word audio or recording work carries on
        // while the screen is not in front; the session is told the current page.
        session.release(currentPage);
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    @OnShowRationale({Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showWhy(final PermissionRequest request) {
        // Proceeding repeats the permission request; cancelling leads to showDenied.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("适趣英语请求麦克风权限与存储权限，麦克风权限用于录制跟读，存储权限用于保存录音。")
                .setPositiveButton("授权", (DialogInterface dialog, int which) -> {
                    request.proceed();
                    dialog.dismiss();
                })
                .setNegativeButton("取消", (DialogInterface dialog, int which) -> {
                    request.cancel();
                    dialog.dismiss();
                })
                .show();
    }

    @OnPermissionDenied({Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showDenied() {
        CustomToast.showToast(QDApplication.getContext(), "无法获得权限", 2000);
    }

    @OnNeverAskAgain({Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showNeverAskAgain() {
        CustomToast.showToast(QDApplication.getContext(), "请在设置中打开麦克风和存储权限", 2000);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the generated dispatcher, which runs startRecord once both
        // permissions are granted.
        WordRecordActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
