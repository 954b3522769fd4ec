/*
 * Base bottom-sheet dialog that inflates a data-binding layout chosen by each subclass and pins it
 * full-width to the screen bottom. onCreate builds the binding and configures the sheet behavior,
 * onStart sizes the window, and show forces the sheet open. Subclasses supply getLayoutId and must
 * call super.onCreate before touching binding.
 */
package com.lorrarex.shiquyingyu.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import cn.drarolix.util.log.LogUtil

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorrarex.shiquyingyu.R

abstract class BaseBindingSheet<T : ViewDataBinding> constructor(context: Context) :
    BottomSheetDialog(context) {
    /**
     * Set only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.v("Calendar","onCreate")
        binding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), null, false)
        setContentView(binding.root, ViewGroup.LayoutParams(-1, -1))
        setCanceledOnTouchOutside(true)
        setDismissWithAnimation(true)
        ViewCompat.requestApplyInsets(binding.root)
        val bottomSheet = findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // Clears the container's background so the inflated layout's own background and corners
        // show.
        bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
        val behavior:BottomSheetBehavior<FrameLayout> = getBehavior()
        behavior.isFitToContents = true
        behavior.isHideable = true
        // With zero peek height, collapse skipped and dragging off, the sheet is either fully
        // expanded or hidden.
        behavior.peekHeight = 0
        behavior.isDraggable = false
        behavior.skipCollapsed = true

    }

    override fun onStart() {
        super.onStart()
        val window = window
        if (window != null) {
            window.decorView.setPadding(0, 0, 0, 0)
            window.setGravity(Gravity.BOTTOM)
            window.setLayout(-1, -2)
        }

    }

    override fun show() {
        super.show()
        getBehavior().state = BottomSheetBehavior.STATE_EXPANDED
    }
}
