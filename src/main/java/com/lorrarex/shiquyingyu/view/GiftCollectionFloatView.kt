/*
 * Shows a list of gift-collection entries one at a time in a single inflated card: it slides up
 * from below, stays for a while, then slides further up and out before the next entry slides in,
 * wrapping back to the first. Entries live in a copy-on-write list with a shared currentIndex.
 * start() calls showCurrent, which fills the card through updateUI and runs slideIn. The end of
 * slideIn posts playRunnable, which calls showNext, and showNext's slide-out callback advances the
 * index and calls showCurrent again. isShowing is true from slide-in start to slide-out end. Every
 * step checks canRender first and falls back to releaseInternal, which cancels the cycle until
 * start() or a new attach revives it.
 */
package com.lorrarex.shiquyingyu.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import cn.view.CircleImageView
import com.bumptech.glide.Glide
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.bean.GiftCollectionInfo
import com.lorrarex.shiquyingyu.utils.juzheng.gone
import com.lorrarex.shiquyingyu.utils.juzheng.visible
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 收藏礼物浮动通知View
 * 功能：从底部滑入、向上滑出，滑入停留一段时间后自动滑出，轮流显示
 */
class GiftCollectionFloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // 内容View
    private var contentView: View? = null

    // 组件
    private var ivHead: CircleImageView? = null
    private var tvGiftInfo: TextView? = null

    // 数据列表
    private val dataList = CopyOnWriteArrayList<GiftCollectionInfo>()
    /**
     * Index into dataList of the entry on screen. It can point past the end after the list
     * shrinks; showCurrent wraps it back to 0.
     */
    private var currentIndex = 0
    /**
     * Set only by releaseInternal. It keeps canRender false until start() or onAttachedToWindow
     * clears it.
     */
    private var isReleased = false

    // 动画控制
    private var isShowing = false

    // 动画时长（毫秒）
    private var slideInDuration = 300L
    private var slideOutDuration = 300L

    // 停留时长（毫秒）
    private var displayDuration = 3000L

    // 是否自动轮播
    private var isAutoPlay = true

    /**
     * A single instance, so removeCallbacks can cancel the pending switch that slideIn posted.
     */
    private val playRunnable = Runnable { showNext() }

    init {
        initView()
    }

    /**
     * 初始化View
     */
    private fun initView() {
        // 加载布局
        contentView =
            LayoutInflater.from(context).inflate(R.layout.view_gift_collection, this, false)
        // The layout is inflated against this FrameLayout so its root params resolve, then
        // attached here exactly once.
        addView(contentView)

        ivHead = contentView?.findViewById<CircleImageView>(R.id.ivHead)
        tvGiftInfo = contentView?.findViewById<TextView>(R.id.tvGiftInfo)

        // 初始隐藏
        contentView?.gone()
        // Only translation is animated, so alpha stays at 1 for the whole cycle.
        contentView?.alpha = 1f
    }

    /**
     * 设置数据列表
     */
    fun setDataList(list: List<GiftCollectionInfo>) {
        dataList.clear()

        dataList.addAll(list)
        // 重置index
        currentIndex = 0
        // 自动开始展示
        if (dataList.isNotEmpty() && isAutoPlay) {
            start()
        }
    }

    /**
     * 添加单条数据
     */
    fun addData(info: GiftCollectionInfo) {
        // showNext reads the list size on every step, so an appended entry is reached in turn by a
        // cycle that is already running.
        dataList.add(info)

        // 如果当前没有显示，自动开始
        if (!isShowing && isAutoPlay) {
            start()
        }
    }

    /**
     * 开始轮播展示
     */
    fun start() {
        if (dataList.isEmpty()) {
            return
        }

        // This prevents a second, overlapping cycle while a card is sliding in, resting or sliding
        // out.
        if (isShowing) {
            return
        }

        if (!canRender()) {
            return
        }
        // Auto-play is forced back on, so calling start() after stop() or setAutoPlay(false)
        // resumes the cycle.
        isReleased = false
        isAutoPlay = true
        showCurrent()
    }

    /**
     * 停止轮播
     */
    fun stop() {
        isAutoPlay = false

        // 移除回调
        removeCallbacks(playRunnable)

        // 滑出隐藏
        slideOut()
    }

    /**
     * 清空数据
     */
    fun clearData() {
        // stop() clears isAutoPlay; restoring it afterwards lets a later setDataList or addData
        // start again automatically.
        val autoPlay = isAutoPlay
        stop()
        dataList.clear()
        currentIndex = 0
        isAutoPlay = autoPlay
    }

    /**
     * 显示当前索引的数据
     */
    private fun showCurrent() {
        // showCurrent can run from a posted callback after detach, so it shuts down instead of
        // animating.
        if (!canRender()) {
            releaseInternal()
            return
        }
        if (dataList.isEmpty()) {
            return
        }

        // For example, index 4 after setDataList with 3 items becomes 0.
        if (currentIndex >= dataList.size) {
            currentIndex = 0
        }

        val info = dataList[currentIndex]
        updateUI(info)
        slideIn()
    }

    /**
     * 显示下一个
     */
    private fun showNext() {
        if (!canRender()) {
            releaseInternal()
            return
        }
        // A runnable already queued when stop or release cleared auto-play exits here without
        // animating.
        if (!isAutoPlay || dataList.isEmpty()) {
            return
        }

        // 先滑出
        slideOut {
            // 切换到下一个
            currentIndex++
            if (currentIndex >= dataList.size) {
                // With 3 entries, index 2 becomes 3 and wraps to 0.
                currentIndex = 0
            }

            // 显示下一个
            showCurrent()
        }
    }

    /**
     * 更新UI内容
     */
    private fun updateUI(info: GiftCollectionInfo) {
        if (!canRender()) {
            return
        }
        // 设置礼物信息
        tvGiftInfo?.text = info.description
        // 校验Activity是否为null，是否被销毁了
        val activity = findActivity(context)
        // With no Activity in the context chain, for example an application context, the image
        // still loads.
        if (activity != null && (activity.isFinishing || activity.isDestroyed)) {
            Log.i("GiftCollectionFloatView", "Picture loading failed,activity is Destroyed")
            return
        }
        val imageView = ivHead
        if (imageView == null) {
            Log.i("GiftCollectionFloatView", "Picture loading failed,imageView is null")
            return
        }
        // The text is already set above; only the avatar load is skipped.
        if (!imageView.isAttachedToWindow) {
            Log.i("GiftCollectionFloatView", "Picture loading failed,imageView is detached")
            return
        }
        // A null or empty URL shows the launcher icon directly, without going through Glide.
        if (!info.avatarUrl.isNullOrEmpty()) {
            Glide.with(imageView)
                .load(info.avatarUrl)
                .placeholder(R.mipmap.ic_launcher_round)
                .error(R.mipmap.ic_launcher_round)
                .into(imageView)
        } else {
            imageView.setImageResource(R.mipmap.ic_launcher_round)
        }
    }

    /**
     * 滑入动画（从底部进入）
     */
    private fun slideIn() {
        if (!canRender()) {
            return
        }
        val view = contentView ?: return
        view.visible()
        // The card starts one full height below its rest spot. If it has never been laid out, its
        // height is 0 and it appears without sliding.
        view.translationY = view.height.toFloat()

        view.animate()
            .translationY(0f)
            .setDuration(slideInDuration)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    isShowing = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    // 滑入完成后，停留displayDuration后自动切换
                    if (isAutoPlay && canRender()) {
                        // Each finished slide-in posts exactly one switch, on this view, so
                        // removeCallbacks here cancels it.
                        postDelayed(playRunnable, displayDuration)
                    }
                }
            })
            .start()
    }

    /**
     * 滑出动画（向上滑出）
     */
    private fun slideOut(onComplete: (() -> Unit)? = null) {
        // No callback runs on this path, so a cycle that reaches it stops here.
        if (!canRender()) {
            releaseInternal()
            return
        }
        val view = contentView ?: return

        view.animate()
            .translationY(-view.height.toFloat())
            .setDuration(slideOutDuration)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // 隐藏View
                    view.gone()
                    // Translation is reset while the card is hidden, so the next slideIn starts
                    // from a clean position.
                    view.translationY = 0f

                    isShowing = false

                    // 执行回调
                    onComplete?.invoke()
                }
            })
            .start()
    }

    /**
     * Durations are read when each animation or pause begins, so a change applies from the next
     * slide onward.
     */
    fun setSlideInDuration(duration: Long) {
        slideInDuration = duration
    }

    fun setSlideOutDuration(duration: Long) {
        slideOutDuration = duration
    }

    fun setDisplayDuration(duration: Long) {
        displayDuration = duration
    }

    /**
     * 设置是否自动轮播
     */
    fun setAutoPlay(autoPlay: Boolean) {
        // Turning auto-play on does not start anything by itself; the next start(), setDataList or
        // addData does.
        this.isAutoPlay = autoPlay
        if (!autoPlay) {
            stop()
        }
    }

    override fun onDetachedFromWindow() {
        // releaseInternal clears auto-play, so it is saved and restored so that onAttachedToWindow
        // can restart the cycle.
        val autoPlay = isAutoPlay
        releaseInternal()
        isAutoPlay = autoPlay
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isReleased = false
        // 如果有数据且应该轮播，重新开始
        if (isAutoPlay && dataList.isNotEmpty() && !isShowing) {
            // Posted so that showCurrent runs after attachment completes and the card can be
            // measured.
            post { showCurrent() }
        }
    }

    private fun releaseInternal() {
        isReleased = true
        isAutoPlay = false
        isShowing = false

        removeCallbacks(playRunnable)
        // 取消动画
        contentView?.animate()?.setListener(null)
        contentView?.animate()?.cancel()
        contentView?.clearAnimation()
        contentView?.translationY = 0f
        contentView?.gone()

        // Any pending Glide load into the avatar is cancelled.
        ivHead?.let { imageView ->
            Glide.with(imageView).clear(imageView)
        }
    }

    private fun canRender(): Boolean {
        if (isReleased) {
            return false
        }
        if (!isAttachedToWindow) {
            return false
        }
        // With no Activity in the chain, rendering depends only on release state and attachment.
        val activity = findActivity(context) ?: return true
        return !activity.isFinishing && !activity.isDestroyed
    }

    private fun findActivity(context: Context): Activity? {
        var currentContext = context
        // Unwraps ContextWrapper layers until an Activity is found; a base that is not a wrapper
        // ends the search with null.
        while (currentContext is ContextWrapper) {
            if (currentContext is Activity) {
                return currentContext
            }
            currentContext = currentContext.baseContext
        }
        return null
    }

    companion object {
        private const val TAG = "GiftCollectionFloatView"
    }
}
