/*
 * Binds the retention dialog: it renders the HTML text, and each of its two buttons dismisses the
 * dialog and then runs the caller's optional callback.
 */
package com.lorrarex.shiquyingyu.dialog

import android.os.Build
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.lorrarex.shiquyingyu.R

class Retained118DialogBind(
    private val richText: String,
    private val onCloseClick: (() -> Unit)?,
    private val onConsiderClick: (() -> Unit)?
) :
    OnBindView<CustomDialog>(R.layout.dialog_118_retained) {

    override fun onBind(dialog: CustomDialog?, v: View?) {
        val tvContent = v?.findViewById<TextView>(R.id.tvContent)
        val btnClose = v?.findViewById<ImageView>(R.id.btnClose)
        val btnConsider = v?.findViewById<ImageView>(R.id.btnConsider)
        tvContent?.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(richText, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(richText)
        }
        
        // 取消按钮点击
        btnClose?.setOnClickListener { 
            // Dismissal comes first, so the callback runs after this dialog starts closing. A null
            // callback only closes the dialog.
            dialog?.dismiss()
            onCloseClick?.invoke()
        }
        
        // 考虑按钮点击
        btnConsider?.setOnClickListener {
            dialog?.dismiss()
            onConsiderClick?.invoke()
        }
    }

}
