/*
 * Full-screen activity that shows a dialog layout whose tip and message come from the "title" and
 * "content" intent extras. Tapping the OK image closes the activity, runs the logoff logic and
 * resets the HttpResult.showExpire flag.
 */
package com.lorrarex.shiquyingyu.dialog

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.drarolix.httpframe.HttpResult
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.manager.LoginAccountManager

class SQDialogActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_activity)
        initView()
    }

    private fun initView() {
        // A missing extra leaves that TextView with its layout default text.
        val tipStr = intent.getStringExtra("title")
        val contentStr = intent.getStringExtra("content")
        if (null != tipStr) {
            findViewById<TextView>(R.id.tv_tip).text = tipStr
        }
        if (null != contentStr) {
            findViewById<TextView>(R.id.tv_msg).text = contentStr
        }
        val activity = this
        findViewById<ImageView>(R.id.iv_ok).setOnClickListener {
            finish()
            // activity is captured before this point because "this" inside the click lambda would
            // not be the activity.
            LoginAccountManager.logoffLogic(activity)
            HttpResult.showExpire = false
        }

    }

    override fun onBackPressed() {
        // Back is ignored unless the launcher passed closeOnTouchOutside = true, so the dialog can
        // only be left through the OK button.
        if (!intent.getBooleanExtra("closeOnTouchOutside",false)){
            return
        }
        super.onBackPressed()
    }


}
