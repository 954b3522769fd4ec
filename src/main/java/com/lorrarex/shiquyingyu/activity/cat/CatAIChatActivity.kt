/*
 * Runs a voice chat screen with an AI companion: the user records speech, which is recognized,
 * uploaded and sent as a message, while replies are listed and played back from audio or through
 * TTS. AiChatViewModel holds the data; the activity collects its recordState flow to drive the
 * record button, countdown and waiting footer, and its chatMessages flow to refresh the list and
 * auto-play the newest reply. Record button taps go through handleRecordState, which branches on
 * the current state, and the file path and text set by a Success state are what the confirm button
 * uploads. initData builds the adapter in setupUI before initViewObserver starts the collectors
 * that use it.
 */
package com.lorrarex.shiquyingyu.activity.cat

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import cn.drarolix.util.SoundUtils
import cn.drarolix.util.file.FileUtil
import com.azhon.appupdate.ext.visible
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.kongzue.dialogx.dialogs.BottomDialog
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.activity.LevelActivity
import com.lorrarex.shiquyingyu.activity.cat.DmHistoryChatActivity.MyItemDifferCallback
import com.lorrarex.shiquyingyu.base.SqBindActivity
import com.lorrarex.shiquyingyu.bean.PBInfo
import com.lorrarex.shiquyingyu.bean.ReadFormBean
import com.lorrarex.shiquyingyu.bean.cat.AiChatMessage
import com.lorrarex.shiquyingyu.databinding.ActivityCatAiChatBinding
import com.lorrarex.shiquyingyu.databinding.ItemDmChatListBinding
import com.lorrarex.shiquyingyu.storage.MySelfInfo
import com.lorrarex.shiquyingyu.utils.RequestLauncher
import com.lorrarex.shiquyingyu.utils.juzheng.getDp
import com.lorrarex.shiquyingyu.utils.juzheng.gone
import com.lorrarex.shiquyingyu.utils.juzheng.setVisible
import com.lorrarex.shiquyingyu.utils.juzheng.singleClick
import com.lorrarex.shiquyingyu.utils.loadWebPImage
import com.lorrarex.shiquyingyu.utils.requestRecordAudioPermission
import com.lorrarex.shiquyingyu.utils.tips
import com.lorrarex.shiquyingyu.utils.tipsNetError
import com.lorrarex.shiquyingyu.view.CountdownProgressView
import com.lorrarex.shiquyingyu.viewmodel.AiChatViewModel
import java.io.File
import java.io.Serializable
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CatAIChatActivity : SqBindActivity<ActivityCatAiChatBinding, AiChatViewModel>() {
    private val TAG = "CatAIChatActivity"
    /**
     * Assigned in setupUI. Holds AiChatMessage rows plus at most one String footer, which is shown
     * while waiting for a reply.
     */
    internal lateinit var chatBindingAdapter: BindingAdapter
    /**
     * Path of the latest recording. It is set on Success and cleared when recording restarts, when
     * a new Recording state arrives, or when the view model reports the sent user message. A
     * replaced file is deleted.
     */
    private var currentRecordFP: String? = null
    /**
     * Recognized text from the last Success state; the confirm button refuses to upload while it
     * is null or empty.
     */
    internal var currentRecognizeText: String? = null

    private lateinit var requestLauncher: RequestLauncher

    /**
     * Sentinel meaning no Disabled state has been handled yet. updateRecordingUI grants the
     * allowance only while the counter still holds this value, so repeated Disabled states do not
     * refill it.
     */
    private val DEFAULT_DISABLED_CODE = -99

    // 禁用计数
    private val disabledRecordCount = AtomicInteger(DEFAULT_DISABLED_CODE)
    /**
     * Record taps allowed once a non-system Disabled state first arrives. Example: the counter
     * starts at -99, Disabled sets it to 1, the first tap decrements to 0 and still requests
     * recording, and the second tap gives -1 and only shows the tip.
     */
    private val MAX_DISABLED_COUNT = 1

    /**
     * setupUI must run first because the observers started in initViewObserver write to
     * chatBindingAdapter. The permission launcher's callback starts recording, and
     * handleRecordState launches it.
     */
    override fun initData() {
        setupUI()
        initTTS()
        setupRecorder()
        initViewObserver()
        requestLauncher = requestRecordAudioPermission {
            // 开始录音
            startRecord()
        }
        // With a roundId extra, only that round's system message is loaded. Without one, today's
        // chat record is fetched from the callback of the system message request, so the two
        // requests run in order.
        val roundID = intent.getStringExtra("roundId")
        if (!roundID.isNullOrEmpty()) {
            mViewModel.getDogSystemMessageByRoundId(roundID)
        } else {
            mViewModel.getDogSystemMessageByRoundId(null) {
                // 获取今日聊天记录
                mViewModel.getTodayChatRecord()
            }
        }

    }

    private fun setupUI() {
        mBinding.dmChatCancel.setOnClickListener { finish() }
        mBinding.clMain.singleClick {
            finish()
        }
        val userNickName = MySelfInfo.getInstance().nickname
        // A blank avatar URL falls back to a drawable resource, so userAvatar holds either a URL
        // string or a resource id.
        val userAvatar = MySelfInfo.getInstance().headImgUrl.orEmpty().let {
            if (it.isBlank()) {
                R.mipmap.ic_launcher_round
            } else {
                it
            }
        }

        // Linear list with 18dp gaps. The differ callback is what setDifferModels uses to compute
        // updates. AiChatMessage models use the chat row layout and String models use the footer
        // layout.
        chatBindingAdapter = mBinding.dmChatRecycler.linear().dividerSpace(18.getDp()).setup {
            setItemDifferCallback(MyItemDifferCallback())
            addType<AiChatMessage> { R.layout.item_dm_chat_list }
            addType<String>(R.layout.item_dm_chat_foot)

            onBind {
                // the footer (the cat thinking) has no message: it shows the waiting animation
                if (isFooter(layoutPosition)) {
                    findView<ImageView>(R.id.icChatWait).loadWebPImage(this@CatAIChatActivity, R.drawable.ic_dog_chat_wait_aninator)
                    return@onBind
                }
                val model = getModel<AiChatMessage>()
                // Type 1 marks the user's own messages; every other type is drawn as an AI or
                // system row.
                val isUser = model.type == 1
                getBinding<ItemDmChatListBinding>().apply {
                    sp.isUser = isUser
                    tvName.setVisible(true)
                    if (isUser) {
                        mBinding.dmChatBackground.isVisible = true
                        ivHead.loadImage(userAvatar, R.mipmap.ic_cat_head)
                        tvName.text = userNickName
                    } else {
                        ivHead.loadImage(R.mipmap.ic_cat_head)
                        if (!model.isSystem()) {
                            // The default name is set when the row's name view is empty or still
                            // shows the user's nickname from a recycled row; otherwise the
                            // existing text is kept.
                            val name = if (tvName.length() == 0 || tvName.text.toString() == userNickName) {
                                "希希"
                            } else {
                                tvName.text
                            }
                            tvName.text = name
                        }
                    }

                    if (isUser) {
                        cvPlayer.setCardBackgroundColor(ContextCompat.getColor(this@CatAIChatActivity, R.color.dm_chat_user_card_background))
                    } else {
                        cvPlayer.setCardBackgroundColor(ContextCompat.getColor(this@CatAIChatActivity, R.color.dm_chat_ai_card_background))
                    }

                    // The animation icon shows on AI rows except the last model. Example: with 5
                    // models, positions 0 to 3 can show it and position 4 cannot.
                    ivAIAnimation.setVisible(!isUser && (modelPosition in 0 until models.size - 1))

                    // System messages hide the name and animation even if the lines above showed
                    // them.
                    if (model.isSystem()) {
                        tvName.setVisible(false)
                        ivAIAnimation.setVisible(false)
                    }

                    ivVolume.setVisible(!isUser)
                    llLog.setVisible(!isUser)
                    // The prefix is stripped so a reply that starts with the name does not repeat
                    // it beside the name label.
                    sp.content.text = model.content.removePrefix("希希：")
                    sp.content.translateText = model.translateText
                    // The read badge needs a message log, a task whose points report hasRead, and
                    // a non-system message. All three must hold.
                    val hasRead = model.messageLog != null && model.task?.points?.hasRead == true  && !model.isSystem()

                    clRead.setVisible(hasRead)
                    model.messageLog?.run {

                        if (hasRead) {
                            tvRead.select()
                            ivRead.isVisible = true
                            ivRead.loadGif(R.mipmap.ic_ai_read_success, true)
                            // A correct reading shows its accuracy and score from the log;
                            // otherwise only a completion note is shown.
                            if (model.task?.points?.correct == true) {
                                tvRead.setText("准确率 $accurateRate")
                                tvReadScore.setText("ZPD评分 $score")
                            } else {
                                tvRead.setText("朗读已完成")
                                tvReadScore.setText("")
                            }
                        } else {
                            ivRead.isVisible = false
                            ivRead.stopAnimation()
                            tvRead.unSelect()
                            // Unread messages show the task's point score as the experience that
                            // will be missed.
                            tvRead.setText("未阅读，本次聊天少 ${model.task?.points?.score} 经验")
                        }
                    }


                    // Rows with a message log never start playback from a tap. They open the
                    // detail screen only when the task is both correct and read; otherwise the tap
                    // is consumed.
                    cvPlayer.singleClick {
                        model.messageLog?.let {
                            if (model.task?.points?.correct == true && model.task?.points?.hasRead == true) {
                                // 已经阅读
                                val intent = Intent(this@CatAIChatActivity, SkySystemActivity::class.java)
                                intent.putExtra("logId", model.messageLog?.id)
                                startActivity(intent)
                            }
                            return@singleClick
                        }

                        // The adapter is in single mode, so checking this row unchecks any other.
                        // The checked flag marks the row that is playing, and onChecked redraws it
                        // with a payload.
                        setChecked(modelPosition, !model.isCheck)
                        if (isUser) {
                            // Stops current sound and clears checks in one callback, or plays the
                            // local file and clears the flag when playback ends in the other.
                            FileUtil.isFileExists(model.messageAudio, {
                                SoundUtils.getInstance().stop()
                                resetVoicePlay()
                                model.isCheck = true
                            }) {
                                model.messageAudio?.let {
                                    SoundUtils.getInstance().playLocal(it) {
                                        model.isCheck = false
                                        resetVoicePlay()
                                    }
                                }
                            }
                        } else {
                            val hasAudioUrl = false
                            val isPlay = model.isCheck
                            // Tapping an AI row that is already playing stops playback instead of
                            // restarting it.
                            if (isPlay) {
                                resetVoicePlay()
                                SoundUtils.getInstance().stop()
                                return@singleClick
                            }
                            FileUtil.isFileExists(model.messageAudio, {
                                // 将当前点击的stop
                                SoundUtils.getInstance().stop()
                                currentClickMessage = model
                                model.isCheck = true
                            }, {
                                // A message with no audio path is sent to TTS. Otherwise the audio
                                // is streamed, and when it ends, the last clicked message's
                                // showArticleSelect decides whether recommended books are fetched;
                                // they are then shown through recommendBooksLiveData.
                                if (TextUtils.isEmpty(model.messageAudio) && !hasAudioUrl) {
                                    mViewModel.startTTS(model)
                                    return@isFileExists
                                }
                                SoundUtils.getInstance().playOnline(model.messageAudio) {
                                    model.isCheck = false
                                    currentClickMessage?.let {
                                        if (it.showArticleSelect) {
                                            mViewModel.getRecommendBooks()
                                        }
                                    }
                                    resetVoicePlay()
                                }
                            })
                        }
                    }
                }
            }

            onChecked { position, _, _ ->
                val model = getModel<AiChatMessage>(position)
                // Both branches redraw only the payload of the changed row.
                val isUser = model.type == 0

                if (isUser) {
                    notifyItemChanged(position, Payload.PAY_LOAD)
                } else {
                    notifyItemChanged(position, Payload.PAY_LOAD)
                }
            }
        }
        // Single mode keeps at most one playing row. Removing the item animator lets the frequent
        // notifyItemChanged calls redraw rows without change animations.
        chatBindingAdapter.setSingleMode(true)
        mBinding.dmChatRecycler.itemAnimator = null

        // 重新录制
        mBinding.dmChatRestart.singleClick {
            // Re-recording is blocked while a reply is pending. The previous file is deleted
            // before the new recording starts.
            if (getState() is AiChatViewModel.RecordState.Waiting) {
                tips("请耐心等待...")
                return@singleClick
            }
            currentRecordFP?.let { filePath ->
                FileUtil.delete(File(filePath))
                currentRecordFP = null
            }
            startRecord()
        }

        // 发送录制
        mBinding.dmChatConfirm.singleClick {
            if (getState() is AiChatViewModel.RecordState.Waiting) {
                tips("请耐心等待...")
                return@singleClick
            }
            if (currentRecordFP.isNullOrEmpty()) {
                tips("录音不存在")
                return@singleClick
            }
            if (currentRecognizeText.isNullOrEmpty()) {
                tips("没有识别到语音")
                return@singleClick
            }
            // The callback reads isSuccess and a three-part data value, passing its second, first
            // and third parts to sendAudioMessage. The disable tip is read before
            // resetRecordState, which replaces the state value. On failure a Disabled state
            // carrying that tip is restored.
            mViewModel.uploadAudio(this@CatAIChatActivity, 1, currentRecordFP!!) {
                // 上传成功
                chatBindingAdapter.clearFooter()
                val disableSendTips = (mViewModel.recordState.value as? AiChatViewModel.RecordState.Disabled)?.disableSendTips
                mViewModel.resetRecordState()
                if (isSuccess) {
                    mBinding.dmChatBackground.isVisible = true
                    mBinding.dmChatCancel.isVisible = true
                    mViewModel.sendAudioMessage(data!!.second, data!!.first, data!!.third)
                } else {
                    mViewModel.recordState.value = AiChatViewModel.RecordState.Disabled(disableSendTips, true)
                }
            }
        }

        // Any message playback and TTS are stopped before the state decides what the tap does.
        mBinding.btnRecord.singleClick {
            SoundUtils.getInstance().stop()
            mViewModel.stopTTS()
            handleRecordState()
        }

        mBinding.countdownView.apply {
            // Ticks report milliseconds. When the countdown finishes while still Recording,
            // recording is stopped automatically.
            setTotalTime(60) // 设置总时长
            setProgressColor(Color.parseColor("#7D85FF"))
            setOutBackgroundColor(resources.getColor(R.color.white))
            setStrokeWidth(4.getDp().toFloat())
            setOnCountdownListener(object : CountdownProgressView.OnCountdownListener {
                override
                fun onStart() {
                   mBinding.tvCountDown?.visible()
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Example: 42500 ms left gives 42 after integer division, so the label reads
                    // "42s".
                    mBinding.tvCountDown?.text = "${(millisUntilFinished / 1000).toInt()}s"
                }

                override fun onFinish() {
                    if (getState() is AiChatViewModel.RecordState.Recording) mViewModel.stopRecord()
                    mBinding.tvCountDown?.gone()
                }
            })
        }
    }
    /**
     * The first list update auto-plays the last non-user message even if it was read or checked.
     * After that, only unread and unchecked replies auto-play.
     */
    private var firstPlayNewMessage = true
    /**
     * The message most recently played by tap or auto-play. Playback completion checks its
     * showArticleSelect flag.
     */
    internal var currentClickMessage: AiChatMessage? = null

    private fun startRecord() {
        // Stops file playback, clears checked rows and stops TTS, so no audio keeps running once
        // recording starts.
        SoundUtils.getInstance().stop()
        resetVoicePlay()
        mViewModel.stopTTS()
        mViewModel.startRecord()
    }

    /**
     * 初始化TTS
     */
    private fun initTTS() {
        // TTS setup runs on the Default dispatcher, off the main thread.
        lifecycleScope.launch(Dispatchers.Default) {
            mViewModel.initTTS(this@CatAIChatActivity)
        }
    }

    /**
     * 初始化语音识别
     */
    private fun setupRecorder() {
        mViewModel.initRecorder(this)
    }

    fun initViewObserver(){
        // Both collectors are bound to lifecycleScope. collectLatest cancels a pending UI update
        // when a newer state or list arrives.
        lifecycleScope.launch {
            mViewModel.recordState.collectLatest { updateRecordingUI(it) }
        }

        lifecycleScope.launch {
            mViewModel.chatMessages.collectLatest {
                updateChatList(it)
            }
        }

        mViewModel.dogSystemMessageLiveData.observe(this) {
            if (it.showArticleSelect) {
                mViewModel.getRecommendBooks()
            }
            // Dialog type 1 shows the article view, but the article layout becomes visible only
            // when an article is present.
            if (it.dialogType == 1) {
                showArticleView(it.hdAiArticleInfoDTO)
                if (it.hdAiArticleInfoDTO != null) mBinding.layoutArticle.visible()
            }
        }

        mViewModel.userRecordMessageLiveData.observe(this) {
            // Once the user's message is sent, the path is cleared so the file is not reused or
            // deleted as a stale recording.
            currentRecordFP = null
        }

        mViewModel.recommendBooksLiveData.observe(this) { data ->
            data?.let {
                showBooksSheet(it)
            }
        }

        mViewModel.ttsFileOutPutLiveData.observe(this) { }

        // 观察音频播放状态
        lifecycleScope.launch {
            // If the state carries a message id, its task is copied onto the matching non-system
            // message in place, with no list refresh. If there is no id, every checked row is
            // cleared, which ends any playing indicator.
            mViewModel.audioPlaybackStateFlow.collectLatest { state ->
                state.audioChatMessageId?.let { id ->
                    val updatedMessage = mViewModel.chatMessages.value.find { it.uuid == id }

                    state.task?.let { task ->
                        // 更新任务状态
                        if (updatedMessage?.isSystem() == false) {
                            updatedMessage?.apply {
                                this.task = task
                            }
                        }
                    }
                } ?: run {
                    // 如果未找到对应消息，清空所有消息的播放状态
                    chatBindingAdapter.checkedAll(false)
                }
            }
        }
    }

    fun resetVoicePlay() {
        chatBindingAdapter.checkedAll(false)
    }
    /**
     * 统一处理识别器事件
     */
    internal fun updateRecordingUI(event: AiChatViewModel.RecordState) {
        // The countdown view is visible only while Recording.
        Log.d(TAG, "updateRecordingUI: $event")
        mBinding.countdownView.setVisible(event is AiChatViewModel.RecordState.Recording)

        // The footerCount check keeps repeated Waiting emissions from adding a second footer. The
        // scroll is posted so it runs after the footer is laid out, then moves a further 100dp.
        // Any non-Waiting state removes the footer.
        if (event is AiChatViewModel.RecordState.Waiting && chatBindingAdapter.footerCount == 0) {
            chatBindingAdapter.addFooter("", animation = true)
            mBinding.dmChatRecycler.post {
                mBinding.dmChatRecycler.smoothScrollToPosition(chatBindingAdapter.itemCount - 1)
                mBinding.dmChatRecycler.smoothScrollBy(0, 100.getDp())
            }
        } else if (chatBindingAdapter.footerCount > 0) {
            chatBindingAdapter.clearFooter(true)
        }

        when (event) {
            is AiChatViewModel.RecordState.Disabled -> {
                updateUI(R.drawable.ic_ai_default_icon, true, View.GONE, null, false)
                // A system Disabled sets the counter to -1, so the next tap reaches -2 and only
                // shows the tip. A non-system Disabled grants the allowance only from the
                // sentinel.
                if (event.isSystem()) {
                    disabledRecordCount.set(-1)
                } else if (disabledRecordCount.get() == DEFAULT_DISABLED_CODE) {
                    disabledRecordCount.set(MAX_DISABLED_COUNT)
                }
            }

            is AiChatViewModel.RecordState.Error -> {
                tipsNetError(event.message)
                resetRecordUI()
            }

            is AiChatViewModel.RecordState.Recording -> {
                // A new recording drops the previous file and recognized text, so confirm cannot
                // send stale data.
                currentRecordFP?.let {
                    FileUtil.delete(it)
                    currentRecordFP = null
                }
                currentRecognizeText = null
                updateUIForRecording()
            }

            is AiChatViewModel.RecordState.Stopped -> {
                // 录音停止，更新UI提示用户可发送或播放
                updateUIForStoppedOrSuccess()
            }

            is AiChatViewModel.RecordState.Success -> {
                // A file from an earlier recording is deleted only when the new path differs, so
                // re-emitting the same Success keeps the file.
                if (currentRecordFP != event.filePath) FileUtil.delete(
                    currentRecordFP
                )
                currentRecordFP = event.filePath
                currentRecognizeText = event.text
                updateUIForStoppedOrSuccess()
            }
            is AiChatViewModel.RecordState.Playing -> {
                // 播放开始
                updateUI(R.drawable.animate_ai_recording, true, View.VISIBLE, R.drawable.ic_ai_record_pause, false)
                mBinding.tvChatContent.text = "点击停止播放"
            }

            is AiChatViewModel.RecordState.Waiting -> {
                // resetToIdle is false so the Waiting state is not replaced while the footer is
                // showing.
                resetRecordUI(false)
            }
            else -> {
                resetRecordUI()
            }
        }
    }

    /**
     * 重置录音UI
     */
    private fun resetRecordUI(resetToIdle: Boolean = true) {
        updateUI(R.drawable.ic_ai_default_icon, true, View.GONE, null, false)
        mBinding.tvChatContent.text = "点击开始对话"
        if (resetToIdle) mViewModel.resetRecordState()
    }

    /**
     * 更新录音中UI
     */
    private fun updateUIForRecording() {
        updateUI(R.drawable.animate_ai_recording, true, View.GONE, null, false)
        mBinding.countdownView.start()
        mBinding.tvChatContent.text = "正在对话"
    }

    /**
     * 更新录音成功UI
     */
    private fun updateUIForStoppedOrSuccess() {
        // After stopping or success, the play icon and the restart and send group are shown.
        updateUI(
            R.drawable.ic_ai_default_icon,
            true,
            View.VISIBLE,
            R.drawable.ic_ai_record_play,
            true
        )
        mBinding.countdownView.stop()
        mBinding.tvChatContent.text = "点击开始播放"
    }

    /**
     * @param recordRes      录音按钮图片
     * @param isRecordClick  录音按钮是否可点击
     * @param playStateVis   播放状态可见性
     * @param playStateRes   播放状态图片
     * @param showRecordBtn  是否显示底部录音按钮组
     */
    private fun updateUI(
        @DrawableRes recordRes: Int,
        isRecordClick: Boolean,
        playStateVis: Int,
        @DrawableRes playStateRes: Int?,
        showRecordBtn: Boolean
    ) {
        mBinding.btnRecord.loadWebPImage(this, recordRes)
        mBinding.btnRecord.isClickable = isRecordClick
        mBinding.ivPlayState.visibility = playStateVis
        playStateRes?.let { mBinding.ivPlayState.setImageResource(it) }
        mBinding.recordBtnGroup.setVisible(showRecordBtn)
    }

    /**
     * Decides the tap's effect from the current state. Idle or unknown states request the
     * microphone permission, and its callback starts recording.
     */
    fun handleRecordState() {
        val currentState = getState()
        Log.w(TAG, "点击录音按钮: $currentState    当前次数：${disabledRecordCount.get()}")
        when (currentState) {
            is AiChatViewModel.RecordState.Waiting -> {
                tips("请耐心等待...")
            }

            is AiChatViewModel.RecordState.Disabled -> {
                // 减少禁用次数
                val remaining = disabledRecordCount.decrementAndGet()
                if (remaining < 0) {
                    tips(currentState.disableSendTips ?: "需要完成阅读任务才可以继续聊天哦~")
                } else {
                    requestLauncher.launch()
                }
            }

            is AiChatViewModel.RecordState.Recording -> {
                // 停止当前录音
                mViewModel.stopRecord()
            }

            is AiChatViewModel.RecordState.Playing -> {
                // 停止播放
                SoundUtils.getInstance().stop()
                mViewModel.stopTTS()
                mViewModel.pauseRecord()
            }

            is AiChatViewModel.RecordState.Stopped, is AiChatViewModel.RecordState.Success -> {
                // Plays back the recording. Playing is set right after playback starts, and
                // completion returns the state to Stopped only while a path is still held.
                if (currentRecordFP.isNullOrEmpty()) {
                    tipsNetError("录音文件不存在")
                    resetRecordUI()
                    return
                }

                SoundUtils.getInstance().playOnline(currentRecordFP) {
                    currentRecordFP?.let {
                        mViewModel.recordState.value =
                            AiChatViewModel.RecordState.Stopped
                    }
                }
               mViewModel.recordState.value = AiChatViewModel.RecordState.Playing
            }

            else -> {
                requestLauncher.launch()
            }
        }
    }

    // 获取当前状态的辅助方法
    private fun getState(): AiChatViewModel.RecordState? {
        return mViewModel.recordState.value
    }

    /**
     * 显示推荐书单
     */
    private fun showBooksSheet(books: ReadFormBean) {
        // Choosing a book from the sheet opens it through gotoStory.
        BottomDialog.build(ReaderPBBottomDialog(books) { more ->
            gotoStory(more)
        })
            .setBackgroundColor(Color.TRANSPARENT)
            .setCancelable(true)
            .show()
    }

    /**
     * 更新聊天消息列表
     */
    internal fun updateChatList(messages: List<AiChatMessage>) {
        // The differ updates only the changed rows. Checked flags are then reapplied from each
        // message's isCheck, so the playing row stays marked after the update.
        chatBindingAdapter.setDifferModels(messages)
        checkAutoPlayer(messages)

        if (messages.isNotEmpty()) {
            chatBindingAdapter.models?.forEachIndexed { index, any ->
                if (any is AiChatMessage && any.isCheck) {
                    chatBindingAdapter.setChecked(index, true)
                }
            }
        }

        // The chat background and cancel button are hidden while there are no messages.
        mBinding.dmChatBackground.setVisible(messages.isNotEmpty())
        mBinding.dmChatCancel.setVisible(messages.isNotEmpty())

        // Only the first non-system message that carries an article is shown.
        messages.firstOrNull { it.hdAiArticleInfoDTO != null && !it.isSystem() }?.hdAiArticleInfoDTO?.also { article->
            showArticleView(article)
            mBinding.layoutArticle.setVisible(true)

        }
    }

    private fun checkAutoPlayer(messages: List<AiChatMessage>) {
        // No auto-play or scroll is attempted while TTS is speaking.
        if (mViewModel.sqTts?.isPlaying() == true) return


        // 滚动到最后一条并播放
        mBinding.dmChatRecycler.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mBinding.dmChatRecycler.viewTreeObserver.removeOnGlobalLayoutListener(this)
                messages.lastOrNull()?.let { lastMessage ->
                    val position = messages.size - 1
                    // User messages are never auto-played.
                    if (lastMessage.type != 1 && (firstPlayNewMessage || (!lastMessage.read && !lastMessage.isCheck))) {
                        firstPlayNewMessage = false
                        autoPlayMessage(lastMessage)
                        chatBindingAdapter.setChecked(position, true)
                    }
                    mBinding.dmChatRecycler.post {
                        mBinding.dmChatRecycler.smoothScrollToPosition(position)
                    }

                }
            }
        })
    }

    /**
     * Marks the message read so later list updates do not play it again. A reply with no audio
     * path goes to TTS; otherwise its audio is streamed, with the same book check on completion as
     * a tap.
     */
    private fun autoPlayMessage(model: AiChatMessage) {
        val isUserMessage = model.type == 1
        currentClickMessage = model
        model.read = true
        mViewModel.stopTTS()
        SoundUtils.getInstance().stop()
        if (model.messageAudio.isNullOrEmpty() && !isUserMessage) {
            mViewModel.startTTS(model)
        } else {
            SoundUtils.getInstance().playOnline(model.messageAudio) {
                currentClickMessage?.let {
                    if (it.showArticleSelect) {
                        mViewModel.getRecommendBooks()
                    }
                }
                resetVoicePlay()
            }
        }
    }

    /**
     * 销毁资源
     */
    override fun onDestroy() {
        super.onDestroy()
        // release is called from onStop, onBackPressed and onDestroy, so it can run more than once
        // as the screen closes.
        mViewModel.release()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        mViewModel.release()
    }

    override fun onStop() {
        super.onStop()
        SoundUtils.getInstance().stop()
        mViewModel.release()
    }

    /**
     * Passes the whole recommended list as a Serializable extra, together with the chosen
     * article's id, title and cover and an empty importType.
     */
    internal fun gotoStory(more: PBInfo) {
        val intent = Intent(this, LevelActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("readForm", mViewModel.recommendBooksLiveData.value as Serializable?)
        intent.putExtras(bundle)
        intent.putExtra("articleId", more.id)
        intent.putExtra("title", more.title)
        intent.putExtra("cover", more.cover)
        intent.putExtra("importType", "")
        startActivity(intent)
    }

    override fun getLayoutId() = R.layout.activity_cat_ai_chat
}
