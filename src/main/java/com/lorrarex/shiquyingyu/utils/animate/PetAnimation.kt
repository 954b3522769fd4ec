/*
 * Plays an optional one-shot animation, then an optional looping animation, on a single ImageView,
 * with optional audio through SoundUtils for each stage. loadAnimation stores the whole
 * configuration and starts the one-shot stage if it is given, and otherwise the loop. When a
 * one-shot WebP ends, its callback reads the stored fields again: it either starts the loop or
 * unlocks the instance and calls onCompletion. The canStop flag works as a lock, and while it is
 * false, new loadAnimation calls are ignored. release stops the audio and clears the stored ids.
 */
package com.lorrarex.shiquyingyu.utils.animate

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import cn.drarolix.util.SoundUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

class PetAnimation(val context: Context, val imageView: ImageView) {

    /**
     * These fields hold the latest configuration. The end-of-animation callback reads them later
     * rather than the values captured when the request was made.
     */
    private var singleAnimate: Int? = null
    private var singleAnimateAudio: Int? = null
    private var singlePlaceholder: Int? = null
    private var loopAnimate: Int? = null
    private var loopAnimateAudio: Int? = null
    private var loopPlaceholder: Int? = null

    //只能通过相应接口改变播放的状态
    private var canStop = true
    /**
     * Holds the latest WebP drawable that loaded. release only drops this reference.
     */
    private var mWebpDrawable: WebpDrawable? = null
    /**
     * Runs when a one-shot animation ends and no loop follows.
     */
    private var onCompletion: (() -> Unit)? = null

    fun loadAnimation(
        singleAnimate: Int? = null, singleAnimateAudio: Int? = null, singlePlaceholder: Int? = null,
        loopAnimate: Int? = null, loopAnimateAudio: Int? = null, loopPlaceholder: Int? = null,
        `canStop`: Boolean = true,
        onCompletion: (() -> Unit)? = null
    ) {
        // The check uses the lock left by the previous call, before the new value is stored.
        if (!this.canStop) {
            return
        }
        this.singleAnimate = singleAnimate
        this.singleAnimateAudio = singleAnimateAudio
        this.singlePlaceholder = singlePlaceholder
        this.loopPlaceholder = loopPlaceholder
        this.loopAnimate = loopAnimate
        this.loopAnimateAudio = loopAnimateAudio
        this.canStop = canStop
        this.onCompletion = onCompletion
        // The one-shot stage takes precedence over the loop. If both are null, nothing is loaded,
        // but the configuration and the canStop value are still stored.
        when {
            singleAnimate != null -> {
                loadSingle(singleAnimate, singleAnimateAudio, singlePlaceholder)
            }
            loopAnimate != null -> {
                loadLoop(loopAnimate, loopAnimateAudio, loopPlaceholder)
            }
        }
    }

    private fun loadSingle(
        singleAnimate: Int,
        singleAnimateAudio: Int?,
        singlePlaceholder: Int?
    ) {
        if (singleAnimateAudio != null) {
            // The current sound is stopped first, so the two tracks never overlap. Here the audio
            // plays once, while the loop stage passes true to repeat it.
            SoundUtils.getInstance().stop()
            SoundUtils.getInstance().playMp3(context, singleAnimateAudio)
        }
        val request = Glide.with(context).asDrawable().load(singleAnimate)
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // On failure the view is cleared. Returning false lets Glide continue its own
                    // failure handling for the target.
                    imageView.setImageDrawable(null)
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable, model: Any,
                    target: Target<Drawable>?, dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Only a WebpDrawable gets a loop count and an end callback. Any other
                    // drawable type never starts the loop and never calls onCompletion.
                    if (resource is WebpDrawable) {
                        mWebpDrawable = resource
                        // A loop count of 1 plays the animation once, so onAnimationEnd fires.
                        mWebpDrawable!!.setLoopCount(1)
                        mWebpDrawable!!.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                            override fun onAnimationEnd(drawable: Drawable) {
                                super.onAnimationEnd(drawable)
                                // The callback unregisters itself, so it runs only once for this
                                // drawable.
                                resource.unregisterAnimationCallback(this)
                                // This reads the stored field. After release it is null, so this
                                // branch unlocks the instance and calls onCompletion instead of
                                // looping.
                                if (loopAnimate != null) {
                                    loadLoop(loopAnimate, loopAnimateAudio, loopPlaceholder)
                                } else {
                                    canStop = true
                                    onCompletion?.invoke()
                                }
                            }
                        })
                    }
                    return false
                }
            })
            .skipMemoryCache(true)
        if (singlePlaceholder != null) {
            request.placeholder(singlePlaceholder)
        }
        request.into(imageView)
    }

    //播放loop数据，不停止
    private fun loadLoop(loopAnimate: Int?, loopAnimateAudio: Int?, loopPlaceholder: Int?) {
        // With no loop resource, the lock is cleared and nothing is loaded.
        if (loopAnimate == null) {
            canStop = true
            return
        }
        if (loopAnimateAudio != null) {
            SoundUtils.getInstance().stop()
            SoundUtils.getInstance().playMp3(context, loopAnimateAudio, true)
        }
        val request = Glide.with(context).asDrawable().load(loopAnimate)
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    imageView.setImageDrawable(null)
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable, model: Any,
                    target: Target<Drawable>?, dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    if (resource is WebpDrawable) {
                        mWebpDrawable = resource
                        // A loop count of -1 repeats the animation without end. It never reaches
                        // onAnimationEnd, so a loop started with canStop false keeps later
                        // loadAnimation calls blocked.
                        mWebpDrawable!!.setLoopCount(-1)
                    }
                    return false
                }
            })
            .skipMemoryCache(true)
        if (loopPlaceholder != null) {
            request.placeholder(loopPlaceholder)
        }
        request.into(imageView)
    }

    fun release() {
        // release leaves canStop, the placeholders and onCompletion as they are.
        SoundUtils.getInstance().stop()
        mWebpDrawable = null
        singleAnimate = null
        singleAnimateAudio = null
        loopAnimate = null
        loopAnimateAudio = null
    }
}
