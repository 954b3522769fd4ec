/*
 * Shows the signed-in user's chat history with the AI cat as a linear list of sent and received
 * bubbles, each of which plays its audio when tapped. initData builds the list adapter, prepares
 * TTS and asks the view model for the history, and initObserver then fills the list and follows
 * the playback state. The list's checked state marks the message that is playing: checking a row
 * copies the flag into the message's isCheck and rebinds it to show an animated voice icon.
 * resetVoicePlay unchecks every row and runs before each new playback.
 */
package com.lorrarex.shiquyingyu.activity.cat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import cn.drarolix.util.SoundUtils
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.drake.brv.listener.ItemDifferCallback
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.base.SqBindActivity
import com.lorrarex.shiquyingyu.bean.cat.AiChatMessage
import com.lorrarex.shiquyingyu.databinding.ActivityDmHistoryChatBinding
import com.lorrarex.shiquyingyu.storage.MySelfInfo
import com.lorrarex.shiquyingyu.utils.juzheng.dp
import com.lorrarex.shiquyingyu.utils.juzheng.loadGifImage
import com.lorrarex.shiquyingyu.utils.juzheng.setVisible
import com.lorrarex.shiquyingyu.utils.juzheng.singleClick
import com.lorrarex.shiquyingyu.utils.juzheng.visible
import com.lorrarex.shiquyingyu.view.CustomToast
import com.lorrarex.shiquyingyu.viewmodel.AiChatViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DmHistoryChatActivity :
    SqBindActivity<ActivityDmHistoryChatBinding, AiChatViewModel>() {

    /**
     * Kept so the playback-state observer and resetVoicePlay can reach the adapter outside the
     * setup block; it stays null until initData runs.
     */
    internal var chatBindingAdapter: BindingAdapter? = null
    /**
     * Holds the last tapped message. The playback callbacks read it later, so they act on
     * whichever message was tapped most recently.
     */
    internal var currentClickMessage: AiChatMessage? = null
    private var isTest: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.activity_dm_history_chat
    }

    override fun initData() {

        val nickName = MySelfInfo.getInstance().getNickname()
        val headImgUrl = MySelfInfo.getInstance().getHeadImgUrl()
        // The avatar is either the profile URL or a bundled resource id. It is read once, so later
        // profile changes do not show until the activity is recreated.
        val userAvatar = if (headImgUrl.isNullOrBlank())
            R.mipmap.ic_launcher_round else headImgUrl

        mBinding.back.singleClick {
            finish()
        }

        // The list is vertical with 18dp gaps. Rows are matched by id through
        // MyItemDifferCallback, so setModels can diff the new history against the old one.
        chatBindingAdapter = mBinding.recyclerView.linear().dividerSpace(18.dp).setup {
            setItemDifferCallback(MyItemDifferCallback())
            addType<AiChatMessage> {
                // A type of 1 marks a message sent by the user and picks the send layout; any
                // other value gets the received layout.
                if (type == 1)
                    R.layout.item_dm_chat_send
                else
                    R.layout.item_dm_chat_received
            }

            onBind {
                val item = getModel<AiChatMessage>()
                val isUser = item.type == 1
                val imageAvatar = findView<ImageView>(R.id.imageAvatar)
                Glide.with(imageAvatar.context).load(if (isUser) userAvatar else R.drawable.ic_ai_cat_default_avatar)
                    .into(imageAvatar)
                val textTime = findView<TextView>(R.id.textTime)
                textTime.text = item.createTime
                val redState = findView<View>(R.id.readStatus)
                // The dot is shown while the message is unread. Tapping sets read to true, but the
                // dot only hides once the row is rebound, for example through the checked-state
                // change below.
                redState.setVisible(!item.read)
                val textName = findView<TextView>(R.id.textName)
                textName.text = (if (isUser) nickName else "神气猫").toString()


                val ivAudio = findView<ImageView>(R.id.ivAudio)

                // isCheck is written by onChecked, so the GIF shows only while this row is
                // checked. The GIF's direction matches the side of the bubble.
                if (item.isCheck) {
                    ivAudio.loadGifImage(this@DmHistoryChatActivity,
                        if (isUser) R.drawable.gif_voice_right else R.drawable.gif_voice_left)
                } else {
                    ivAudio.setImageResource(if (isUser) R.drawable.ic_dm_chat_audio_white else R.drawable.ic_dm_chat_audio_black)
                }


                findView<View>(R.id.imageChat).singleClick {


                    // Clears the check on any previously playing row before this one is marked, so
                    // at most one row shows the playing animation.
                    resetVoicePlay()

                    this@DmHistoryChatActivity.currentClickMessage = item

                    item.read = true

                    mViewModel.stopTTS()

                    // Stops both the TTS engine and the sound player before starting, so a new tap
                    // cuts off whatever was still playing.
                    SoundUtils.getInstance().stop()

                    // User messages, and AI messages that carry an audio link, are streamed
                    // through SoundUtils. Other AI messages are spoken by the view model's TTS
                    // engine.
                    if (!item.messageAudio.isNullOrEmpty() || isUser) {
                        SoundUtils.getInstance().playOnline(item.messageAudio) {
                            // This runs when online playback finishes. It checks
                            // currentClickMessage at that time rather than the captured item, so a
                            // message tapped later decides whether recommended books are fetched.
                            currentClickMessage?.let {
                                if (it.showArticleSelect) {
                                    mViewModel.getRecommendBooks()
                                }
                            }


                            resetVoicePlay()
                        }

                    } else {
                        mViewModel.startTTS(item)
                    }
                    // Marks this row as playing. This triggers onChecked below, which sets isCheck
                    // and rebinds the row to show the GIF.
                    setChecked(modelPosition, true)
                }


            }

            // Bridges the adapter's checked state into the model flag read in onBind.
            // notifyItemChanged makes the row redraw with the new icon.
            onChecked { position, checked, allChecked ->
                getModel<AiChatMessage>(position).isCheck = checked
                notifyItemChanged(position)
            }


        }

        // When isTest is false, this only hides the test panel.
        initTestLayout()


        lifecycleScope.launch {
            mViewModel.initTTS(this@DmHistoryChatActivity)
        }

        // The result comes back through chatHistoryLiveData, which initObserver observes.
        mViewModel.getChatHistory()


    }



    /**
     * When enabled, the panel lets text be converted to speech, uploaded, and its link copied. A
     * long press on the title asks the view model to clear the history.
     */
    private fun initTestLayout() {
        if (isTest) {
            mBinding.testLayout.visible()
            // 添加长按事件清除聊天历史
            mBinding.historyChatTitle.setOnLongClickListener {
                mViewModel.clearHistory()
                true
            }
            
            mBinding.btn.singleClick {
                val inputText = mBinding.tvEdit.text.toString().trim()
                if (inputText.isEmpty()) {
                    CustomToast.showToast(this@DmHistoryChatActivity, "请输入要转换的文本", 2000)
                    return@singleClick
                }
                generateTestTTS(inputText)
            }
        } else {
            mBinding.testLayout.setVisible(false)
        }

    }

    /**
     * 生成测试 TTS 音频
     * @param text 要转换的文本内容
     */
    private fun generateTestTTS(text: String) {
        // A message is built in the eight-argument form used here, with a time-based id and type
        // 1. TTS output then goes through the upload step and on to the clipboard.
        lifecycleScope.launch {
            try {
                // 创建测试消息
                val testMessage = AiChatMessage(
                    System.currentTimeMillis().toString(),
                    false,
                    System.currentTimeMillis().toInt(),
                    text,
                    null,
                    false,
                    1,
                    false
                )

                // 观察 TTS 生成结果
                mViewModel.ttsFileOutPutLiveData.observe(this@DmHistoryChatActivity) { audioPath ->
                    // TTS 生成成功，说明已经生成音频文件到本地
                    // 现在需要将音频文件上传到服务器
                    uploadTestAudio(audioPath)
                }

                // 开始 TTS 生成
                mViewModel.startTTS(testMessage)

            } catch (e: Exception) {
                CustomToast.showToast(this@DmHistoryChatActivity, "TTS生成失败: ${e.message}", 2000)
            }
        }
    }

    /**
     * 上传测试音频文件到服务器
     * @param audioFilePath 本地音频文件路径
     */
    private fun uploadTestAudio(audioFilePath: String) {
        // The URL is handed to the clipboard only if the view model calls back with an upload
        // result.
        mViewModel.uploadAudio(
            this,
            1,
            audioFilePath,
            true
        ) { audioUrl ->
            // 音频上传成功，复制链接到剪切板
            copyToClipboard(audioUrl)
        }
    }

    /**
     * 复制音频链接到剪切板
     * @param audioUrl 音频文件的服务器链接
     */
    private fun copyToClipboard(audioUrl: String) {
        try {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("音频链接", audioUrl)
            clipboard.setPrimaryClip(clip)

            CustomToast.showToast(this, "音频链接已复制到剪切板", 2000)
        } catch (e: Exception) {
            CustomToast.showToast(this, "复制失败: ${e.message}", 2000)
        }
    }


    override fun initObserver() {
        super.initObserver()

        // Replaces the whole list, then scrolls to the newest message. For example, with 5
        // messages the list scrolls to position 4.
        mViewModel.chatHistoryLiveData.observe(this) {
            mBinding.recyclerView.bindingAdapter.setModels(it)
            mBinding.recyclerView.scrollToPosition(it.size - 1)
        }

        // 观察 TTS 播放状态 - 使用 lifecycleScope 收集 Flow
        lifecycleScope.launch {
            // collectLatest drops work for a state that has been replaced by a newer one. Only
            // Playing, Stopped and Completed change the list.
            mViewModel.audioPlaybackStateFlow.collectLatest { state ->
                when (state) {
                    is AiChatViewModel.AudioPlaybackState.Idle -> {
                        // 播放空闲状态
                    }

                    is AiChatViewModel.AudioPlaybackState.Playing -> {
                        // 播放中状态
                        if (currentClickMessage != null) {
                            // The index is found by equality in the adapter's current models. A
                            // result of -1, such as after the history was replaced, is skipped by
                            // takeIf.
                            val pos =
                                chatBindingAdapter?.models?.indexOf(currentClickMessage)
                            pos?.takeIf { it >= 0 }?.let {
                                chatBindingAdapter?.setChecked(it, true)
                            }
                        }
                    }

                    is AiChatViewModel.AudioPlaybackState.Stopped -> {
                        // 播放停止状态
                        resetVoicePlay()
                    }

                    is AiChatViewModel.AudioPlaybackState.Completed -> {
                        // 播放完成状态
                        resetVoicePlay()
                    }

                    is AiChatViewModel.AudioPlaybackState.Error -> {
                        // 播放错误状态
                    }
                }
            }
        }


    }

    internal fun resetVoicePlay() {
        // Unchecks every row. Through onChecked this resets each row's isCheck and rebinds it back
        // to the static audio icon.
        chatBindingAdapter?.checkedAll(false)
    }

    override fun onStop() {
        super.onStop()
        // Playback and the TTS engine are shut down each time the activity leaves the screen.
        // initTTS is called only from initData.
        SoundUtils.getInstance().stop()
        mViewModel.sqTts?.release()
    }


    /**
     * Rows count as the same item when their message ids match, which lets a refreshed history
     * keep existing rows in place. Content comparison and change payloads use the library's
     * inherited defaults.
     */
    class MyItemDifferCallback : ItemDifferCallback {
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return super.areContentsTheSame(oldItem, newItem)
        }

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return (oldItem as AiChatMessage).id == (newItem as AiChatMessage).id
        }

        override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
            return super.getChangePayload(oldItem, newItem)
        }


    }

}
