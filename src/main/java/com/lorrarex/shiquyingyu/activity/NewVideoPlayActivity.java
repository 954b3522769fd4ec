/*
 * Plays one fixed introduction video on a screen with a title bar and a back button. onCreate
 * binds the views, sets up the status bar and starts playback through init. The back button, the
 * back key and system back all go through back(), which releases every player, calls submitTime
 * and finishes. startTime marks when playback, or the latest resume, began.
 */
package com.lorrarex.shiquyingyu.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.lorrarex.shiquyingyu.R;
import com.umeng.analytics.MobclickAgent;

public class NewVideoPlayActivity extends AppCompatActivity {

    @BindView(R.id.btn_back)
    ImageView backBtn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.video_player)
    JZVideoPlayerStandard videoPlayer;

    private int videoId;
    private long startTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_video_play);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

        init();
    }
    private void init() {
        tvTitle.setText("原理介绍");
        // All players are released first so that no video still held by the player library's
        // shared state runs alongside this one. Turning off progress saving makes the video start
        // from the beginning each time.
        JZVideoPlayer.releaseAllVideos();
        JZVideoPlayer.SAVE_PROGRESS = false;
        JZVideoPlayerStandard.releaseAllVideos();
        JZVideoPlayer.FULLSCREEN_ORIENTATION = 0;
        JZVideoPlayer.NORMAL_ORIENTATION = 1;
        JZVideoPlayer.setVideoImageDisplayType(1);
        // Hiding the fullscreen button keeps playback in the normal view. The player's own title
        // is hidden because tvTitle shows the same text.
        videoPlayer.titleTextView.setVisibility(View.INVISIBLE);
        videoPlayer.fullscreenButton.setVisibility(View.INVISIBLE);
        videoPlayer.setUp("https://video.media-host.example/lorrarex/video/introduct/lorrarex_english_introduce_211214.mp4", 0,
                "原理介绍");
        videoPlayer.startVideo();
        startTime = System.currentTimeMillis();
    }

    @Override
    public void onBackPressed() {
        back();
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // back() runs on key down, and the event is not passed to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void back() {
        JZVideoPlayer.releaseAllVideos();
        submitTime();
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Each resume resets the start time, so time spent paused is not counted from startTime.
        startTime = System.currentTimeMillis();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The players are released and submitTime is called here as well, covering destruction
        // that does not pass through back().
        JZVideoPlayer.releaseAllVideos();
        submitTime();
    }

    private void submitTime() {
    }
}
