/*
 * Text view that applies a variable font from the app assets as soon as it is constructed. On API
 * 26 and later it builds the typeface with variation settings for weight 700 and 'BEVL' 100. If
 * that throws, it loads the asset plainly with a bold style, and failing that it uses the system
 * default bold. Below API 26 only the plain-load and default-bold steps apply. setFontParameters
 * can later rebuild the typeface with other axis values, but only on API 26+ and only when a
 * typeface is already set.
 */
package com.lorrarex.shiquyingyu.view

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class AliFangYuanTiVFTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Runs after the superclass constructor, so this typeface replaces any font family or text
     * appearance applied from XML attributes.
     */
    init {
        // 应用自定义字体
        applyCustomFont(context)
    }

    /**
     * 应用自定义字体
     * @param context 上下文
     */
    private fun applyCustomFont(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android 8.0+ 支持可变字体
            try {
                // 方法1: 使用Typeface.Builder设置字体变体
                val typeface = Typeface.Builder(context.assets, "fonts/AlimamaFangYuanTiVF.ttf")
                    .setFontVariationSettings("'wght' 700, 'BEVL' 100")
                    .build()

                this.typeface = typeface
            } catch (e: Exception) {
                // 回退方案
                try {
                    // 方法2: 使用android.graphics.Typeface
                    val typeface =
                        Typeface.createFromAsset(context.assets, "fonts/AlimamaFangYuanTiVF.ttf")
                    // Passing BOLD lets the view synthesize bold when the loaded typeface has no
                    // bold style of its own.
                    setTypeface(typeface, Typeface.BOLD)
                } catch (e: Exception) {
                    // 方法3: 使用系统默认粗体
                    this.typeface = Typeface.DEFAULT_BOLD
                }
            }
        } else {
            // Android 8.0以下设备
            try {
                val typeface =
                    Typeface.createFromAsset(context.assets, "fonts/AlimamaFangYuanTiVF.ttf")
                setTypeface(typeface, Typeface.BOLD)
            } catch (e: Exception) {
                // Reached when the asset is missing or unreadable, so the view always ends up with
                // some bold typeface.
                this.typeface = Typeface.DEFAULT_BOLD
            }
        }
    }

    /**
     * 动态设置字体参数（Android 8.0+）
     * @param weight 字重值
     * @param rounded 倒角值
     */
    fun setFontParameters(weight: Int = 700, rounded: Int = 100) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // For weight 500 and rounded 0 this gives "'wght' 500, 'BEVL' 0".
            val settings = "'wght' $weight, 'BEVL' $rounded"

            // With no current typeface nothing changes, and an exception thrown while rebuilding
            // leaves the existing typeface in place.
            typeface?.let { typefaceAndroid ->
                try {
                    val field = typefaceAndroid.javaClass.getDeclaredField("native_instance")
                    field.isAccessible = true
                    field.get(typefaceAndroid)

                    // 创建新的字体变体
                    val typeface = Typeface.Builder(context.assets, "fonts/AlimamaFangYuanTiVF.ttf")
                        .setFontVariationSettings(settings)
                        .build()

                    this.typeface = typeface
                } catch (e: Exception) {
                }
            }


        }
    }
}
