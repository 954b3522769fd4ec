/*
 * Shows a dialog whose text, head icon and button behaviour come from intent extras. A non-empty
 * message replaces the text, and icon is a drawable resource id. When toMainActivity is true, the
 * action button gets the go-to-read label and starts the main screen in a new task before closing.
 * Both the action and close buttons finish the dialog.
 */
package com.lorrarex.shiquyingyu.activity

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.base.SqBaseActivity
import com.lorrarex.shiquyingyu.utils.startNewTaskMainActivity

/**
 * pet dialog
 */
class PetDialogActivity : SqBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_pet_coin)
        val content = intent.getStringExtra("message")
        val icon = intent.getIntExtra("icon", -1)
        val toMainActivity = intent.getBooleanExtra("toMainActivity", false)
        if (!content.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvContent)?.text = content
        }
        // -1 is the default when no icon extra is given, which keeps the layout's image.
        if (icon != -1) {
            findViewById<ImageView>(R.id.ivHead)?.setImageResource(icon)
        }
        if (toMainActivity) {
            findViewById<QMUIRoundButton>(R.id.btnAction).text = getString(R.string.go_to_read)
        }
        findViewById<Button>(R.id.btnAction)?.setOnClickListener {
            if (toMainActivity) {
                startNewTaskMainActivity(this)
            }
            finish()
        }
        findViewById<ImageView>(R.id.ivClose)?.setOnClickListener {
            finish()
        }
    }
}
