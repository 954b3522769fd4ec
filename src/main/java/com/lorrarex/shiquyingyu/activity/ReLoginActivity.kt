/*
 * Shows a re-login dialog that can be left only by tapping its image. That tap clears the cached
 * user info and the stored login preferences, then opens LoginPhoneActivity in a new task and
 * finishes.
 */
package com.lorrarex.shiquyingyu.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import cn.drarolix.common.sp.SPManager

import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.storage.MySelfInfo

class ReLoginActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_relogin)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = 0

        findViewById<ImageView>(R.id.ivReLogin).setOnClickListener {
            reLogin()
        }
    }

    private fun reLogin() {
        // Both stores are cleared before the login screen is started.
        MySelfInfo.getInstance().clearCache(this)
        SPManager.logoutClean(this)
        val intent = Intent()
        // NEW_TASK with CLEAR_TASK removes every activity in the existing task, so back from the
        // login screen cannot return to the earlier screens.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.setClass(this, LoginPhoneActivity::class.java)
        startActivity(intent)
        finish()
    }

    // Back is disabled; the user has to log in again
    override fun onBackPressed() {
    }
}
