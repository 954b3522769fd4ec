/*
 * Shows a fixed invite-reward layout whose close icon dismisses it; BaseDialog supplies the layout
 * and calls init().
 */
package com.lorrarex.shiquyingyu.dialog

import android.content.Context
import android.widget.ImageView
import com.lorrarex.shiquyingyu.R

class InviteGottenGiftDialog(context: Context) : BaseDialog(context) {

    override fun init() {
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }

    override fun layoutId(): Int {
        return R.layout.dialog_new_invite_gotten_gift
    }

}
