/*
 * Shows a dialog-style purchase prompt with a spoken tip, opened through show(). On creation, any
 * running sound is stopped and the tip clip plays. The speaker image replays the clip, and the buy
 * button opens VIPActivity and closes the prompt. Taps on clMain act as back, and playback is
 * stopped again in onDestroy.
 */
package com.lorrarex.shiquyingyu.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import cn.drarolix.util.SoundUtils

import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.base.SqBaseActivity
import com.lorrarex.shiquyingyu.databinding.ActivityHomeBuyVipDialogBinding

class HomeBuyVipDialogActivity : SqBaseActivity() {

    private lateinit var context: SqBaseActivity

    private lateinit var binding: ActivityHomeBuyVipDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        binding = ActivityHomeBuyVipDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        SoundUtils.getInstance().stop()
        initView(binding)
        playTipAudio()
    }

    private fun playTipAudio() {
        // Stopping first means a replay from the speaker button starts only after the current clip
        // has been stopped.
        SoundUtils.getInstance().stop()
        SoundUtils.getInstance().playMp3(R.raw.home_full_version_tip)
    }

    private fun initView(binding: ActivityHomeBuyVipDialogBinding) {
        binding.ivBuyVipBtn.setOnClickListener {
            startActivity(Intent(context, VIPActivity::class.java))
            finish()
        }
        binding.ivBuyVipSpeaker.setOnClickListener {
            playTipAudio()
        }
        // Taps that reach clMain and not a child that handles them behave like back, which closes
        // the prompt.
        binding.clMain.setOnClickListener {
            onBackPressed()
        }
        binding.ivBuyVipBg.setOnClickListener {
            // Consume the click so tapping the card does not close the dialog
        }
    }

    override fun onDestroy() {
        SoundUtils.getInstance().stop()
        super.onDestroy()
    }

    companion object {
        fun show(context: Context) {
            // CLEAR_TOP with SINGLE_TOP clears any activities above an existing prompt in the task
            // and hands it the new intent, instead of stacking a second prompt.
            context.startActivity(
                Intent(context, HomeBuyVipDialogActivity::class.java).addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
            )
        }
    }
}
