/*
 * Sets up a RecyclerView with the BRV setup builder to show register-question options, and turns
 * option data into display items. toOptionItem splits an option's label into a main title and an
 * optional subtitle. Each bound row takes its colours from the selected flag. A disabled row is
 * dimmed and ignores taps. A tap on an enabled row passes the original option back to the caller's
 * callback.
 */
package com.lorrarex.shiquyingyu.adapter

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.setup
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.bean.RegisterQuestionMultiSelectOptionVo
import com.lorrarex.shiquyingyu.databinding.ItemRegisterQuestionOptionBinding

fun RecyclerView.setupRegisterQuestionOptions(
    onOptionClicked: (RegisterQuestionMultiSelectOptionVo) -> Unit,
) = setup {
    addType<RegisterQuestionOptionItem>(R.layout.item_register_question_option)

    onBind {
        val binding = getBinding<ItemRegisterQuestionOptionBinding>()
        val item = getModel<RegisterQuestionOptionItem>()

        binding.tvMainTitle.text = item.mainTitle
        binding.tvSubTitle.text = item.subTitle
        // A null or empty subtitle hides its text view, so an option without a subtitle shows only
        // the main title.
        binding.tvSubTitle.isVisible = !item.subTitle.isNullOrEmpty()

        val root = binding.root
        val context = root.context
        binding.optionCard.setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                if (item.selected) R.color.color_50B3FF else R.color.white,
            ),
        )
        binding.tvMainTitle.setTextColor(
            ContextCompat.getColor(
                context,
                if (item.selected) R.color.white else R.color.color_1d3152,
            ),
        )
        binding.tvSubTitle.setTextColor(
            ContextCompat.getColor(
                context,
                if (item.selected) R.color.white else R.color.color_949ca0,
            ),
        )
        root.isEnabled = !item.disabled
        // Disabled items stay visible but faded to 45% opacity.
        root.alpha = if (item.disabled) 0.45f else 1f
        root.setOnClickListener {
            // The listener is set on every bind and checks disabled again, so the callback runs
            // only for enabled items.
            if (!item.disabled) {
                onOptionClicked(item.option)
            }
        }
    }
}

fun RegisterQuestionMultiSelectOptionVo.toOptionItem(
    selected: Boolean,
    disabled: Boolean,
    splitter: String,
): RegisterQuestionOptionItem {
    // With splitter "|", "Beginner | Just starting" gives "Beginner" and "Just starting", and
    // "A|B|C" keeps only "A" and "B". A label without the splitter is used whole and untrimmed,
    // with an empty subtitle.
    val titleParts = if (label.contains(splitter)) {
        val split = label.split(splitter)
        split.getOrNull(0)?.trim().orEmpty() to split.getOrNull(1)?.trim().orEmpty()
    } else {
        label to ""
    }
    return RegisterQuestionOptionItem(
        option = this,
        selected = selected,
        disabled = disabled,
        mainTitle = titleParts.first,
        subTitle = titleParts.second.takeIf { it.isNotBlank() },
    )
}
