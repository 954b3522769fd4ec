/*
 * onCreate makes one MediaPlayer. onBind returns a binder whose getService leads to
 * getMediaPlayer. onStartCommand puts the service in the foreground with a low-importance
 * notification. Foreground mode comes only from a start command, so a client that only binds gets
 * the player but no notification. onDestroy leaves the foreground and releases the player, and
 * after that getMediaPlayer returns null.
 */
package com.lorrarex.shiquyingyu;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

/**
 * 类说明：后台播放服务（磨耳朵/跟读）。持有一个 MediaPlayer，页面绑定后取得它来播放；
 * 以前台服务运行，息屏或切到后台时继续播放。服务销毁时释放播放器
 */
public class MediaPlayerService extends Service {
    private static final String CHANNEL_ID = "media_player_channel";
    /**
     * Every startForeground call uses this one id, so repeated start commands keep a single
     * notification.
     */
    private static final int NOTIFICATION_ID = 1001;

    private final IBinder binder = new MediaPlayerBinder();
    private MediaPlayer mediaPlayer;

    public class MediaPlayerBinder extends Binder {
        public MediaPlayerService getService() {
            return MediaPlayerService.this;
        }
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mediaPlayer = new MediaPlayer();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // From Android 10 on, the media playback type is passed with the notification; earlier
        // versions use the two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, buildNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
        } else {
            startForeground(NOTIFICATION_ID, buildNotification());
        }
        // START_NOT_STICKY: the system does not recreate the service after it has been killed.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        stopForeground(true);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    private Notification buildNotification() {
        // Notification channels exist from Android 8 on, and the channel has to exist before a
        // notification is posted on it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "音频播放",
                    NotificationManager.IMPORTANCE_LOW));
        }
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("适趣英语")
                .setContentText("正在播放音频")
                .setOngoing(true)
                .build();
    }
}
