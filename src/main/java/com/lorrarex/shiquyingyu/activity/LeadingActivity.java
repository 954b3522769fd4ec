/*
 * Plays a guide screen: a video from the app's raw resources with an audio track, then moves on to
 * AudioActivity. It passes along the same ArticleInfo it received under "data". All playback setup
 * happens in onResume, so it repeats each time the screen comes back. onPause stops the audio
 * through the SoundUtils singleton.
 */
package com.lorrarex.shiquyingyu.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import cn.drarolix.util.SoundUtils;

import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.bean.ArticleInfo;

public class LeadingActivity extends AppCompatActivity {

    private VideoView videoPlayer;
    private String uri;
    private ArticleInfo articleInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen stays on while the guide plays, and the app draws the status bar itself in
        // white.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_leading);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every resume. It is only passed on, never inspected, so a missing extra is
        // forwarded as null.
        articleInfo = (ArticleInfo) getIntent().getSerializableExtra("data");
        videoPlayer = (VideoView) this.findViewById(R.id.video_player);
        //引导视频位于raw资源中
        uri = "android.resource://" + getPackageName() + "/" + R.raw.video_guide;
        videoPlayer.setVideoURI(Uri.parse(uri));
        //视频准备事件
        videoPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                //播放的样式
                mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
            }
        });
        // The video has no start call of its own. It starts from the audio player's prepared
        // callback, which ties its start to the audio's.
        SoundUtils.getInstance().playMp3(LeadingActivity.this,R.raw.audio_leading);
        SoundUtils.getInstance().getPlayer().setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoPlayer.start();//开始播放
            }
        });

        // AudioActivity is started 500 ms after the audio ends. This screen is not finished, so it
        // stays below the new one in the back stack.
        SoundUtils.getInstance().getPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(LeadingActivity.this, AudioActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", articleInfo);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                },500);

            }
        });


    }

    @Override
    protected void onPause() {
        super.onPause();
        // SoundUtils.stop ends the audio, whose callbacks are what start the video and trigger the
        // hand-off.
        videoPlayer = null;
        SoundUtils.getInstance().stop();
    }
}
