/*
 * General dialog with an optional message, an optional icon and one action button that closes the
 * dialog and then runs the optional callback.
 */
package com.lorrarex.shiquyingyu.dialog

import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.lorrarex.shiquyingyu.R

class PetCommonDialog(
    context: Context, val message: String? = null, val icon: Int? = null,
    private val onAction: (() -> Unit)? = null
) : QMUIDialog(context, R.style.AppTheme_Dialog_Custom) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_pet_coin)
        setCancelable(true)
        // The back key still cancels the dialog, but a tap outside it does not.
        setCanceledOnTouchOutside(false)
        // A null or empty message leaves the layout's own text in place, and a null icon does the
        // same for the image.
        if (!message.isNullOrEmpty()) findViewById<TextView>(R.id.tvContent)?.text = message
        if (icon != null) findViewById<ImageView>(R.id.ivHead)?.setImageResource(icon)
        findViewById<Button>(R.id.btnAction)?.setOnClickListener {
            // Dismissal happens before the callback, so onAction runs with the dialog already
            // closed.
            dismiss()
            onAction?.invoke()
        }
        findViewById<ImageView>(R.id.ivClose)?.setOnClickListener { dismiss() }
    }

}
