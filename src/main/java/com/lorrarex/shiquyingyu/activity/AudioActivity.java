/*
 * Shows one page at a time from the first content list of the first article passed in the intent:
 * an illustration, a page counter, a progress bar and a row of word views. Each page load goes
 * through initView, which resets the page timer and starts the page audio through playAudio and
 * playAudioSequence. It also rebuilds the word views and schedules the runnable, which colours the
 * words in turn using each word's begin and end values times ten as millisecond delays. Tapping a
 * clickable word opens a bottom dialog that plays its pronunciation and then its paraphrase audio.
 * Moving forward reports the page just read to "read/turnPage"; after the last page, control
 * passes to AudioStartActivity.
 */
package com.lorrarex.shiquyingyu.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.drarolix.common.sp.SPUtil;
import cn.drarolix.httpframe.ApiService;
import cn.drarolix.httpframe.HttpResult;
import cn.drarolix.util.SoundUtils;
import cn.drarolix.util.YUtils;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.bean.Article;
import com.lorrarex.shiquyingyu.bean.ArticleContent;
import com.lorrarex.shiquyingyu.bean.ArticleContentBean;
import com.lorrarex.shiquyingyu.bean.ArticleInfo;
import com.lorrarex.shiquyingyu.bean.SentencesBean;
import com.lorrarex.shiquyingyu.bean.WordInfo;
import com.lorrarex.shiquyingyu.utils.SQDeviceInfoUtil;
import com.lorrarex.shiquyingyu.utils.SQViewUtils;
import com.lorrarex.shiquyingyu.xml.FlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AudioActivity extends AppCompatActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_back)
    ImageView backBtn;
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

    @BindView(R.id.previous_image)
    ImageView previousImage;
    @BindView(R.id.next_image)
    ImageView nextImage;
    @BindView(R.id.horn_image_background)
    ImageView hornImageBackground;

    /**
     * Zero-based index of the page on screen. The next button can raise it to totalPage, and
     * onResume brings it back to the last index.
     */
    private int currentPage = 0;
    /**
     * Number of pages, taken as the size of articleContentBeanList in onCreate and not changed
     * afterwards.
     */
    private int totalPage;

    private ArticleInfo articleInfo;
    private Article article;

    private List<ArticleContent> articleContentList;
    private List<ArticleContentBean> articleContentBeanList;

    /**
     * Page now displayed. playAudio, the highlight runnable, the horn button and the word dialog
     * all read it, so initView must have set it before any of them run.
     */
    private ArticleContentBean articleContentBean;

    private Handler handler = new Handler();

    /**
     * When true, the back button and finishing the last page close this activity instead of going
     * back to LevelActivity.
     */
    private boolean parentCompanyMode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while pages are read aloud.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_audio);
        ButterKnife.bind(this);
        //设置状态栏背景
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // The "data" extra must be an ArticleInfo whose first article has at least one content
        // list; otherwise the get(0) calls below throw.
        articleInfo = (ArticleInfo) getIntent().getSerializableExtra("data");
        parentCompanyMode = getIntent().getBooleanExtra("parentCompanyMode", false);
        article = articleInfo.getArticle().get(0);
        articleContentList = article.getArticleContent();
        articleContentBeanList = articleContentList.get(0).getContent();
        totalPage = articleContentBeanList.size();
        // Each page is worth 20 progress units so initView can set (page + 1) * 20. For example, 5
        // pages give a max of 100, and index 1 shows 40.
        progressBar.setMax(totalPage * 20);
        tvTitle.setText("" + article.getTitle());

        // Tablets get larger horn views.
        if (SQDeviceInfoUtil.isTablet(this)) {
            SQViewUtils.setViewSizeInDp(hornImageBackground, 115, 115, this);
            SQViewUtils.setViewSizeInDp(hornImage, 75, 75, this);
        }

        //返回
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Otherwise return to LevelActivity: CLEAR_TOP removes the activities above it,
                // and SINGLE_TOP reuses that instance instead of creating a new one.
                if (parentCompanyMode) {
                    finish();
                } else {
                    Intent intent = new Intent(AudioActivity.this, LevelActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
            }
        });

        hornImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replay: cancel any pending highlight step, start again from the first word and
                // recolour every word view to the default. Highlighting restarts after the first
                // word's begin value times ten, so wordBg 150 gives 1500 ms, in step with the
                // audio restarted below.
                mHandler.removeCallbacks(runnable);
                currentIndex = 0;
                for (int i = 0; i < flowLayout.getChildCount(); i++) {
                    TextView childAt = (TextView) flowLayout.getChildAt(i);
                    childAt.setTextColor(Color.parseColor("#333333"));
                }
                List<SentencesBean> sentencesBeanList = articleContentBean.getSentences();
                if (!sentencesBeanList.isEmpty()) {
                    mHandler.postDelayed(runnable, sentencesBeanList.get(currentIndex).getWordBg() * 10);
                }
                // The playing sound is stopped and the horn switched back to its animated GIF
                // before playAudio queues the page audio again.
                SoundUtils.getInstance().stop();
                Glide.with(AudioActivity.this).setDefaultRequestOptions(new RequestOptions().set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888)).load(R.drawable.horn_small_gif).into(hornImage);
                playAudio();
            }
        });

        previousImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens on the first page. The back arrow is hidden again once index 0
                // is reached.
                if (currentPage != 0) {
                    currentPage--;
                    initView(currentPage);
                    if (currentPage == 0) {
                        previousImage.setVisibility(View.GONE);
                    }
                }
            }
        });
        nextImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Seconds since initView set startTime. They are reported for the page being left,
                // before currentPage is incremented.
                long time = (System.currentTimeMillis() - startTime) / 1000;
                submitTest(time);
                currentPage++;
                // Moving past the last page stops highlighting and opens AudioStartActivity with
                // the same article, type 1 and the mode flag. currentPage stays equal to totalPage
                // until onResume clamps it.
                if (currentPage == totalPage) {
                    mHandler.removeCallbacksAndMessages(null);
                    Intent intent = new Intent(AudioActivity.this, AudioStartActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", articleInfo);
                    bundle.putSerializable("parentCompanyMode", parentCompanyMode);
                    intent.putExtra("type", 1);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    if (parentCompanyMode) {
                        AudioActivity.this.finish();
                    }
                } else {
                    // Now at index 1 or more, so going back is possible.
                    previousImage.setVisibility(View.VISIBLE);
                    initView(currentPage);
                }
            }
        });
        initView(currentPage);


    }

    /**
     * Plays the page's single Chinese clip unless the "closeChinese" preference is set. The horn
     * is reset to the static icon when playback is skipped, or when it completes.
     */
    private void playChinese() {
        boolean closeChinese = SPUtil.getBooleanValue(this, "closeChinese");
        if (closeChinese) {
            Glide.with(this).load(R.drawable.horn).into(hornImage);
        } else {
            SoundUtils.getInstance().playOnline(articleContentBean.getChineseAudio());
            SoundUtils.getInstance().getPlayer().setOnCompletionListener(player ->
                    Glide.with(this).load(R.drawable.horn).into(hornImage));
        }
    }

    /**
     * When the current page was shown; set by initView and read by the next button.
     */
    private long startTime;

    /**
     * 初始化页面
     *
     * @param currentPage 当前页面索引
     */
    private void initView(int currentPage) {
        // Restarts highlighting from the first word and drops any step still pending from the
        // previous page.
        currentIndex = 0;
        startTime = System.currentTimeMillis();
        mHandler.removeCallbacks(runnable);
        // The last page shows the finish image on the next button instead of the arrow.
        if (currentPage == totalPage - 1) {
            nextImage.setBackgroundResource(R.drawable.finish_big_image);
        } else {
            nextImage.setBackgroundResource(R.drawable.next_big_image);
        }
        // The displayed page only changes when the index is inside the list; otherwise the
        // previous page stays in articleContentBean.
        if (currentPage < articleContentBeanList.size())
            articleContentBean = articleContentBeanList.get(currentPage);


        leftNumTv.setText(String.valueOf(currentPage + 1));
        rightNumTv.setText("/" + String.valueOf(totalPage));
        progressBar.setProgress((currentPage + 1) * 20);

        //显示插图
        Glide.with(this).load(articleContentBean.getIllustration()).into(imageTv);
        // The horn animates while audio plays; playAudioSequence puts the static icon back when
        // its queue is empty.
        Glide.with(this).setDefaultRequestOptions(new RequestOptions().set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888)).load(R.drawable.horn_small_gif).into(hornImage);

        //自动播放
        playAudio();

        //自动显示文本
        List<SentencesBean> sentencesBeanList = articleContentBean.getSentences();
        // Views are rebuilt for each page. Each view's tag is its index in the sentences list, so
        // click handlers and the highlighter can map a view to its bean.
        flowLayout.removeAllViews();

        for (int i = 0; i < sentencesBeanList.size(); i++) {
            SentencesBean sentencesBean = sentencesBeanList.get(i);
            TextView tmp = new TextView(this);
            tmp.setText(sentencesBean.getWord() + " ");
            tmp.setPadding(5, 0, 5, 0);
            if (SQDeviceInfoUtil.isTablet(this)) {
                tmp.setTextSize(32);
            } else {
                tmp.setTextSize(28);
            }
            tmp.setTypeface(tmp.getTypeface(), Typeface.BOLD);
            tmp.setTag(i);
            tmp.setTextColor(Color.parseColor("#333333"));
            tmp.setGravity(Gravity.CENTER);
            tmp.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // State "2" words get a pale red background and are clickable. State "-1" words are
            // shown but not clickable, and any other state is clickable without a background.
            // getState() must not return null here.
            if (sentencesBean.getState().trim().equals("2")) {
                tmp.setBackgroundColor(Color.parseColor("#35FF8484"));
                tmp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Marks the entry as clicked and colours it blue. It then opens the dialog
                        // with the view text, which carries a trailing space that showAlertDialog
                        // trims when matching.
                        articleContentBean.getSentences().get(Integer.valueOf(tmp.getTag() + "")).setClick(true);
                        tmp.setTextColor(Color.parseColor("#1EAAF6"));
                        showAlertDialog(tmp.getText() + "");
                    }
                });
            } else {
                if (!sentencesBean.getState().trim().equals("-1")){
                    tmp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            articleContentBean.getSentences().get(Integer.valueOf(tmp.getTag() + "")).setClick(true);
                            tmp.setTextColor(Color.parseColor("#1EAAF6"));
                            showAlertDialog(tmp.getText() + "");
                        }
                    });
                }
            }
            flowLayout.addView(tmp);
        }
        // The first highlight comes at the first word's begin value times 10 ms, so 80 gives 800
        // ms after the page loads.
        if (!sentencesBeanList.isEmpty()) {
            mHandler.postDelayed(runnable, sentencesBeanList.get(currentIndex).getWordBg() * 10L);
        }
    }

    /**
     * Builds the turn-page report for currentPage and sends it asynchronously. readWordNum counts
     * the entries whose id is not -1, clickWords and unclickWords are sent as empty lists, and
     * level is "1". An unsuccessful result shows its message as a toast; request failures are
     * ignored.
     */
    private void submitTest(long time) {
        JSONObject params = new JSONObject();
        params.put("articleId", article.getId());
        // On index 2 of 5 pages, page is 3; on index 4, the last, it is "0".
        if (currentPage == totalPage - 1) {
            params.put("page", "0");
        } else {
            params.put("page", currentPage + 1);
        }
        params.put("readTime", time);
        // readWordNum
        int readWordNum = 0;
        if (currentPage < articleContentBeanList.size()) {
            for (SentencesBean bean : articleContentBeanList.get(currentPage).getSentences()) {
                if (bean.getId() != -1) {
                    readWordNum++;
                }
            }
        }
        params.put("readWordNum", readWordNum);

        ArrayList clickWords = new ArrayList();
        ArrayList unclickWords = new ArrayList();

        params.put("clickWords", clickWords);
        params.put("unclickWords", unclickWords);
        params.put("level", "1");

        Call<JSONObject> call = ApiService.getInstance(this).jsonCookieUidPost("read/turnPage", params.toString());
        call.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // The response body is wrapped in HttpResult to test success and read the server
                // message.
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

    @Override
    protected void onResume() {
        super.onResume();
        // After the next button passes the last page and the user comes back, the index is clamped
        // to the last page so that previous and next act on it again.
        if (currentPage >= totalPage) {
            currentPage = totalPage - 1;
        }
    }

    /**
     * Returning true for back consumes it, so only the on-screen back button leaves; other keys
     * return false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 屏蔽返回键
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Audio must not keep playing once the activity is hidden.
        SoundUtils.getInstance().stop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SoundUtils.getInstance().stop();
        // Also puts the static horn back, since playback was stopped.
        Glide.with(this).load(R.drawable.horn).into(hornImage);

    }

    //单词解析
    public List<String> splitWord(String sentence) {
        if (TextUtils.isEmpty(sentence)) {
            return new ArrayList<>();
        }
        List<String> wordList = new ArrayList<>();
        Matcher matcher = Pattern.compile("[a-zA-Z-']+").matcher(sentence);
        while (matcher.find()) {
            wordList.add(matcher.group(0));
        }
        return wordList;
    }

    /**
     * Finds each word's span by searching from the end of the previous match, so repeated words
     * get successive positions. For example, "a cat a" gives a [0,1), cat [2,5), a [6,7).
     */
    private List<WordInfo> getWordInfos(String text) {
        List<String> list = splitWord(text);
        int start = 0;
        List<WordInfo> wordInfoList = new ArrayList<>(list.size());
        for (int i = 0; i < list.size(); i++) {
            String word = list.get(i);
            start = text.indexOf(word, start);
            int end = word.length() + start;
            WordInfo wordInfo = new WordInfo();
            wordInfo.setStart(start);
            wordInfo.setEnd(end);
            wordInfo.setWord(word);
            wordInfoList.add(wordInfo);
            start = end;
        }
        return wordInfoList;
    }

    /**
     * Opens a bottom dialog for a tapped word. The page horn is set to the static icon because the
     * page audio is replaced by the word's audio.
     */
    private void showAlertDialog(String word) {
        Glide.with(this).load(R.drawable.horn).into(hornImage);
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.AppTheme).create();
        View tView = View.inflate(this, R.layout.dialog_word_alert, null);
        TextView wordTv = tView.findViewById(R.id.alert_word_text);
        final ImageView hornSmallImage = tView.findViewById(R.id.alert_horn_small_image);
        Glide.with(tView).setDefaultRequestOptions(new RequestOptions().set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888)).load(R.drawable.horn_gif).into(hornSmallImage);
        final TextView paraphraseTv = tView.findViewById(R.id.alert_paraphrase_text);
        List<SentencesBean> sentencesBeanList = articleContentBean.getSentences();
        // Every entry whose trimmed word equals the trimmed text fills the dialog and starts
        // playback again, so with duplicates the last match's texts remain.
        for (SentencesBean sentencesBean : sentencesBeanList) {
            if (sentencesBean.getWord().trim().equals(word.trim())) {
                wordTv.setText("" + sentencesBean.getWord());
                paraphraseTv.setText("" + sentencesBean.getParaphrase());
                SoundUtils.getInstance().playOnline(sentencesBean.getPronunciation());
                // Completion listeners chain the two clips: pronunciation, then paraphrase audio,
                // then the small horn reset to static. The small horn's click handler stops the
                // sound and runs the same chain again.
                SoundUtils.getInstance().getPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer player) {
                        SoundUtils.getInstance().playOnline(sentencesBean.getParaphraseVideo());
                        SoundUtils.getInstance().getPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer player) {
                                Glide.with(AudioActivity.this).load(R.drawable.horn_small).into(hornSmallImage);
                            }
                        });
                    }
                });
                hornSmallImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SoundUtils.getInstance().stop();
                        Glide.with(v).setDefaultRequestOptions(new RequestOptions().set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888)).load(R.drawable.horn_gif).into(hornSmallImage);
                        SoundUtils.getInstance().playOnline(sentencesBean.getPronunciation());
                        SoundUtils.getInstance().getPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer player) {
                                SoundUtils.getInstance().playOnline(sentencesBean.getParaphraseVideo());
                                SoundUtils.getInstance().getPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer player) {
                                        Glide.with(AudioActivity.this).load(R.drawable.horn_small).into(hornSmallImage);
                                    }
                                });
                            }
                        });
                    }
                });
            }
        }

        // Gravity is set before show(). The content view and the attributes are set after show():
        // full width, 350 dp high on tablets, otherwise wrap content.
        Window window = dialog.getWindow();
        //设置Content前设定
        window.setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        window.setContentView(tView);
        WindowManager.LayoutParams params = window.getAttributes();
        //设置dialog的宽高
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        if (SQDeviceInfoUtil.isTablet(this)) {
            params.height = QMUIDisplayHelper.dp2px(this, 350);
        } else {
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        // Replaces all window flags with dim-behind alone, at half dimming.
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = 0.5f;
        window.setAttributes(params);

        // Dismissing recolours every word view to the default, clearing both the blue clicked
        // colour and any highlight.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                for (int i = 0; i < flowLayout.getChildCount(); i++) {
                    TextView childAt = (TextView) flowLayout.getChildAt(i);
                    childAt.setTextColor(Color.parseColor("#333333"));
                }
            }
        });
    }

    /**
     * Builds the page's audio queue. English audio comes first; then, if "isChecked" in the "中文讲解"
     * preferences is on (default true), both new Chinese clips when both are non-empty, otherwise
     * the old Chinese clip if present. For example, with only chineseAudio set the queue is
     * [audio, chineseAudio].
     */
    public void playAudio() {
        boolean isChinese = getSharedPreferences("中文讲解", Context.MODE_PRIVATE).getBoolean("isChecked", true);

        String chineseAudioNewOne = articleContentBean.getChineseAudioNewOne();
        String chineseAudioNewTwo = articleContentBean.getChineseAudioNewTwo();

        List<String> queue = new ArrayList<>();
        queue.add(articleContentBean.getAudio());
        if (isChinese) {
            if (!TextUtils.isEmpty(chineseAudioNewOne) && !TextUtils.isEmpty(chineseAudioNewTwo)) {
                queue.add(chineseAudioNewOne);
                queue.add(chineseAudioNewTwo);
            } else if (!TextUtils.isEmpty(articleContentBean.getChineseAudio())) {
                queue.add(articleContentBean.getChineseAudio());
            }
        }
        playAudioSequence(queue);
    }

    /**
     * Plays the head of the queue and, on completion, calls itself with the rest while the
     * activity is neither finishing nor destroyed. The list is consumed in place, and an empty
     * queue resets the horn icon.
     */
    private void playAudioSequence(List<String> audioQueue) {
        if (audioQueue.isEmpty()) {
            Glide.with(this).load(R.drawable.horn).into(hornImage);
            return;
        }

        String audioPath = audioQueue.remove(0); // 取出队列头
        SoundUtils.getInstance().playOnline(audioPath);

        SoundUtils.getInstance().getPlayer().setOnCompletionListener(player -> {
            if (!isFinishing() && !isDestroyed()) {
                playAudioSequence(audioQueue);
            }
        });
    }

    /**
     * All highlight steps are posted to and cancelled through this handler.
     */
    Handler mHandler = new Handler();
    /**
     * Index of the next word to highlight; reset by initView and the horn button.
     */
    private int currentIndex = 0;

    // 逐词高亮显示文本
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (flowLayout.getChildCount() > currentIndex) {
                List<SentencesBean> sentencesBeanList = articleContentBean.getSentences();
                if (currentIndex < sentencesBeanList.size()) {
                    if (sentencesBeanList.get(currentIndex).getId() != -1) {
                        TextView textView = (TextView) flowLayout.getChildAt(currentIndex);
                        textView.setTextColor(Color.parseColor("#129B7C"));
                        mHandler.postDelayed(runnable, (sentencesBeanList.get(currentIndex).getWordEd() - sentencesBeanList.get(currentIndex).getWordBg()) * 10);
                    } else {
                        TextView textView = (TextView) flowLayout.getChildAt(currentIndex);
                        textView.setTextColor(Color.parseColor("#129B7C"));
                        mHandler.postDelayed(runnable, 0);
                    }
                }
                // Incremented after the next run is posted, so that run sees the following word.
                currentIndex++;
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < flowLayout.getChildCount(); i++) {
                            TextView childAt = (TextView) flowLayout.getChildAt(i);
                            childAt.setTextColor(Color.parseColor("#333333"));
                        }
                    }
                }, 500);

            }
        }
    };
}
