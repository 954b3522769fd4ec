/*
 * Plays one audio clip at a time through a single ExoPlayer, loading it either from a raw resource
 * or from a URL or local path. Each play call releases the current player, builds a new one and
 * attaches a listener before starting playback. When playback ends, the listener reports
 * completion and then releases the player. Failures are reported only after a delay, both during
 * playback and while setting up. The exoPlayer field is shared by the play methods,
 * pause/resume/stop/release and those callbacks, and null in it means nothing is loaded.
 */
package com.lorrarex.shiquyingyu.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.util.Util;
import com.lorrarex.lib.dns.ext.exoplayer.DnsExoplayerExtKt;

/**
 * ExoPlayer音频播放工具类
 * 提供音频播放、暂停、停止等功能
 */
public class ExoPlayerUtils {

    private static final String TAG = "ExoPlayerUtils";
    // 默认延迟时间
    private static final long DEFAULT_DELAY_MILLIS = 1250;
    /**
     * onComplete is called when the player reaches STATE_ENDED. onError is posted after the play
     * call's delay, from a Handler created on the thread that handles the failure. If the player
     * is released or replaced first, neither callback may fire.
     */
    public interface OnAudioCompleteListener {
        /**
         * 音频播放完成回调
         */
        void onComplete();

        /**
         * 音频播放错误回调
         * @param e 异常信息
         */
        void onError(Exception e);
    }
    /**
     * Set by each play call and cleared only by release(), which the callbacks also invoke; pause,
     * resume, stop and the status getters do nothing useful while it is null.
     */
    private SimpleExoPlayer exoPlayer;
    /**
     * Kept for the life of this object because each play call builds a fresh player and data
     * source factory from it.
     */
    private Context context;
    public ExoPlayerUtils(Context context) {
        this.context = context;
    }

    /**
     * 播放本地音频资源
     * @param resId 音频资源ID
     * @param listener 播放完成监听器
     */
    public void playRawAudio(int resId, OnAudioCompleteListener listener) {
        // Errors are reported after DEFAULT_DELAY_MILLIS, which is 1250 ms.
        playRawAudio(resId, listener, DEFAULT_DELAY_MILLIS);
    }

    /**
     * 播放本地音频资源（支持自定义延迟时间）
     * @param resId 音频资源ID
     * @param listener 播放完成监听器
     * @param delayMillis 错误时的延迟时间(ms)
     */
    public void playRawAudio(int resId, OnAudioCompleteListener listener, long delayMillis) {
        try {
            // Releasing first keeps one live player per instance, so starting a new clip cuts off
            // the previous one without calling its listener.
            release(); // 释放之前的资源

            exoPlayer = new SimpleExoPlayer.Builder(context).build();

            // 构建本地资源Uri
            Uri uri = RawResourceDataSource.buildRawResourceUri(resId);
            // DefaultDataSourceFactory is the factory used here to read the raw-resource URI built
            // just above.
            DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(context, 
                Util.getUserAgent(context, "ExoPlayerUtils"));

            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(uri);

            exoPlayer.addListener(new Player.EventListener() {
                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    if (playbackState == Player.STATE_ENDED) {
                        Log.d(TAG, "ExoPlayer播放完成，资源ID: " + resId);
                        if (listener != null) {
                            listener.onComplete();
                        }
                        release();
                    }
                }

                @Override
                public void onPlayerError(ExoPlaybackException error) {
                    Log.e(TAG, "ExoPlayer播放错误: " + error.getMessage());
                    
                    // 延迟回调错误
                    if (listener != null) {
                        // The player is released only when this delayed callback runs, if it is still
                        // current. With a null listener it stays alive until the next play or release
                        // call.
                        final SimpleExoPlayer failedPlayer = exoPlayer;
                        // The error is reported to the listener before the failed player is
                        // released.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                listener.onError(error);
                                // Identity check, traced: an error occurs at 0 ms, playOnlineAudio
                                // starts another clip at 500 ms, and this runs at 1250 ms. By then
                                // exoPlayer holds the new player, so the comparison fails and the
                                // new clip keeps playing. If release() ran in between, exoPlayer
                                // is null and the check also fails.
                                if (exoPlayer == failedPlayer) {
                                    release();
                                }
                            }
                        }, delayMillis);
                    }
                }
            });

            // Preparing and then setting playWhenReady starts playback once enough is buffered;
            // this method returns right away and results arrive later through the listener.
            exoPlayer.prepare(mediaSource);
            exoPlayer.setPlayWhenReady(true);

            Log.d(TAG, "ExoPlayer开始播放音频，资源ID: " + resId);

        } catch (Exception e) {
            // Only failures while building the player or media source land here; playback failures
            // come through onPlayerError instead. Either way the listener hears about them after
            // delayMillis.
            Log.e(TAG, "ExoPlayer初始化失败: " + e.getMessage(), e);
            // 延迟回调错误
            if (listener != null) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(e);
                    }
                }, delayMillis);
            }
        }
    }

    /**
     * 播放网络音频资源
     * @param audioUrl 音频URL（支持http/https和file协议）
     * @param listener 播放完成监听器
     */
    public void playOnlineAudio(String audioUrl, OnAudioCompleteListener listener) {
        playOnlineAudio(audioUrl, listener, DEFAULT_DELAY_MILLIS);
    }

    /**
     * 播放网络音频资源（支持自定义延迟时间）
     * @param audioUrl 音频URL
     * @param listener 播放完成监听器
     * @param delayMillis 错误时的延迟时间(ms)
     */
    public void playOnlineAudio(String audioUrl, OnAudioCompleteListener listener, long delayMillis) {
        try {
            release(); // 释放之前的资源

            exoPlayer = new SimpleExoPlayer.Builder(context).build();

            // A null audioUrl throws either here or at the prefix check, and that exception is
            // reported through the catch block below.
            Uri uri = Uri.parse(audioUrl);
            DataSource.Factory dataSourceFactory;

            if (audioUrl.startsWith("http://") || audioUrl.startsWith("https://")) {
                // 使用自定义DNS的数据源
                String userAgent = Util.getUserAgent(context, "ExoPlayerUtils");
                dataSourceFactory = DnsExoplayerExtKt.getDnsExoPlayerDataSource(context,userAgent);
            } else {
                // 本地文件使用默认数据源
                dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, "ExoPlayerUtils"));
            }

            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(uri);

            exoPlayer.addListener(new Player.EventListener() {
                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    if (playbackState == Player.STATE_ENDED) {
                        Log.d(TAG, "ExoPlayer播放完成，URL: " + audioUrl);
                        if (listener != null) {
                            listener.onComplete();
                        }
                        release();
                    }
                }

                @Override
                public void onPlayerError(ExoPlaybackException error) {
                    Log.e(TAG, "ExoPlayer播放错误: " + error.getMessage());
                    
                    // 延迟回调错误
                    if (listener != null) {
                        // This holds the same identity guard as the raw-resource path, so a late
                        // error callback cannot release a player started afterwards.
                        final SimpleExoPlayer failedPlayer = exoPlayer;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                listener.onError(error);
                                if (exoPlayer == failedPlayer) {
                                    release();
                                }
                            }
                        }, delayMillis);
                    }
                }
            });

            exoPlayer.prepare(mediaSource);
            exoPlayer.setPlayWhenReady(true);

            Log.d(TAG, "ExoPlayer开始播放网络音频，URL: " + audioUrl);

        } catch (Exception e) {
            Log.e(TAG, "ExoPlayer初始化失败: " + e.getMessage(), e);
            // 延迟回调错误
            if (listener != null) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(e);
                    }
                }, delayMillis);
            }
        }
    }

    /**
     * 暂停播放
     */
    public void pause() {
        // Pausing keeps the player and its position, so resume() continues from the same point.
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(false);
            Log.d(TAG, "ExoPlayer暂停播放");
        }
    }

    /**
     * 恢复播放
     */
    public void resume() {
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(true);
            Log.d(TAG, "ExoPlayer恢复播放");
        }
    }

    /**
     * 停止播放
     */
    public void stop() {
        if (exoPlayer != null) {
            // The instance is kept after stopping, so release() is still needed to free it;
            // isPlaying() then returns false.
            exoPlayer.stop();
            Log.d(TAG, "ExoPlayer停止播放");
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        // Once the field is null, further calls do nothing, which lets the callbacks and the play
        // methods all call release().
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
            Log.d(TAG, "ExoPlayer资源已释放");
        }
    }

    /**
     * 是否正在播放
     */
    public boolean isPlaying() {
        // This is also false while paused or still buffering, not only when no player exists.
        return exoPlayer != null && exoPlayer.isPlaying();
    }

    /**
     * 获取播放状态
     */
    public int getPlaybackState() {
        if (exoPlayer != null) {
            return exoPlayer.getPlaybackState();
        }
        // With no player the result is STATE_IDLE, the same value a stopped player reports.
        return Player.STATE_IDLE;
    }
}
