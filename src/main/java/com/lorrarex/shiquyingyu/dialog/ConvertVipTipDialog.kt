/*
 * Non-cancelable confirmation sheet whose cancel and confirm buttons each dismiss it and then
 * report the choice to ConvertVipTipEvent.
 */
package com.lorrarex.shiquyingyu.dialog

import android.content.Context
import android.os.Bundle
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.databinding.DialogConvertVipTipBinding

class ConvertVipTipDialog constructor(
    mContext: Context,
    val convertVipTipEvent: ConvertVipTipEvent
) :
    BaseBindingSheet<DialogConvertVipTipBinding>(mContext) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside taps are disabled, so the two buttons are the user's way to close
        // it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        initView()
    }

    private fun initView() {
        binding.apply {
            // Dismiss runs before the callback, so a callback that opens another dialog does so
            // after this one closes.
            ivCancel.setOnClickListener {
                dismiss()
                convertVipTipEvent.onCancel()
            }
            ivConfirm.setOnClickListener {
                dismiss()
                convertVipTipEvent.onConfirm()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_convert_vip_tip

    }

    interface ConvertVipTipEvent {
        fun onCancel()
        fun onConfirm()
    }
}
