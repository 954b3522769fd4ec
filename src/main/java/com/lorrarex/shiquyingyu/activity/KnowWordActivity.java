/*
 * Steps through a list of vocabulary words handed over in the launching intent, one page per word,
 * showing the word, its meaning and picture, and playing its pronunciation followed by its
 * paraphrase audio on the shared SoundUtils player. The previous and next buttons move currentPage
 * and call initView, which redraws the page and restarts that audio chain. On the last page, next
 * does one of two things, depending on the article's coin status: it reports level 2 as cleared
 * and fetches fresh article data before opening PictureActivity, or it opens
 * AudioCompleteActivity. Each startActivity call here is preceded by stopWordAudio, so a pending
 * completion callback cannot start another clip after the screen is left.
 */
package com.lorrarex.shiquyingyu.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.bean.Article;
import com.lorrarex.shiquyingyu.bean.ArticleInfo;
import com.lorrarex.shiquyingyu.bean.LearnWord;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KnowWordActivity extends AppCompatActivity {
    /**
     * Article data from the "data" extra; getArticleInfo replaces it with the server's copy before
     * forwarding it to PictureActivity.
     */
    private ArticleInfo articleInfo;
    /**
     * Zero-based index into learnWordList; the navigation handlers keep it within 0..totalPage-1.
     */
    private int currentPage = 0;
    /**
     * Must be non-empty: initView(0) runs at the end of onCreate and would throw on an empty list.
     */
    private List<LearnWord> learnWordList;
    @BindView(R.id.left_num_tv)
    TextView leftNumTv;
    @BindView(R.id.right_num_tv)
    TextView rightNumTv;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.image_iv)
    ImageView imageTv;
    @BindView(R.id.horn_small_image)
    ImageView hornSmallImage;
    @BindView(R.id.english_text)
    TextView englishText;
    @BindView(R.id.chinese_text)
    TextView chineseText;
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
    /**
     * Word count, fixed in onCreate; the last page index is totalPage - 1.
     */
    private int totalPage;
    /**
     * Word currently on screen; the horn handler and the completion callbacks read this field when
     * they run, so they use whichever word is current at that moment.
     */
    private LearnWord learnWord;
    /**
     * Coin count from the "currentCoins" extra, or -1 when that extra was absent; it is passed on
     * unchanged to AudioCompleteActivity.
     */
    private Integer currentCoins;
    private float mCurPosX;
    private float mCurPosY;
    private float mPosX;
    private float mPosY;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while words and audio play.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_know_word);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // The cast assumes the caller put an ArticleInfo under "data" whose article list has at
        // least one entry.
        articleInfo = (ArticleInfo) getIntent().getSerializableExtra("data");
        Article article = articleInfo.getArticle().get(0);
        learnWordList = (List<LearnWord>) getIntent().getSerializableExtra("wordData");
        currentCoins = getIntent().getIntExtra("currentCoins", -1);
        totalPage = learnWordList.size();
        // Each page is worth 20 progress units, so the bar fills exactly on the last page: with 5
        // words the max is 100, and page index 2 shows 60.
        progressBar.setMax(totalPage * 20);
        tvTitle.setText(article.getTitle() + "");
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CLEAR_TOP together with SINGLE_TOP returns to an existing LevelActivity instance
                // in the task and finishes the activities above it, this one included, instead of
                // stacking a new copy.
                Intent intent = new Intent(KnowWordActivity.this, LevelActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                stopWordAudio();
                startActivity(intent);
            }
        });
        // -1 means no coin count was passed, so the article's own coin value is shown instead.
        if (currentCoins != -1) {
            goldNumText.setText(currentCoins + "");
        } else {
            goldNumText.setText(String.valueOf(articleInfo.getCoin()+""));
        }

        previousImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no wrap-around: on the first page the click does nothing, and initView
                // also hides the button there.
                if (currentPage != 0) {
                    currentPage--;
                    initView(currentPage);
                }
            }
        });
        nextImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There are three cases. If coin status has a level2 entry, the last page leads to
                // the server round trip. If coin status lacks level2, or there is no coin status
                // at all, the last page opens AudioCompleteActivity. Before the last page, all
                // three cases just advance one page.
                if (articleInfo.getCoinStatus() != null) {
                    if (articleInfo.getCoinStatus().getLevel2() != null) {
                        if (currentPage == totalPage - 1) {
                            // Reported only when the article's level is below 2; getArticleInfo is
                            // enqueued right after and does not wait for this response.
                            if (articleInfo.getLevel() < 2) {
                                levelClear(2);
                            }
                            getArticleInfo();
                        } else if (currentPage < totalPage - 1) {
                            currentPage++;
                            initView(currentPage);
                        }
                    } else {
                        if (currentPage == totalPage - 1) {
                            // type 2 and the coin count travel with the article data; currentCoins
                            // may still be -1 here.
                            Intent intent = new Intent(KnowWordActivity.this, AudioCompleteActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", articleInfo);
                            intent.putExtra("type", 2);
                            intent.putExtra("currentCoins", currentCoins);
                            intent.putExtras(bundle);
                            stopWordAudio();
                            startActivity(intent);
                        } else if (currentPage < totalPage - 1) {
                            currentPage++;
                            initView(currentPage);
                        }
                    }
                } else {
                    if (currentPage == totalPage - 1) {
                        Intent intent = new Intent(KnowWordActivity.this, AudioCompleteActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", articleInfo);
                        intent.putExtra("type", 2);
                        intent.putExtra("currentCoins", currentCoins);
                        intent.putExtras(bundle);
                        stopWordAudio();
                        startActivity(intent);
                    } else if (currentPage < totalPage - 1) {
                        currentPage++;
                        initView(currentPage);
                    }
                }
            }
        });

        hornSmallImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches the horn to its animated GIF, decoded as ARGB_8888, while audio plays;
                // the last completion callback swaps the static icon back.
                Glide.with(KnowWordActivity.this).setDefaultRequestOptions(new RequestOptions().set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888)).load(R.drawable.horn_gif).into(hornSmallImage);

                // Replays the same pronunciation-then-paraphrase chain that initView starts; the
                // listener is attached to whatever player getPlayer returns after playOnline.
                SoundUtils.getInstance().playOnline(learnWord.getPronunciation());
                SoundUtils.getInstance().getPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        SoundUtils.getInstance().playOnline(learnWord.getParaphraseVideo());
                        SoundUtils.getInstance().getPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                // The chain can finish after the activity has started closing, and
                                // Glide rejects loads tied to a destroyed activity, so the icon is
                                // reset only while the activity is alive.
                                if (!isFinishing() && !isDestroyed()) {
                                    Glide.with(KnowWordActivity.this).load(R.drawable.horn_small).into(hornSmallImage);
                                }
                            }
                        });
                    }
                });
            }
        });
        // Shows the first word and starts its audio.
        initView(currentPage);
    }



    /**
     * Reports the given level as cleared for the current article through read/levelClear;
     * articleId and stage both carry the article id. A successful reply is only logged, a rejected
     * or failed call shows a toast, and nothing on screen changes either way.
     */
    public void levelClear(final int level) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("articleId", articleInfo.getArticle().get(0).getId()+"");
        hashMap.put("level", String.valueOf(level+""));
        hashMap.put("stage", articleInfo.getArticle().get(0).getId()+"");
        ApiService.getInstance(KnowWordActivity.this).getUid("read/levelClear",hashMap).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                HttpResult httpResult = new HttpResult(response.body());
                if (httpResult.isSuccess()) {
                    Log.d("TAG", "onResponse: "+response.raw());
                    Log.d("TAG", "onResponse: "+response.body());
                }else{
                    YUtils.showToast(httpResult.getMsg(),KnowWordActivity.this);
                }
            }
            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                YUtils.showToast(t.getMessage() + "", KnowWordActivity.this);
            }
        });
    }


    /**
     * Fetches the article's level data from article/level. On success it replaces articleInfo with
     * the parsed result and opens PictureActivity with it, passing the coin count as a string and
     * type 1. On failure it only shows a toast, and the user stays on the last page.
     */
    public void getArticleInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("articleId", (articleInfo.getArticle().get(0).getId())+"");
        ApiService.getInstance(KnowWordActivity.this).getUid("article/level", map).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                HttpResult httpResult = new HttpResult(response.body());
                if (httpResult.isSuccess()) {
                    articleInfo = null;
                    articleInfo = JSON.parseObject(httpResult.getResultStr(), ArticleInfo.class);
                    stopWordAudio();
                    Intent intent = new Intent(KnowWordActivity.this, PictureActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", articleInfo);
                    intent.putExtras(bundle);
                    intent.putExtra("coins",""+articleInfo.getCoin());
                    intent.putExtra("type",1);
                    startActivity(intent);
                } else {
                    YUtils.showToast(httpResult.getMsg(), KnowWordActivity.this);
                }
            }
            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                YUtils.showToast(t.getMessage() + "", KnowWordActivity.this);
            }
        });
    }

    /**
     * Redraws the page for the given zero-based index and restarts its audio; callers keep the
     * index within 0..totalPage-1, or get would throw.
     */
    private void initView(int current_page) {
        learnWord = learnWordList.get(current_page);
        // The counter is one-based: index 0 of 5 words shows "1" and "/5".
        leftNumTv.setText(String.valueOf(current_page + 1));
        rightNumTv.setText("/" + String.valueOf(totalPage));
        progressBar.setProgress((current_page + 1) * 20);
        englishText.setText(learnWord.getWord() + "");
        chineseText.setText(learnWord.getParaphrase() + "");
        Glide.with(this).load(learnWord.getParaphrasePicture()).into(imageTv);

        // Same audio chain as the horn button: the animated horn, then the pronunciation, then the
        // paraphrase audio, then the static horn icon once both clips finish.
        Glide.with(this).setDefaultRequestOptions(new RequestOptions().set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888)).load(R.drawable.horn_gif).into(hornSmallImage);
        SoundUtils.getInstance().playOnline(learnWord.getPronunciation());
        // Installed after playOnline so it applies to the pronunciation clip; its callback starts
        // the paraphrase clip and installs the listener that restores the icon.
        SoundUtils.getInstance().getPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                SoundUtils.getInstance().playOnline(learnWord.getParaphraseVideo());
                SoundUtils.getInstance().getPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (!isFinishing() && !isDestroyed()) {
                            Glide.with(KnowWordActivity.this).load(R.drawable.horn_small).into(hornSmallImage);
                        }
                    }
                });
            }
        });

        // A single word shows only the finish button; otherwise previous is hidden on the first
        // page, and next shows the finish image on the last page and the next image elsewhere.
        if (totalPage == 1) {
            previousImage.setVisibility(View.GONE);
            nextImage.setVisibility(View.VISIBLE);
            nextImage.setBackgroundResource(R.drawable.finish_big_image);
        } else {
            if (current_page == 0) {
                previousImage.setVisibility(View.GONE);
            } else {
                previousImage.setVisibility(View.VISIBLE);
            }
            nextImage.setVisibility(View.VISIBLE);
            if (current_page == totalPage - 1) {
                nextImage.setBackgroundResource(R.drawable.finish_big_image);
            } else {
                nextImage.setBackgroundResource(R.drawable.next_big_image);
            }
        }
    }



    /**
     * Detaches the completion listener before stopping, so no chained callback starts the
     * paraphrase clip or touches the horn after this screen is left; the null check covers a
     * player that does not exist.
     */
    private void stopWordAudio() {
        if (SoundUtils.getInstance().getPlayer() != null) {
            SoundUtils.getInstance().getPlayer().setOnCompletionListener(null);
        }
        SoundUtils.getInstance().stop();
    }

    /**
     * Volume keys go to super; every other key except back is reported as handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return false;
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_VOLUME_DOWN:
            case KeyEvent.KEYCODE_VOLUME_MUTE:
                return super.onKeyDown(keyCode, event);
        }
        return true;
    }

}
