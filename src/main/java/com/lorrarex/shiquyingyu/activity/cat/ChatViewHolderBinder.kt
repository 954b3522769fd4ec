/*
 * Binds one chat row and wires its tap-to-play behaviour. Footer rows get only the waiting
 * animation. Message rows get avatar, name, time, unread dot and a voice icon chosen by isCheck. A
 * tap on the bubble stores the message as the activity's current click, marks it read and stops
 * any TTS and online sound. It then starts TTS or plays the audio URL, and finally checks the row
 * so the check listener sets isCheck and redraws it animated.
 */
package com.lorrarex.shiquyingyu.activity.cat

import android.widget.ImageView
import android.widget.TextView
import android.view.View
import cn.drarolix.util.SoundUtils
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.bean.cat.AiChatMessage
import com.lorrarex.shiquyingyu.utils.loadWebPImage
import com.lorrarex.shiquyingyu.utils.juzheng.loadGifImage
import com.lorrarex.shiquyingyu.utils.juzheng.setVisible
import com.lorrarex.shiquyingyu.utils.juzheng.singleClick

/**
 * 聊天消息 ViewHolder 的绑定 lambda
 * 负责设置头像、昵称、时间、已读状态、语音播放按钮/动画以及点击事件
 */
class ChatViewHolderBinder(
    private val adapter: BindingAdapter,
    private val activity: CatAIChatActivity,
    private val userAvatar: Any?,
    private val userNickName: String?
) {
    operator fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // Footer rows get only the waiting animation and skip all the message binding below.
        if (adapter.isFooter(holder.layoutPosition)) {
            holder.findView<ImageView>(R.id.icChatWait).loadWebPImage(activity,R.drawable.ic_dog_chat_wait_aninator)
            return
        }
        val model = holder.model as AiChatMessage
        val isUser = model.type == 1

        Glide.with(activity)
            .load(if (isUser) userAvatar else R.drawable.ic_ai_cat_default_avatar)
            .into(holder.findView<ImageView>(R.id.imageAvatar))
        holder.findView<TextView>(R.id.textTime).text = model.createTime
        holder.findView<View>(R.id.readStatus).setVisible(!model.read)
        holder.findView<TextView>(R.id.textName).text = "${if (isUser) userNickName else "神气猫"}"

        holder.findView<ImageView>(R.id.ivAudio).apply {
            if (model.isCheck) {
                loadGifImage(
                    this,
                    activity,
                    if (isUser) R.drawable.gif_voice_right else R.drawable.gif_voice_left
                )
            } else {
                setImageResource(
                    if (isUser) R.drawable.ic_dm_chat_audio_white else R.drawable.ic_dm_chat_audio_black
                )
            }
        }

        holder.findView<ImageView>(R.id.imageChat).singleClick {

            activity.currentClickMessage = model
            model.read = true
            activity.mViewModel.stopTTS()
            SoundUtils.getInstance().stop()

            val audioUrl = model.messageAudio
            // User messages always take the playOnline branch, even with an empty URL. Only AI
            // messages without audio fall back to TTS.
            if (audioUrl.isNullOrEmpty() && !isUser) {
                activity.mViewModel.startTTS(model)
            } else {
                // When playback ends, the callback reads currentClickMessage at that moment rather
                // than this row's model, then resets playback like the Completed state does.
                SoundUtils.getInstance().playOnline(audioUrl) {
                    activity.currentClickMessage?.let {
                        // 语音播放完成时，如果消息需要展示推荐，则获取推荐书目
                        if (it.showArticleSelect) {
                            activity.mViewModel.getRecommendBooks()
                        }
                    }
                    activity.resetVoicePlay()
                }
            }
            adapter.setChecked(holder.modelPosition,true)
        }
    }
}
