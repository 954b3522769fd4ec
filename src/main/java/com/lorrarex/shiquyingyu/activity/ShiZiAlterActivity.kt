/*
 * Shows a simple alert dialog screen whose message comes from the "content" extra and which closes
 * when either the action button or the close icon is tapped.
 */
package com.lorrarex.shiquyingyu.activity

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.base.SqBaseActivity

class ShiZiAlterActivity : SqBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_shi_zi_alert)

        // 获取 Intent 中的内容
        val content = intent.getStringExtra("content")
        // A missing or empty extra leaves the text that the layout defines for tvContent.
        if (!content.isNullOrEmpty()) {
            val tvContent = findViewById<TextView>(R.id.tvContent)
            tvContent?.text = content
        }

        // 设置按钮点击事件
        val btnAction = findViewById<Button>(R.id.btnAction)
        btnAction?.setOnClickListener {
            finish()
        }

        // 设置关闭按钮点击事件
        val ivClose = findViewById<ImageView>(R.id.ivClose)
        ivClose?.setOnClickListener {
            finish()
        }

    }
}
