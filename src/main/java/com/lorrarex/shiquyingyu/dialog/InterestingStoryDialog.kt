/*
 * Shows a full-width picture dialog pinned to the top of the screen that plays a sound while open,
 * ranked through getPriority for BasePriorityDialog. onCreate sets the layout, binds views with
 * ButterKnife, places the image with dp margins, swaps in tablet drawables and registers a dismiss
 * listener that stops playback. The close image dismisses and stops the sound.
 */
package com.lorrarex.shiquyingyu.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import cn.drarolix.util.SoundUtils
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.utils.BasePriorityDialog
import com.lorrarex.shiquyingyu.utils.DispUtil
import com.lorrarex.shiquyingyu.utils.ReadDialogManager

/**
 * 有趣的故事
 */

class InterestingStoryDialog(
    val mContext: Context, val offseted: Boolean
) : BasePriorityDialog(mContext) {

    /**
     * These lateinit views are filled by ButterKnife.bind in onCreate, so they cannot be read
     * before the dialog is created.
     */
    @BindView(R.id.ivKingStory)
    lateinit var ivKingStory: ImageView

    @BindView(R.id.ivKingStoryText)
    lateinit var ivKingStoryText: ImageView

    @BindView(R.id.ivKingStoryClose)
    lateinit var ivKingStoryClose: ImageView

    /**
     * 点击知道了
     */
    @OnClick(R.id.ivKingStoryClose)
    fun closeClick() {
        dismiss()
        SoundUtils.getInstance().stop()
    }

    /**
     * Rank read from the ReadDialogManager constant for this dialog.
     */
    override fun getPriority(): Int {
        return ReadDialogManager.INTERESTING_STORY_DIALOG
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dialog_interesting_story)
        ButterKnife.bind(this)
        //一进来就置顶
        setGravityTop()
        //播放声音
        SoundUtils.getInstance().playMp3(R.raw.audio_interesting_story_dialog)
        //左偏移10dp
        val layoutParams = ivKingStory.layoutParams as ConstraintLayout.LayoutParams
        // Density converts dp to pixels, and toInt truncates: at density 2.75, 10dp gives 27.5,
        // stored as 27px.
        layoutParams.leftMargin = (10 * ivKingStory.context.resources.displayMetrics.density).toInt()
        ivKingStory.layoutParams = layoutParams
        // When offseted is set, top and right margins are added on top of the left margin; at
        // density 2.0 that is 356px top and 320px right.
        if (offseted) {
            val layoutParams = ivKingStory.layoutParams as ConstraintLayout.LayoutParams
            val marginTop = (178 * ivKingStory.context.resources.displayMetrics.density).toInt()
            val marginRight = (160 * ivKingStory.context.resources.displayMetrics.density).toInt()
            layoutParams.topMargin = marginTop
            layoutParams.rightMargin = marginRight
            ivKingStory.layoutParams = layoutParams
        }
        //平板替换图片
        if (DispUtil.isTablet(mContext)) {
            ivKingStory.setImageResource(R.drawable.icon_dialog_interesting_story_pad)
            ivKingStoryText.setImageResource(R.drawable.icon_dialog_interesting_story_text_pad)
            ivKingStoryClose.setImageResource(R.drawable.icon_dialog_interesting_story_know_pad)
        }
        // Stops the sound however the dialog closes, including back press or a tap outside, not
        // only through the close image.
        setOnDismissListener {
            SoundUtils.getInstance().stop()
        }
    }

    private fun setGravityTop() {
        // The window may be null, so every access is null-safe; the changed attributes must be
        // passed back through setAttributes before the width takes effect.
        window?.setGravity(Gravity.TOP)
        val p = window?.getAttributes()
        p?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.setAttributes(p)
    }
}
