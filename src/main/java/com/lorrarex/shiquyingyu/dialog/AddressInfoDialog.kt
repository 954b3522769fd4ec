/*
 * Collects account, phone and address text and, when the submit image is tapped, passes them with
 * the stored activity and prize ids to the click callback; setMessage must run before the tap to
 * replace the default ids.
 */
package com.lorrarex.shiquyingyu.dialog

import android.content.Context
import android.widget.EditText
import android.widget.ImageView
import com.lorrarex.shiquyingyu.R

class AddressInfoDialog(context: Context, val click: (Int, Int, String, String, String) -> Unit) :
    BaseFullPaddingBottomDialog(context) {
    private var prizeId = -1
    private var activityId = 1
    override fun layoutId(): Int {
        return R.layout.dialog_shipping_info
    }

    override fun init() {
        val et_account = this.findViewById<EditText>(R.id.et_account)
        val et_phone = this.findViewById<EditText>(R.id.et_phone)
        val et_address = this.findViewById<EditText>(R.id.et_address)
        val btn_summit = this.findViewById<ImageView>(R.id.btn_summit)
        btn_summit?.setOnClickListener {
            click(
                activityId,
                prizeId,
                et_account?.text.toString(),
                et_phone?.text.toString(),
                et_address?.text.toString()
            )
        }
    }

    fun setMessage(prizeId: Int, activityId: Int) {
        this.prizeId = prizeId
        this.activityId = activityId
    }
}
