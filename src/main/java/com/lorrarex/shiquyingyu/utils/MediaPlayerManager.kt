/*
 * Plays raw audio resources through two MediaPlayer fields: player holds the main clip, and
 * player1 holds the looping follow-up that playMp3TwoPath starts once the main clip completes.
 * Each play call releases the old main player before creating a new one, so only one main clip
 * sounds at a time; playMp3 and playMp3Loop leave player1 untouched. pause, resume and stop act on
 * both players, and stop also releases them and nulls the fields, so later pause or resume calls
 * do nothing.
 */
package com.lorrarex.shiquyingyu.utils

import android.media.MediaPlayer

import cn.drarolix.util.log.LogUtil

import com.lorrarex.shiquyingyu.QDApplication

class MediaPlayerManager {
    private var player : MediaPlayer?=null
    private var player1 : MediaPlayer?=null
    private val TAG = "MediaPlayerManager"
    fun playMp3(raw: Int,) {
        playMp3(raw, null)
    }


    fun resume() {
        // The null-safe comparison is false for a null player, so nothing happens then; a player
        // whose clip finished is restarted from its beginning.
        player.let { player ->
            try {
                if (player?.isPlaying == false) {player.start()}
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

        player1.let { player1 ->
            try {
                if (player1?.isPlaying == false) {player1.start()}
            }catch (e:Exception){
                e.printStackTrace()
            }

        }
    }
    /**
     * Only players that are currently playing are paused, so a completed clip is left as it is.
     */
    fun pause() {
        player.let { player ->
            try {
                if (player?.isPlaying == true) {player.pause()}
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

        player1.let { player1 ->
            try {
                if (player1?.isPlaying == true) {player1.pause()}
            }catch (e:Exception){
                e.printStackTrace()
            }

        }
    }

    fun playMp3(raw: Int, onCompletionListener: MediaPlayer.OnCompletionListener?) {
        // The previous player is stopped while it is playing and is always released. Either way, the
        // field is then replaced by the new instance.
        player?.apply {
            if (isPlaying){
                stop()
            }
            release()
        }
        // create returns null when the resource cannot be prepared, which leaves player null and
        // nothing playing.
        player=MediaPlayer.create(QDApplication.getContext(), raw)?.apply {
                    onCompletionListener?.let { setOnCompletionListener(it) }
                    start()
                }
    }
     fun playMp3Loop(raw: Int) {
        player?.apply {
            if (isPlaying){
                stop()
            }
            release()
        }
        player=MediaPlayer.create(QDApplication.getContext(), raw)?.apply {
            isLooping=true
            start()
        }
    }
    fun playMp3TwoPath(raw1: Int,raw2: Int, isLoop: Boolean = false) {
        /*1、停止播放*/
        player?.let {
            try {
                if (it.isPlaying) {
                    it.stop()
                }
                it.release()
                player = null
            }catch (e:java.lang.Exception){
                LogUtil.e(TAG,"player-- Exception" +e.message)
            }
        }

        // player1 is released too, so a follow-up still looping from an earlier call stops before
        // the new first clip starts.
        player1?.let {
            try {
                if (it.isPlaying) {
                    it.stop()
                }
                it.release()
                player1 = null

            }catch (e:java.lang.Exception){
                LogUtil.e(TAG,"player-- Exception" +e.message)
            }

        }

        /*2、播放第一段音频*/
        player=MediaPlayer.create(QDApplication.getContext(), raw1)?.apply {
            // A raw2 of 0 means there is no follow-up clip. When isLoop is true the completion
            // callback does not fire, so raw2 is reached only after a non-looping first clip.
            setOnCompletionListener {
                if (raw2!=0) playSecondAudio(raw2)
            }
            if (isLoop) {isLooping=true}
            start()
        }

    }

    private fun playSecondAudio(raw2: Int) {
        player1?.let {
            try {
                if (it.isPlaying) {
                    it.stop()
                    it.release()
                    player1 = null
                }
            }catch (e:java.lang.Exception){
                LogUtil.e(TAG,"player-- Exception" +e.message)
            }
        }
        // The follow-up clip loops until stop or the next playMp3TwoPath call releases it.
        player1=MediaPlayer.create(QDApplication.getContext(), raw2)?.apply {
            isLooping=true
            start()
        }

    }

    fun stop() {
        player.let {player->
            try {
                if (player?.isPlaying == true) {
                    player.stop()
                }
                player?.release()
                this.player = null
            }catch (e:java.lang.Exception){

            }
        }




        player1.let {player->
            try {
                if (player?.isPlaying == true) {
                    player.stop()
                }
                player?.release()
                this.player1 = null
            }catch (e:java.lang.Exception){

            }


        }

    }

}
