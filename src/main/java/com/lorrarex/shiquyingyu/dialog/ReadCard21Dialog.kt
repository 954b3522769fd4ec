/*
 * Shows a full-screen purchase prompt. The close icon only dismisses the dialog. The buy button
 * notifies the optional listener, dismisses, and opens NewTrainingActivity with an isStory flag.
 * getPriority reports ReadDialogManager.FLOW_118_DIALOG.
 */
package com.lorrarex.shiquyingyu.dialog

import android.content.Context
import android.content.Intent
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.activity.NewTrainingActivity
import com.lorrarex.shiquyingyu.databinding.DialogReadCard21Binding
import com.lorrarex.shiquyingyu.utils.ReadDialogManager
import com.lorrarex.shiquyingyu.utils.juzheng.singleClick

class ReadCard21Dialog(context: Context, private val event: ReadCard21DialogEvent?) : BaseFullPaddingDialog(context) {
    override fun layoutId(): Int = R.layout.dialog_read_card_21
    override fun getPriority(): Int = ReadDialogManager.FLOW_118_DIALOG
    private lateinit var binding: DialogReadCard21Binding
    /**
     * This is never reassigned, so the launched intent always carries isStory = true.
     */
    private var backToStory = true

    override fun init() {
        binding = DialogReadCard21Binding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.ivClose.singleClick { dismiss() }
        binding.tvBuy.singleClick {
            // The listener is nullable; when it is null, buying still dismisses the dialog and
            // starts training.
            event?.onClickBuy()
            dismiss()
            context.startActivity(
                Intent(context, NewTrainingActivity::class.java)
                    .putExtra("isStory", backToStory)
            )
        }
    }

    override fun show() {
        super.show()
        // The window is resized after show so the dialog fills the whole screen.
        window?.setLayout(
            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
            android.view.ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}
