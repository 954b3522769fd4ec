/*
 * Shows a modal feedback dialog where the user either picks one preset reason or types free text,
 * and passes back a single string through onSelected. show binds a single-select list whose check
 * state lives in FeedbackItem objects, and links it to the text field so that only one source
 * stays active: typing clears any checked item, and tapping an unchecked item clears the text. The
 * confirm button checks the input before calling onSelected and dismissing. updateOtherInputState
 * restyles the text area depending on whether it holds content.
 */
package com.lorrarex.shiquyingyu.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.databinding.DialogBuyFeedbackBinding
import com.lorrarex.shiquyingyu.databinding.ItemBuyFeedbackBinding
import com.lorrarex.shiquyingyu.utils.juzheng.dp
import com.lorrarex.shiquyingyu.utils.juzheng.singleClick
import com.lorrarex.shiquyingyu.utils.tips

object BuyFeedbackDialog {

    /**
     * Fields are mutable because onChecked writes isCheck into the model in place, and the confirm
     * handler later reads it back.
     */
    data class FeedbackItem(
        var content: String,
        var isCheck: Boolean
    )

    fun show(
        context: Context,
        list: List<String>,
        onSelected: (String) -> Unit
    ): CustomDialog {
        /**
         * Every item starts unchecked, so confirming right away with empty text only shows a hint.
         */
        val feedbackItems = list.map { FeedbackItem(it, false) }.toMutableList()

        return CustomDialog.build(object : OnBindView<CustomDialog>(R.layout.dialog_buy_feedback) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                val binding = DialogBuyFeedbackBinding.bind(v!!)

                binding.btnConfirm.singleClick {
                    val other = binding.etOther.text?.toString()?.trim().orEmpty()
                    val checked = feedbackItems.firstOrNull { it.isCheck }

                    // At least one of the two inputs is required: a checked item or non-blank
                    // text.
                    if (checked == null && other.isEmpty()) {
                        tips("请选择上面的选项")
                        return@singleClick
                    }

                    // Text takes precedence over a checked item, and only text goes through the
                    // character check below. For example, "好!" is rejected because of '!', while a
                    // preset item's content is never checked.
                    val result = if (other.isNotEmpty()) other else checked?.content?.trim().orEmpty()
                    // Free text may only hold letters, digits, whitespace and CJK characters
                    if (other.isNotEmpty() && result.any { !it.isLetterOrDigit() && !it.isWhitespace() && it !in '\u4E00' until '\u9FBC' }) {
                        tips("内容包含特殊符号")
                        return@singleClick
                    }

                    onSelected(result)
                    dialog?.dismiss()
                }

                val adapter = binding.rvItems.linear().dividerSpace(12.dp).setup {
                    addType<FeedbackItem>(R.layout.item_buy_feedback)

                    onBind {
                        val item = getModel<FeedbackItem>()
                        val itemBinding = getBinding<ItemBuyFeedbackBinding>()

                        itemBinding.tvContent.setText(item.content)
                        itemBinding.viewContain.setBackgroundResource(R.drawable.bg_buy_feedback_item_normal)
                        itemBinding.ivCheck.setImageResource(
                            if (item.isCheck) R.drawable.ic_feedback_checked else R.drawable.ic_feedback_check_nor
                        )
                        itemBinding.tvContent.setTextColor(ContextCompat.getColor(context, R.color.color_1d3152))

                        // Clearing the text before checking fires onTextChanged with blank input,
                        // which restores the normal style of the text area. Tapping an item that
                        // is already checked leaves any text untouched and just checks it again.
                        itemBinding.viewContain.singleClick {
                            if (!item.isCheck) {
                                binding.etOther.text?.clear()
                            }
                            setChecked(modelPosition, true)
                        }
                    }

                    // Stores the new state in the model and redraws only that row so its check
                    // icon updates.
                    onChecked { position, isChecked, _ ->
                        val item = getModel<FeedbackItem>(position)
                        item.isCheck = isChecked
                        notifyItemChanged(position)
                    }
                }

                // With single mode on, checking one item unchecks the one checked before, so
                // firstOrNull at confirm finds at most one.
                adapter.singleMode = true
                adapter.models = feedbackItems

                // Initial styling treats the field as empty.
                updateOtherInputState(binding, context, hasOtherContent = false)

                binding.etOther.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        val hasOtherContent = !s.isNullOrBlank()
                        updateOtherInputState(binding, context, hasOtherContent)
                        // Non-blank text unchecks every item. The checkedCount guard skips this
                        // when nothing is checked.
                        if (hasOtherContent && adapter.checkedCount > 0) {
                            adapter.checkedAll(false)
                        }
                    }

                    override fun afterTextChanged(s: Editable?) = Unit
                })
            }
        }).setMaskColor(ContextCompat.getColor(context, R.color.black50))
            .setCancelable(false).show()
    }

    /**
     * Selected styling uses a highlighted background and white label. Otherwise the normal
     * background and dark label colour apply.
     */
    private fun updateOtherInputState(
        binding: DialogBuyFeedbackBinding,
        context: Context,
        hasOtherContent: Boolean
    ) {
        binding.layoutOtherInput.setBackgroundResource(
            if (hasOtherContent) R.drawable.bg_buy_feedback_item_other_selected else R.drawable.bg_buy_feedback_item_other_normal
        )
        binding.tvOther.setTextColor(
            ContextCompat.getColor(
                context,
                if (hasOtherContent) android.R.color.white else R.color.color_1d3152
            )
        )
    }
}
