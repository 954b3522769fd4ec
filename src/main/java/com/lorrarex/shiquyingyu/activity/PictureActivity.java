/*
 * Shows the intro screen for one of four picture-reading stages of an article, chosen by the
 * "type" extra, and then moves on by itself. onCreate reads the article, coin total and start time
 * from the launching intent, sets the stage's background and plays its intro sound. It also
 * registers a completion listener on the shared sound player, so the end of the sound calls the
 * matching jump method, which opens the next screen. Two of those jumps first ask the server for
 * the article's words; when there is nothing to practise, they open the level screen instead and
 * report level 3 as cleared if the stored level is lower. startTime is passed along on each hop.
 */
package com.lorrarex.shiquyingyu.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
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
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.bean.Article;
import com.lorrarex.shiquyingyu.bean.ArticleInfo;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 三层的图片点读
 */
public class PictureActivity extends AppCompatActivity {
    /**
     * Values of the "type" extra; each one selects the background, intro sound and next screen in
     * onCreate.
     */
    private static final int SELECT_PIC = 1; //看图选择图片
    private static final int SELECT_WORDS = 2; //看图选择文字
    private static final int FOLLOW_READ = 3; //看图跟读
    private static final int PIC_FIGHT_WORDS = 4; //看图对战

    private static final long DELAY_MILLIS = 1250;
    /**
     * Coin total shown in the header and passed on to the next screen. The first stage takes it
     * from articleInfo, while later stages read the "coins" extra, so a missing extra shows -1.
     */
    private int currentCoins;
    /**
     * -1 when the extra is absent, which matches no stage: no background or sound is set, no
     * listener is registered, the header shows 0 and the screen stays where it is.
     */
    private int type;
    private long startTime = -1;
    private ArticleInfo articleInfo;

    private Article article;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_back)
    ImageView backBtn;
    @BindView(R.id.gold_num_text)
    TextView goldNumText;
    @BindView(R.id.image_bg)
    ImageView imageBg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture);
        // bind must follow setContentView, because the binding looks the views up in the window's
        // decor view, and the views are used right after this.
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        Intent intent = getIntent();
        type = intent.getIntExtra("type", -1);
        // The intent must carry "data" with at least one article, because the next step reads the
        // first entry with no check.
        articleInfo = (ArticleInfo) intent.getSerializableExtra("data");
        startTime = intent.getLongExtra("startTime", -1);
        //数据设置
        article = articleInfo.getArticle().get(0);
        tvTitle.setText(article.getTitle());

        //点击退出当前页面
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intro sound is stopped, so its completion cannot open the next part.
                SoundUtils.getInstance().stop();
                finish();
            }
        });

        if (type == SELECT_PIC) {
            imageBg.setBackgroundResource(R.drawable.three_first);
            SoundUtils.getInstance().playMp3(R.raw.three_select_picture);
            // Only the first stage reads coins from articleInfo; later stages get the running
            // total through the "coins" extra, which the jump methods here also pass on.
            currentCoins = articleInfo.getCoin();
            SoundUtils.getInstance().getPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    jumpPic();
                }
            });
        } else if (type == SELECT_WORDS) {
            imageBg.setBackgroundResource(R.drawable.three_second);
            SoundUtils.getInstance().playMp3(R.raw.three_select_word);
            currentCoins = intent.getIntExtra("coins", -1);
            SoundUtils.getInstance().getPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    jumpWords();
                }
            });
        } else if (type == FOLLOW_READ) {
            imageBg.setBackgroundResource(R.drawable.three_third);
            SoundUtils.getInstance().playMp3(R.raw.three_speaking);
            currentCoins = intent.getIntExtra("coins", -1);
            SoundUtils.getInstance().getPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    jumpFollowRead();
                }
            });
        } else if (type == PIC_FIGHT_WORDS) {
            imageBg.setBackgroundResource(R.drawable.three_fourth);
            SoundUtils.getInstance().playMp3(R.raw.three_picture_and_word);
            currentCoins = intent.getIntExtra("coins", -1);
            SoundUtils.getInstance().getPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    jumpPicFightWords();
                }
            });
        }

        // Set once here; nothing on this screen updates it later.
        goldNumText.setText(String.valueOf(currentCoins));

    }

    /**
     * 跳转到看图选择图片
     */
    private void jumpPic() {
        Map<String, String> params = new HashMap<>();
        // The article id is sent as a string; the reply's result is parsed below as a JSON array.
        params.put("articleId", "" + article.getId());
        ApiService.getInstance(this)
                .getUid("wordTest/read", params)
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        HttpResult result = new HttpResult(response.body());
                        if (result.isSuccess()) {
                            // Nothing is left to practise when the array is empty or the first
                            // article's newWordNum is 0. For example, a reply of [] or a
                            // newWordNum of 0 both lead back to the level screen instead of the
                            // listening exercise.
                            if (JSON.parseArray(result.getResultStr()).size() ==0 || articleInfo.getArticle().get(0).getNewWordNum() == 0) {
                                // Only a lower stored level is reported: level 2 sends level 3,
                                // while level 3 or higher sends nothing.
                                if (articleInfo.getLevel() < 3) {
                                    levelClear(3);
                                }
                                Intent intent = new Intent(PictureActivity.this, LevelActivity.class);
                                // CLEAR_TOP together with SINGLE_TOP returns to an existing
                                // LevelActivity in the back stack and closes the screens above it,
                                // instead of adding a new instance.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                intent.putExtra("articleId", article.getId());
                                intent.putExtra("title", article.getTitle());
                                // levelClear only enqueues its request, so the level screen opens
                                // without waiting for the reply.
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(PictureActivity.this, ListenSelectPictureActivity.class);
                                Bundle data = new Bundle();
                                data.putSerializable("data", articleInfo);
                                intent.putExtras(data);
                                intent.putExtra("coins", currentCoins);
                                intent.putExtra("startTime", startTime);
                                // stimulateVideoType is passed on only on this path; it defaults
                                // to 0 when this screen received none.
                                intent.putExtra("stimulateVideoType", getIntent().getIntExtra("stimulateVideoType", 0));
                                startActivity(intent);
                            }
                            Log.d("TAG", "onResponse: ");
                        } else {
                            // A failed result shows the server's message and leaves this screen
                            // open with no next step.
                            YUtils.showToast(result.getMsg(), PictureActivity.this);
                        }
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {
                        // A network failure also stops here; the intro sound has already ended, so
                        // nothing moves the user on.
                        YUtils.showToast("网络错误，加载失败", PictureActivity.this);
                    }
                });
    }

    /**
     * 跳转到看文字选择图片
     */
    private void jumpWords() {
        // Unlike jumpPic, this opens the next stage at once, with no server check, passing the
        // article data, coin total and start time.
        Intent intent = new Intent(this, PlaySelectWordActivity.class);
        Bundle data = new Bundle();
        data.putSerializable("data", articleInfo);
        intent.putExtras(data);
        intent.putExtra("coins", currentCoins);
        intent.putExtra("startTime", startTime);
        startActivity(intent);
    }

    /**
     * 跳转到文章跟读
     */
    private void jumpFollowRead() {
        Map<String, String> params = new HashMap<>();
        params.put("articleId", "" + article.getId());
        ApiService.getInstance(this)
                .getUid("wordTest/read", params)
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        HttpResult result = new HttpResult(response.body());
                        if (result.isSuccess()) {
                            // The same test as in jumpPic decides between the level screen and the
                            // speaking exercise.
                            if (JSON.parseArray(result.getResultStr()).size() ==0 || articleInfo.getArticle().get(0).getNewWordNum() == 0) {
                                if (articleInfo.getLevel() < 3) {
                                    levelClear(3);
                                }
                                Intent intent = new Intent(PictureActivity.this, LevelActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                intent.putExtra("articleId", article.getId());
                                intent.putExtra("title", article.getTitle());
                                // Unlike the matching branch in jumpPic, this path also sends the
                                // start time to the level screen.
                                intent.putExtra("startTime", startTime);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(PictureActivity.this, WordSpeakingActivity.class);
                                Bundle data = new Bundle();
                                data.putSerializable("data", articleInfo);
                                intent.putExtras(data);
                                intent.putExtra("coins", currentCoins);
                                intent.putExtra("startTime", startTime);
                                startActivity(intent);
                            }
                            Log.d("TAG", "onResponse: ");
                        } else {
                            YUtils.showToast(result.getMsg(), PictureActivity.this);
                        }
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {
                        YUtils.showToast("网络错误，加载失败", PictureActivity.this);
                    }
                });
    }


    /**
     * 跳转到看图对战文字
     */
    private void jumpPicFightWords() {
        // Opens the next stage directly, with no server check, like jumpWords.
        Intent intent = new Intent(this, PictureAndWordActivity.class);
        Bundle data = new Bundle();
        data.putSerializable("data", articleInfo);
        intent.putExtras(data);
        intent.putExtra("coins", currentCoins);
        intent.putExtra("startTime", startTime);
        startActivity(intent);
    }

    //关卡通关
    public void levelClear(int level) {
        // Reports a cleared level for the first article. articleId and stage both carry the
        // article id. A successful reply is ignored and a network failure is silent; only a
        // refusal from the server is shown as a toast.
        Map<String, String> params = new HashMap<>();
        params.put("articleId", article.getId() + "");
        params.put("level", String.valueOf(level));
        params.put("stage", article.getId() + "");
        ApiService.getInstance(PictureActivity.this)
                .getUid("read/levelClear", params)
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        HttpResult result = new HttpResult(response.body());
                        if (result.isSuccess()) {

                        } else {
                            YUtils.showToast(result.getMsg(), PictureActivity.this);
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
        // -1 means the intent had no start time, so the clock starts when this screen first
        // resumes; a value passed in keeps the earlier start, and later resumes do not reset it.
        if (startTime == -1) {
            startTime = System.currentTimeMillis();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is not passed to the default handling, so the key does not close this screen; the
        // title bar's back button is the exit. Every other key gets the default handling.
        return keyCode != KeyEvent.KEYCODE_BACK && super.onKeyDown(keyCode, event);
    }
}
