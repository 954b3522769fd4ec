/*
 * Circular countdown view that draws a full background ring and, over it, a progress arc that
 * grows clockwise from the top as time runs out. start() creates a linear ValueAnimator from 0 to
 * 1 lasting totalTime ms. Each frame updates progress and the remaining time, calls onTick and
 * redraws. The end of the animation clears isRunning and calls onFinish. onSizeChanged and
 * setStrokeWidth compute the ring geometry that onDraw uses. isRunning gates start, pause and
 * resume.
 */
package com.lorrarex.shiquyingyu.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import com.lorrarex.shiquyingyu.R

import kotlin.math.min

class CountdownProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 颜色属性
    private var progressColor = Color.BLUE
    private var backgroundColor = Color.LTGRAY
    private var textColor = Color.BLACK

    // 尺寸属性
    private var strokeWidth = 20f
    private var radius = 0f
    private var centerX = 0f
    private var centerY = 0f

    // 倒计时属性
    private var totalTime = 60 * 1000L // 默认60秒
    /**
     * Remaining time in ms, derived from totalTime and progress.
     */
    private var currentTime = totalTime
    private var isRunning = false

    // 画笔
    private lateinit var progressPaint: Paint
    private lateinit var backgroundPaint: Paint
    private lateinit var textPaint: Paint

    // 绘制区域
    private var rectF = RectF()

    // 动画
    private var animator: ValueAnimator? = null
    /**
     * Elapsed fraction; onDraw turns it into the sweep angle.
     */
    private var progress = 0f // 0-1

    // 监听器
    private var onCountdownListener: OnCountdownListener? = null

    /**
     * total_time is read in seconds and stored in ms, so an attribute value of 30 becomes 30000.
     */
    init {
        // 获取自定义属性
        context.obtainStyledAttributes(
            attrs, R.styleable.CountdownProgressView
        ).apply {
            progressColor = getColor(R.styleable.CountdownProgressView_progress_color, Color.BLUE)
            backgroundColor = getColor(
                R.styleable.CountdownProgressView_outside_background_color, Color.LTGRAY
            )
            textColor = getColor(R.styleable.CountdownProgressView_text_color, Color.BLACK)
            strokeWidth = getDimension(R.styleable.CountdownProgressView_stroke_width, 20f)
            val totalTimeSeconds = getInteger(
                R.styleable.CountdownProgressView_total_time, 60
            )
            totalTime = totalTimeSeconds * 1000L
            currentTime = totalTime
            recycle()
        }

        // 初始化画笔
        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = this@CountdownProgressView.strokeWidth
            color = progressColor
            strokeCap = Paint.Cap.ROUND
        }

        backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = this@CountdownProgressView.strokeWidth
            color = backgroundColor
            strokeCap = Paint.Cap.ROUND
        }

        textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = textColor
            textSize = 50f
            textAlign = Paint.Align.CENTER
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // 计算中心点和半径
        centerX = w / 2f
        centerY = h / 2f
        // The stroke width is subtracted so the stroke stays inside the view. For w=400, h=300 and
        // stroke 20, the radius is (300-20)/2 = 140 around the center (200, 150).
        radius = (min(w, h) - strokeWidth) / 2f

        // 设置绘制区域
        rectF.set(
            centerX - radius, centerY - radius, centerX + radius, centerY + radius
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 绘制背景圆
        canvas.drawCircle(centerX, centerY, radius, backgroundPaint)

        // 绘制进度弧
        val sweepAngle = progress * 360f
        canvas.drawArc(
            rectF, -90f, // 从顶部开始
            sweepAngle, false, progressPaint
        )

    }

    // 开始倒计时
    fun start() {
        // A second call while running is ignored. After pause, isRunning is false, so this builds
        // a new animator instead of resuming the paused one.
        if (isRunning) return

        isRunning = true
        onCountdownListener?.onStart()

        // 创建动画
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = totalTime
            interpolator = LinearInterpolator()

            addUpdateListener { animation ->
                progress = animation.animatedValue as Float

                // 更新剩余时间
                currentTime = (totalTime * (1 - progress)).toLong()

                // 触发回调
                val millisLeft = currentTime
                onCountdownListener?.onTick(millisLeft)

                invalidate()
            }

            addListener(object : AnimatorListenerAdapter() {
                // Runs on a natural end and also after cancel(), because a cancelled animator
                // reports its end as well.
                override fun onAnimationEnd(animation: Animator) {
                    this@CountdownProgressView.isRunning = false
                    onCountdownListener?.onFinish()
                }
            })

            start()
        }
    }

    override fun onDetachedFromWindow() {
        // Listeners are removed before cancel, so detaching from the window does not trigger
        // onFinish.
        animator?.removeAllListeners()
        animator?.removeAllUpdateListeners()
        animator?.cancel()
        animator = null
        isRunning = false
        super.onDetachedFromWindow()
    }

    // 停止倒计时
    fun stop() {
        // cancel() still ends the animator, so onFinish fires here. reset() then clears the arc.
        animator?.cancel()
        isRunning = false
        reset()
    }

    // 暂停倒计时
    fun pause() {
        if (!isRunning) return

        // The animator keeps its elapsed fraction, and resume() continues from that point.
        animator?.pause()
        isRunning = false
    }

    // 继续倒计时
    fun resume() {
        if (isRunning) return

        animator?.resume()
        isRunning = true
    }

    // 重置
    fun reset() {
        currentTime = totalTime
        progress = 0f
        invalidate()
    }

    // 设置监听器
    fun setOnCountdownListener(listener: OnCountdownListener) {
        this.onCountdownListener = listener
    }

    // 设置总时间（秒）
    fun setTotalTime(seconds: Int) {
        // This only affects the next start(), because a running animator keeps the duration it was
        // given when it was created.
        totalTime = seconds * 1000L
        currentTime = totalTime
        reset()
    }

    // 设置进度颜色
    fun setProgressColor(color: Int) {
        progressColor = color
        progressPaint.color = color
        invalidate()
    }

    // 设置背景颜色
    fun setOutBackgroundColor(color: Int) {
        backgroundColor = color
        backgroundPaint.color = color
        invalidate()
    }

    // 设置文字颜色
    fun setTextColor(color: Int) {
        textColor = color
        textPaint.color = color
        invalidate()
    }

    // 设置圆环宽度
    fun setStrokeWidth(width: Float) {
        strokeWidth = width
        progressPaint.strokeWidth = width
        backgroundPaint.strokeWidth = width
        // Recomputes the same geometry as onSizeChanged, so the new stroke still fits inside the
        // view.
        radius = (min(this.width, this.height) - strokeWidth) / 2f
        rectF.set(
            centerX - radius, centerY - radius, centerX + radius, centerY + radius
        )
        invalidate()
    }

    // 回调接口
    interface OnCountdownListener {
        fun onStart()
        fun onTick(millisUntilFinished: Long)
        fun onFinish()
    }

}
