/*
 * Shows a payment screen with a product title, details, price and a QR code built from the "url"
 * extra, and closes when the close icon is tapped. Every value comes from the launching Intent and
 * is set once in onCreate.
 */
package com.lorrarex.shiquyingyu.activity

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.utils.ZXingUtils

class ShowQRCodePayActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_pay_qr_code)

        // 获取传递的数据
        val payInfo = intent.getStringExtra("url")
        // A missing price defaults to 0, so the label reads "0元".
        val payPrice = intent.getIntExtra("price", 0)
        val payTitle = intent.getStringExtra("goodsTitle")
        val payDetails = intent.getStringExtra("goodsDetails")

        // A missing goodsTitle extra is inserted by the string template as the text "null".
        findViewById<TextView>(R.id.tvTitle).text = "适趣英语畅读$payTitle"
        findViewById<TextView>(R.id.tvDetail).text = payDetails
        findViewById<TextView>(R.id.tvPrice).text = "$payPrice" + "元"

        // 关闭按钮
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            finish()
        }

        // The QR bitmap is built from payInfo at 162 by 162 using the black and white colors
        // passed below, then placed in this view.
        val ivImg = findViewById<ImageView>(R.id.ivImg)

        // 生成二维码
        val qrCodeBitmap = ZXingUtils.createQRCodeBitmap(
            payInfo,
            162,
            162,
            "UTF-8",
            "H",
            "1",
            Color.BLACK,
            Color.WHITE
        )

        // 设置二维码到 ImageView
        ivImg.setImageBitmap(qrCodeBitmap)
    }

}
