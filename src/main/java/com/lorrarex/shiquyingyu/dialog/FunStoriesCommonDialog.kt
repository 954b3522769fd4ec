/*
 * Shows a message dialog with a title, body text and close, left and right buttons. onCreate
 * inflates the view binding, sets the title and body, then wires the clicks. The left and right
 * buttons run their optional callback and then dismiss, while the close icon only dismisses.
 */
package com.lorrarex.shiquyingyu.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.databinding.DialogFunStoriesCommonBinding

// 通用对话框
class FunStoriesCommonDialog(
    context: Context,
    private val title: String = "提示",
    private val content: String = "",
    private val onLeftButton: (() -> Unit)? = null,
    private val onRightButton: (() -> Unit)? = null
) : Dialog(context, R.style.CustomDialog) {

    /**
     * Set in onCreate before initView and bindEvent use it, so touching it before the dialog is
     * created throws.
     */
    private lateinit var binding: DialogFunStoriesCommonBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogFunStoriesCommonBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView(binding)

        bindEvent(binding)
    }

    private fun initView(binding: DialogFunStoriesCommonBinding) {
        binding.tvTitle.text = title
        binding.tvContent.text = content
    }

    private fun bindEvent(binding: DialogFunStoriesCommonBinding) {
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // The callback runs before dismiss, so it still sees the dialog showing; a null callback
        // means the button only dismisses.
        binding.tvLeft.setOnClickListener {
            onLeftButton?.invoke()
            dismiss()
        }

        binding.tvRight.setOnClickListener {
            onRightButton?.invoke()
            dismiss()
        }
    }
}
