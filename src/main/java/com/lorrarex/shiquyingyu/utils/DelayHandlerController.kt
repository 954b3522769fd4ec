/*
 * Main-thread countdown that ticks every 100 ms and calls onDelayComplete once the remaining time
 * is no longer positive. For example, startDelay(250) ticks to 150, 50 and then -50, and the
 * callback runs at about 300 ms. Pausing removes the pending tick, and resuming posts a new one.
 * startDelay(0) completes on the next main-loop pass.
 */
package com.lorrarex.shiquyingyu.utils

import android.os.Handler
import android.os.Looper

class DelayHandlerController(private val onDelayComplete: () -> Unit) {
    companion object {
        private const val DELAY_INTERVAL = 100L // 每次延迟的间隔时间，单位为毫秒
    }

    private var isPaused = false // 是否暂停倒计时
    private val handler: Handler = Handler(Looper.getMainLooper())
    private var remainingTime = 0L // 剩余倒计时时间，单位为毫秒

    private val runnable = object : Runnable {
        override fun run() {
            if (remainingTime > 0 && !isPaused) {
                remainingTime -= DELAY_INTERVAL
                handler.postDelayed(this, DELAY_INTERVAL)
            } else {
                onDelayComplete()
            }
        }
    }

    // 开始倒计时
    fun startDelay(durationMillis: Long) {
        remainingTime = durationMillis
        isPaused = false
        handler.removeCallbacks(runnable)
        handler.post(runnable)
    }

    // 暂停倒计时
    fun pauseDelay() {
        isPaused = true
        handler.removeCallbacks(runnable)
    }

    // 继续倒计时
    fun resumeDelay() {
        isPaused = false
        handler.post(runnable)
    }

    // 取消倒计时
    fun cancelDelay() {
        handler.removeCallbacks(runnable)
    }
}
