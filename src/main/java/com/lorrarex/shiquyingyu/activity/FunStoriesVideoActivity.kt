/*
 * Plays a story video full screen, pauses it at timed popup nodes so the user can hear a line and
 * record a follow-along clip, uploads each clip, and reports watch time when the video ends or the
 * user leaves. onCreate reads the story id, info and quota from the intent, then sets up the
 * player, the recorder and two main-thread handlers. timeRunnable counts seconds and saves a
 * progress snapshot to shared preferences, while progressRunnable polls the playback position
 * every 500 ms to open popups. Recorder callbacks fill wavUriPathList, and closing a popup uploads
 * the clip into wavUrlList; both lists are indexed by currentDialogIndex. The isFinish flag gates
 * snapshots, popups and the single report, and a successful or too-short report clears the
 * snapshot and finishes the activity.
 */
package com.lorrarex.shiquyingyu.activity

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.MediaRecorder
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import cn.drarolix.common.sp.SPManager
import cn.drarolix.common.sp.SPUtil
import cn.drarolix.httpframe.ApiService
import cn.drarolix.httpframe.HttpResult
import cn.drarolix.util.SoundUtils
import cn.drarolix.util.YUtils
import com.alibaba.fastjson.JSONObject
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.base.SqBaseActivity
import com.lorrarex.shiquyingyu.bean.FunStoriesInfo
import com.lorrarex.shiquyingyu.bean.FunStoryQuota
import com.lorrarex.shiquyingyu.bean.PostReportTime
import com.lorrarex.shiquyingyu.databinding.ActivityFunStoriesVideoBinding
import com.lorrarex.shiquyingyu.dialog.FunStoriesCommonDialog
import com.lorrarex.shiquyingyu.utils.CommonUtils
import com.lorrarex.shiquyingyu.utils.MicCheckUtils
import com.lorrarex.shiquyingyu.utils.UploadRecordUtils
import com.lorrarex.shiquyingyu.utils.idealrecorder.IdealRecorder
import com.lorrarex.shiquyingyu.utils.idealrecorder.StatusListener
import com.lorrarex.shiquyingyu.view.CustomToast
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FunStoriesVideoActivity : SqBaseActivity() {

    /**
     * Keys of the intent extras read in onCreate: STORY_ID must be a long, and the other two must
     * be Serializable values of the matching bean types.
     */
    companion object {
        const val STORY_ID = "storyId"
        const val FUN_STORIES_INFO = "funStoriesInfo"
        const val FUN_STORY_QUOTA = "funStoryQuota"

    }

    private lateinit var binding: ActivityFunStoriesVideoBinding
    private var funStoriesInfo: FunStoriesInfo? = null
    private var storyId: Long = 0
    private lateinit var exoPlayer: SimpleExoPlayer
    /**
     * Set when reportTime starts. While it is true, updateSaveReportInfo and handlerFollowAlong do
     * nothing, and a failed report sets it back to false so the report can be retried.
     */
    private var isFinish: Boolean = false
    private var recordConfig: IdealRecorder.RecordConfig? = null
    private var idealRecorder: IdealRecorder? = null
    /**
     * Set by onStop and cleared by onResume; while it is true, timeRunnable keeps polling without
     * counting seconds.
     */
    private var isPause = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding = ActivityFunStoriesVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing story id reads as 0, which the check below treats as invalid.
        storyId = intent.getLongExtra(STORY_ID, 0)
        funStoriesInfo = intent.getSerializableExtra(FUN_STORIES_INFO) as FunStoriesInfo?
        funStoryQuota = intent.getSerializableExtra(FUN_STORY_QUOTA) as FunStoryQuota?
        if (funStoriesInfo == null || storyId == 0L) {
            FunStoriesCommonDialog(this, content = "非常抱歉，目前视频正在下架处理，请稍后再试。").show()
            return
        }
        initView(binding)
        bindEvent(binding)
        initAudioRecorderConfig()
        // readStartTime must be set before timeRunnable first runs, because every snapshot and the
        // report read it; the first tick comes one second later.
        readStartTime = CommonUtils.getReadTime()
        timeHandler.postDelayed(timeRunnable, 1000)
        // Position polling starts at once and reschedules itself every 500 ms until onDestroy
        // removes it.
        progressHandler.post(progressRunnable)
        initFileData()
    }

    /**
     * For each popup node it clears both lists and adds one empty path. A non-empty node list
     * therefore leaves wavUrlList empty and wavUriPathList holding a single empty string; a null
     * or empty node list leaves both untouched.
     */
    private fun initFileData() {
        funStoriesInfo?.apply {
            popupNodes?.forEach { _ ->
                wavUrlList.clear()
                wavUriPathList.clear()
                wavUriPathList.add("")
            }
        }
    }

    private fun initView(binding: ActivityFunStoriesVideoBinding) {
        initPlayer(binding)
        playerVideo(funStoriesInfo?.videoUrl)
    }

    private fun bindEvent(binding: ActivityFunStoriesVideoBinding) {
        funStoriesInfo?.let { funStoriesInfo ->
            binding.ivBack.setOnClickListener {
                handlerBack()
            }
            binding.tvTitle.text = funStoriesInfo.title
            // Closing is refused while recording. Otherwise any playing sound stops, the clip for
            // currentDialogIndex is uploaded, and its URL is stored before the video resumes; on
            // error only the loading indicator is hidden.
            binding.ivDialogClose.setOnClickListener {
                if (idealRecorder?.isRecording == true) {
                    CustomToast.showToast(this, "暂停录制后才可以关闭哦~")
                    return@setOnClickListener
                }
                SoundUtils.getInstance().stop()
                showLoading()
                uploadStoryVoice({ url ->
                    if (wavUrlList.size >= currentDialogIndex + 1) {
                        wavUrlList[currentDialogIndex] = url
                    } else {
                        wavUrlList.add(url)
                    }
                    closeDialog(binding)
                    dismissLoading()
                }, onError = { dismissLoading() })
            }
            binding.ivMicrophone.setOnClickListener { clickMicrophone() }
            binding.viewWave.setOnClickListener { clickMicrophone() }
            // Plays back the local recording path built for the current popup index.
            this.binding.ivRecordingPlayback.setOnClickListener {
                SoundUtils.getInstance().stop()
                SoundUtils.getInstance().playOnline(getMp3FilePath(storyId))
            }
        }
    }

    /**
     * Saves a snapshot holding the updated URL list, hides the popup and the playback button, and
     * resumes the video. currentDialogIndex is left unchanged, so the same node cannot reopen
     * until a different node has opened.
     */
    fun closeDialog(binding: ActivityFunStoriesVideoBinding) {
        updateSaveReportInfo()
        binding.clFollowAlong.visibility = View.GONE
        binding.ivRecordingPlayback.visibility = View.GONE
        exoPlayer.playWhenReady = true
    }

    private fun uploadStoryVoice(onSuccess: (String) -> Unit, onError: () -> Unit) {
        // runCatching turns an out-of-range index, including the initial -1, into null, which is
        // reported as a missing recording.
        val imagePath = runCatching { wavUriPathList[currentDialogIndex] }.getOrDefault(null)
        if (imagePath == null) {
            onError()
            CustomToast.showToast(this, "录音文件缺失，请尝试重新录音。")
            return
        }
        // An empty path means nothing was recorded for this popup, so success is reported with an
        // empty URL and no request is sent.
        if (imagePath.isEmpty()) {
            onSuccess("")
            return
        }
        // The upload is authenticated with the stored session id sent as a cookie.
        val cookies = "sid=${SPManager.getSessionId(this)}"
        // The format parameter is the text after the last dot of the path; for example, a path
        // ending in .mp3 sends mp3.
        UploadRecordUtils.upLoadFile(
            "https://api.example/api/english/funnyStory/uploadStoryVoice?storyId=${storyId}&format=${
                imagePath.split(".").last()
            }",
            cookies,
            listOf(imagePath),
            object : okhttp3.Callback {
                // OkHttp runs these callbacks off the main thread, so results are posted with
                // runOnUiThread before toasts or the caller's callbacks touch views.
                override fun onFailure(call: okhttp3.Call, e: IOException) {
                    runOnUiThread {
                        CustomToast.showToast(this@FunStoriesVideoActivity, "网络异常，请检查网络后重试")
                        onError()
                    }
                }

                override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                    // The body is read and the response closed on the callback thread; rsp stays
                    // null for a non-success status.
                    val rsp = response.use { if (it.isSuccessful) it.body?.string() else null }
                    runOnUiThread {
                        if (!response.isSuccessful) {
                            CustomToast.showToast(
                                this@FunStoriesVideoActivity, "接口异常，请尝试重新录制"
                            )
                            onError()
                            return@runOnUiThread
                        }

                        if (rsp == null) {
                            CustomToast.showToast(this@FunStoriesVideoActivity, "接口返回异常，请尝试重新录制")
                            onError()
                            return@runOnUiThread
                        }
                        val json = org.json.JSONObject(rsp)
                        val code = json.optInt("code")
                        val jsonArray = json.optJSONArray("data")
                        if (code == 0) {
                            // On code 0, the first element of data is taken as the uploaded file
                            // URL, or an empty string when data is missing or empty.
                            val fileUri = if ((jsonArray?.length() ?: 0) > 0) {
                                jsonArray!!.get(0).toString()
                            } else {
                                ""
                            }
                            onSuccess(fileUri)
                        } else {
                            CustomToast.showToast(this@FunStoriesVideoActivity, "接口返回异常")
                            onError()
                        }
                    }
                }
            }
        )
    }

    private fun initPlayer(binding: ActivityFunStoriesVideoBinding) {
        exoPlayer = SimpleExoPlayer.Builder(this).build()
        binding.videoView.player = exoPlayer
        // 禁止触摸seekBar
        binding.videoView.findViewById<DefaultTimeBar>(R.id.exo_progress)
            .setOnTouchListener { v, event -> true }
        // The title bar is shown and hidden together with the player controller.
        this.binding.videoView.setControllerVisibilityListener(PlayerControlView.VisibilityListener { visibility ->
            binding.lyTitle.visibility = visibility
        })
    }

    /**
     * 播放视频
     */
    private fun playerVideo(videoUrl: String?) {
        // With an empty URL nothing is prepared, so no loading or ready events ever arrive.
        if (videoUrl.isNullOrEmpty()) {
            return
        }
        val dataSourceFactory: DataSource.Factory =
            DefaultDataSourceFactory(this, Util.getUserAgent(this, "SQEnglish"))
        val source = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(Uri.parse(videoUrl))
        exoPlayer.prepare(source)
        exoPlayer.playWhenReady = true
        binding.videoView.hideController()

        // The listener is added once, because playerVideo is called only from initView.
        exoPlayer.addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                when (playbackState) {
                    // 视频播放完毕
                    Player.STATE_ENDED -> {
                        // Reaching the end reports the full duration. The loading indicator stays
                        // up until the report callback hides it, or until the activity finishes
                        // when the duration is under 5 s.
                        showLoading()
                        reportTime(true)
                    }

                    // 视频已就绪
                    Player.STATE_READY -> {
                        // firstLoading ties the loading indicator to the initial buffering only,
                        // so later rebuffering never shows it.
                        if (firstLoading) {
                            firstLoading = false
                            dismissLoading()
                        }
                    }
                }

            }

            override fun onLoadingChanged(isLoading: Boolean) {
                super.onLoadingChanged(isLoading)
                // Loading shows only while firstLoading is set. The first callback that is not
                // loading clears the flag and hides the indicator, and any later callback just
                // keeps the flag false.
                if (isLoading && firstLoading) {
                    showLoading()
                } else if (firstLoading) {
                    firstLoading = false
                    dismissLoading()
                } else {
                    firstLoading = false
                }
            }

            override fun onPlayerError(error: ExoPlaybackException) {
                super.onPlayerError(error)
                CustomToast.showToast(this@FunStoriesVideoActivity, "非常抱歉，加载失败，请检查网络或视频源")
            }
        })
    }

    /**
     * Confirming shows loading and reports the current position. The activity finishes only after
     * a successful or too-short report, and the left button does nothing.
     */
    private fun handlerBack() {
        FunStoriesCommonDialog(this, content = "你要退出趣味故事视频吗?", onRightButton = {
            showLoading()
            reportTime()
        }, onLeftButton = {

        }).show()
    }

    /**
     * Seconds counted by timeRunnable while not paused. It is only incremented; snapshots and the
     * report use the player position instead.
     */
    var readDuration = 0
    val timeHandler = Handler()
    private lateinit var readStartTime: String

    /**
     * Runs on the main looper. It stops only through removeCallbacks in reportTime and onDestroy,
     * and a failed report reposts it.
     */
    private val timeRunnable: Runnable = object : Runnable {
        override fun run() {
            // While paused it checks again every 300 ms instead of stopping, so counting resumes
            // within that time after onResume.
            if (isPause) {
                timeHandler.postDelayed(this, 300)
                return
            }
            readDuration++
            timeHandler.postDelayed(this, 1000)
            // Saves a progress snapshot every counted second.
            updateSaveReportInfo()
        }
    }

    /**
     * Stores a JSON snapshot of the story id, uploaded URLs, current position in whole seconds and
     * start time under a fixed preference key; a position of 12999 ms is saved as 12.
     */
    private fun updateSaveReportInfo() {
        if (isFinish) {
            return
        }
        val saveInfo = PostReportTime(
            storyId, wavUrlList,
            if (this::exoPlayer.isInitialized) {
                (exoPlayer.currentPosition / 1000).toInt()
            } else {
                0
            }, readStartTime
        )
        // The preference write runs on the IO dispatcher in lifecycleScope, off the main thread
        // that calls this every second.
        lifecycleScope.launch(Dispatchers.IO) {
            SPUtil.setStringValue(
                this@FunStoriesVideoActivity,
                "lastFunStoriesVideoInfo",
                JSONObject.toJSONString(saveInfo)
            )
        }
    }

    /**
     * isFinish keeps this from running again while a report is pending or done. Once it is set,
     * progress snapshots and popups also stop.
     */
    private fun reportTime(isPlayerEnd: Boolean = false) {
        if (isFinish) {
            return
        }
        // Set before the request, so repeated back confirmations or an end event during the
        // request return early.
        isFinish = true
        // Stops the second counter so no snapshots are written while the report is pending.
        timeHandler.removeCallbacks(timeRunnable)
        var duration = 0
        if (this@FunStoriesVideoActivity::exoPlayer.isInitialized) {
            // At the end, the media duration is rounded up, so 61200 ms gives 62. Otherwise the
            // position is truncated, so 4900 ms gives 4.
            duration = if (isPlayerEnd) {
                Math.ceil(exoPlayer.duration / 1000.0).toInt()
            } else {
                (exoPlayer.currentPosition / 1000).toInt()
            }
        }
        // Watches under 5 seconds are not reported: the saved snapshot is cleared and the activity
        // finishes.
        if (duration < 5) {
            cleanReportInfo()
            return
        }

        val time = PostReportTime(storyId, wavUrlList, duration, readStartTime)
        ApiService.getInstance(this).jsonCookiePost(
            "funnyStory/reportTime", JSONObject.toJSONString(time)
        )
            .enqueue(object : Callback<JSONObject?> {
                // Retrofit delivers these callbacks on the Android main thread, so the handler and
                // views are used directly.
                override fun onResponse(call: Call<JSONObject?>, response: Response<JSONObject?>) {
                    val body = HttpResult(response.body())
                    // Success clears the snapshot and finishes. A failure response resets isFinish
                    // and restarts the counter, so snapshots, popups and a later report work
                    // again.
                    if (body.isSuccess) {
                        cleanReportInfo()
                    } else {
                        YUtils.showToast("网络接口异常：" + body.msg)
                        isFinish = false
                        timeHandler.postDelayed(timeRunnable, 1000)
                    }
                    dismissLoading()
                }

                // A network failure resets isFinish and restarts the counter, the same as a
                // failure response.
                override fun onFailure(call: Call<JSONObject?>, t: Throwable) {
                    YUtils.showToast("网络异常，请重新尝试")
                    isFinish = false
                    timeHandler.postDelayed(timeRunnable, 1000)
                    dismissLoading()
                }
            })
    }

    /**
     * Writes an empty string to the snapshot key and finishes after one second; the loading
     * indicator shown by the caller is not hidden on this path.
     */
    private fun cleanReportInfo() {
        SPUtil.setStringValue(this, "lastFunStoriesVideoInfo", "")

        Handler(Looper.getMainLooper()).postDelayed({
            finish()
        }, 1000)

    }


    /**
     * 初始化录音配置
     */
    private fun initAudioRecorderConfig() {
        idealRecorder = IdealRecorder.getInstance()
        // When no recorder instance is returned, recording setup is skipped, and later recorder
        // calls do nothing through safe calls.
        if (idealRecorder == null) {
            return
        }
        idealRecorder?.apply {
            init(this@FunStoriesVideoActivity)
            // 录音配置
            recordConfig =
                IdealRecorder.RecordConfig(MediaRecorder.AudioSource.MIC, 16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
            // 录音文件保存路径
            setRecordFilePath(getMp3FilePath(storyId))
            //是否保存成wav文件
            setWavFormat(true)
            // Sets the maximum record time to 30 * 1000, matching the 30-step countdown in
            // startSoundRecordTimePeriodicTask, and sets the volume callback interval to 100.
            setRecordConfig(recordConfig)
                .setMaxRecordTime(30 * 1000)
                .setVolumeInterval(100)
        }
    }

    /**
     * 点击开启或停止录音
     */
    private fun clickMicrophone() {
        // Stops any prompt or playback sound before recording is toggled.
        SoundUtils.getInstance().stop()
        // If the permission is already held, it goes straight on. Otherwise an explaining dialog
        // comes first, and only its positive button continues.
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            checkRecordPermission()
        } else {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("提示")
            builder.setMessage("适趣英语申请麦克风和存储权限用于录制音频和发布作品")
            builder.setPositiveButton("授权") { dialog, which ->
                dialog.dismiss()
                checkRecordPermission()
            }
            builder.setNegativeButton("取消") { dialog, which ->
                CustomToast.showToast(this, "授权后才能进行录制哦")
                dialog.dismiss()
            }
            builder.show()
        }
    }


    private fun checkRecordPermission() {
        // Works as a toggle: a running recording is stopped. Otherwise the permission request is
        // launched, and recording starts only in its result callback.
        if (idealRecorder?.isRecording == true) {
            idealRecorder?.stop()
        } else {
            requestPermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
        }
    }

    /**
     * 开启录音
     */
    private fun startRecord() {
        if (!MicCheckUtils.validateMicAvailability()) {
            CustomToast.showToast(this, "请检查麦克风是否被占用")
            return
        }
        idealRecorder?.apply {
            // The status listener and countdown are set up again for each recording. The file path
            // is also set again because it depends on the current currentDialogIndex.
            initAudioRecorder()
            setRecordFilePath(getMp3FilePath(storyId))
            start()
        }
    }


    private fun initAudioRecorder() {
        val correctAudioList = listOf(
            R.raw.select_answer_1, R.raw.select_answer_2, R.raw.select_answer_3, R.raw.select_answer_4
        )
        idealRecorder?.setStatusListener(object : StatusListener() {
            override fun onStartRecording() {
                super.onStartRecording()
                showRecordingViews()
            }

            override fun onRecordData(data: ShortArray?, length: Int) {
                super.onRecordData(data, length)
            }

            override fun onVoiceVolume(volume: Int) {
                super.onVoiceVolume(volume)
                // Maps volume to the wave view by subtracting 40 and multiplying by 4, so 55
                // becomes 60 and values under 40 become negative.
                binding.viewWave.setVolume(((volume - 40) * 4.0).toInt())
            }

            override fun onRecordError(code: Int, errorMsg: String?) {
                super.onRecordError(code, errorMsg)
                CustomToast.showToast(this@FunStoriesVideoActivity, "录音发生错误$errorMsg")
            }

            override fun onFileSaveFailed(errorMsg: String?) {
                super.onFileSaveFailed(errorMsg)
                CustomToast.showToast(this@FunStoriesVideoActivity, "录音文件保存失败$errorMsg")
            }

            override fun onFileSaveSuccess(fileUri: String?) {
                super.onFileSaveSuccess(fileUri)
                // The saved path goes into the current popup's slot only when that slot exists.
                // The playback button then appears, and one of four sound effects is played at
                // random.
                fileUri?.let { uri ->
                    if (wavUriPathList.size >= currentDialogIndex + 1) {
                        wavUriPathList[currentDialogIndex] = uri
                        binding.ivRecordingPlayback.visibility = View.VISIBLE
                        SoundUtils.getInstance().stop()
                        SoundUtils.getInstance().playMp3(correctAudioList.randomOrNull() ?: R.raw.select_answer_1)
                    } else {
                        CustomToast.showToast(this@FunStoriesVideoActivity, "录音文件记录失败")
                    }
                }

            }

            override fun onStopRecording() {
                super.onStopRecording()
                hideRecordingViews()
            }
        })
        // Starts a fresh countdown for this recording.
        startSoundRecordTimePeriodicTask()

    }

    private fun showRecordingViews() {
        binding.ivMicrophone.visibility = View.INVISIBLE
        binding.viewWave.visibility = View.VISIBLE
        binding.viewWave.startAnim()
    }

    private fun hideRecordingViews() {
        binding.ivMicrophone.visibility = View.VISIBLE
        binding.viewWave.visibility = View.INVISIBLE
        binding.viewWave.stopAnim()
    }


    private var soundRecordingJob: Job? = null

    /**
     * 启动录音时间定期任务
     */
    private fun startSoundRecordTimePeriodicTask() {
        // Cancelling any earlier countdown keeps only one running at a time.
        soundRecordingJob?.cancel()
        soundRecordingJob = lifecycleScope.launch(Dispatchers.IO) {
            var duration = 30
            // Counts down only while the wave view is shown, that is, while recording. Each
            // visible second takes one off 30, and at zero the recorder is stopped and the loop
            // ends.
            while (this.isActive) {
                if (binding.viewWave.isShown) {
                    delay(1000)
                    duration--
                    if (duration <= 0) {
                        idealRecorder?.stop()
                        break
                    }
                }
            }
        }
    }

    private val progressHandler = Handler()
    private val progressRunnable: Runnable = object : Runnable {
        override fun run() {
            if (this@FunStoriesVideoActivity::exoPlayer.isInitialized) {
                // Only a playing video is checked, so popups cannot open while playback is paused.
                if (exoPlayer.isPlaying) {
                    val positionSec = (exoPlayer.currentPosition / 1000).toInt()
                    handlerFollowAlong(positionSec)
                }
            }
            // Reschedules every 500 ms, so each whole second is sampled about twice; the
            // currentDialogIndex check keeps a node from opening twice.
            progressHandler.postDelayed(this, 500)
        }
    }
    /**
     * Builds a path for each story and popup, such as Audio/42-0-fun-stories.mp3 under filesDir
     * for story 42 and popup 0. Only when the Audio directory is missing and cannot be created
     * does it fall back to a .wav name directly in filesDir. It reads currentDialogIndex, so it
     * must be called after the popup index is set.
     */
    private fun getMp3FilePath(storyId: Long): String {
        val storageDir = File(filesDir, "Audio")
        if (!storageDir.exists()) {
            val mkdirs = storageDir.mkdirs()
            if (mkdirs) {
                return File(storageDir, "${storyId}-${currentDialogIndex}-fun-stories.mp3").absolutePath
            } else {
                return File(filesDir, "${storyId}-${currentDialogIndex}-fun-stories.wav").absolutePath
            }
        }
        return File(storageDir, "${storyId}-${currentDialogIndex}-fun-stories.mp3").absolutePath

    }

    /**
     * Local recording paths by popup index; an empty string marks a popup that was opened but not
     * recorded.
     */
    private var wavUriPathList: MutableList<String?> = mutableListOf()
    /**
     * Uploaded clip URLs by popup index, sent in snapshots and in the final report.
     */
    var wavUrlList: MutableList<String> = mutableListOf()
    private var funStoryQuota: FunStoryQuota? = null

    /**
     * Stays -1 until the first popup opens, then holds the index of the popup opened last. It
     * addresses both lists and the recording file name.
     */
    var currentDialogIndex = -1

    /**
     * 处理跟读弹窗
     */
    private fun handlerFollowAlong(readDuration: Int) {
        // Popups open only when the quota's isVocabularyAbove300 is true, only before reporting
        // starts, and only for nodes whose isRecord is 0.
        if (funStoryQuota?.isVocabularyAbove300 == true) {
            funStoriesInfo?.apply {
                popupNodes?.forEachIndexed { index, model ->
                    if (!isFinish && model.isRecord == 0) {
                        // A node fires when the whole-second position equals its time and it is
                        // not already the current popup; a node at time 12 opens once the position
                        // reads 12 s.
                        if (readDuration == model.time && currentDialogIndex != index) {
                            // Resets or appends this node's path slot to empty, so closing the
                            // popup without recording uploads nothing.
                            val existResult = wavUriPathList.size >= index + 1
                            currentDialogIndex = index
                            if (existResult){
                                wavUriPathList[currentDialogIndex] = ""
                            }else{
                                wavUriPathList.add("")
                            }
                            // Pauses the video while the popup is open; closeDialog resumes it.
                            exoPlayer.playWhenReady = false
                            binding.tvContent.text = model.text
                            SoundUtils.getInstance().stop()
                            SoundUtils.getInstance().playOnline(model.audio)
                            binding.ivSpeaker.setOnClickListener {
                                SoundUtils.getInstance().stop()
                                SoundUtils.getInstance().playOnline(model.audio)
                            }
                            binding.clFollowAlong.visibility = View.VISIBLE
                            // The empty listener makes the popup consume taps so they do not reach
                            // the views beneath it.
                            binding.clFollowAlong.setOnClickListener {
                            }
                            binding.videoView.hideController()
                        }
                    }
                }
            }
        }
    }

    private var firstLoading: Boolean = true

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the result
     * API requires.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val allPermissionsGranted = permissions.all { it.value }
        if (allPermissionsGranted) {
            startRecord()
        } else {
            CustomToast.showToast(this, "权限被拒绝，无法录音，请在设置重新开启权限")
        }
    }

    /**
     * Pauses playback and the second counter while the activity is not visible.
     */
    override fun onStop() {
        super.onStop()
        if (this::exoPlayer.isInitialized) {
            exoPlayer.playWhenReady = false
        }
        isPause = true
    }

    override fun onResume() {
        super.onResume()
        isPause = false
    }

    /**
     * super is not called, so back always goes through the exit confirmation and report instead of
     * finishing directly.
     */
    override fun onBackPressed() {
        handlerBack()
    }

    /**
     * Removes both repeating runnables and releases the player; the player exists only if onCreate
     * passed its input check.
     */
    override fun onDestroy() {
        super.onDestroy()
        timeHandler.removeCallbacks(timeRunnable)
        progressHandler.removeCallbacks(progressRunnable)
        if (this::exoPlayer.isInitialized) {
            exoPlayer.release()
        }
    }

    override fun setOrientation() {

    }
}
