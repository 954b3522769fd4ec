/*
 * Runs the read-aloud level for one article. onCreate takes the first article's first content list
 * as the pages and sets up per-page score and recording arrays, and initView redraws a page and
 * plays its audio. The record button drives an STRecordSession: startRecord gives it the page text
 * and a per-page wav path, and its onScored callback stores the score and path and colours the
 * words. Page buttons do nothing while the session is busy. Going forward first reports the page
 * through submitPage, and on the last page finishLevel decides between the reward screen and level
 * 3. onPause stops sound and releases the session.
 */
package com.lorrarex.shiquyingyu.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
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

import cn.drarolix.httpframe.ApiService;
import cn.drarolix.httpframe.HttpResult;
import cn.drarolix.util.SoundUtils;
import cn.drarolix.util.YUtils;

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
import com.lorrarex.shiquyingyu.bean.ArticleContentBean;
import com.lorrarex.shiquyingyu.bean.ArticleInfo;
import com.lorrarex.shiquyingyu.bean.SentencesBean;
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
 * Level 2 (跟读): each page of the book is heard, then read aloud by the child and scored by the
 * speech engine. Words read well turn green, the others red; the yellow horn plays the child's
 * own reading back. After the last page the level is cleared like the word pages of level 2 did
 * it: to AudioCompleteActivity (type 2) for the first-clear reward, else on to level 3.
 */
@RuntimePermissions
public class SpeakingActivity extends AppCompatActivity {
    private static final String TAG = "SpeakingActivity";
    /**
     * Longest reading of one page, in seconds.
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
    @BindView(R.id.score_text)
    TextView scoreText;
    @BindView(R.id.text_iv)
    LinearLayout textIv;
    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;
    @BindView(R.id.horn_yellow_image)
    ImageView hornYellowImage;
    @BindView(R.id.record_iv)
    Button recordIV;
    @BindView(R.id.view_wave)
    WaveLineView viewWave;
    @BindView(R.id.tv_seconds)
    TextView tvSeconds;
    @BindView(R.id.previous_image)
    ImageView previousImage;
    @BindView(R.id.next_image)
    ImageView nextImage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_back)
    ImageView backBtn;
    @BindView(R.id.horn_image_background)
    ImageView hornImageBackground;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    private ArticleInfo articleInfo;
    private Article article;
    private List<ArticleContentBean> pageList;
    /**
     * Zero-based index into pageList; all handlers read it to decide which page's audio, text and
     * arrays they use.
     */
    private int currentPage = 0;
    private int totalPage;
    /**
     * Score and recording of each page; -1 and null until the page has been read.
     */
    private int[] pageScores;
    private String[] pageRecords;

    private STRecordSession session;
    /**
     * Reset by initView every time a page is shown. The next button turns the elapsed time into
     * whole seconds for readTime, so going back to a page restarts its timer.
     */
    private long startTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_speaking);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        // Requires an ArticleInfo under "data" with at least one article and one content entry.
        articleInfo = (ArticleInfo) getIntent().getSerializableExtra("data");
        article = articleInfo.getArticle().get(0);
        pageList = article.getArticleContent().get(0).getContent();
        totalPage = pageList.size();
        // Every page starts at -1 (unread) rather than 0, because 0 is a possible score; initView
        // shows a score only when it is 0 or more.
        pageScores = new int[totalPage];
        pageRecords = new String[totalPage];
        for (int i = 0; i < totalPage; i++) {
            pageScores[i] = -1;
        }
        // Progress moves in steps of 20 per page: with 5 pages the max is 100, and page index 2
        // shows 60.
        progressBar.setMax(totalPage * 20);
        tvTitle.setText("" + article.getTitle());

        if (SQDeviceInfoUtil.isTablet(this)) {
            SQViewUtils.setViewSizeInDp(hornImageBackground, 115, 115, this);
            SQViewUtils.setViewSizeInDp(hornImage, 75, 75, this);
        }

        // The session is given the record button, wave view, seconds label and tip, plus the
        // 30-second limit and the speaking scene, so it can drive those views while recording.
        session = new STRecordSession(this, TAG, STRecordHelper.SCENE_SPEAKING, RECORD_SECONDS, recordIV, viewWave, tvSeconds, tvTip);
        backBtn.setOnClickListener(v -> backToLevel());
        // Replay is refused while the session is busy, so page audio never overlaps a recording or
        // scoring.
        hornImage.setOnClickListener(v -> {
            if (!session.isBusy()) {
                playPageAudio();
            }
        });
        hornYellowImage.setOnClickListener(v -> playOwnReading());
        recordIV.setOnClickListener(v -> {
            // One button both stops a running recording and, when the session is idle, starts
            // recording through the permission check before startRecord runs. While the session is
            // busy but not recording, clicks are ignored.
            if (session.isRecording()) {
                session.stop();
            } else if (!session.isBusy()) {
                RecordActivityPermissionsDispatcher.startRecordWithPermissionCheck(this);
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
            // The page is reported every time it is left forwards, even if it was never read. On
            // the last page the report is sent and then finishLevel runs instead of advancing.
            submitPage((System.currentTimeMillis() - startTime) / 1000);
            if (currentPage == totalPage - 1) {
                finishLevel();
            } else {
                currentPage++;
                initView(currentPage);
            }
        });
        initView(currentPage);
    }

    /**
     * Stops any playing sound first, so the previous page's audio or the child's own recording
     * does not run over the new page.
     */
    private void initView(int page) {
        startTime = System.currentTimeMillis();
        SoundUtils.getInstance().stop();
        ArticleContentBean bean = pageList.get(page);
        leftNumTv.setText(String.valueOf(page + 1));
        rightNumTv.setText("/" + totalPage);
        progressBar.setProgress((page + 1) * 20);
        previousImage.setVisibility(page == 0 ? View.GONE : View.VISIBLE);
        nextImage.setBackgroundResource(page == totalPage - 1 ? R.drawable.finish_big_image : R.drawable.next_big_image);
        Glide.with(this).load(bean.getIllustration()).into(imageTv);

        // Builds one TextView per sentence entry, in order, so child view i matches sentences
        // entry i; colorWords depends on this alignment.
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
        recordIV.setText("开始跟读");
        // The own-reading horn appears only for pages already recorded, and a page already read
        // shows its stored score again when revisited.
        hornYellowImage.setVisibility(pageRecords[page] != null ? View.VISIBLE : View.INVISIBLE);
        Glide.with(this).load(R.drawable.horn_yellow).into(hornYellowImage);
        if (pageScores[page] >= 0) {
            scoreText.setVisibility(View.VISIBLE);
            scoreText.setText(pageScores[page] + "分");
        } else {
            scoreText.setVisibility(View.INVISIBLE);
        }
        tvTip.setText("先听一听，再点按钮读一读");
        playPageAudio();
    }

    private void playPageAudio() {
        // The horn shows an animated GIF while the audio plays; the completion listener below
        // switches it back to the static image.
        Glide.with(this).setDefaultRequestOptions(new RequestOptions().set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888)).load(R.drawable.horn_small_gif).into(hornImage);
        SoundUtils.getInstance().playOnline(pageList.get(currentPage).getAudio());
        // The listener is set on the shared player after playOnline starts. The finishing and
        // destroyed check stops Glide from touching a closed activity.
        SoundUtils.getInstance().getPlayer().setOnCompletionListener(mp -> {
            if (!isFinishing() && !isDestroyed()) {
                Glide.with(SpeakingActivity.this).load(R.drawable.horn).into(hornImage);
            }
        });
    }

    private void playOwnReading() {
        String path = pageRecords[currentPage];
        // Does nothing when this page has no recording yet or the session is recording or scoring.
        if (path == null || session.isBusy()) {
            return;
        }
        // Sets the page horn to its static image and animates the yellow horn until the recording
        // finishes playing.
        Glide.with(this).load(R.drawable.horn).into(hornImage);
        Glide.with(this).setDefaultRequestOptions(new RequestOptions().set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888)).load(R.drawable.horn_yellow_gif).into(hornYellowImage);
        SoundUtils.getInstance().playOnline(path, mp -> {
            if (!isFinishing() && !isDestroyed()) {
                Glide.with(SpeakingActivity.this).load(R.drawable.horn_yellow).into(hornYellowImage);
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
        // The page is captured here, so a score that arrives after the child has turned the page
        // is still stored for the page that was read.
        final int page = currentPage;
        File dir = new File(getFilesDir(), "speaking");
        dir.mkdirs();
        // One file per article and page, e.g. article 12 page 0 gives speaking/12_0.wav under the
        // app files directory; reading the same page again uses the same path.
        final String path = new File(dir, article.getId() + "_" + page + ".wav").getAbsolutePath();
        // The button and tip switch to the recording texts only when start returns true; onIdle
        // puts the idle texts back.
        if (session.start("sent.eval", STRecordSession.pageText(pageList.get(page)), path, page, new STRecordSession.Listener() {
            @Override
            public void onScored(STSentenceBean.Result result, int score) {
                SpeakingActivity.this.onScored(page, path, result, score);
            }

            @Override
            public void onIdle() {
                recordIV.setText("开始跟读");
                tvTip.setText("先听一听，再点按钮读一读");
            }
        })) {
            recordIV.setText("读完了");
            tvTip.setText("请大声读出来");
        }
    }

    /**
     * The score and path are always stored for the page that was read. The on-screen score, tip,
     * yellow horn and word colours are applied only if that page is still showing, because these
     * views belong to the current page.
     */
    private void onScored(int page, String path, STSentenceBean.Result result, int score) {
        recordIV.setText("再读一次");
        pageScores[page] = score;
        pageRecords[page] = path;
        if (page != currentPage) {
            return;
        }
        scoreText.setVisibility(View.VISIBLE);
        scoreText.setText(score + "分");
        // 60 is the pass mark for both the tip here and the word colours.
        tvTip.setText(score >= 60 ? "读得真棒！" : "再试一次吧");
        hornYellowImage.setVisibility(View.VISIBLE);
        colorWords(result.getWords());
    }

    private void colorWords(List<STSentenceBean.Result.Word> words) {
        if (words == null) {
            return;
        }
        List<SentencesBean> sentences = pageList.get(currentPage).getSentences();
        int w = 0;
        // Walks the sentence entries and the engine's word results side by side: entries with id
        // -1 are skipped without using up a result, and every other entry takes the next result.
        // Example: entries with ids 5, -1, 7 and results scoring 80 and 40 colour the first view
        // green, leave the second and colour the third red. The loop stops when the entries, the
        // views or the results run out.
        for (int i = 0; i < sentences.size() && i < flowLayout.getChildCount(); i++) {
            if (sentences.get(i).getId() == -1) {
                continue;
            }
            if (w >= words.size()) {
                break;
            }
            // Each word result's overall score picks the colour: 60 and up is green, below 60 is
            // red.
            int overall = words.get(w++).getScores().getOverall();
            ((TextView) flowLayout.getChildAt(i)).setTextColor(Color.parseColor(overall >= 60 ? "#129B7C" : "#E53935"));
        }
    }

    /**
     * Same page report as level 1, with level "2"; the last page is sent as page "0".
     */
    private void submitPage(long readTime) {
        JSONObject params = new JSONObject();
        params.put("articleId", article.getId());
        // Example with 4 pages: page index 1 is sent as "2", and index 3 (the last) as "0".
        params.put("page", currentPage == totalPage - 1 ? "0" : String.valueOf(currentPage + 1));
        params.put("readTime", readTime);
        int readWordNum = 0;
        // readWordNum counts only entries whose id is not -1, the same entries colorWords scores.
        for (SentencesBean bean : pageList.get(currentPage).getSentences()) {
            if (bean.getId() != -1) {
                readWordNum++;
            }
        }
        params.put("readWordNum", readWordNum);
        // Both word lists are always sent empty at this level.
        params.put("clickWords", new ArrayList<>());
        params.put("unclickWords", new ArrayList<>());
        params.put("level", "2");
        // Fire-and-forget: a server error only shows a toast, a network failure is ignored, and
        // page turning does not wait for the reply.
        ApiService.getInstance(this).jsonCookieUidPost("read/turnPage", params.toString()).enqueue(new Callback<JSONObject>() {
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

    /**
     * With a level-2 coin record the reward was given before: the level is cleared (if not yet)
     * and level 3 opens. Otherwise AudioCompleteActivity gives the first-clear reward.
     */
    private void finishLevel() {
        SoundUtils.getInstance().stop();
        // A level below 2 means the level is not yet recorded as cleared, so levelClear(2) is
        // sent. openLevelThree then follows at once, without waiting for the levelClear reply.
        if (articleInfo.getCoinStatus() != null && articleInfo.getCoinStatus().getLevel2() != null) {
            if (articleInfo.getLevel() < 2) {
                levelClear(2);
            }
            openLevelThree();
        } else {
            Intent intent = new Intent(this, AudioCompleteActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", articleInfo);
            intent.putExtras(bundle);
            intent.putExtra("type", 2);
            startActivity(intent);
        }
    }

    /**
     * Sends the article id as both articleId and stage; an error only shows a toast.
     */
    private void levelClear(int level) {
        HashMap<String, String> params = new HashMap<>();
        params.put("articleId", article.getId() + "");
        params.put("level", String.valueOf(level));
        params.put("stage", article.getId() + "");
        ApiService.getInstance(this).getUid("read/levelClear", params).enqueue(new Callback<JSONObject>() {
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

    private void openLevelThree() {
        HashMap<String, String> map = new HashMap<>();
        map.put("articleId", article.getId() + "");
        // On success the refreshed ArticleInfo replaces the field and is passed to PictureActivity
        // as type 1, together with its coin total; a server or network failure shows a toast and
        // stays on this page.
        ApiService.getInstance(this).getUid("article/level", map).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                HttpResult result = new HttpResult(response.body());
                if (result.isSuccess()) {
                    articleInfo = JSON.parseObject(result.getResultStr(), ArticleInfo.class);
                    Intent intent = new Intent(SpeakingActivity.this, PictureActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", articleInfo);
                    intent.putExtras(bundle);
                    intent.putExtra("coins", articleInfo.getCoin());
                    intent.putExtra("type", 1);
                    startActivity(intent);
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
     * CLEAR_TOP together with SINGLE_TOP brings back the LevelActivity already in the task and
     * closes this screen and any above it, instead of stacking a new level screen.
     */
    private void backToLevel() {
        Intent intent = new Intent(this, LevelActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("articleId", article.getId());
        intent.putExtra("title", article.getTitle());
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes the same way as the back button instead of finishing only
        // this activity.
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
        // Together with the stop above, this means no page audio or recording work carries on
        // while the screen is not in front; the session is told the current page.
        session.release(currentPage);
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    @OnShowRationale({Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showWhy(final PermissionRequest request) {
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
        RecordActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
