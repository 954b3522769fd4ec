package com.lorrarex.shiquyingyu.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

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
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.base.SqBaseActivity;
import com.lorrarex.shiquyingyu.bean.ArticleContentBean;
import com.lorrarex.shiquyingyu.bean.BookBean;
import com.lorrarex.shiquyingyu.bean.LoginAccount;
import com.lorrarex.shiquyingyu.bean.ReadFormBean;
import com.lorrarex.shiquyingyu.bean.SentencesBean;
import com.lorrarex.shiquyingyu.bean.WordInfo;
import com.lorrarex.shiquyingyu.manager.LoginAccountManager;
import com.lorrarex.shiquyingyu.storage.MySelfInfo;
import com.lorrarex.shiquyingyu.utils.GlideLoadUtils;
import com.lorrarex.shiquyingyu.utils.SQDeviceInfoUtil;
import com.lorrarex.shiquyingyu.utils.SQShareToWxUtils;
import com.lorrarex.shiquyingyu.utils.SQViewUtils;
import com.lorrarex.shiquyingyu.xml.FlowLayout;
import com.wx.goodview.GoodView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Plays a recorded picture book page by page. Each page shows its illustration, score and words
 * and plays its audio, which advances to the next page when done. After the last page the share
 * screen opens.
 */
public class BookActivity extends SqBaseActivity {

    @BindView(R.id.btn_back)
    ImageView backBtn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.image_iv)
    ImageView imageTv;
    @BindView(R.id.text_iv)
    LinearLayout textIv;
    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;
    @BindView(R.id.horn_image)
    ImageView hornImage;
    @BindView(R.id.previous_image)
    ImageView previousImage;
    @BindView(R.id.next_image)
    ImageView nextImage;
    @BindView(R.id.left_num_tv)
    TextView leftNumTv;
    @BindView(R.id.right_num_tv)
    TextView rightNumTv;
    @BindView(R.id.btn_like)
    TextView likeBtn;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.score_text)
    TextView scoreText;
    @BindView(R.id.horn_image_background)
    ImageView hornImageBackground;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.ivRecord)
    ImageView ivRecord;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;

    private List<ArticleContentBean> articleContentBeanList;
    private ArticleContentBean articleContentBean;
    private com.lorrarex.shiquyingyu.bean.BookBean bookBean;
    /**
     * currentPage is a zero-based page index and totalPage is the number of content pages.
     */
    private int currentPage = 0, totalPage, currentScore;
    private List<String> sound = new ArrayList<>();
    private List<Integer> scoreList = new ArrayList<>();
    private String currentAudio;
    private long startTime;
    private boolean isBook = false;
    private GoodView goodView;
    private String nickName = "";
    private int articleId;
    private int userId;

    /**
     * The first completion event seen by the page listener is swallowed and only sets this flag.
     * After that, each completed page audio advances. It is never reset, so this happens once per
     * activity instance.
     */
    private boolean isFirst = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on while pages play and advance on their own.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_book);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        articleId = getIntent().getIntExtra("articleId", 0);
        userId = getIntent().getIntExtra("userId", 0);
        bookBean = (com.lorrarex.shiquyingyu.bean.BookBean) getIntent().getSerializableExtra("bookData");
        // A passed book renders at once. Otherwise the recording is fetched by recordId and
        // rendered when the reply arrives.
        if (bookBean == null) {
            int recordId = getIntent().getIntExtra("recordId", 0);
            getDetailData(recordId);
        } else {
            initData();
            initView(currentPage);
        }
        postListenRecord(bookBean != null ? bookBean.getId() : getIntent().getIntExtra("recordId", 0));

        if (SQDeviceInfoUtil.isTablet(this)) {
            SQViewUtils.setViewSizeInDp(hornImageBackground, 115, 115, this);
            SQViewUtils.setViewSizeInDp(hornImage, 75, 75, this);
        }

        backBtn.setOnClickListener(view -> finish());

        hornImage.setOnClickListener(view -> {
            SoundUtils.getInstance().stop();
            Glide.with(BookActivity.this)
                    .setDefaultRequestOptions(new RequestOptions()
                            .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888))
                    .load(R.drawable.horn_small_gif)
                    .into(hornImage);
            SoundUtils.getInstance().playOnline(currentAudio);
            // For the replayed clip this listener replaces the page listener, so finishing a
            // manual replay only restores the static icon and never advances the page.
            SoundUtils.getInstance().getPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    Glide.with(BookActivity.this).load(R.drawable.horn).into(hornImage);
                }
            });
        });

        previousImage.setOnClickListener(view -> {
            if (currentPage > 0) {
                initView(--currentPage);
            }
        });

        likeBtn.setOnClickListener(view -> {
            likeCommunity(bookBean.getId());
        });

        // Once currentPage has moved past the last page, Next opens the share screen with the same
        // extras as addView and closes this screen.
        nextImage.setOnClickListener(view -> {
            if (currentPage >= totalPage) {
                Intent intent = new Intent(BookActivity.this, ShareActivity.class);
                intent.putExtra("recordId", bookBean.getId());
                intent.putExtra("title", bookBean.getTitle());
                intent.putExtra("isBook", isBook);
                intent.putExtra("nickName", nickName);
                intent.putExtra("articleId", articleId);
                intent.putExtra("isShowBottom", isShowBottom());
                startActivity(intent);
                finish();
            } else {
                initView(++currentPage);
            }
        });
        startTime = System.currentTimeMillis();
        goodView = new GoodView(this);

        ivShare.setOnClickListener(view -> {
            showSimpleBottomSheetGrid();
        });

        ivRecord.setOnClickListener(view -> {
            recordSame();
        });

        // The share and record bar appears only when isShowBottom() is false, that is when a
        // nonzero userId belongs to another account.
        if (!isShowBottom()) {
            llBottom.setVisibility(View.VISIBLE);
        }
    }

    //记录用户听文章成功
    private void postListenRecord(int recordId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("recordingId", recordId);
        // The reply is ignored, and a failure only shows a toast.
        ApiService.getInstance(this).jsonCookieUidPost("recording/listenRecord", jsonObject.toString()).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {

            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                YUtils.showToast("网络错误，加载失败");
            }
        });
    }

    //data赋值
    private void initData() {
        // isBook and nickName are read before the null check, so they are set even when there is
        // no book.
        isBook = getIntent().getBooleanExtra("isBook", false);
        nickName = getIntent().getStringExtra("nickName");
        if (bookBean == null) {
            return;
        }
        tvTitle.setText(bookBean.getTitle());
        articleContentBeanList = bookBean.getContent();
        totalPage = articleContentBeanList.size();
        // Each page is worth 20 progress units and initView sets (position + 1) * 20, so the last
        // page fills the bar. With 5 pages the max is 100 and the third page shows 60.
        progressBar.setMax(totalPage * 20);
        sound = bookBean.getSound();
        scoreList = bookBean.getScoreList();
        likeBtn.setText(String.valueOf(bookBean.getTotalPraiseCount()));
    }

    private void likeCommunity(int id) {
        // Local cap of three likes per user on this recording, checked before any request is sent.
        if (bookBean.getPraiseCount() >= 3) {
            YUtils.showToast("点赞已超过最大限制");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("recordingId", id + "");
        ApiService.getInstance(this).getUid("recording/parise", params).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // The reply can arrive after the screen has closed, when its views must not be
                // touched.
                if (BookActivity.this.isFinishing() || BookActivity.this.isDestroyed()) {
                    return;
                }
                HttpResult httpResult = new HttpResult(response.body());
                if (httpResult.isSuccess()) {
                    String resultStr = httpResult.getResultStr();
                    // Only a result of "1" counts as an accepted like, and the counts are bumped
                    // locally. Any other result is shown as the limit message.
                    if (resultStr.equals("1")) {
                        bookBean.setPraiseCount(bookBean.getPraiseCount() + 1);
                        bookBean.setTotalPraiseCount(bookBean.getTotalPraiseCount() + 1);
                        likeBtn.setText("" + bookBean.getTotalPraiseCount());
                        goodView.setTextInfo("+1", Color.parseColor("#EDA139"), 13);
                        goodView.show(likeBtn);
                    } else {
                        YUtils.showToast("点赞已超过最大限制");
                    }
                } else {
                    YUtils.showToast(httpResult.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                if (BookActivity.this.isFinishing() || BookActivity.this.isDestroyed()) {
                    return;
                }
                YUtils.showToast("网络错误，加载失败");
            }
        });
    }


    private void getDetailData(int id) {
        Map<String, String> map = new HashMap<>();
        map.put("recordingId", id + "");
        showLoading();
        ApiService.getInstance(this).getUid("recording/get", map).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                dismissLoading();
                if (BookActivity.this.isFinishing() || BookActivity.this.isDestroyed()) {
                    return;
                }
                HttpResult httpResult = new HttpResult(response.body());
                if (httpResult.isSuccess()) {
                    bookBean = JSON.parseObject(httpResult.getResultStr(), com.lorrarex.shiquyingyu.bean.BookBean.class);
                    initData();
                    initView(currentPage);
                } else {
                    YUtils.showToast(httpResult.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                YUtils.showToast("网络错误，加载失败");
                dismissLoading();
            }
        });
    }

    private void initView(int position) {
        // A position past the last page leaves the screen unchanged. So Next on the last page only
        // moves currentPage past the end, and the following press opens the share screen.
        if (position >= articleContentBeanList.size()) {
            return;
        }
        // The last page shows the finish image on Next and other pages show the arrow. Only the
        // first page hides Previous.
        if (position == totalPage - 1) {
            previousImage.setVisibility(View.VISIBLE);
            nextImage.setVisibility(View.VISIBLE);
            nextImage.setBackgroundResource(R.drawable.finish_big_image);
        } else {
            nextImage.setVisibility(View.VISIBLE);
            nextImage.setBackgroundResource(R.drawable.next_big_image);
            if (position == 0) {
                previousImage.setVisibility(View.GONE);
            } else {
                previousImage.setVisibility(View.VISIBLE);
            }
        }

        articleContentBean = articleContentBeanList.get(position);
        // Shown numbering is one-based over zero-based positions.
        leftNumTv.setText(String.valueOf(position + 1));
        rightNumTv.setText("/" + String.valueOf(totalPage));
        progressBar.setProgress((position + 1) * 20);
        GlideLoadUtils.getInstance().glideLoad(this, articleContentBean.getIllustration(), imageTv);

        if (!isDestroy(this)) {
            Glide.with(BookActivity.this)
                    .setDefaultRequestOptions(new RequestOptions()
                            .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888))
                    .load(R.drawable.horn_small_gif)
                    .into(hornImage);
        }

        // sound and scoreList are indexed by page like the content list. Each must hold at least
        // totalPage entries or get() throws here.
        currentAudio = sound.get(position);
        SoundUtils.getInstance().playOnline(currentAudio);
        // Each page installs this listener on the shared player after starting its audio. When the
        // clip ends, the horn icon goes static and addView moves to the next page or to the share
        // screen.
        SoundUtils.getInstance().getPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (!isFirst) {
                    isFirst = true;
                    return;
                }
                if (!isDestroy(BookActivity.this)) {
                    Glide.with(BookActivity.this).load(R.drawable.horn).into(hornImage);
                }
                addView();
            }
        });
        currentScore = scoreList.get(position);
        scoreText.setText(currentScore + "分");

        List<SentencesBean> sentencesBeans = articleContentBean.getSentences();
        // Words are rebuilt for each page, and each view's tag is its sentence index.
        flowLayout.removeAllViews();
        for (int i = 0; i < sentencesBeans.size(); i++) {
            SentencesBean bean = sentencesBeans.get(i);
            TextView textView = new TextView(this);
            textView.setText(bean.getWord() + " ");
            textView.setTag(i);
            textView.setPadding(5, 0, 5, 0);
            if (SQDeviceInfoUtil.isTablet(this)) {
                // setTextSize(float) takes sp. Tablets get 32 and phones 28.
                textView.setTextSize(32);
            } else {
                textView.setTextSize(28);
            }
            textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            flowLayout.addView(textView);
        }
    }

    public static boolean isDestroy(Activity mActivity) {
        // A null activity counts as destroyed. isDestroyed() exists only from API 17, so older
        // devices rely on isFinishing() alone.
        if (mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }

    public void addView() {
        // Pre-increments before the check. With 4 pages, finishing index 3 makes currentPage 4,
        // which opens the share screen and closes this activity instead of drawing a page.
        if (++currentPage >= totalPage) {
            Intent intent = new Intent(BookActivity.this, ShareActivity.class);
            intent.putExtra("recordId", bookBean.getId());
            intent.putExtra("title", bookBean.getTitle());
            intent.putExtra("isBook", isBook);
            intent.putExtra("nickName", nickName);
            intent.putExtra("articleId", articleId);
            intent.putExtra("isShowBottom", isShowBottom());
            startActivity(intent);
            finish();
        } else {
            initView(currentPage);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The player is a shared singleton. onPause pauses it and this resumes the same clip.
        SoundUtils.getInstance().getPlayer().start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SoundUtils.getInstance().getPlayer().pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SoundUtils.getInstance().stop();
    }

    private float mPosX, mPosY, mCurPosX, mCurPosY;

    /**
     * 将一句话按照单词切分
     *
     * @param str 句子
     * @return 分单词结果
     */
    public List<String> splitWord(String str) {
        // Null or empty input gives an empty list, never null.
        if (TextUtils.isEmpty(str)) {
            return new ArrayList<>();
        }
        List<String> list = new ArrayList<>();
        // A word is a run of ASCII letters, hyphens and apostrophes. Digits, spaces and other
        // punctuation split words, so "Don't-stop 2 now!" yields "Don't-stop" and "now".
        Pattern pattern = Pattern.compile("[a-zA-Z-']+");
        Matcher matcher = pattern.matcher(str);
        while (matcher.find()) {
            list.add(matcher.group(0));
        }
        return list;
    }

    /**
     * 获取分单词结果列表
     */
    private List<WordInfo> getWordInfos(String sentence) {
        // A null or empty sentence yields an empty list because splitWord finds no words.
        List<String> words = splitWord(sentence);
        List<WordInfo> wordInfos = new ArrayList<>(words.size());
        int lastIndex = 0;
        for (int i = 0; i < words.size(); i++) {
            String word = words.get(i);
            // Searching from the end of the previous match maps repeated words to successive
            // positions, and ends are exclusive. For "go go" this gives 0–2 and 3–5.
            int start = sentence.indexOf(word, lastIndex);
            int end = start + word.length();
            lastIndex = end;
            WordInfo wordInfo = new WordInfo();
            wordInfo.setStart(start);
            wordInfo.setEnd(end);
            wordInfo.setWord(word);
            wordInfos.add(wordInfo);
        }
        return wordInfos;
    }

    private void showAlertDialog(String word) {
        Glide.with(BookActivity.this).load(R.drawable.horn).into(hornImage);
        final AlertDialog alertDialog = new AlertDialog.Builder(BookActivity.this, R.style.AppTheme).create();
        View alertView = View.inflate(BookActivity.this, R.layout.dialog_word_alert, null);
        TextView alertWordText = (TextView) alertView.findViewById(R.id.alert_word_text);
        ImageView alertHornSmallImage = (ImageView) alertView.findViewById(R.id.alert_horn_small_image);
        Glide.with(alertView)
                .setDefaultRequestOptions(new RequestOptions()
                        .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888))
                .load(R.drawable.horn_gif)
                .into(alertHornSmallImage);

        TextView alertParaphraseText = (TextView) alertView.findViewById(R.id.alert_paraphrase_text);
        Window window = alertDialog.getWindow();
        // Every sentence whose trimmed word matches fills the dialog and rewires the player, so
        // with duplicates the last match wins. With no match the dialog opens without text or
        // sound.
        for (SentencesBean sentencesBean : articleContentBean.getSentences()) {
            if (sentencesBean.getWord().trim().equals(word.trim())) {
                alertWordText.setText(sentencesBean.getWord() + "");
                alertParaphraseText.setText(sentencesBean.getParaphrase() + "");
                SoundUtils.getInstance().playOnline(sentencesBean.getPronunciation());
                // Pronunciation plays first. Its completion starts the paraphrase audio, whose
                // completion resets the small horn icon.
                SoundUtils.getInstance().getPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        SoundUtils.getInstance().playOnline(sentencesBean.getParaphraseVideo());
                        SoundUtils.getInstance().getPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                Glide.with(BookActivity.this).load(R.drawable.horn_small).into(alertHornSmallImage);
                            }
                        });
                    }
                });
                // Tapping the icon stops any audio and restarts the same two-step playback from
                // the pronunciation.
                alertHornSmallImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SoundUtils.getInstance().stop();
                        Glide.with(v)
                                .setDefaultRequestOptions(new RequestOptions()
                                        .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888))
                                .load(R.drawable.horn_gif)
                                .into(alertHornSmallImage);
                        SoundUtils.getInstance().playOnline(sentencesBean.getPronunciation());
                        SoundUtils.getInstance().getPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                SoundUtils.getInstance().playOnline(sentencesBean.getParaphraseVideo());
                                SoundUtils.getInstance().getPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                        Glide.with(BookActivity.this).load(R.drawable.horn_small).into(alertHornSmallImage);
                                    }
                                });
                            }
                        });
                    }
                });
            }
        }
        window.setGravity(Gravity.BOTTOM);
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
        // AlertDialog installs its own content when first shown, so the custom view is set on the
        // window after show() or it would be replaced.
        window.setContentView(alertView);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT; //设置对话框大小
        // Plain assignment leaves FLAG_NOT_TOUCH_MODAL as the only window flag. Touches outside
        // the dialog reach the activity behind it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.dimAmount = 0.5f;
        window.setAttributes(layoutParams);
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Every flowLayout child is cast to TextView, which holds because initView adds
                // only TextViews.
                for (int i = 0; i < flowLayout.getChildCount(); i++) {
                    ((TextView) flowLayout.getChildAt(i)).setTextColor(Color.parseColor("#333333"));
                }
            }
        });
    }

    /**
     * 展示分享
     */
    private void showSimpleBottomSheetGrid() {
        QMUIBottomSheet bottomSheet = new QMUIBottomSheet.BottomGridSheetBuilder(this)
                .addItem(R.drawable.umeng_socialize_wechat, "分享到微信", 0, 0)
                .addItem(R.drawable.umeng_socialize_wxcircle, "分享到朋友圈", 1, 0)
                .setAddCancelBtn(true)
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomGridSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView) {
                        dialog.dismiss();
                        // The tag is the one given in addItem, 0 for a WeChat chat and 1 for
                        // Moments, and is passed on as the share target.
                        int tag = (int) itemView.getTag();
                        shareToWeChat(tag);
                    }
                }).build();
        bottomSheet.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }
        });
        bottomSheet.show();
    }

    private void shareToWeChat(int position) {
        // Loads the cached profile before getNickname() is read for titles that are not books.
        MySelfInfo.getInstance().getCache(BookActivity.this);
        String url = "https://recordings.example/api/english/page/recording.html?recordingId=" + bookBean.getId();
        String title;
        // For a book the title credits the nickName passed in. Otherwise it credits the current
        // user's cached nickname.
        if (isBook) {
            title = "这是" + nickName + "录制的英语绘本《" + bookBean.getTitle() + "》，快来听一听吧！";
        } else {
            title = "这是" + MySelfInfo.getInstance().getNickname() + "录制的英语绘本《" + bookBean.getTitle() + "》，快来听一听吧！";
        }
        String describe = "适趣英语，因为适合所以有趣，真正做到因材施教！";
        Map<String, String> params = new HashMap<>();
        params.put("recordingId", String.valueOf(bookBean.getId()));
        ApiService.getInstance(BookActivity.this).getUid("recording/getShareMsg", params).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if (BookActivity.this.isFinishing() || BookActivity.this.isDestroyed()) {
                    return;
                }
                HttpResult httpResult = new HttpResult(response.body());
                if (httpResult.isSuccess()) {
                    JSONObject jsonObject = httpResult.getData();
                    String image = jsonObject.getString("shareIcon");
                    SQShareToWxUtils.shareWebToWx(BookActivity.this, position, url, image, title, describe);
                } else {
                    YUtils.showToast(httpResult.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {

            }
        });
    }

    private void recordSame() {
        HashMap<String, String> map = new HashMap<>();
        map.put("tag", "1");
        // Asks for the recommended read form and opens LevelActivity with it plus this article's
        // id and title, then closes. A failed request does nothing.
        ApiService.getInstance(this).getUid("homePage/recommend", map).enqueue(new Callback<JSONObject>() {

            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                HttpResult httpResult = new HttpResult(response.body());
                if (httpResult.isSuccess()) {
                    ReadFormBean readFormBean = JSON.parseObject(httpResult.getDataStr(), ReadFormBean.class);
                    Intent intent = new Intent(BookActivity.this, LevelActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("readForm", readFormBean);
                    intent.putExtras(bundle);
                    intent.putExtra("articleId", articleId);
                    intent.putExtra("title", bookBean.getTitle());
                    intent.putExtra("importType", "");
                    startActivity(intent);
                    finish();
                } else {
                    YUtils.showToast(httpResult.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
            }
        });
    }

    /**
     * True when no owner was passed (userId 0) or the owner is the logged-in account. Ids are
     * compared as strings, so userId 42 matches an account id of "42".
     */
    private boolean isShowBottom() {
        if (userId == 0) {
            return true;
        }
        LoginAccount loginAccount = LoginAccountManager.getCurrentAccount(this);
        String id = "" + userId;
        if (id.equals(loginAccount.getId())) {
            return true;
        } else {
            return false;
        }
    }
}
