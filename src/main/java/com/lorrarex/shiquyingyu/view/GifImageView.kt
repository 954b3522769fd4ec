/*
 * Loads a drawable resource into the view through Glide, which decodes animated GIFs as well as
 * static images. The request listener sees the finished resource and sets how many times a GIF
 * plays. Other drawables pass through unchanged. stopAnimation acts on whatever drawable the view
 * currently holds.
 */
package com.lorrarex.shiquyingyu.view

import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * 显示动图（静态图也可），可停止动画
 */
class GifImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * @param loop true 循环播放，false 只播放一次
     */
    fun loadGif(@DrawableRes res: Int, loop: Boolean) {
        Glide.with(this).load(res).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean
            ): Boolean = false

            override fun onResourceReady(
                resource: Drawable?, model: Any?, target: Target<Drawable>?,
                dataSource: DataSource?, isFirstResource: Boolean
            ): Boolean {
                (resource as? GifDrawable)?.setLoopCount(if (loop) GifDrawable.LOOP_FOREVER else 1)
                // Returning false lets Glide go on and set the drawable into this view as usual.
                return false
            }
        }).into(this)
    }

    /**
     * Does nothing before a load has finished, or when the drawable is a plain bitmap that cannot
     * animate.
     */
    fun stopAnimation() {
        (drawable as? Animatable)?.stop()
    }
}
