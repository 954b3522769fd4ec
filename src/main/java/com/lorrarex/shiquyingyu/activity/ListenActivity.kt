/*
 * Plays a looping listening playlist built from the article list that the "rubEar/all" request
 * returns, using the MediaPlayer owned by MediaPlayerService. The response is kept until the
 * service binds; onServiceConnected then passes it to filterData, which flattens each article into
 * English clips, Chinese clips, sound-effect markers and a review pass, and starts the first
 * entry. onCompletion moves playNumber through that list. A once-a-second runnable updates the
 * progress UI and counts listened seconds, while reportData and recordReadDuration send progress
 * to the server. isPause is the shared switch that freezes the ticker, stops automatic advancing
 * and silences the sleep timer's dialogs.
 */
package com.lorrarex.shiquyingyu.activity

import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.util.Log
import android.view.WindowManager
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import cn.drarolix.common.sp.SPUtil
import cn.drarolix.httpframe.ApiService
import cn.drarolix.httpframe.HttpResult
import cn.drarolix.util.YUtils

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import cn.view.CircleImageView
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.Fragment.ReadFragment
import com.lorrarex.shiquyingyu.MediaPlayerService
import com.lorrarex.shiquyingyu.base.SqBaseActivity
import com.lorrarex.shiquyingyu.bean.ListenBean
import com.lorrarex.shiquyingyu.bean.PlayData
import com.lorrarex.shiquyingyu.dialog.ListenTimerDialog
import com.lorrarex.shiquyingyu.dialog.TimeUnit

import jp.wasabeef.blurry.Blurry

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Registers itself as the player's completion and error listener inside filterData, so neither
 * callback fires before the playlist exists.
 */
class ListenActivity : SqBaseActivity(), MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    private var mediaPlayerService: MediaPlayerService? = null
    /**
     * Each entry is either a clip URL or one of the marker strings playPage, playGap or playEnd,
     * which onCompletion maps to bundled sounds; filled once in filterData and never cleared.
     */
    private val playList: MutableList<PlayData> = ArrayList()
    /**
     * Reused request body for reportData; each call overwrites all four keys.
     */
    private val hashMap: MutableMap<String, String> = mutableMapOf()
    /**
     * Index of the entry now playing; onCompletion advances it and wraps it to 0 past the end.
     */
    private var playNumber = 0
    private var listenList: List<ListenBean>? = null
    /**
     * Created on the main thread during construction, so the ticker and its UI updates run on the
     * main looper.
     */
    val handler = Handler()

    @BindView(R.id.seekBar)
    lateinit var seekBar: SeekBar

    @BindView(R.id.tvCurrentPlay)
    lateinit var tvCurrentPlay: TextView

    @BindView(R.id.tvTotalDuration)
    lateinit var tvTotalDuration: TextView

    /**
     * Set after a user pause or a handled onError; it freezes the ticker counters, makes
     * onCompletion do nothing and makes the sleep timer skip its dialogs.
     */
    var isPause = false

    @BindView(R.id.tvTitle)
    lateinit var tvTitle: TextView

    var pronunciation: String? = null

    @BindView(R.id.ivStart)
    lateinit var ivStart: ImageView

    @BindView(R.id.ivBg)
    lateinit var ivBg: ImageView

    @BindView(R.id.consLayout)
    lateinit var consLayout: ConstraintLayout

    @BindView(R.id.ivTimer)
    lateinit var ivTimer: QMUIRoundLinearLayout

    /**
     * The service's MediaPlayer, shared rather than created here; null until the service binds.
     */
    var player: MediaPlayer? = null

    /**
     * Reset to 0 after each upload; onDestroy sends whatever remainder is left.
     */
    private var totalPlayTime = 0//统计阅读时间 需要满20秒则上传数据到后台
    private var timerJob: Job? = null

    /**
     * Built on first tap and reused, so every later choice goes through the same callback.
     */
    var bottomSheetDialog: QMUIBottomSheet? = null

    @BindView(R.id.circleImageView)
    lateinit var circleImageView: CircleImageView

    /**
     * Ticks once a second on the main thread. The counters advance only while the player is
     * playing and not paused, so they count listened seconds rather than wall time.
     */
    val runnable = object : Runnable {
        // Reschedules itself on every path, so once filterData posts it, it keeps running until
        // onDestroy removes it.
        override fun run() {
            if (isPause) {
                handler.postDelayed(this, 1000)
                return
            }
            if (player == null) {
                handler.postDelayed(this, 1000)
                return
            }
            // Example: position 75500 ms gives 75 s, shown as 01:15; the seek bar uses raw
            // milliseconds for both max and progress.
            player?.currentPosition?.let { position ->
                val sum = position / 1000
                val minute = sum / 60
                val second = sum % 60
                val duration = String.format("%02d:%02d", minute, second)
                tvCurrentPlay.text = duration


                player?.let {
                    seekBar.max = it.duration
                }
                seekBar.progress = position

            }
            // A second is added only when the player is playing; the bundled marker sounds use the
            // same player, so they count too. playTime is sent and reset at each playEnd, while
            // totalPlayTime feeds the 20-second uploads.
            if (player?.isPlaying == true) {
                playTime += 1
                totalPlayTime += 1
            }

            // Also stamps ReadFragment.appEnterTime with the current time before uploading, so
            // every upload from here sends exactly 20.
            if (totalPlayTime >= 20) {
                ReadFragment.appEnterTime = System.currentTimeMillis()
                recordReadDuration()
                totalPlayTime = 0
            }

            handler.postDelayed(this, 1000)
        }
    }

    /**
     * Fetches the article list first and binds and starts the service only after a response, so
     * the player is never set without data to play; a network failure shows a toast and closes the
     * screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_listen)
        ButterKnife.bind(this)
        seekBar.isEnabled = false
        ApiService.getInstance(this).getUid("rubEar/all", null)
            .enqueue(object : Callback<JSONObject> {
                override fun onResponse(call: Call<JSONObject>, response: Response<JSONObject>) {
                    // A response arriving after the screen began closing is dropped, so no service
                    // is bound for a dead activity.
                    if (isFinishing || isDestroyed) {
                        return
                    }
                    // Stored before binding because onServiceConnected reads it to build the
                    // playlist.
                    resp = response
                    val intent = Intent(this@ListenActivity, MediaPlayerService::class.java)
                    bindService(intent, serviceConnection, BIND_AUTO_CREATE)

                    // Starting the service as well as binding it keeps it running apart from the
                    // binding until onDestroy calls stopService.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        startForegroundService(intent)
                    } else {
                        startService(intent)
                    }
                }

                override fun onFailure(call: Call<JSONObject>, t: Throwable) {
                    YUtils.showToast("网络异常，请稍后再试")
                    finish()
                }

            })

    }

    /**
     * Holds the list response between the network callback and the service binding; for an HTTP
     * error its body is null and is passed to HttpResult unchanged.
     */
    private var resp: Response<JSONObject>? = null

    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
            val binder = service as MediaPlayerService.MediaPlayerBinder
            mediaPlayerService = binder.getService()
            player = mediaPlayerService?.mediaPlayer
            val httpResult = HttpResult(resp?.body())
            // Runs on the main thread, so building the list and starting the first clip happen
            // inside the binding callback.
            filterData(httpResult)

        }

        override fun onServiceDisconnected(arg0: ComponentName?) {
            // Only the service reference is cleared; player still points at the service's
            // MediaPlayer.
            mediaPlayerService = null
        }
    }

    /**
     * Does nothing before the service binds. Pausing sets isPause, which also stops onCompletion
     * from advancing; resuming clears it.
     */
    @OnClick(R.id.ivStart)
    fun setStartOrPause() {

        if (player == null) {
            return
        }

        if (player!!.isPlaying) {
            ivStart.setImageResource(R.drawable.btn_pause_moerduo)
            player?.pause()
            circleImageView.pauseRotation()
            isPause = true
        } else {
            ivStart.setImageResource(R.drawable.btn_playing_moerduo)
            player?.start()
            circleImageView.resumeRotation()
            isPause = false
        }
    }

    /**
     * Stops and releases the player only if it is still playing, then unbinds and stops the
     * service, uploads leftover seconds and stops the ticker and the sleep timer.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (player != null && player!!.isPlaying) {
                player!!.stop()
                player!!.release();
                player = null
            }
            try {
                // Unbinding throws when no bind happened, e.g. after the list request failed; the
                // inner catch lets the rest of the cleanup run.
                unbindService(serviceConnection)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val intent = Intent(this, MediaPlayerService::class.java)
            stopService(intent)
            recordReadDuration()
            handler.removeCallbacks(runnable)
            timerJob?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * An empty or null fileName selects the bundled raw resource wav through an android.resource
     * URI; anything else is used as a path or URL. Requires player to be set.
     */
    fun playMp3(fileName: String? = "", wav: Int = 0) {
        if (player!!.isPlaying) {
            player!!.pause()
            player!!.seekTo(0)
        }
        player?.setAudioStreamType(AudioManager.STREAM_MUSIC)
        try {
            // reset returns the player to the idle state that setDataSource requires.
            player?.reset()
            if (fileName == null || fileName.isEmpty()) {
                player!!.setDataSource(
                    this, Uri
                        .parse("android.resource://$packageName/$wav")

                )
            } else {
                player?.setDataSource(fileName)
            }
            // Errors from setDataSource or prepare are only printed, and the entry is not started.
            player?.prepare()
            // Playback and the total-length label come from the prepared callback, e.g. a 200000
            // ms clip shows 03:20.
            player?.setOnPreparedListener {
                player?.start()
                val sum = player!!.duration / 1000
                val minute = sum / 60
                val second = sum % 60
                val duration = String.format("%02d:%02d", minute, second)
                tvTotalDuration.text = duration
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Per article it adds each item's reported English clip with its words and aid, then its
     * Chinese clip or clips, with playPage between items; then playGap, a second pass of English
     * clips only, and a reported playEnd. Example: two items with only chineseAudio give EN1, CN1,
     * playPage, EN2, CN2, playGap, EN1, playPage, EN2, playEnd.
     */
    private fun filterData(httpResult: HttpResult) {
        if (httpResult.isSuccess) {
            // A success without list data starts nothing, not even the ticker.
            if (httpResult.dataListStr.isNullOrEmpty()) {
                return
            }
            listenList =
                JSON.parseArray(httpResult.dataListStr, ListenBean::class.java)

            if (listenList != null) {
                // Keeps at most the first 80 articles, e.g. 95 parsed become 80.
                if (listenList!!.size >= 80) {
                    listenList = listenList!!.subList(0, 80)
                }
                listenList!!.forEach {
                    it.content?.let { list ->
                        val contentSize = list.size
                        list.forEachIndexed { index, dto ->
                            Log.e("test", dto.audio.toString())
                            // Words of sentences whose id is not -1, joined with dashes, e.g. a
                            // and b give a-b; reportData sends this as words.
                            val result =
                                dto.sentences?.filter { res -> res.id != -1 }
                                    ?.map { res -> res.word }
                                    ?.joinToString("-")
                            Log.e("result", "result: $result")

                            playList.add(
                                PlayData(
                                    dto.audio,
                                    dto.illustration,
                                    it.title,
                                    true,
                                    result,
                                    "${it.aid}"
                                )
                            )
                            // The two newer Chinese clips are used only when both are present;
                            // otherwise the single chineseAudio is queued.
                            if (dto.chineseAudioNewOne.isNullOrEmpty() || dto.chineseAudioNewTwo.isNullOrEmpty()) {
                                playList.add(
                                    PlayData(
                                        dto.chineseAudio,
                                        dto.illustration,
                                        it.title
                                    )
                                )
                            } else {
                                playList.add(
                                    PlayData(
                                        dto.chineseAudioNewOne,
                                        dto.illustration,
                                        it.title
                                    )
                                )
                                playList.add(
                                    PlayData(
                                        dto.chineseAudioNewTwo,
                                        dto.illustration,
                                        it.title
                                    )
                                )
                            }

                            // No playPage after the last item, so it leads straight into playGap.
                            if (index < contentSize - 1) {
                                playList.add(PlayData("playPage"))
                            }
                        }
                    }
                    playList.add(PlayData("playGap"))
                    it.content?.forEachIndexed { index, dto ->
                        Log.e("test", dto.audio.toString())
                        val result =
                            dto.sentences?.filter { res -> res.id != -1 }
                                ?.map { res -> res.word }
                                ?.joinToString("-")
                        Log.e("result", "result: $result")
                        playList.add(
                            PlayData(
                                dto.audio!!,
                                dto.illustration,
                                it.title,
                                true,
                                result,
                                "${it.aid}"
                            )
                        )

                        if (index < it.content!!.size - 1) {
                            playList.add(PlayData("playPage"))
                        }
                    }
                    // Carries isReport and the article aid so reportData(2) can send that
                    // article's listening time when onCompletion reaches it.
                    playList.add(PlayData("playEnd", null, null, true, null, "${it.aid}"))
                }
                // reportData only sends for entries marked isReport.
                if (playList.size > 0) {
                    playMp3(playList[0].url)
                    reportData(1)
                    setBookInfo(playList, 0)
                }

                // Attached after the first clip was queued; later clips reuse the same player and
                // keep these listeners.
                player?.setOnCompletionListener(this)
                player?.setOnErrorListener(this)
                // An empty article list leaves playList empty too, so nothing was started before
                // the screen closes.
                if (listenList.isNullOrEmpty()) {
                    YUtils.showToast("没有文章可以听哦，多去阅读吧")
                    finish()
                    return
                }
                val cover = listenList?.get(0)?.cover
                //设置背景
                setImageBackground(cover)

                //计时器上报
                handler.postDelayed(runnable, 1000)
            }
        }
    }

    /**
     * Glide is skipped once the activity is finishing or destroyed, since loading into a destroyed
     * activity throws; the title is still set.
     */
    private fun setBookInfo(playList: MutableList<PlayData>, playNumber: Int) {
        if (!isFinishing && !isDestroyed) {
            Glide.with(this).load(playList[playNumber].cover).into(circleImageView)
        }
        tvTitle.text = playList[playNumber].title
    }

    /**
     * Marker entries play a bundled sound and return before setBookInfo, so title and cover stay
     * on the last clip. Chinese entries play unless the listen_switch_chinese preference is on, in
     * which case the method calls itself to skip ahead. After the last entry it restarts at index
     * 0.
     */
    override fun onCompletion(mp: MediaPlayer?) {
        // Completing the deferred hands control to the sleep timer and the playlist does not
        // advance. The deferred stays set, so later completions also stop here until
        // startCountTimer clears it.
        if (completeDeferred != null) {
            completeDeferred!!.complete(true)
            return
        }

        if (isPause) {
            return
        }
        // With 10 entries and playNumber 9 it becomes 10, fails the check and the else branch
        // restarts at 0.
        if (++playNumber < playList.size) {
            when (playList[playNumber].url) {
                "playPage" -> {
                    playMp3(null, R.raw.audio_med_page)
                    return
                }

                "playGap" -> {
                    playMp3(null, R.raw.audio_med_gap)
                    return
                }

                "playEnd" -> {
                    playMp3(null, R.raw.audio_med_end)
                    // playTime holds the playing seconds counted since the previous playEnd, so
                    // each report covers one article.
                    reportData(2, playTime)
                    playTime = 0
                    return
                }

                else -> {
                    if (playList[playNumber].isReport) {
                        reportData(1)
                        playMp3(playList[playNumber].url)
                    } else {
                        // reportData sends nothing on this branch, since Chinese entries are built
                        // without isReport.
                        if (!SPUtil.getBooleanValue(this, "listen_switch_chinese")) {
                            reportData(1)
                            playMp3(playList[playNumber].url)
                        } else {
                            // setBookInfo runs again after the inner call returns.
                            onCompletion(player)
                        }
                    }
                }
            }
            setBookInfo(playList, playNumber)
        } else {
            playNumber = 0
            playMp3(playList[playNumber].url)
            reportData(1)
            setBookInfo(playList, playNumber)
        }
    }

    private var playTime = 0
    /**
     * Type 1 is sent when an English clip starts, type 2 with listened seconds at playEnd;
     * responses and failures are ignored.
     */
    private fun reportData(type: Int, hearTime: Int = 0) {
        if (playList[playNumber].isReport) {
            // Every isReport entry built in filterData has an aid.
            hashMap["aid"] = playList[playNumber].aid!!
            hashMap["words"] = playList[playNumber].word ?: ""
            hashMap["type"] = type.toString()
            hashMap["hearTime"] = hearTime.toString()
            ApiService.getInstance(this).getUid("rubEar/escalation", hashMap)
                .enqueue(object : Callback<JSONObject> {
                    override fun onResponse(call: Call<JSONObject>, response: Response<JSONObject>) {
                    }

                    override fun onFailure(call: Call<JSONObject>, t: Throwable) {
                    }
                })
        }
    }

    /**
     * Sends totalPlayTime as it is at call time; the ticker resets it afterwards.
     */
    private fun recordReadDuration() {
        ApiService.getInstance(this).recordReadDuration(totalPlayTime)
            .enqueue(object : Callback<JSONObject> {
                override fun onResponse(call: Call<JSONObject>, response: Response<JSONObject>) {
                }

                override fun onFailure(call: Call<JSONObject>, t: Throwable) {
                }
            })
    }


    /**
     * 异步设置背景
     */
    private fun setImageBackground(cover: String?) {
        // The activity state is checked again when the image arrives, because the load may finish
        // after the screen closes.
        if (!isFinishing && !isDestroyed) {
            Glide.with(this).load(cover).into(object : CustomTarget<Drawable?>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable?>?,
                ) {
                    if (!isFinishing && !isDestroyed) {
                        ivBg.setImageDrawable(resource)
                        try {
                            // Blurs the whole layout one second later, off the main thread, with
                            // radius 60 and sampling 2.
                            consLayout.postDelayed({
                                Blurry.with(this@ListenActivity).radius(60)
                                    .sampling(2).async()
                                    .animate(0).onto(consLayout)
                            }, 1000)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        //封面的旋转动画
                        circleImageView.startRotation()
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

            })
        }
    }

    @OnClick(R.id.back)
    fun back() {
        finish()
    }

    /**
     * 处理当媒体播放器发生错误时的回调
     *
     * 当错误是 MEDIA_ERROR_IO（对应错误码 -1004）、
     * MEDIA_ERROR_TIMED_OUT（对应错误码 -110）或
     * 错误码 -38 时，进行以下处理：
     * - 将播放按钮的图片设置为暂停按钮的资源
     * - 暂停动画播放
     * - 设置标志位表示播放状态为暂停状态
     *
     * @param mp MediaPlayer 实例，表示发生错误的媒体播放器实例
     * @param what 表示错误类型的整数，参考 Android SDK 文档中定义的常量值
     * @param extra 进一步指定与错误类型相关的额外信息的整数
     * @return Boolean
     */
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        // Handled errors return true, so MediaPlayer does not also call onCompletion and the
        // playlist stays on the failed entry; other errors return false, and onCompletion then
        // moves on unless the screen is paused.
        if (extra == MediaPlayer.MEDIA_ERROR_IO) {
            ivStart.setImageResource(R.drawable.btn_pause_moerduo)
            circleImageView.pauseRotation()
            isPause = true
            return true
        } else if (extra == MediaPlayer.MEDIA_ERROR_TIMED_OUT) {
            ivStart.setImageResource(R.drawable.btn_pause_moerduo)
            circleImageView.pauseRotation()
            isPause = true
            return true
        } else if (what == -38) {
            ivStart.setImageResource(R.drawable.btn_pause_moerduo)
            circleImageView.pauseRotation()
            isPause = true
            return true
        }
        return false
    }

    //弹出底部弹窗列表
    @OnClick(R.id.ivTimer)
    fun showTimerBottomSheet() {
        // The callback turns the choice into milliseconds, e.g. FIFTEEN_MIN gives 15 × 60 × 1000 =
        // 900000; NONE gives 0, which cancels any running timer.
        if (bottomSheetDialog == null) {
            bottomSheetDialog = ListenTimerDialog(this) { unit: TimeUnit, isCountdown: Boolean ->
                val time = when (unit) {
                    TimeUnit.FIVE_MIN -> 5L * 60 * 1000
                    TimeUnit.FIFTEEN_MIN -> 15L * 60 * 1000
                    TimeUnit.THIRTY_MIN -> 30L * 60 * 1000
                    TimeUnit.ONE_HOUR -> 60L * 60 * 1000
                    TimeUnit.NONE -> 0L
                }
                startCountTimer(time, isCountdown)
            }
        }
        bottomSheetDialog?.show()
    }

    /**
     * Last applied choice; the initial 0L and false make choosing NONE without waiting a no-op.
     */
    private var beforeDelayTime: Long? = 0L
    private var beforeWaitForEnd: Boolean? = false
    private var completeDeferred: CompletableDeferred<Boolean>? = null

    //开始定时
    private fun startCountTimer(delayTime: Long, waitForEnd: Boolean) {
        // Repeating the current choice leaves the running countdown alone; any new choice cancels
        // the old job and drops its deferred.
        if (beforeDelayTime == null || beforeDelayTime != delayTime || beforeWaitForEnd != waitForEnd) {
            beforeDelayTime = delayTime
            beforeWaitForEnd = waitForEnd
            timerJob?.cancel()
            completeDeferred = null

            if (delayTime <= 0) {
                return
            }

            // Not tied to the activity lifecycle; onDestroy cancels it through timerJob.
            timerJob = CoroutineScope(Dispatchers.Default).launch block@{
                withContext(Dispatchers.Main) {
                    if (!isPause) {
                        // Only the four positive menu durations get here, so the else label covers
                        // the one-hour choice.
                        val tips = when (delayTime) {
                            5L * 60 * 1000 -> {
                                "5"
                            }

                            15L * 60 * 1000 -> {
                                "15"
                            }

                            30L * 60 * 1000 -> {
                                "30"
                            }

                            else -> {
                                "60"
                            }
                        }
                        if (waitForEnd) {
                            val text = "休息${tips}分钟倒计时即将开始，但当前音频未播放完毕。\n开启后将在听完当前音频后进入休息倒计时，需要我们等待一下哟～"
                            QMUIDialog.MessageDialogBuilder(this@ListenActivity)
                                .setTitle("倒计时即将开始")
                                .setMessage(text)
                                .addAction("等待结束") { dialog, _ ->
                                    dialog.dismiss()
                                }
                                .show()
                        } else {
                            val text = "休息${tips}分钟倒计时即将开始。\n听完这${tips}分钟时长的音频后，休息一下吧～"
                            QMUIDialog.MessageDialogBuilder(this@ListenActivity)
                                .setTitle("倒计时即将开始")
                                .setMessage(text)
                                .addAction("好的") { dialog, _ ->
                                    dialog.dismiss()
                                }
                                .show()
                        }
                    }
                }
                // Published on the main thread, where onCompletion runs, so the countdown starts
                // only after the current clip ends.
                if (waitForEnd) {
                    val deferred = CompletableDeferred<Boolean>()
                    withContext(Dispatchers.Main) {
                        completeDeferred = deferred
                    }
                    deferred.await()
                }
                delay(delayTime)
                // A paused screen at the end of the delay gets no rest dialog, and the timer does
                // not retry.
                if (isPause) {
                    return@block
                }
                withContext(Dispatchers.Main) {
                    if (!isFinishing && !isDestroyed) {
                        // Lets the screen turn off again; the dialog can only be left by finishing
                        // the activity.
                        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                        AlertDialog.Builder(this@ListenActivity)
                            .setTitle("休息一下吧")
                            .setMessage("今天已经消耗了很多脑力细胞，是时候休息一下啦～")
                            .setCancelable(false)
                            .setPositiveButton("退出程序") { _, _ ->
                                finish()
                            }.create().show()
                    }
                }
            }
        }
    }

    /**
     * Keep-screen-on is held only while visible: added in onResume, cleared here.
     */
    override fun onStop() {
        super.onStop()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

}
