/*
 * Shows one of four prompt panels (tip, VIP purchase, over limit, info) as a dialog-style screen
 * chosen by an Int extra, and plays the voice clip that matches it. onCreate stops any sound
 * already playing, wires the buttons in initView, shows a single panel in showContent, then plays
 * the clip. Both showContent and playTipAudio fall back to the over-limit case for any unknown
 * code. The shared SoundUtils player is stopped before each clip and again in onDestroy, so clips
 * never overlap or outlive the screen.
 */
package com.lorrarex.shiquyingyu.activity

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import android.os.Bundle
import com.azhon.appupdate.ext.gone
import com.azhon.appupdate.ext.visible
import cn.drarolix.util.SoundUtils
import com.lorrarex.shiquyingyu.QDMainActivity
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.base.SqBaseActivity
import com.lorrarex.shiquyingyu.databinding.ActivityScenarioVideoDialogBinding

class ScenarioVideoDialogActivity : SqBaseActivity() {

    /**
     * Set to this in onCreate and used by the click listeners as the Context for the Intents they
     * build.
     */
    private lateinit var context: SqBaseActivity

    companion object {

        /**
         * Extra key for the panel code; the 20min button also reuses it when forwarding the code
         * to QDMainActivity.
         */
        const val ContentType = "ContentType"

        /**
         * Panel codes read from the ContentType extra; any other value, or a missing extra, is
         * handled like OverLimit.
         */
        const val Tip = 1
        const val ByVip = 2
        const val OverLimit = 3
        const val InfoDescribe = 4

        /**
         * The flags make Android reuse an instance already at the top of the task, and drop
         * activities above an earlier one, instead of stacking a second dialog.
         */
        fun show(context: Context, contentType: Int) {
            context.startActivity(
                Intent(
                    context,
                    ScenarioVideoDialogActivity::
                    class.java
                ).putExtra(ContentType, contentType)
                    .addFlags(FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_SINGLE_TOP)
            )
        }
    }

    private lateinit var binding: ActivityScenarioVideoDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        binding = ActivityScenarioVideoDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //停止当前语音
        SoundUtils.getInstance().stop()
        //页面初始化
        val contentType = intent.getIntExtra(ContentType, OverLimit)
        // A launch without the extra has defaulted to OverLimit, so it shows the limit panel and
        // plays the limit clip.
        initView(binding, contentType)
        //页面内容展示
        showContent(binding, contentType)
        //播放语音
        playTipAudio(contentType)
    }

    private fun showContent(binding: ActivityScenarioVideoDialogBinding, contentType: Int) {
        // Every panel is hidden first so exactly one stays visible; for example, code 0 or 5
        // reaches the else branch and shows clLimit.
        listOf(binding.clByVip, binding.clTip, binding.clLimit, binding.clInfoDescribe)
            .forEach { it.gone() }
        when (contentType) {
            Tip -> binding.clTip
            ByVip -> binding.clByVip
            InfoDescribe -> binding.clInfoDescribe
            else -> binding.clLimit
        }.apply {
            visible()
        }
    }

    private fun initView(binding: ActivityScenarioVideoDialogBinding, contentType: Int) {

        //20min
        binding.iv20minBtn.setOnClickListener {
            // Closes the dialog and opens QDMainActivity with the same panel code under the
            // ContentType key.
            finish()
            startActivity(
                Intent(context, QDMainActivity::class.java)
                    .putExtra(ContentType, contentType)
                    .addFlags(FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_SINGLE_TOP)
            )
        }

        //by vip
        binding.ivByVipBtn.setOnClickListener {
            // Opens the VIP screen, then closes this dialog so going back does not return to it.
            startActivity(Intent(context, VIPActivity::class.java))
            finish()
        }

        binding.ivLimitBtn.setOnClickListener {
            finish()
        }

        binding.ivInfoDescribeBtn.setOnClickListener {
            finish()
        }

        //喇叭
        binding.iv20minSpeaker.setOnClickListener { playTipAudio(contentType) }
        //喇叭
        binding.ivByVipSpeaker.setOnClickListener { playTipAudio(contentType) }
        //喇叭
        binding.ivLimitSpeaker.setOnClickListener { playTipAudio(contentType) }
    }

    /**
     * Stopping first means tapping a speaker while a clip plays restarts the clip rather than
     * layering a second copy over it.
     */
    private fun playTipAudio(contentType: Int) {
        //停止当前语音
        SoundUtils.getInstance().stop()
        //播放语音
        when (contentType) {
            Tip ->
                SoundUtils.getInstance().playMp3(R.raw.fun_stories_tip)
            ByVip ->
                SoundUtils.getInstance().playMp3(R.raw.fun_stories_tip_by_vip)
            // The info panel has no clip, so only the stop above takes effect.
            InfoDescribe -> {
            }
            else ->
                SoundUtils.getInstance().playMp3(R.raw.fun_stories_tip_limit)
        }
    }

    /**
     * Stops the clip so it does not keep playing after the dialog has closed.
     */
    override fun onDestroy() {
        //停止当前语音
        SoundUtils.getInstance().stop()
        super.onDestroy()
    }
}
