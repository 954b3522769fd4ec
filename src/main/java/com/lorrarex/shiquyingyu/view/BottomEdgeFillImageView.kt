/*
 * Image view that draws its bitmap scaled to the full view width, keeping the aspect ratio and
 * anchored at the top. When the scaled image is shorter than the view, it fills the gap below by
 * stretching the bitmap's bottom rows down to the view's bottom edge. onDraw gets the bitmap
 * through getDrawableBitmap, which caches one bitmap per drawable instance. Drawables that are not
 * bitmaps are rendered once into a new ARGB bitmap. Only when no bitmap can be obtained does the
 * normal ImageView drawing, including scaleType, run.
 */
package com.lorrarex.shiquyingyu.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class BottomEdgeFillImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Bitmap filtering smooths the scaling, which matters most for the stretched strip at the
     * bottom.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private var cachedBitmap: Bitmap? = null
    private var cachedDrawable: Drawable? = null

    override fun onDraw(canvas: Canvas) {
        val bitmap = getDrawableBitmap() ?: run {
            super.onDraw(canvas)
            return
        }

        val viewWidth = width
        val viewHeight = height
        val bitmapWidth = bitmap.width
        val bitmapHeight = bitmap.height

        // A view or bitmap with zero size draws nothing at all, not even the superclass content.
        if (viewWidth <= 0 || viewHeight <= 0 || bitmapWidth <= 0 || bitmapHeight <= 0) {
            return
        }

        // 计算等比缩放后的内容高度
        val scaledHeight = viewWidth.toFloat() * bitmapHeight / bitmapWidth
        val contentRect = RectF(0f, 0f, viewWidth.toFloat(), scaledHeight)
        canvas.drawBitmap(bitmap, null, contentRect, paint)

        if (scaledHeight < viewHeight) {
            // 用图片底部最多2像素拉伸填充剩余区域
            val fillRect = RectF(0f, scaledHeight, viewWidth.toFloat(), viewHeight.toFloat())
            // A bitmap only one pixel tall samples its single row.
            val sampleHeight = bitmapHeight.coerceAtMost(2)
            val sourceRect = Rect(
                0,
                bitmapHeight - sampleHeight,
                bitmapWidth,
                bitmapHeight
            )
            canvas.drawBitmap(bitmap, sourceRect, fillRect, paint)
        }
    }

    private fun getDrawableBitmap(): Bitmap? {
        val drawable = drawable ?: return null
        // The cache is reused only for the same drawable instance and only while its bitmap is not
        // recycled; a new drawable replaces the cache.
        if (drawable == cachedDrawable && cachedBitmap?.isRecycled == false) {
            return cachedBitmap
        }

        return drawable.toBitmapCompat()?.also { bitmap ->
            cachedDrawable = drawable
            cachedBitmap = bitmap
        }
    }

    private fun Drawable.toBitmapCompat(): Bitmap? {
        if (this is BitmapDrawable) {
            return bitmap
        }

        // 无固有尺寸时退回到视图尺寸
        val width = intrinsicWidth.takeIf { it > 0 } ?: width.takeIf { it > 0 } ?: return null
        val height = intrinsicHeight.takeIf { it > 0 } ?: height.takeIf { it > 0 } ?: return null
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The original bounds are restored so the drawable still draws correctly wherever else it
        // is used.
        val originalBounds = copyBounds()
        setBounds(0, 0, canvas.width, canvas.height)
        draw(canvas)
        bounds = originalBounds
        return bitmap
    }
}
