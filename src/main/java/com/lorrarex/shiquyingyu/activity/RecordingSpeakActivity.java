/*
 * Drives the fourth level of a book. It pages through the first article's pages and plays either
 * the book's audio or the child's own take. Each page is recorded and scored through an
 * STRecordSession, and coins are paid by score. pageScores holds one score per page (-1 until
 * scored) and pageCoins the coins already paid per page; both are indexed from 0, while the server
 * and the coin status count pages from 1. On the last page, the next button sends every recording
 * and score to RecordingActivity once no page is unscored, and offerPendingUpload lets an earlier
 * failed upload be sent again.
 */
package com.lorrarex.shiquyingyu.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.drarolix.common.sp.SPManager;
import cn.drarolix.common.sp.SPUtil;
import cn.drarolix.httpframe.ApiService;
import cn.drarolix.util.SoundUtils;
import cn.drarolix.util.YUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.lorrarex.shiquyingyu.QDApplication;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.bean.Article;
import com.lorrarex.shiquyingyu.bean.ArticleContentBean;
import com.lorrarex.shiquyingyu.bean.ArticleInfo;
import com.lorrarex.shiquyingyu.bean.ForthLevelFirstBean;
import com.lorrarex.shiquyingyu.bean.SentencesBean;
import com.lorrarex.shiquyingyu.dialog.RecordingDialog;
import com.lorrarex.shiquyingyu.utils.SQDeviceInfoUtil;
import com.lorrarex.shiquyingyu.utils.SQViewUtils;
import com.lorrarex.shiquyingyu.utils.strecoder.STRecordHelper;
import com.lorrarex.shiquyingyu.utils.strecoder.STRecordSession;
import com.lorrarex.shiquyingyu.utils.strecoder.STSentenceBean;
import com.lorrarex.shiquyingyu.view.CustomToast;
import com.lorrarex.shiquyingyu.xml.FlowLayout;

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
 * Level 4 (录音): the child records every page of the book; each reading is scored and a good
 * score earns up to 3 coins once per page. When every page is recorded, RecordingActivity uploads
 * the recordings as the child's work. A work whose upload failed (scores kept by RecordingActivity
 * in "recoverHashMap") is offered for upload again when this level is reopened.
 */
@RuntimePermissions
public class RecordingSpeakActivity extends AppCompatActivity {
    private static final String TAG = "RecordingSpeakActivity";
    /**
     * Passed to STRecordSession together with the seconds label tvSeconds.
     */
    private static final int RECORD_SECONDS = 30;

    @BindView(R.id.left_num_tv)
    TextView leftNumTv;
    @BindView(R.id.right_num_tv)
    TextView rightNumTv;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.image_iv)
    ImageView imageTv;
    @BindView(R.id.horn_image)
    ImageView hornImage;
    @BindView(R.id.text_iv)
    LinearLayout textIv;
    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;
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
    private List<ArticleContentBean> pageList;
    private int currentPage = 0;
    private int totalPage;
    /**
     * -1 marks a page not yet scored; the horn, the record button label and the final check before
     * upload all test for a score of 0 or more.
     */
    private int[] pageScores;
    /**
     * Coins already given per page (from coinStatus.level4 and from this visit).
     */
    private int[] pageCoins;
    /**
     * Starts from the article's coin count and grows with each reward; it is shown in goldNumText
     * and passed on to RecordingActivity.
     */
    private int currentCoins;

    /**
     * Shared by the record button, the horn and the page arrows; each of them does nothing while
     * isBusy() is true.
     */
    private STRecordSession session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_recording_speak);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        articleInfo = (ArticleInfo) getIntent().getSerializableExtra("data");
        // Only the first article and its first content block are used; the pages of that block
        // define totalPage and the size of both per-page arrays.
        article = articleInfo.getArticle().get(0);
        pageList = article.getArticleContent().get(0).getContent();
        totalPage = pageList.size();
        pageScores = new int[totalPage];
        pageCoins = new int[totalPage];
        for (int i = 0; i < totalPage; i++) {
            pageScores[i] = -1;
        }
        // Seeds pageCoins from the server's level-4 coin status, whose pages count from 1. For
        // example, an entry for page 3 with 2 coins sets pageCoins[2] = 2; entries outside
        // 1..totalPage are ignored.
        if (articleInfo.getCoinStatus() != null && articleInfo.getCoinStatus().getLevel4() != null
                && articleInfo.getCoinStatus().getLevel4().getPageCoinStatusArray() != null) {
            for (ForthLevelFirstBean pageCoin : articleInfo.getCoinStatus().getLevel4().getPageCoinStatusArray()) {
                if (pageCoin.getPage() >= 1 && pageCoin.getPage() <= totalPage) {
                    pageCoins[pageCoin.getPage() - 1] = pageCoin.getPageCoinNum();
                }
            }
        }
        currentCoins = articleInfo.getCoin();
        goldNumText.setText(String.valueOf(currentCoins));
        // Each page is worth 20 progress units: with 5 pages the maximum is 100, and initView on
        // the third page (index 2) sets the progress to 60.
        progressBar.setMax(totalPage * 20);
        tvTitle.setText("" + article.getTitle());

        // Tablets get a larger horn and horn background, set in dp.
        if (SQDeviceInfoUtil.isTablet(this)) {
            SQViewUtils.setViewSizeInDp(hornImageBackground, 115, 115, this);
            SQViewUtils.setViewSizeInDp(hornImage, 75, 75, this);
        }

        session = new STRecordSession(this, TAG, STRecordHelper.SCENE_RECORDING, RECORD_SECONDS, recordIV, viewWave, tvSeconds, tvTip);
        backBtn.setOnClickListener(v -> backToLevel());
        hornImage.setOnClickListener(v -> {
            if (session.isBusy()) {
                return;
            }
            // After recording, the horn plays the child's own reading; before, the book's.
            File record = recordFile(currentPage);
            // The child's voice plays only when the page was scored in this visit and its wav
            // exists; a file left over from an earlier visit does not switch the horn on its own.
            if (pageScores[currentPage] >= 0 && record.exists()) {
                playAudio(record.getAbsolutePath());
            } else {
                playAudio(pageList.get(currentPage).getAudio());
            }
        });
        // A click during a take ends it early. When the session is idle, a new take starts through
        // the permission check that leads to startRecord.
        recordIV.setOnClickListener(v -> {
            if (session.isRecording()) {
                session.stop();
            } else if (!session.isBusy()) {
                UploadRecordActivityPermissionsDispatcher.startRecordWithPermissionCheck(this);
            }
        });
        previousImage.setOnClickListener(v -> {
            if (currentPage > 0 && !session.isBusy()) {
                currentPage--;
                initView(currentPage);
            }
        });
        nextImage.setOnClickListener(v -> {
            if (session.isBusy()) {
                return;
            }
            // Before the last page the arrow just advances; only on the last page does it act as
            // the finish button.
            if (currentPage < totalPage - 1) {
                currentPage++;
                initView(currentPage);
                return;
            }
            // The first unscored page wins: if pages 2 and 4 are missing, the toast names page 2,
            // the view jumps to it, and nothing is uploaded.
            for (int i = 0; i < totalPage; i++) {
                if (pageScores[i] < 0) {
                    CustomToast.showToast(this, "第" + (i + 1) + "页还没有录音哦");
                    currentPage = i;
                    initView(currentPage);
                    return;
                }
            }
            // Every entry is 0 or more at this point, so the list holds one real score per page in
            // page order.
            List<Integer> scores = new ArrayList<>();
            for (int score : pageScores) {
                scores.add(score);
            }
            goToUpload(scores);
        });
        initView(currentPage);
        offerPendingUpload();
    }

    /**
     * Recordings live under record/ in the app's files directory, named by article id and 0-based
     * page. For example, the first page of article 12 is 12_0.wav, and every take of a page uses
     * the same path.
     */
    private File recordFile(int page) {
        File dir = new File(getFilesDir(), "record");
        dir.mkdirs();
        return new File(dir, article.getId() + "_" + page + ".wav");
    }

    /**
     * RecordingActivity keeps the scores of a failed upload under this article's id; the
     * recordings stay in recordFile, so the work can be sent again without reading it again.
     */
    private void offerPendingUpload() {
        // Gives up silently in any of these cases: nothing is saved, the JSON does not parse, this
        // article has no entry, the entry's length differs from the page count, or any page's wav
        // is missing.
        String saved = SPUtil.getStringValue(this, "recoverHashMap");
        if (TextUtils.isEmpty(saved)) {
            return;
        }
        HashMap<Integer, List<Integer>> map;
        try {
            map = new Gson().fromJson(saved, new TypeToken<HashMap<Integer, List<Integer>>>() {
            }.getType());
        } catch (Exception e) {
            return;
        }
        final List<Integer> scores = map == null ? null : map.get(article.getId());
        if (scores == null || scores.size() != totalPage) {
            return;
        }
        for (int i = 0; i < totalPage; i++) {
            if (!recordFile(i).exists()) {
                return;
            }
        }
        // The dialog cannot be cancelled, so the child must choose. 上传 sends the saved scores;
        // 重新录制 only closes the dialog and leaves the saved scores and files untouched.
        final RecordingDialog dialog = new RecordingDialog(this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setPositiveBtnVisible(true)
                .setNegtiveBtnVisible(true)
                .setTitle("温馨提示")
                .setMessage("上次录制的作品还没有上传成功，现在上传吗？")
                .setPositiveMessage("上传")
                .setNegtiveMessage("重新录制")
                .setOnClickBottomListener(new RecordingDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                        goToUpload(scores);
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancelClick() {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Hands the recordings (one wav per page, in page order) and their scores to RecordingActivity.
     */
    private void goToUpload(List<Integer> scores) {
        // Playback is stopped before leaving so the book audio does not continue under the upload
        // screen.
        SoundUtils.getInstance().stop();
        // Builds comma-joined path and score strings in page order, such as
        // "…/12_0.wav,…/12_1.wav" and "80,91". scores must hold at least totalPage entries.
        StringBuilder paths = new StringBuilder();
        StringBuilder scoreList = new StringBuilder();
        int sum = 0;
        for (int i = 0; i < totalPage; i++) {
            if (i > 0) {
                paths.append(',');
                scoreList.append(',');
            }
            paths.append(recordFile(i).getAbsolutePath());
            scoreList.append(scores.get(i));
            sum += scores.get(i);
        }
        Intent intent = new Intent(this, RecordingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", articleInfo);
        // A copy as ArrayList, so the Bundle receives a Serializable list whatever the caller
        // passed.
        bundle.putSerializable("scoreArrayList", new ArrayList<>(scores));
        intent.putExtras(bundle);
        intent.putExtra("coins", currentCoins);
        intent.putExtra("format", "wav");
        intent.putExtra("articleId", article.getId());
        intent.putExtra("scoreList", scoreList.toString());
        // The rounded mean: scores 80, 91 and 70 sum to 241, and 241 / 3 = 80.33 rounds to 80.
        // Zero pages gives 0.
        intent.putExtra("gavScore", totalPage == 0 ? 0 : Math.round(sum / (float) totalPage));
        intent.putExtra("filePaths", paths.toString());
        intent.putExtra("sid", SPManager.getSessionId(this));
        startActivity(intent);
    }

    private void initView(int page) {
        // Stops any playback, then resets every per-page widget, so a page always opens with the
        // recording controls idle.
        SoundUtils.getInstance().stop();
        ArticleContentBean bean = pageList.get(page);
        leftNumTv.setText(String.valueOf(page + 1));
        rightNumTv.setText("/" + totalPage);
        progressBar.setProgress((page + 1) * 20);
        previousImage.setVisibility(page == 0 ? View.GONE : View.VISIBLE);
        // On the last page the next arrow shows the finish image, matching the upload branch of
        // its click listener.
        nextImage.setBackgroundResource(page == totalPage - 1 ? R.drawable.finish_big_image : R.drawable.next_big_image);
        Glide.with(this).load(bean.getIllustration()).into(imageTv);
        Glide.with(this).load(R.drawable.horn).into(hornImage);
        animationView.cancelAnimation();
        animationView.setVisibility(View.GONE);

        flowLayout.removeAllViews();
        for (SentencesBean sentence : bean.getSentences()) {
            TextView tmp = new TextView(this);
            tmp.setText(sentence.getWord() + " ");
            tmp.setPadding(5, 0, 5, 0);
            tmp.setTextSize(SQDeviceInfoUtil.isTablet(this) ? 32 : 28);
            tmp.setTypeface(tmp.getTypeface(), Typeface.BOLD);
            tmp.setTextColor(Color.parseColor("#333333"));
            tmp.setGravity(Gravity.CENTER);
            tmp.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            flowLayout.addView(tmp);
        }

        viewWave.setVisibility(View.INVISIBLE);
        tvSeconds.setVisibility(View.INVISIBLE);
        recordIV.setEnabled(true);
        // The label and the score text both follow pageScores, so a page scored earlier in this
        // visit shows 重新录音 and its score.
        recordIV.setText(pageScores[page] >= 0 ? "重新录音" : "开始录音");
        if (pageScores[page] >= 0) {
            scoreText.setVisibility(View.VISIBLE);
            scoreText.setText(pageScores[page] + "分");
        } else {
            scoreText.setVisibility(View.INVISIBLE);
        }
        tvTip.setText("点按钮，把这一页读出来");
    }

    private void playAudio(String url) {
        // The horn switches to an animated image while audio plays and back to the still image on
        // completion, unless the activity is finishing or destroyed by then.
        Glide.with(this).setDefaultRequestOptions(new RequestOptions().set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888)).load(R.drawable.horn_small_gif).into(hornImage);
        SoundUtils.getInstance().playOnline(url, mp -> {
            if (!isFinishing() && !isDestroyed()) {
                Glide.with(RecordingSpeakActivity.this).load(R.drawable.horn).into(hornImage);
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
        // The page is captured when the take starts, so the score is stored against the page that
        // was read.
        final int page = currentPage;
        // The result of start() decides whether the button, tip and score text switch to the
        // recording state; on false nothing changes here.
        if (session.start("sent.eval", STRecordSession.pageText(pageList.get(page)), recordFile(page).getAbsolutePath(), page,
                new STRecordSession.Listener() {
                    @Override
                    public void onScored(STSentenceBean.Result result, int score) {
                        RecordingSpeakActivity.this.onScored(page, score);
                    }

                    @Override
                    public void onIdle() {
                        // Restores the idle label and tip for the page on screen, according to
                        // whether it has a score.
                        recordIV.setText(pageScores[currentPage] >= 0 ? "重新录音" : "开始录音");
                        tvTip.setText("点按钮，把这一页读出来");
                    }
                })) {
            recordIV.setText("录完了");
            tvTip.setText("正在录音，请大声读");
            scoreText.setVisibility(View.INVISIBLE);
        }
    }

    private void onScored(int page, int score) {
        // A new score always replaces the old one, even a lower one; coins are judged separately
        // in reward.
        pageScores[page] = score;
        recordIV.setText("重新录音");
        scoreText.setVisibility(View.VISIBLE);
        scoreText.setText(score + "分");
        // 60 is the line between praise and a suggestion to read again, and it is also the lowest
        // score that can pay a coin.
        tvTip.setText(score >= 60 ? "读得真棒！" : "可以再录一次哦");
        reward(page, score);
    }

    /**
     * 90 and up gives 3 coins, 75 gives 2, 60 gives 1; a page pays only when it beats what it
     * already earned, and then the new amount is added (same rule as the word games).
     */
    private void reward(int page, int score) {
        // Example: a page that paid 1 coin earlier and now scores 80 gets coin 2. That beats 1, so
        // pageCoins becomes 2 and currentCoins grows by the full 2, not by the difference. Scoring
        // 70 after that gives 1, which pays nothing.
        int coin = score >= 90 ? 3 : score >= 75 ? 2 : score >= 60 ? 1 : 0;
        if (coin <= pageCoins[page]) {
            return;
        }
        pageCoins[page] = coin;
        currentCoins += coin;
        goldNumText.setText(String.valueOf(currentCoins));
        animationView.setVisibility(View.VISIBLE);
        animationView.cancelAnimation();
        // coin is at least 1 here, so the last branch is the one-coin animation.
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

        // The page is sent counting from 1 and the coin as a string; the local count and animation
        // have already changed before this request goes out.
        JSONObject body = new JSONObject();
        body.put("coin", String.valueOf(coin));
        body.put("from", "FourthLevel");
        body.put("type", "1");
        body.put("articleId", article.getId());
        body.put("page", page + 1);
        body.put("level", 4);
        ApiService.getInstance(this).jsonCookieUidPost("reward/addCoinWithArticle", body.toString()).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if (!response.isSuccessful()) {
                    YUtils.showToast("金币发放失败");
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
            }
        });
    }

    private void backToLevel() {
        // If a LevelActivity is already in the task, the activities above it, this one included,
        // are closed and it receives the article id and title through onNewIntent rather than
        // being created again.
        Intent intent = new Intent(this, LevelActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("articleId", article.getId());
        intent.putExtra("title", article.getTitle());
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key takes the same route as the on-screen back button instead of
        // simply finishing.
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
        // Runs each time the activity leaves the foreground: playback stops and the session is
        // released with the page on screen.
        session.release(currentPage);
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    @OnShowRationale({Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showWhy(final PermissionRequest request) {
        // With PermissionsDispatcher, proceed() asks the system again and cancel() leads to
        // showDenied.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("适趣英语请求麦克风权限与存储权限，麦克风权限用于录制作品，存储权限用于保存录音。")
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
        // Forwards the result so that startRecord or the denied and never-ask handlers above run.
        UploadRecordActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
