/*
 * Plays a bundled intro clip chosen by the "type" extra before a lesson step and, on a tap of the
 * image, opens that step's exercise with the data it needs. onResume loads the extras into the
 * fields and starts the clip, and the tap handler from onCreate reads those fields later. Type 0
 * hides the image and opens AudioActivity when its guide clip finishes, while types 1 to 4 wait
 * for a tap. The back key is consumed and does nothing.
 */
package com.lorrarex.shiquyingyu.activity;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.drarolix.util.SoundUtils;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.bean.Article;
import com.lorrarex.shiquyingyu.bean.ArticleInfo;
import com.lorrarex.shiquyingyu.bean.LearnWord;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AudioStartActivity extends AppCompatActivity {
    @BindView(R.id.video_player)
    VideoView                   video_player;
    private                 String                  uri;
    @BindView(R.id.image_view)
    ImageView               image_view;
    private ArticleInfo      articleInfo;
    private Article          article;
    private int              type;
    @BindView(R.id.gold_num_text)
    TextView                goldNumText;
    @BindView(R.id.btn_back)
    ImageView               backBtn;
    /**
     * Boxed and null until a type 4 resume fills it from "currentCoins", with -1 as the default.
     */
    private Integer          currentCoins;
    private List<LearnWord>  learnWordList;
    /**
     * Read from the intent on each resume; when true, the type 1 tap also finishes this screen.
     */
    private boolean                   parentCompanyMode = false;
    /**
     * Distinct review word ids built on a type 3 tap, kept in first-seen order.
     */
    private List<Integer>                reviewWords       = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_audio_start);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        getWindow().setFormat(PixelFormat.TRANSPARENT);

        // Taps act on the type and articleInfo that onResume last set.
        image_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 0) {
                    // Type 0 moves on from the completion listener instead.
                } else if (type == 1) {
                    Intent intent = new Intent(AudioStartActivity.this, TestQuestionActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", articleInfo);
                    bundle.putSerializable("parentCompanyMode", parentCompanyMode);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    // In parent-company mode this screen finishes after starting the test, so
                    // going back from the test does not return here.
                    if (parentCompanyMode){
                        finish();
                    }
                } else if (type == 2) {
                    // The word list is re-read from the incoming "wordData" extra at tap time and
                    // forwarded as is.
                    learnWordList = (List<LearnWord>) getIntent().getSerializableExtra("wordData");

                    Intent intent = new Intent(AudioStartActivity.this, KnowWordActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", articleInfo);
                    bundle.putSerializable("wordData", (Serializable) learnWordList);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (type == 3) {
                        // Clearing first keeps repeated taps from piling up ids left over from
                        // earlier taps.
                        reviewWords.clear();
                        List<Integer> list = new ArrayList<>();
                        // The "reviewData" extra must be present, since its size is read without a
                        // null check.
                        List<Integer> data = ( List<Integer>) getIntent().getSerializableExtra("reviewData");
                        // Keep each review word only once.
                        for (int i = 0; i < data.size(); i++) {
                           // contains skips ids already added, so [5, 3, 5, 7, 3] becomes [5, 3,
                           // 7].
                           if (!reviewWords.contains(data.get(i))) {
                               reviewWords.add(data.get(i));
                          }
                        }
                    learnWordList = (List<LearnWord>) getIntent().getSerializableExtra("wordData");
                    Intent intent = new Intent(AudioStartActivity.this, ClickKnowWordActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", articleInfo);
                    bundle.putSerializable("wordData", (Serializable) learnWordList);
                    bundle.putSerializable("reviewData", (Serializable) reviewWords);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (type == 4) {
                    learnWordList = (List<LearnWord>) getIntent().getSerializableExtra("wordData");

                    Intent intent = new Intent(AudioStartActivity.this, KnowWordActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", articleInfo);
                    bundle.putSerializable("wordData", (Serializable) learnWordList);
                    // Only type 4 forwards coins, as the "currentCoins" extra. The value is
                    // unboxed to an int here, so it relies on a type 4 resume having set it.
                    intent.putExtra("currentCoins", currentCoins);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        SoundUtils.getInstance().stop();
        type = getIntent().getIntExtra("type", -1);
        // Both extras are re-read on every resume, so the screen follows the current intent.
        parentCompanyMode = getIntent().getBooleanExtra("parentCompanyMode", false);
        if (type == 0) {
            // Type 0 has no tap step: the image is hidden, and only the completion listener moves
            // on.
            image_view.setVisibility(View.INVISIBLE);
            articleInfo = (ArticleInfo) getIntent().getSerializableExtra("data");
            uri = "android.resource://" + getPackageName() + "/" + R.raw.video_guide;
        } else if (type == 1) {
            articleInfo = (ArticleInfo) getIntent().getSerializableExtra("data");
            // Types 1 to 3 show the coin count stored in articleInfo; type 4 shows the separate
            // "currentCoins" extra instead.
            goldNumText.setText("" + String.valueOf(articleInfo.getCoin()));
            uri = "android.resource://" + getPackageName() + "/" + R.raw.video_start_1;
        } else if (type == 2) {
            articleInfo = (ArticleInfo) getIntent().getSerializableExtra("data");
            goldNumText.setText("" + String.valueOf(articleInfo.getCoin()));
            uri = "android.resource://" + getPackageName() + "/" + R.raw.video_start_2;
        } else if (type == 3) {
            articleInfo = (ArticleInfo) getIntent().getSerializableExtra("data");
            goldNumText.setText("" + String.valueOf(articleInfo.getCoin()));
            uri = "android.resource://" + getPackageName() + "/" + R.raw.video_start_3;
        } else if (type == 4) {
            articleInfo = (ArticleInfo) getIntent().getSerializableExtra("data");
            article = articleInfo.getArticle().get(0);
            currentCoins = getIntent().getIntExtra("currentCoins", -1);
            goldNumText.setText("" + currentCoins);
            // Type 4 reuses the type 2 clip.
            uri = "android.resource://" + getPackageName() + "/" + R.raw.video_start_2;
        } else {
            // Any other type plays the level clip without loading articleInfo, and the tap handler
            // has no branch for it.
            uri = "android.resource://" + getPackageName() + "/" + R.raw.video_level_1;
        }

        // Setting the URI again on each resume restarts playback from the beginning.
        video_player.setVideoURI(Uri.parse(uri));
        video_player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // SCALE_TO_FIT stretches the frame to the view's area, and it can only be set once
                // the MediaPlayer is prepared.
                mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
            }
        });
        video_player.start();
        // Fires when the clip reaches its end and acts only for type 0; for the other types the
        // end of the clip changes nothing.
        video_player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (type == 0) {
                    Intent intent = new Intent(AudioStartActivity.this, AudioActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", articleInfo);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallow the back key; other keys are reported as unhandled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return false;
        }
    }

}
