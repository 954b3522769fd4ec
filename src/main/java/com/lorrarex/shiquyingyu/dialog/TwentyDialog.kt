/*
 * Top-anchored priority dialog that plays a sound while it is showing. On create it inflates the
 * layout and binds the three images through ButterKnife. It then pins the window to the top edge
 * and starts the audio. Depending on the offset flag and the tablet check, it shifts or swaps the
 * images. Dismissing it, including through the close image, stops the sound.
 */
package com.lorrarex.shiquyingyu.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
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
 * offseted pushes the two images lower on phones; the tablet branch overrides those margins.
 */
class TwentyDialog(
    val mContext: Context,
    val offseted: Boolean,
) : BasePriorityDialog(mContext) {

    @BindView(R.id.ivKing)
    lateinit var ivKing: ImageView

    @BindView(R.id.ivRead)
    lateinit var ivRead: ImageView

    @BindView(R.id.ivClose)
    lateinit var ivClose: ImageView


    /**
     * Uses ReadDialogManager.MIRROR_DIALOG in place of the base default of 1, where a smaller
     * number means higher priority.
     */
    override fun getPriority(): Int = ReadDialogManager.MIRROR_DIALOG

    @OnClick(R.id.ivClose)
    fun closeClick() {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dialog_twenty)
        // Binding must follow setContentView so the lateinit views can be found; touching them
        // earlier would throw.
        ButterKnife.bind(this)
        setGravityTop()
        SoundUtils.getInstance().playMp3(R.raw.audio_twenty)
        if (offseted) {
            val layoutParams = ivKing.layoutParams as ConstraintLayout.LayoutParams
            // Margins are given in dp and converted to pixels, for example 68 dp at density 2.0
            // gives 136 px.
            layoutParams.topMargin = (68 * ivKing.context.resources.displayMetrics.density).toInt()
            ivKing.layoutParams = layoutParams

            val layoutParams2 = ivRead.layoutParams as ConstraintLayout.LayoutParams
            layoutParams2.topMargin =
                (108 * ivRead.context.resources.displayMetrics.density).toInt()
            ivRead.layoutParams = layoutParams2
        }
        // This check runs after the offset branch, so on a tablet the margins here (98 dp and 228
        // dp) replace the offset values.
        if (DispUtil.isTablet(mContext)) {
            ivKing.setImageResource(R.drawable.icon_dialog_twenty_king_new_pad)
            ivRead.setImageResource(R.drawable.icon_dialog_twenty_read_new_pad)
            ivClose.setImageResource(R.drawable.icon_know_new_pad)
            val layoutParams = ivKing.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = (98 * ivKing.context.resources.displayMetrics.density).toInt()
            ivKing.layoutParams = layoutParams

            val layoutParams2 = ivRead.layoutParams as ConstraintLayout.LayoutParams
            layoutParams2.topMargin =
                (228 * ivRead.context.resources.displayMetrics.density).toInt()
            ivRead.layoutParams = layoutParams2
        }
        setOnDismissListener {
            SoundUtils.getInstance().stop()
        }
    }

    /**
     * Makes the window full width at the top with no decor padding and no vertical offset, so the
     * layout sits flush against the top edge.
     */
    private fun setGravityTop() {
        val dialogWindow = window
        dialogWindow?.setGravity(Gravity.TOP)
        val lp = dialogWindow?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
        lp?.y = 0
        dialogWindow?.attributes = lp
    }
}
