/*
 * Keeps one MediaPlayer at a time in a single shared instance. Each play method calls newPlayer,
 * which releases the previous player, then sets a source and calls prepareAsync; the Player
 * subclass starts playback in its own prepared listener and then calls any OnPreparedListener the
 * caller set through getPlayer().
 */
package cn.drarolix.util;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import com.lorrarex.shiquyingyu.QDApplication;

/**
 * 类说明：全局唯一的音效/音频播放器。每次播放新建一个MediaPlayer（旧的先释放），异步准备，准备好后自动开始；
 * 调用方在play*之后通过getPlayer()设置完成/准备监听。未播放过时getPlayer()给出一个空闲的播放器，调用方总能拿到播放器。
 */
public class SoundUtils {
    private static final String TAG = "SoundUtils";
    private static SoundUtils instance;
    private MediaPlayer player;

    private SoundUtils() {
    }

    public static synchronized SoundUtils getInstance() {
        if (instance == null) {
            instance = new SoundUtils();
        }
        return instance;
    }

    public MediaPlayer getPlayer() {
        if (player == null) {
            // The player made here is marked idle, so its start() does nothing until a play method
            // replaces it.
            newPlayer().idle = true;
        }
        return player;
    }

    public void playMp3(int rawId) {
        playMp3(QDApplication.getContext(), rawId);
    }

    public void playMp3(Context context, int rawId) {
        playMp3(context, rawId, false);
    }

    public void playMp3(Context context, int rawId, boolean loop) {
        // Releasing the old player first means a new sound cuts off whatever was playing.
        Player p = newPlayer();
        try {
            // by its android.resource URI, as VideoView plays raw videos: no file descriptor to close
            p.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + rawId));
            p.setLooping(loop);
            p.prepareAsync();
        } catch (Exception e) {
            // Errors such as a bad resource id are only logged; the new player stays unprepared
            // and silent.
            Log.e(TAG, "playMp3 " + rawId + ": " + e);
        }
    }

    public void playMp3(Context context, int rawId, MediaPlayer.OnCompletionListener listener) {
        playMp3(context, rawId);
        // player is the object playMp3 just created, so the listener lands on the new sound.
        player.setOnCompletionListener(listener);
    }

    /**
     * 播放网络地址或本地文件路径
     */
    public void playOnline(String url) {
        // The player is replaced before the URL check, so an empty URL still stops and releases
        // the previous sound.
        Player p = newPlayer();
        if (url == null || url.isEmpty()) {
            Log.e(TAG, "playOnline: empty url");
            return;
        }
        try {
            // setDataSource(String) accepts both a network URL and a local file path, which is why
            // playLocal simply forwards here.
            p.setDataSource(url);
            p.prepareAsync();
        } catch (Exception e) {
            Log.e(TAG, "playOnline " + url + ": " + e);
        }
    }

    public void playOnline(String url, MediaPlayer.OnCompletionListener listener) {
        playOnline(url);
        player.setOnCompletionListener(listener);
    }

    public void playLocal(String path, MediaPlayer.OnCompletionListener listener) {
        playOnline(path, listener);
    }

    /**
     * 停止当前播放并回到空闲状态；播放器对象保留，之后的start/pause不会出现空指针
     */
    public void stop() {
        if (player == null) {
            return;
        }
        try {
            if (player.isPlaying()) {
                player.stop();
            }
            // reset() returns the player to its idle state, ready for a new data source, instead
            // of releasing it.
            player.reset();
        } catch (IllegalStateException e) {
            Log.e(TAG, "stop: " + e);
        }
    }

    private Player newPlayer() {
        if (player != null) {
            player.release();
        }
        Player p = new Player();
        p.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build());
        player = p;
        return p;
    }

    /**
     * 准备完成后总是自动开始播放；调用方设置的OnPreparedListener在开始之后再通知
     */
    private static class Player extends MediaPlayer {
        private OnPreparedListener userListener;
        /** getPlayer()在首次播放前给出的空闲播放器：没有声音，start()如设备上一样什么也不做 */
        private boolean idle;

        Player() {
            // Installed through super, so the overriding setOnPreparedListener below cannot
            // replace the auto-start.
            super.setOnPreparedListener(mp -> {
                mp.start();
                if (userListener != null) {
                    userListener.onPrepared(mp);
                }
            });
        }

        @Override
        public void setOnPreparedListener(OnPreparedListener listener) {
            userListener = listener;
        }

        @Override
        public void start() {
            if (!idle) {
                super.start();
            }
        }
    }
}
