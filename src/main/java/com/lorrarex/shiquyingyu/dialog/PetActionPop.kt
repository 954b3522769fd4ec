/*
 * Shows a small popup anchored to a target view that offers one pet action, either a shower or a
 * feed. Both action entry points inflate the same layout, anchor it through show, and then bind
 * that action's data. Tapping the item runs the caller's callback and then dismisses the popup.
 * show2 is a separate QMUIPopups-based variant that draws an arrow and reports its own dismissal.
 */
package com.lorrarex.shiquyingyu.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.databinding.DialogPetActionPopBinding
import com.lorrarex.shiquyingyu.utils.dp2px
import com.lorrarex.shiquyingyu.view.TransformersTip.TransformersTip

class PetActionPop(context: Context) {

    companion object{

        fun showShower(context: Context,target: View,onAction: () -> Unit ) {
            val binding = DataBindingUtil.inflate<DialogPetActionPopBinding>(LayoutInflater.from(context),R.layout.dialog_pet_action_pop, null, false)
            val view = binding.root
            // The tip is created and shown before the data is bound, so the binding fills in a
            // view that is already on screen.
            val tip = show(context, view, target)
            val data = PetActionInfo(R.drawable.ic_pet_action_shower,"木桶洗", 4,5)
            binding.data = data

            // onAction runs before dismiss, so the caller reacts while the popup is still
            // attached.
            binding.itemView.setOnClickListener {
                onAction()
                tip.dismiss()
            }
        }

        fun showFeed(context: Context,target: View,onAction: () -> Unit) {
            val binding = DataBindingUtil.inflate<DialogPetActionPopBinding>(LayoutInflater.from(context),R.layout.dialog_pet_action_pop, null, false)
            val view = binding.root
            val tip = show(context, view,target)
            val data = PetActionInfo(R.drawable.ic_pet_action_feed, "鱼", 3,3)
            binding.data = data

            binding.itemView.setOnClickListener {
                onAction()
                tip.dismiss()
            }
        }

        /**
         * The shown tip is returned so that each caller's click handler can close it later.
         */
        fun show( context: Context, view: View, target: View ):TransformersTip {
            // The tip is shifted 10dp to the left with no vertical offset, and it dims the
            // background and closes on any outside touch.
            val tip = object : TransformersTip(target, view) {}.setTipGravity(
                36
            ).setTipOffsetXDp(-10).setTipOffsetYDp(0).setBackgroundDimEnabled(true).setDismissOnTouchOutside(true).show()
            return tip
        }

        fun show2( context: Context, view: View, target: View, onDismiss: () -> Unit) {
            // Edge protection keeps the popup 20dp inside the screen edges. The horizontal offset
            // equals the content view's width and the top offset is half its height. onDismiss
            // runs whenever the popup closes.
            QMUIPopups.popup(context).view(view).edgeProtection(context.dp2px(20f).toInt()).
            offsetX(view.width).offsetYIfTop(view.height / 2).preferredDirection(0).
            arrow(true).animStyle(2).onDismiss {
                    onDismiss()
                }.show(target)
        }

    }
}
