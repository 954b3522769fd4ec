/*
 * A FrameLayout that draws a three-stage reading track with stage icons, dots, threshold labels, a
 * progress bar, an avatar marker and a reading-time badge that rides along the bar. setReadProcess
 * takes a ReadFormBean and stores the reached medal level and the minute thresholds. It then
 * restyles each stage, turns the reading time into a bar fraction and writes the time label.
 * setHeadImgUrl loads the avatar and places the avatar and badge from that stored fraction, so it
 * reflects current data only when called after setReadProcess.
 */
package com.lorrarex.shiquyingyu.view

import android.content.Context
import android.graphics.Canvas
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.bean.MedalTimeStandard
import com.lorrarex.shiquyingyu.bean.ReadFormBean
import com.lorrarex.shiquyingyu.utils.DslSpannableStringBuilder
import com.lorrarex.shiquyingyu.utils.DslSpannableStringBuilderImpl
import com.lorrarex.shiquyingyu.utils.GlideLoadUtils

class ReadProcessView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs) {

    private val tvProcessOne: TextView
    private val tvProcessTwo: TextView
    private val tvProcessThree: TextView
    private val ivProcessOne: ImageView
    private val ivProcessTwo: ImageView
    private val ivProcessThree: ImageView
    private val ivProcessDotOne: View
    private val ivProcessDotTwo: View
    private val ivProcessDotThree: View
    private val readProgressBar: ProgressBar
    private val ivAvatar: ImageView
    private val tvReadCount: TextView
    private val tvReadTime: TextView
    private val llReadTime: View

    /**
     * Highest medal level reached; calculateProcess handles 0 to 3, and any other value yields a
     * fraction of 0.
     */
    private var currentProcess: Int = 0
    private var dotWidth: Int = 0
    private var progressBarWidth: Int = 0
    /**
     * Fraction of the bar width, set by calculateProcess and read by setProcessUI to place the
     * avatar and badge.
     */
    private var process: Float = 0f
    /**
     * Bar fraction where the reader threshold sits, so 0 to reader minutes fill 0 to 0.255 of the
     * bar.
     */
    private val firstGuildLine: Float = 0.255f
    /**
     * Bar fraction of the readingStar threshold; readingStar to readingKing fills the rest up to
     * 1.
     */
    private val secondGuildLine: Float = 0.61f
    /**
     * Minute thresholds compared against readTime / 60; while null, calculateProcess and the stage
     * styling do nothing.
     */
    private var readLevelTimeList: MedalTimeStandard? = null

    init {
        val rootView = inflate(context, R.layout.layout_read_process, this)
        tvProcessOne = rootView.findViewById(R.id.tvProcessOne)
        tvProcessTwo = rootView.findViewById(R.id.tvProcessTwo)
        tvProcessThree = rootView.findViewById(R.id.tvProcessThree)
        ivProcessOne = rootView.findViewById(R.id.ivProcessOne)
        ivProcessTwo = rootView.findViewById(R.id.ivProcessTwo)
        ivProcessThree = rootView.findViewById(R.id.ivProcessThree)
        ivProcessDotOne = rootView.findViewById(R.id.ivProcessDotOne)
        ivProcessDotTwo = rootView.findViewById(R.id.ivProcessDotTwo)
        ivProcessDotThree = rootView.findViewById(R.id.ivProcessDotThree)
        readProgressBar = rootView.findViewById(R.id.readProgressBar)
        ivAvatar = rootView.findViewById(R.id.ivAvatar)
        tvReadCount = rootView.findViewById(R.id.tvReadCount)
        tvReadTime = rootView.findViewById(R.id.tvReadTime)
        llReadTime = rootView.findViewById(R.id.llReadTime)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        dotWidth = ivProcessDotOne.width
        progressBarWidth = readProgressBar.width
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    fun setReadProcess(model: ReadFormBean) {
        currentProcess = model.readMedal
        readLevelTimeList = model.medalTimeStandard
        setProcessResources(model)
        // Any exception from the calculation is swallowed, leaving process and the bar at their
        // previous values.
        runCatching { calculateProcess(model) }

        tvReadTime.text = DslSpannableStringBuilderImpl().apply {
            // readTime is divided by 60 and shown with one decimal, e.g. 150 becomes "2.5"
            // followed by the minutes unit.
            addText(String.format("%.1f", model.readTime.toFloat() / 60)) {
                setColor("#F48A0E")
            }
            addText("分钟")
        }.build().apply {
            tvReadTime.movementMethod = LinkMovementMethod.getInstance()
        }
        invalidate()
    }

    /**
     * 设置用户头像，并刷新头像与阅读时长在进度条上的位置
     * [url] 头像url
     */
    fun setHeadImgUrl(url: String?) {
        // A null or blank URL falls back to the launcher icon instead of loading.
        if (!url.isNullOrBlank()) {
            GlideLoadUtils.getInstance().glideLoad(context, url, ivAvatar)
        } else {
            ivAvatar.setImageResource(R.mipmap.ic_launcher_round)
        }
        setProcessUI()
        invalidate()
    }

    private fun setProcessUI() {
        // Posting defers the placement until the views have been laid out, so the widths read
        // below are measured values.
        ivAvatar.post {
            // Centres the avatar on the fraction point, e.g. process 0.5, bar 600 px, avatar 40 px
            // gives 300 - 20 = 280; at 0 or below there is no offset.
            val translationX = if (process > 0) process * readProgressBar.width - ivAvatar.width / 2 else 0f
            ivAvatar.translationX = translationX
            // Ranges are tested in order, so 0.75 takes the first branch; NaN or values outside 0
            // to 1 hide the badge.
            when (process) {
                in 0f..0.75f -> {
                    llReadTime.translationX = translationX
                    llReadTime.visibility = View.VISIBLE
                }
                in 0.75f..1f -> {
                    // Past 0.75 the badge's right edge sits at the avatar's left offset so the
                    // badge doesn't run past the bar end.
                    llReadTime.translationX = translationX - llReadTime.width
                    llReadTime.visibility = View.VISIBLE
                }
                else -> {
                    llReadTime.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Piecewise linear per level, e.g. level 1, reader 10, readingStar 30, readTime 1200 gives (20
     * - 10) / 20 * 0.355 + 0.255 = 0.4325.
     */
    private fun calculateProcess(model: ReadFormBean) {
        readLevelTimeList?.let {
            process = when (currentProcess) {
                // Level 0, e.g. 5 minutes against reader 10 gives 0.5 * 0.255 = 0.1275.
                0 -> model.readTime.toFloat() / 60 / it.reader * firstGuildLine
                1 -> ((model.readTime.toFloat() / 60 - it.reader) / (it.readingStar - it.reader) * (secondGuildLine - firstGuildLine))
                    .plus(firstGuildLine)
                2 -> ((model.readTime.toFloat() / 60 - it.readingStar) / (it.readingKing - it.readingStar) * (1f - secondGuildLine))
                    .plus(secondGuildLine)
                // Level 3 pins the bar full whatever the time.
                3 -> 1f
                else -> 0f
            }
            // The fraction is scaled by 100 and truncated toward zero, e.g. 0.4325 gives 43.
            readProgressBar.progress = (process * 100).toInt()
        }
    }

    private fun setProcessResources(model: ReadFormBean) {
        // The word count is always set, even when the thresholds below are null.
        tvReadCount.text = "今日累计阅读单词数：${model.readWordNum}"
        readLevelTimeList?.let {
            // Stage n counts as reached once the level is at least n, and its label shows that
            // stage's threshold.
            setProcessOneActive(currentProcess >= 1, it.reader)
            setProcessTwoActive(currentProcess >= 2, it.readingStar)
            setProcessThreeActive(currentProcess >= 3, it.readingKing)
        }
    }

    private fun setProcessOneActive(active: Boolean, time: Int) {
        ivProcessOne.setImageResource(if (active) R.drawable.ic_read_process_1_actived else R.drawable.ic_read_process_1_normal)
        ivProcessDotOne.setBackgroundResource(if (active) R.drawable.ic_location_arrived else R.drawable.ic_location_normal)
        tvProcessOne.text = DslSpannableStringBuilderImpl().apply {
            buildTextByActive(active, time)
        }.build().apply {
            tvProcessOne.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun setProcessTwoActive(active: Boolean, length: Int) {
        ivProcessTwo.setImageResource(if (active) R.drawable.ic_read_process_2_actived else R.drawable.ic_read_process_2_normal)
        ivProcessDotTwo.setBackgroundResource(if (active) R.drawable.ic_location_arrived else R.drawable.ic_location_normal)
        tvProcessTwo.text = DslSpannableStringBuilderImpl().apply {
            buildTextByActive(active, length)
        }.build().apply {
            tvProcessTwo.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun setProcessThreeActive(active: Boolean, time: Int) {
        ivProcessThree.setImageResource(if (active) R.drawable.ic_read_process_3_actived else R.drawable.ic_read_process_3_normal)
        ivProcessDotThree.setBackgroundResource(if (active) R.drawable.ic_location_arrived else R.drawable.ic_location_normal)
        tvProcessThree.text = DslSpannableStringBuilderImpl().apply {
            buildTextByActive(active, time)
        }.build().apply {
            tvProcessThree.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Reached stages use black text with an orange number, others grey, and the number is the
     * stage threshold in minutes.
     */
    private fun DslSpannableStringBuilder.buildTextByActive(active: Boolean, length: Int) {
        if (active) {
            addText("阅读") { setColor("#000000") }
            addText("$length") { setColor("#F48A0E") }
            addText("分钟") { setColor("#000000") }
        } else {
            addText("阅读") { setColor("#333333") }
            addText("$length") { setColor("#898B89") }
            addText("分钟") { setColor("#333333") }
        }
    }
}
