/*
 * Shows three listening questions for an article, each with a horn icon that plays its audio when
 * tapped, and a complete button that moves the learner on. onCreate reads the ArticleInfo passed
 * as the "data" extra. It keeps that info's first Article and the question list of that article's
 * first content entry, then initView wires the three question rows. The parentCompanyMode extra
 * decides whether leaving this screen just finishes it or opens another activity. In normal mode,
 * finishing a level runs two separate network calls, levelClear and getArticleInfo, and the second
 * one opens the speaking screen once fresh article data arrives.
 */
package com.lorrarex.shiquyingyu.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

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
import com.lorrarex.shiquyingyu.bean.ArticleContent;
import com.lorrarex.shiquyingyu.bean.ArticleInfo;
import com.lorrarex.shiquyingyu.bean.QuestionBean;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TestQuestionActivity extends AppCompatActivity {
    @BindView(R.id.back_image)
    ImageView backImage;
    @BindView(R.id.gold_num_text)
    TextView goldNumText;
    @BindView(R.id.first_image)
    ImageView firstImage;
    @BindView(R.id.first_text)
    TextView firstText;
    @BindView(R.id.second_image)
    ImageView secondImage;
    @BindView(R.id.second_text)
    TextView secondText;
    @BindView(R.id.third_image)
    ImageView thirdImage;
    @BindView(R.id.third_text)
    TextView thirdText;
    @BindView(R.id.complete_image)
    ImageView completeImage;

    private Article article;
    /**
     * When true, both the back icon and the complete button end by finishing this activity instead
     * of opening LevelActivity or the speaking screen. It is read once from the intent in
     * onCreate.
     */
    private boolean parentCompanyMode = false;
    private ArticleInfo articleInfo;
    /**
     * Questions of the first content entry. initView reads indexes 0 to 2, so a list with fewer
     * than three entries throws IndexOutOfBoundsException when the screen opens.
     */
    private List<QuestionBean> questionBeanList;
    private List<ArticleContent> articleContentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake while the learner listens to audio.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_test_question);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        Window window = getWindow();
        // The QMUI helper makes the bar translucent first. Clearing the translucent flag and
        // drawing the bar background then paints it solid blue_bg, while the light mode set above
        // stays in effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.blue_bg));
        // The caller must put a Serializable ArticleInfo under "data". Without it, articleInfo is
        // null and the getArticle call below throws NullPointerException.
        articleInfo = (ArticleInfo) getIntent().getSerializableExtra("data");
        parentCompanyMode = getIntent().getBooleanExtra("parentCompanyMode", false);
        // Only the first article and its first content entry are used. Any further entries are
        // ignored on this screen.
        article = articleInfo.getArticle().get(0);
        articleContentList = article.getArticleContent();
        ArticleContent articleContent = articleContentList.get(0);
        questionBeanList = articleContent.getQuestions();
        goldNumText.setText("" + String.valueOf(articleInfo.getCoin()));
        // Outside parent mode this returns to LevelActivity. CLEAR_TOP together with SINGLE_TOP
        // reuses a LevelActivity already in the task and removes the screens above it. The article
        // id and title tell it which article to show.
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (parentCompanyMode) {
                    finish();
                } else {
                    Intent intent = new Intent(TestQuestionActivity.this, LevelActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("articleId", article.getId());
                    intent.putExtra("title", article.getTitle());
                    startActivity(intent);
                }

            }
        });
        // There are three outcomes. If coinStatus and its level1 are both non-null, normal mode
        // clears the level on the server and fetches the next data, while parent mode finishes.
        // Otherwise AudioCompleteActivity opens with type 1, and parent mode finishes this screen
        // after starting it.
        completeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (articleInfo.getCoinStatus() != null) {
                    if (articleInfo.getCoinStatus().getLevel1() != null) {
                        if (parentCompanyMode) {
                            finish();
                        } else {
                            // Example: at level 0, levelClear(1) is sent and then getArticleInfo;
                            // at level 1 or higher, only getArticleInfo runs. The two requests are
                            // enqueued separately, so neither waits for the other.
                            if (articleInfo.getLevel() < 1) {
                                levelClear(1);
                            }
                            getArticleInfo();
                        }
                    } else {
                        Intent intent = new Intent(TestQuestionActivity.this, AudioCompleteActivity.class);
                        Bundle bundle1 = new Bundle();
                        bundle1.putSerializable("data", articleInfo);
                        // parentCompanyMode is sent as a Serializable Boolean in the bundle, next
                        // to the int extra "type".
                        bundle1.putSerializable("parentCompanyMode", parentCompanyMode);
                        intent.putExtras(bundle1);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                        if (parentCompanyMode) {
                            finish();
                        }
                    }
                } else {
                    Intent intent = new Intent(TestQuestionActivity.this, AudioCompleteActivity.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("data", articleInfo);
                    bundle1.putSerializable("parentCompanyMode", parentCompanyMode);
                    intent.putExtras(bundle1);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                    if (parentCompanyMode) {
                        finish();
                    }

                }
            }
        });
        initView();
    }

    /**
     * Requests article/level for this article id. On success it replaces articleInfo with the
     * parsed response, stops any playing audio so it does not carry into the next screen, and
     * starts SpeakingActivity with that data. An unsuccessful result or a network failure does
     * nothing, so the learner stays on this screen.
     */
    public void getArticleInfo() {
        HashMap<String, String> params = new HashMap<>();
        params.put("articleId", article.getId() + "");
        ApiService.getInstance(this).getUid("article/level", params).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                HttpResult result = new HttpResult(response.body());
                if (result.isSuccess()) {
                    articleInfo = null;
                    articleInfo = JSON.parseObject(result.getResultStr(), ArticleInfo.class);
                    SoundUtils.getInstance().stop();
                    Intent intent = new Intent(TestQuestionActivity.this, SpeakingActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", articleInfo);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {

            }
        });
    }

    /**
     * Reports the cleared level to read/levelClear, with stage sent the same value as articleId. A
     * successful reply is only logged and a failed one shows the server message as a toast. A
     * network failure is ignored, so the caller gets no result either way.
     */
    public void levelClear(int level) {
        HashMap<String, String> params = new HashMap<>();
        params.put("articleId", article.getId() + "");
        params.put("level", level + "");
        params.put("stage", article.getId() + "");
        ApiService.getInstance(this).getUid("read/levelClear", params).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                HttpResult result = new HttpResult(response.body());
                if (result.isSuccess()) {
                    Log.d("TAG", "onResponse: " + response.raw());
                    Log.d("TAG", "onResponse: " + response.body());
                } else {
                    YUtils.showToast(result.getMsg(), TestQuestionActivity.this);
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Tapping a horn shows the animated horn in that image and the static horn in the other two,
     * then streams that question's audio. All three horns share the single SoundUtils player. Each
     * tap replaces the player's completion listener, so only the last tapped horn turns static
     * again when playback ends.
     */
    private void initView() {
        final QuestionBean questionBean1 = questionBeanList.get(0);
        final QuestionBean questionBean2 = questionBeanList.get(1);
        final QuestionBean questionBean3 = questionBeanList.get(2);
        firstImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ARGB_8888 decoding keeps the GIF frames' full color and transparency.
                Glide.with(TestQuestionActivity.this).setDefaultRequestOptions(
                        new RequestOptions()
                                .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888))
                        .load(R.drawable.horn_yellow_gif)
                        .into(firstImage);

                Glide.with(TestQuestionActivity.this).load(R.drawable.horn_yellow).into(secondImage);
                Glide.with(TestQuestionActivity.this).load(R.drawable.horn_yellow).into(thirdImage);

                SoundUtils.getInstance().playOnline(questionBean1.getAudio());
                SoundUtils.getInstance().getPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        // Playback can end after the user has left this screen. Glide rejects
                        // loads tied to a destroyed activity, so the reset is skipped in that
                        // case.
                        if (!isFinishing() && !isDestroyed()) {
                            Glide.with(TestQuestionActivity.this).load(R.drawable.horn_yellow).into(firstImage);
                        }
                    }
                });
            }
        });
        secondImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glide.with(TestQuestionActivity.this).setDefaultRequestOptions(
                        new RequestOptions()
                                .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888))
                        .load(R.drawable.horn_yellow_gif)
                        .into(secondImage);
                Glide.with(TestQuestionActivity.this).load(R.drawable.horn_yellow).into(firstImage);
                Glide.with(TestQuestionActivity.this).load(R.drawable.horn_yellow).into(thirdImage);
                SoundUtils.getInstance().playOnline(questionBean2.getAudio());
                SoundUtils.getInstance().getPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        if (!isFinishing() && !isDestroyed()) {
                            Glide.with(TestQuestionActivity.this).load(R.drawable.horn_yellow).into(secondImage);
                        }
                    }
                });
            }
        });
        thirdImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glide.with(TestQuestionActivity.this).setDefaultRequestOptions(
                        new RequestOptions()
                                .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888))
                        .load(R.drawable.horn_yellow_gif)
                        .into(thirdImage);
                Glide.with(TestQuestionActivity.this).load(R.drawable.horn_yellow).into(firstImage);
                Glide.with(TestQuestionActivity.this).load(R.drawable.horn_yellow).into(secondImage);
                SoundUtils.getInstance().playOnline(questionBean3.getAudio());
                SoundUtils.getInstance().getPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        if (!isFinishing() && !isDestroyed()) {
                            Glide.with(TestQuestionActivity.this).load(R.drawable.horn_yellow).into(thirdImage);
                        }
                    }
                });
            }
        });
        // Each label comes from the same question whose audio the horn beside it plays, in the
        // same order.
        firstText.setText(questionBean1.getQuestion());
        secondText.setText(questionBean2.getQuestion());
        thirdText.setText(questionBean3.getQuestion());
    }

    /**
     * The back key is consumed and does nothing, so the learner must leave through the back icon
     * or the complete button. Every other key returns false without reaching the superclass
     * handler.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        return false;
    }
}
