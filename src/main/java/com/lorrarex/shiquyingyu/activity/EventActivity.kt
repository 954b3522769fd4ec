/*
 * Extends the shared web screen with an optional audio track and an event id, both read from the
 * launching intent. The two goEventActivity helpers build that intent with url, title and eventId
 * extras, and the second one also adds audioUrl. Audio starts in onStart and stops in onStop, so
 * playOnline is called again every time the screen returns to the foreground.
 */
package com.lorrarex.shiquyingyu.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import cn.drarolix.util.SoundUtils

/**
 * 活动页面
 *
 */
class EventActivity : CommonWebActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBusLogic()
    }

    override fun onStart() {
        super.onStart()
        // If there is no audioUrl extra, getStringExtra returns null, and that null is passed to
        // playOnline.
        SoundUtils.getInstance()
            .playOnline(intent.getStringExtra("audioUrl"))
    }

    override fun onStop() {
        super.onStop()
        SoundUtils.getInstance().stop()
    }

    private fun initBusLogic() {
        val eventId = intent.getIntExtra("eventId", -1)
        // -1 is the default value when no eventId extra is present, and in that case
        // updateReadStatus is not called.
        if (eventId == -1) {
            return
        }
        updateReadStatus(eventId)
    }

    private fun updateReadStatus(eventId: Int?) {
    }

    companion object {
        fun goEventActivity(context: Context?, title: String?, url: String?, id: Int?) {
            // A null context means nothing is started.
            if (context == null) {
                return
            }
            val intent = Intent(context, EventActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            intent.putExtra("eventId", id)
            context.startActivity(intent)
        }

        //增加音频
        fun goEventActivity(
            context: Context?,
            title: String?,
            url: String?,
            id: Int?,
            audioUrl: String?
        ) {
            if (context == null) {
                return
            }
            val intent = Intent(context, EventActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            intent.putExtra("eventId", id)
            intent.putExtra("audioUrl", audioUrl)
            context.startActivity(intent)
        }
    }
}
