/*
 * Fetches today's chat messages, picks the one whose messageLog id equals the intent's logId, and
 * writes its fields into four text views. onCreate binds those views before loadLog is called, and
 * showLog depends on them. A missing id shows a tip and closes the screen. A failed reply or an
 * unmatched id shows a tip but leaves it open. A network failure shows the network-error tip.
 */
package com.lorrarex.shiquyingyu.activity.cat

import android.os.Bundle
import android.view.View
import android.widget.TextView

import cn.drarolix.httpframe.ApiService
import cn.drarolix.httpframe.HttpResult

import com.alibaba.fastjson.JSONObject
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.base.SqBaseActivity
import com.lorrarex.shiquyingyu.utils.tips
import com.lorrarex.shiquyingyu.utils.tipsNetError

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reading result of one AI-chat message, opened from a read badge in CatAIChatActivity with the
 * message log's id ("logId"). The log is looked up among today's chat messages
 * (hdAi/getHdTodayMessage, the list that chat screen shows): the sentence, its accuracy, the ZPD
 * score and the experience points of the task.
 */
class SkySystemActivity : SqBaseActivity() {
    private lateinit var tvContent: TextView
    private lateinit var tvAccurateRate: TextView
    private lateinit var tvScore: TextView
    private lateinit var tvPoints: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sky_system)
        tvContent = findViewById(R.id.tv_content)
        tvAccurateRate = findViewById(R.id.tv_accurate_rate)
        tvScore = findViewById(R.id.tv_score)
        tvPoints = findViewById(R.id.tv_points)
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }

        // The id comes as whatever type the message log has; it is compared as text.
        val logId = intent.extras?.get("logId")?.toString()
        // Finishing and returning here keeps loadLog from running with no id.
        if (logId == null) {
            tips("没有找到阅读记录")
            finish()
            return
        }
        loadLog(logId)
    }

    private fun loadLog(logId: String) {
        showLoading()
        ApiService.getInstance(this)
            .getUid("hdAi/getHdTodayMessage", HashMap<String, Any>())
            .enqueue(object : Callback<JSONObject> {
                override fun onResponse(call: Call<JSONObject>, response: Response<JSONObject>) {
                    // The loader is dismissed before the lifetime check, so it is hidden even when
                    // the screen is already closing.
                    dismissLoading()
                    // Skips all view work once the activity is finishing or destroyed.
                    if (isFinishing || isDestroyed) return
                    val result = HttpResult(response.body())
                    if (!result.isSuccess) {
                        tips(result.msg ?: "获取阅读记录失败")
                        return
                    }
                    val messages = result.dataArray
                    // A null data array gives the empty range 0 until 0, so message is null and
                    // the not-found tip shows. Null entries are dropped, and with duplicate ids
                    // the first match wins. Ids are compared as strings, so an extra of 42 matches
                    // an id that reads back as "42".
                    val message = (0 until (messages?.size ?: 0))
                        .mapNotNull { messages!!.getJSONObject(it) }
                        .firstOrNull { it.getJSONObject("messageLog")?.getString("id") == logId }
                    if (message == null) {
                        tips("没有找到阅读记录")
                        return
                    }
                    showLog(message)
                }

                override fun onFailure(call: Call<JSONObject>, t: Throwable) {
                    dismissLoading()
                    tipsNetError()
                }
            })
    }

    private fun showLog(message: JSONObject) {
        val log = message.getJSONObject("messageLog")
        // Removes the shown prefix only when the content starts with it. A null content gives
        // empty text.
        tvContent.text = message.getString("content")?.removePrefix("希希：") ?: ""
        // A missing accuracy or score shows "-" after its label.
        tvAccurateRate.text = "准确率 ${log.getString("accurateRate") ?: "-"}"
        tvScore.text = "ZPD评分 ${log.getString("score") ?: "-"}"
        // Each step is null-safe, so a missing task, points or score leaves the points line empty.
        val points = message.getJSONObject("task")?.getJSONObject("points")?.getString("score")
        tvPoints.text = if (points != null) "本次聊天获得 $points 经验" else ""
    }
}
