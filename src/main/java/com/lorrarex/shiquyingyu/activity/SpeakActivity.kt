/*
 * Plays a server-supplied list of reading items as one audio queue, with timed gaps between clips
 * and pause, skip and gap-speed controls. onCreate requests the item list and stores the response;
 * mediaPlay then binds and starts MediaPlayerService, and onServiceConnected takes the service's
 * MediaPlayer and passes the stored response to filterData. filterData flattens the items into
 * playList, where clips are separated by "playPage" markers and each item ends with a "playEnd"
 * marker, and then starts the first clip and a one-second timer. onCompletion steps playNumber
 * through playList and turns each marker into a delay scaled from the last clip's duration,
 * followed by a raw sound. setPlay, nextData, onError and the timer all share the playNumber,
 * isPause, isDelay and delayController state.
 */
package com.lorrarex.shiquyingyu.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.BindView
import butterknife.ButterKnife

import cn.drarolix.common.sp.SPUtil
import cn.drarolix.httpframe.ApiService
import cn.drarolix.httpframe.HttpResult

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.lorrarex.shiquyingyu.Fragment.ReadFragment
import com.lorrarex.shiquyingyu.MediaPlayerService
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.base.SqBaseActivity
import com.lorrarex.shiquyingyu.bean.ListenBean
import com.lorrarex.shiquyingyu.bean.PlayData
import com.lorrarex.shiquyingyu.utils.DelayHandlerController
import com.lorrarex.shiquyingyu.utils.DispUtil
import com.lorrarex.shiquyingyu.view.FakeBoldTextView

import java.util.LinkedHashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress("DEPRECATION", "SENSELESS_COMPARISON")
class SpeakActivity : SqBaseActivity(), MediaPlayer.OnCompletionListener ,MediaPlayer.OnErrorListener {
    @BindView(R.id.clBottom)
    lateinit var clBottom: ConstraintLayout

    @BindView(R.id.ivStart)
    lateinit var ivStart: ImageView

    @BindView(R.id.ivNext)
    lateinit var ivNext: ImageView

    @BindView(R.id.tvTitle)
    lateinit var tvTitle: TextView

    @BindView(R.id.ftvLyrics)
    lateinit var ftvLyrics: FakeBoldTextView

    @BindView(R.id.ivCover)
    lateinit var ivCover: ImageView

    @BindView(R.id.ivTip)
    lateinit var ivTip: ImageView

    @BindView(R.id.cb075)
    lateinit var cb075: CheckBox

    @BindView(R.id.cb10)
    lateinit var cb10: CheckBox

    @BindView(R.id.cb125)
    lateinit var cb125: CheckBox

    @BindView(R.id.cb15)
    lateinit var cb15: CheckBox

    @BindView(R.id.llLeave)
    lateinit var llLeave: LinearLayout

    /**
     * ivSwitch1 and ivSwitch2 are toggled by setImageViewImageResource: ivSwitch1 is highlighted
     * while a clip plays and ivSwitch2 during a gap.
     */
    @BindView(R.id.ivSwitch1)
    lateinit var ivSwitch1: ImageView

    @BindView(R.id.ivSwitch2)
    lateinit var ivSwitch2: ImageView

    @BindView(R.id.coverCardView)
    lateinit var coverCardView: FrameLayout

    @BindView(R.id.ivBack)
    lateinit var ivBack: ImageView

    /**
     * A new controller replaces this one at each marker; setPlay pauses and resumes it, and
     * nextData and onDestroy cancel it.
     */
    private var delayController: DelayHandlerController? = null

    /**
     * Index into playList of the current entry; onCompletion and nextData advance it and wrap it
     * back to 0.
     */
    private var playNumber = 0
    /**
     * Duration in ms of the last clip loaded from a URL, set once the clip is prepared; raw sounds
     * leave it unchanged, and it is the base for the gap length.
     */
    private var currentDuration = 0
    /**
     * True from startDelay until the delayed action runs, so setPlay pauses or resumes the gap
     * timer instead of the player.
     */
    private var isDelay: Boolean = false // 是否延迟中
    /**
     * Also set by onError; while true, onCompletion does not advance and the timer does not count
     * play time.
     */
    private var isPause = false
    private var mediaPlayerService: MediaPlayerService ?=  null
    /**
     * Belongs to MediaPlayerService and stays null until onServiceConnected assigns it.
     */
    private var player: MediaPlayer? = null // 音乐播放器对象

    /**
     * Held until the service connects, because filterData runs only from onServiceConnected.
     */
    private var resp : Response<JSONObject>? = null
    private var listenList: List<ListenBean>?=null
    // 存储所有需要播放的文件 音频播放顺序
    private val playList: MutableList<PlayData> = mutableListOf()

    /**
     * Index 0..3 of the selected gap checkbox, saved in SPUtil; the default of 1 makes a gap as
     * long as the clip.
     */
    private var currentLeaveBlank = 1
    /**
     * Seconds played since the last item ended; sent as readTime in the type 2 report and then
     * reset.
     */
    private var playTime = 0
    /**
     * Seconds that count toward the 20-second duration report and the final report in onDestroy.
     */
    private var totalPlayTime = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_speak)
        ButterKnife.bind(this)

        // Playback setup starts only in onResponse; a failed request leaves the screen with no
        // queue.
        ApiService.getInstance(this).getUid("loveRead/getAll",null).enqueue(object : Callback<JSONObject> {
            override fun onResponse(call: Call<JSONObject>, response: Response<JSONObject>) {
                resp = response
                mediaPlay()
            }

            override fun onFailure(call: Call<JSONObject>, t: Throwable) {
            }

        })

        // Sent on entry with type 2; totalPlayTime is still 0 at this point.
        recordReadDuration(2)

        ivStart.setOnClickListener {
            setPlay()
        }

        ivNext.setOnClickListener {
            nextData()
        }

        ivBack.setOnClickListener {finish()}

        // 设置 CheckBox 点击事件
        setCheckBoxesClickListener(cb075,cb10,cb125,cb15)

        // Counts how many times the screen has been entered; from the fourth entry on, the tip
        // image starts out hidden.
        SPUtil.setIntValue(this,"enter_play_times", SPUtil.getIntValue(this,"enter_play_times") + 1)
        if(SPUtil.getIntValue(this,"enter_play_times") > 3){
            ivTip.visibility = View.INVISIBLE
        }

        // 平板适配
        if(DispUtil.isTablet(this)){
            ftvLyrics.setTextSize(TypedValue.COMPLEX_UNIT_DIP,40f)
            clBottom.setBackgroundResource(R.drawable.bg_down_png_pad)
            val clBottomLayoutParams = clBottom.layoutParams as ViewGroup.MarginLayoutParams
            clBottomLayoutParams.height = QMUIDisplayHelper.dp2px(this, 280)
            clBottom.layoutParams = clBottomLayoutParams
            llLeave.setBackgroundResource(R.drawable.time_bg_png_pad)
            cb075.setTextSize(TypedValue.COMPLEX_UNIT_DIP,20f)
            cb10.setTextSize(TypedValue.COMPLEX_UNIT_DIP,20f)
            cb125.setTextSize(TypedValue.COMPLEX_UNIT_DIP,20f)
            cb15.setTextSize(TypedValue.COMPLEX_UNIT_DIP,20f)
            ivNext.setImageResource(R.drawable.btn_speak_last_pad)
        }
    }

    private fun mediaPlay() {
        val intent = Intent(this, MediaPlayerService::class.java)
        // Binding delivers the player through serviceConnection, and the explicit start keeps the
        // service running alongside the binding.
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent)
        } else {
            startService(intent)
        }
    }


    private fun setPlay(){

        // When resuming during a gap, only the delay resumes, so the remaining gap finishes before
        // the next sound plays.
        if(isPause){
            isPause = false
            ivStart.setImageResource(R.drawable.icon_speak_start)
            if(isDelay){
                delayController?.resumeDelay()
            }else{
                player?.start()
            }
        }else{
            // Pausing during a gap also pauses the delay, so the next sound cannot start while
            // paused.
            isPause = true
            player?.pause()
            ivStart.setImageResource(R.drawable.icon_speak_pause)
            if (isDelay) {
                delayController?.pauseDelay()
            }
        }

    }

    /**
     * Skips to the next item, not the next clip. Entries that share the current aid are stepped
     * over recursively. Example: [A clip, A page, A end, B clip] with playNumber 0 moves to 1,
     * then 2, and then plays B clip at index 3.
     */
    private fun nextData(){
        delayController?.cancelDelay()
        isDelay = false
        isPause = false
        playTime = 0
        ivStart.setImageResource(R.drawable.icon_speak_start)
        // This is true at the last index, and also for an empty list (0 > -2), so the queue wraps
        // to its first entry.
        if(playNumber > playList.size - 2){
            playNumber = 0
            if(playList.isNotEmpty()){
                playMp3(playList[0].url)
                setBookInfo(playList,0)
            }
            reportData(1,0)
        }else{
            // Marker entries carry their item's aid, so they are skipped along with the item's
            // clips.
            if(playList[playNumber].aid == playList[playNumber + 1].aid){
                playNumber += 1
                nextData()
                return
            }
            playNumber += 1
            playMp3(playList[playNumber].url)
            setBookInfo(playList,playNumber)
            reportData(1,0)
        }

    }

    /**
     * 设置当前的ImageView所需显示的图片
     */
    private fun setImageViewImageResource(show: Int) {
        // Resets both icons first, so any value other than 1 or 2 leaves neither highlighted.
        ivSwitch1.setImageResource(R.drawable.icon_ear_png)
        ivSwitch2.setImageResource(R.drawable.icon_talk_speak)
        when (show) {
            1 -> ivSwitch1.setImageResource(R.drawable.ear_bg_png)
            2 -> ivSwitch2.setImageResource(R.drawable.talk_bg_png)
        }
    }

    /**
     * Argument order decides the index, so cb075, cb10, cb125 and cb15 map to 0..3, the cases in
     * setLeaveBlankTime.
     */
    private fun setCheckBoxesClickListener(vararg checkBoxes: CheckBox) {
        checkBoxes.forEachIndexed { index, currentCheckBox ->
            currentCheckBox.setOnClickListener {
                // 更新复选框状态
                checkBoxes.forEach { checkBox ->
                    checkBox.isChecked = checkBox == currentCheckBox
                    // Only the clicked box stays checked, and its index is saved for later visits.
                    if (checkBox == currentCheckBox) {
                        currentLeaveBlank = index   // 记录当前选中的复选框索引
                        checkBox.setBackgroundResource(R.drawable.shape_leave_blank)
                        SPUtil.setIntValue(this, "currentLeaveBlank", currentLeaveBlank)
                    } else {
                        checkBox.background = null
                    }
                }
            }
        }

        // 读取记忆中的选中状态并设置背景
        currentLeaveBlank = SPUtil.getIntValue(this, "currentLeaveBlank", 1)
        checkBoxes.forEachIndexed { index, checkBox ->
            if (index == currentLeaveBlank) {
                checkBox.setBackgroundResource(R.drawable.shape_leave_blank)
            } else {
                checkBox.background = null
            }
        }
    }


    /**
     * An unsuccessful, empty or unparsable result returns early, before any listener or timer is
     * set.
     */
    private fun filterData(result: HttpResult) {
        if(!result.isSuccess){
            return
        }
        if (result.dataListStr.isNullOrEmpty()) {
            return
        }
        listenList = JSON.parseArray(result.dataListStr, ListenBean::class.java)
        if(listenList == null){
            return
        }
        // Keeps at most the first 80 items before shuffling. The item order is random, but clips
        // within an item keep their order.
        if (listenList!!.size >= 80 ) {
            listenList = listenList!!.subList(0,80)
        }
        listenList = listenList!!.shuffled()
        listenList?.forEach { listenBean ->
            listenBean.content?.let { contentList ->
                val contentSize = contentList.size
                contentList.forEachIndexed { index, listenContent ->
                    Log.e("test","${listenContent.audio}")
                    // Joins the words of sentences whose id is not -1 with "-"; this is sent as
                    // "words" in reportData.
                    val realWord = listenContent.sentences?.filter { it.id != -1 }?.joinToString("-") { it.word.toString() }
                    // Words with id -1 are appended without a leading space. Example: words
                    // "Hi"(id 1) and "x"(id -1) give " Hix".
                    val result = listenContent.sentences?.joinToString(separator = "") { item ->
                        if (item.id != -1) " ${item.word}" else "${item.word}"
                    }
                    Log.e("result","result: $result")
                    playList.add(
                        PlayData(listenContent.audio, listenContent.illustration, listenBean.title,
                        true, realWord, listenBean.aid.toString(),result
                            )
                    )
                    // Markers go between the clips of an item but not after its last clip. For
                    // three clips the entries are clip, page, clip, page, clip, then end.
                    if (index < contentSize - 1) {
                        playList.add(
                            PlayData("playPage", aid = "${listenBean.aid}")
                        )
                    }
                }
                playList.add(
                        PlayData("playEnd", isReport = true, aid = "${listenBean.aid}")
                )
            }
        }
        if (playList.size > 0) {
            playMp3(playList[0].url)
            reportData(1,0)
            setBookInfo(playList,0)
        }
        // Registered after the first playMp3; from here on, onCompletion drives the queue.
        player?.setOnCompletionListener(this)
        player?.setOnErrorListener(this)
        // Starts the timer, which then reposts itself every second.
        handler.postDelayed(runnable, 1000)
    }

    /**
     *  读取文件播放音乐
     * @param fileName 文件名
     * */
    fun playMp3(fileName: String? = "", wav:Int = 0) {
        // 停止播放音乐
        if (player!!.isPlaying) {
            // Rewinds before reset, so a playing clip stops at once.
            player!!.pause()
            player!!.seekTo(0)
        }
        player!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
        try {
            // 文件名为空时播放 raw 资源
            player!!.reset()
            // An empty name plays the raw resource with id wav through an android.resource URI.
            if(fileName.isNullOrEmpty()){
                player!!.setDataSource(this, Uri.parse("android.resource://$packageName/$wav"))
            }else{
                player!!.setDataSource(fileName)
            }
            player!!.prepare()
            player!!.setOnPreparedListener {
                player?.start()
                if(!fileName.isNullOrEmpty()){
                    currentDuration = player!!.duration
                    setImageViewImageResource(1)
                }
            }
        } catch (e: Exception) {
            // Failures are only printed; reset has already run, so the player is left without a
            // source.
            e.printStackTrace()
        }
    }

    private fun setBookInfo(playList: MutableList<PlayData>,playNumber:Int){
        // The image load is skipped while the activity is finishing, but the text fields are still
        // set.
        if(!isFinishing){
            Glide.with(this).load(playList[playNumber].cover).into(ivCover)
        }
        tvTitle.text = playList[playNumber].title
        ftvLyrics.text = playList[playNumber].lyrics
    }

    // 上报aid播放数据
    private fun reportData(type:Int,readTime:Int = 0) {
        if (playList.size == 0) {
            return
        }
        if (playList[playNumber].isReport) {
            val map: MutableMap<String, String> = LinkedHashMap()
            map["aid"] = playList[playNumber].aid!!
            map["words"] = playList[playNumber].word!!
            map["type"] = type.toString()
            map["readTime"] = readTime.toString()
            ApiService.getInstance(this).getUid("rubEar/escalation", map).enqueue(object : Callback<JSONObject> {
                override fun onResponse(call: Call<JSONObject>, response: Response<JSONObject>) {
                }

                override fun onFailure(call: Call<JSONObject>, t: Throwable) {
                }
            })

        }
    }


    override fun onCompletion(mp: MediaPlayer?) {
        // Paused means no advance. This includes the paused state set by onError, so the queue
        // stays on the current entry.
        if(isPause){
            return
        }
        playNumber += 1
        if(playNumber < playList.size){
            when (playList[playNumber].url) {
                "playPage" -> {
                    setImageViewImageResource(2)
                    delayController = DelayHandlerController {
                        isDelay = false
                        // The page sound starts only if nothing is playing when the delay ends.
                        if (player == null || !player!!.isPlaying) {
                            playMp3(wav = R.raw.audio_med_page)
                        }
                    }
                    isDelay = true
                    delayController?.startDelay(setLeaveBlankTime())
                }
                "playEnd" -> {
                    setImageViewImageResource(2)
                    delayController = DelayHandlerController {
                        isDelay = false
                        playMp3(wav = R.raw.audio_med_end)
                        // The type 2 report uses the playEnd entry at playNumber and the seconds
                        // counted for this item.
                        reportData(2,playTime)
                        playTime = 0
                    }
                    isDelay = true
                    delayController?.startDelay(setLeaveBlankTime())
                }
                else -> {
                    reportData(1,0)
                    playMp3(playList[playNumber].url)
                    setBookInfo(playList,playNumber)
                }
            }
        } else {
            // After the last entry the queue restarts at index 0.
            playNumber = 0
            playMp3(playList[0].url)
            setBookInfo(playList,0)
            reportData(1,0)
        }
    }

    private val serviceConnection = object :ServiceConnection{
        override fun onServiceConnected(componentName: ComponentName?, iBinder: IBinder?) {
            // The binder is cast to MediaPlayerBinder; a different binder type would throw here.
            mediaPlayerService = (iBinder as MediaPlayerService.MediaPlayerBinder).service
            player = mediaPlayerService?.mediaPlayer
            val result = HttpResult(resp?.body())
            filterData(result)
        }

        override fun onServiceDisconnected(componentName: ComponentName?) {
            // player keeps its reference here; only the service field is cleared.
            mediaPlayerService = null
        }

    }

    /**
     * 设置延迟播放的时长，根据当前复选框的选择或者状态决定延迟时间。
     * @return Long 延迟的时间长度（毫秒），根据复选框的不同选择返回不同的值。
     */
    private fun setLeaveBlankTime(): Long {
        // Scales the last clip duration by the selected factor. Example: 4000 ms with index 0
        // gives 3000 ms.
        return when (currentLeaveBlank) {
            0 -> (currentDuration * 0.75).toLong()
            1 -> (currentDuration * 1).toLong()
            2 -> (currentDuration * 1.25).toLong()
            3 -> (currentDuration * 1.5).toLong()
            else -> currentDuration.toLong()
        }
    }

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        // Only these three codes are handled. Returning true marks the error as handled, so
        // MediaPlayer skips onCompletion; for other codes, returning false lets MediaPlayer call
        // onCompletion, which advances the queue.
        if (what != -1004 && what != -110 && what != -38) {
            return false
        }
        ivStart.setImageResource(R.drawable.icon_speak_pause)
        isPause = true
        return true
    }

    /**
     * Created during construction on the main thread, so runnable runs on the UI thread.
     */
    val handler = Handler()
    /**
     * Counts seconds since the timer started, paused seconds included.
     */
    private var tipTime = 0

    /**
     * 定时器，判断是否需要关闭提示，以及每播放20秒记录一次播放时长
     */
    val runnable : Runnable = object :Runnable{
        override fun run() {
            tipTime += 1
            // Hides the tip after 15 seconds, whether or not playback is paused.
            if(tipTime == 15 && ivTip.visibility == View.VISIBLE){
                ivTip.visibility = View.INVISIBLE
            }

            if(isPause){
                handler.postDelayed(this, 1000)
                return
            }

            playTime += 1
            totalPlayTime += 1
            // Every 20 unpaused seconds, sets ReadFragment.appEnterTime, sends a type 1 report and
            // restarts the count.
            if(totalPlayTime >= (20)){
                // 计算阅读时长 记录阅读时长
                ReadFragment.appEnterTime = System.currentTimeMillis()
                recordReadDuration(1)
                totalPlayTime = 0
            }
            // 使用 postDelayed 每隔1秒执行一次
            handler.postDelayed(this, 1000)
        }
    }

    /**
     * Sends the current totalPlayTime with the given type: 2 on entry, 1 every 20 seconds and on
     * destroy.
     */
    private fun recordReadDuration(type:Int){
        val map: MutableMap<String, String> = java.util.LinkedHashMap()
        map["readTime"] = totalPlayTime.toString()
        map["type"] = type.toString()
        ApiService.getInstance(this).getUid("loveRead/recordLoveReadDuration",map).enqueue(object : Callback<JSONObject> {
            override fun onResponse(call: Call<JSONObject>, response: Response<JSONObject>) {
            }

            override fun onFailure(call: Call<JSONObject>, t: Throwable) {
            }
        })
    }


    override fun onDestroy() {
        super.onDestroy()
        try {
            // 停止播放并释放音频资源
            delayController?.cancelDelay()
            // Stops and releases the player only if it is playing; otherwise the reference stays
            // set.
            player?.takeIf { player -> player.isPlaying }?.run {
                stop()
                release()
                player = null
            }
            // Unbinds before stopping the service, so the service is not left running once it has
            // no clients.
            unbindService(serviceConnection)
            val intent = Intent(this, MediaPlayerService::class.java)
            // 停止音乐播放服务
            stopService(intent)
            // These run only when the player was not released above, which stops late callbacks
            // into this activity.
            player?.setOnCompletionListener(null)
            player?.setOnErrorListener(null)
            recordReadDuration(1)
            // Removes the self-reposting timer; without this it would keep running after destroy.
            handler.removeCallbacks(runnable)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 屏幕常亮的控制

    override fun onStop() {
        super.onStop()
        // The screen stays on only while the activity is visible.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

}
