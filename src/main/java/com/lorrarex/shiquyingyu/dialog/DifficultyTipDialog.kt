/*
 * Shows a background image chosen by difficulty and, half a second after the dialog appears, plays
 * a matching tip recording through SoundUtils. show() stops any current sound, schedules the tip
 * on a main-thread handler and then sets the background. dismiss() cancels a pending tip and stops
 * sound again, so closing early never leaves audio queued. The binding is only created in
 * onCreate, which Dialog runs during the first super.show(). The companion maps a difficulty to an
 * icon for callers outside the dialog.
 */
package com.lorrarex.shiquyingyu.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import cn.drarolix.util.SoundUtils
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.databinding.ActivityDifficultyTipBinding

class DifficultyTipDialog(val mContext: Context, val difficulty: Int) : Dialog(mContext, R.style.CustomDialog) {
    lateinit var binding: ActivityDifficultyTipBinding
    /**
     * Posting through the main looper runs the tip playback on the UI thread, whichever thread
     * calls show().
     */
    private val tipHandler = Handler(Looper.getMainLooper())
    private val tipRunnable = Runnable { playTipAudio(context, difficulty) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDifficultyTipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding. ivDialogBg.setOnClickListener {
            dismiss()
        }
    }

    override fun show() {
        super.show()
        SoundUtils.getInstance().stop()

        // Removing before posting means repeated show() calls leave exactly one pending playback.
        tipHandler.removeCallbacks(tipRunnable)
        tipHandler.postDelayed(tipRunnable, 500)
        // Safe here only because super.show() above has already triggered onCreate, which
        // initialises binding.
        setDialogBg(binding, difficulty)
    }

    private fun playTipAudio(context: Context, mode: Int) {
        SoundUtils.getInstance().stop()
        // Any value other than 2 or 3 falls back to the first tip; for example, 0 or 4 plays
        // tip_difficulty_1.
        SoundUtils.getInstance().playMp3(context, when(mode) {
            1 -> R.raw.tip_difficulty_1
            2 -> R.raw.tip_difficulty_2
            3 -> R.raw.tip_difficulty_3
            else -> R.raw.tip_difficulty_1
        })
    }

    private fun setDialogBg(binding: ActivityDifficultyTipBinding, mode: Int) {

        binding.ivDialogBg.setImageResource(when(mode) {
            1 -> R.drawable.bg_difficulty_1
            2 -> R.drawable.bg_difficulty_2
            3 -> R.drawable.bg_difficulty_3
            else -> R.drawable.bg_difficulty_1
        })
    }

    override fun dismiss() {
        super.dismiss()
        // If the dialog closes within the 500 ms delay, this keeps the tip from starting after it
        // is gone.
        tipHandler.removeCallbacks(tipRunnable)
        SoundUtils.getInstance().stop()
    }


    companion object {

        /**
         * Unlike the dialog's own mappings, an unknown difficulty yields a transparent shape
         * rather than the level 1 icon.
         */
        fun getDifficultyIconId(difficulty: Int): Int {
            return when(difficulty) {
                1 -> R.drawable.ic_difficulty_1
                2 -> R.drawable.ic_difficulty_2
                3 -> R.drawable.ic_difficulty_3
                else -> R.drawable.shape_transparent
            }
        }
    }
}
