/*
 * Shows contentView in a PopupWindow beside anchorView. The chainable setters only store options,
 * and show reads them all at once, so they must be called before show. show measures the content,
 * works out screen coordinates from the anchor's location and the gravity bits, then adds the dp
 * offsets. dismiss closes the popup and forgets it, so calling it twice is harmless.
 */
package com.lorrarex.shiquyingyu.view.TransformersTip

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow

/**
 * A tip showing contentView next to anchorView in a popup window. The gravity says on which side of
 * the anchor the tip goes and how it is aligned along that side (bit flags: 1 left, 2 right, 4 above,
 * 8 below; 16 align start, 32 align centre, 64 align end), e.g. 36 = above and centred. The offsets
 * move it by the given dp; it can dim what lies behind it and close on a touch outside.
 */
abstract class TransformersTip(private val anchorView: View, private val contentView: View) {

    private companion object {
        const val TO_LEFT = 0x01
        const val TO_RIGHT = 0x02
        const val TO_TOP = 0x04
        const val TO_BOTTOM = 0x08
        const val ALIGN_START = 0x10
        const val ALIGN_CENTER = 0x20
        const val ALIGN_END = 0x40
        const val DIM_AMOUNT = 0.5f
    }

    private val context: Context = anchorView.context
    private var tipGravity = TO_TOP or ALIGN_CENTER
    private var offsetXDp = 0
    private var offsetYDp = 0
    private var backgroundDimEnabled = false
    private var dismissOnTouchOutside = true
    private var popupWindow: PopupWindow? = null

    fun setTipGravity(gravity: Int): TransformersTip {
        tipGravity = gravity
        return this
    }

    fun setTipOffsetXDp(offsetXDp: Int): TransformersTip {
        this.offsetXDp = offsetXDp
        return this
    }

    fun setTipOffsetYDp(offsetYDp: Int): TransformersTip {
        this.offsetYDp = offsetYDp
        return this
    }

    fun setBackgroundDimEnabled(enabled: Boolean): TransformersTip {
        backgroundDimEnabled = enabled
        return this
    }

    fun setDismissOnTouchOutside(dismiss: Boolean): TransformersTip {
        dismissOnTouchOutside = dismiss
        return this
    }

    fun show(): TransformersTip {
        // A popup still showing is closed first. The content is taken from any former parent,
        // since a view can belong to only one parent.
        dismiss()
        (contentView.parent as? ViewGroup)?.removeView(contentView)
        val popup = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A background is needed for outside touches to close the popup; a transparent one keeps
        // the content's own look.
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popup.isOutsideTouchable = dismissOnTouchOutside
        // Focus follows the same flag, so a popup that closes on outside touches also takes key
        // input such as back.
        popup.isFocusable = dismissOnTouchOutside

        // Measured without limits to learn its wanted size, because the popup has not laid it out
        // yet.
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val tipW = contentView.measuredWidth
        val tipH = contentView.measuredHeight
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        val anchorX = location[0]
        val anchorY = location[1]
        val anchorW = anchorView.width
        val anchorH = anchorView.height

        var x: Int
        var y: Int
        // A side bit places the tip left or right (left wins if both are set) and aligns it along
        // the anchor's height. Otherwise it goes below when TO_BOTTOM is set, or else above. For
        // example, an anchor at x 200, y 500, size 100 by 100, with a 60 by 40 tip placed above
        // and centred, gives x 220 and y 460.
        if (tipGravity and (TO_LEFT or TO_RIGHT) != 0) {
            x = if (tipGravity and TO_LEFT != 0) anchorX - tipW else anchorX + anchorW
            y = when {
                tipGravity and ALIGN_START != 0 -> anchorY
                tipGravity and ALIGN_END != 0 -> anchorY + anchorH - tipH
                else -> anchorY + (anchorH - tipH) / 2
            }
        } else {
            y = if (tipGravity and TO_BOTTOM != 0) anchorY + anchorH else anchorY - tipH
            x = when {
                tipGravity and ALIGN_START != 0 -> anchorX
                tipGravity and ALIGN_END != 0 -> anchorX + anchorW - tipW
                else -> anchorX + (anchorW - tipW) / 2
            }
        }
        x += dp(offsetXDp)
        y += dp(offsetYDp)

        popup.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y)
        popupWindow = popup
        if (backgroundDimEnabled) {
            dimBehind(popup)
        }
        return this
    }

    fun dismiss() {
        popupWindow?.let {
            if (it.isShowing) it.dismiss()
        }
        popupWindow = null
    }

    /**
     * Dimming edits the popup's own window params taken from its root view. If the root has none,
     * nothing is dimmed.
     */
    private fun dimBehind(popup: PopupWindow) {
        val container = popup.contentView.rootView
        val lp = container.layoutParams as? WindowManager.LayoutParams ?: return
        lp.flags = lp.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        lp.dimAmount = DIM_AMOUNT
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.updateViewLayout(container, lp)
    }

    /**
     * Truncates to whole pixels: 10 dp at density 2.5 gives 25.
     */
    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics).toInt()
}
