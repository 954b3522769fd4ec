/*
 * Posts a daily reading reminder whenever this broadcast is received. onReceive reads a slot id
 * from the intent, picks a title and body by today's weekday and that id, and hands them to
 * sendNotification. sendNotification posts them on the "daily_notification_channel" channel, and
 * tapping the notification opens QDMainActivity. The slot id is both the notification id and the
 * PendingIntent request code, so a new message for a slot replaces that slot's earlier
 * notification.
 */
package com.lorrarex.shiquyingyu.utils

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.lorrarex.shiquyingyu.QDMainActivity
import com.lorrarex.shiquyingyu.R
import java.util.Calendar

class NotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {

        // The id is used as a 1-based index into each weekday row, so only 1 and 2 select a
        // message; the default is 0 when the extra is missing.
        val notifyId = intent.getIntExtra("notification_id", 0)
        val calendar = Calendar.getInstance()
        val today = calendar.get(Calendar.DAY_OF_WEEK) // 1 = Sunday, 7 = Saturday
        // There are seven rows in Calendar.DAY_OF_WEEK order, starting with Sunday, and each row
        // holds two title-to-body pairs chosen by the slot id.
        val notiMsgs = arrayOf(
            arrayOf(
                "每日一读" to "新的一天开始了！把握今天的每一分钟，让智慧的种子在你心中生根发芽吧！",
                "星空下的故事会" to "夜幕降临，星星点灯，仿佛唤醒了每个故事的生命！让我们一起品味绘本中的每个美好瞬间吧！"
            ),
            arrayOf(
                "小书虫的秘密基地" to "小朋友们，快来和我们一起探索知识的海洋吧！每天都会有全新的故事等着你哦！",
                "故事时间到啦" to "现在是故事时间！让我们一起进入绘本世界，享受阅读的乐趣吧！"
            ),
            arrayOf(
                "早晨的故事" to "早起阅读绘本，会让一天都充满好心情！让我们一起开始全新的阅读之旅吧！",
                "故事时光" to "夜幕降临，故事王国的门悄悄打开，里面藏着什么惊喜呢？快来翻一翻，发现夜晚的秘密吧！"
            ),
            arrayOf(
                "早安，小读者" to "适合享受美好故事的时刻到了！在这个美好的早晨，用一本绘本点亮你的笑容吧！",
                "阅读，开启想象之门" to "夕阳西下，最适合静心阅读绘本啦！让我们一起打开想象之门，探索奇妙的世界吧！"
            ),
            arrayOf(
                "每天一点新知识" to "嘟嘟！绘本小火车出发啦，带上你的想象帽，和我们一起穿越故事的海洋吧！ chu~ chu~",
                "阅读，成长的脚步" to "小朋友，阅读是你成长的脚步，每一步都充满力量和智慧。让我们一起前行吧！"
            ),
            arrayOf(
                "每天都有新故事" to "太阳公公微微笑，绘本世界多奇妙！快来和倒霉狗一起探险，开启元气满满的一天吧！",
                "温馨睡前故事" to "嘿，小探险家！一天的探险结束啦，让温暖的绘本故事安抚你的心，进入甜蜜的梦乡吧！"
            ),
            arrayOf(
                "晨读时光" to "晨光中的绘本世界在等待着你哦！快快起床，一起迎接美好的一天吧！",
                "梦乡预备站" to "呼噜噜，绘本小精灵来敲门啦，它带着温馨的故事，要陪你度过一个美好的夜晚！"
            )
        )
        // For example, Wednesday gives DAY_OF_WEEK 4, which selects row 3, and notifyId 2 then
        // picks that row's second pair.
        val message = notiMsgs[today-1][notifyId-1]
        // 发送通知
        sendNotification(context, notifyId,message.first,message.second)
    }

    private fun sendNotification(context: Context, notificationId: Int, title: String, message: String) {
        // 创建 Intent 打开 QDMainActivity
        val intent = Intent(context, QDMainActivity::class.java).apply {
            // NEW_TASK is needed to start an activity from a receiver's context, and CLEAR_TASK
            // clears any existing task so QDMainActivity starts fresh.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        // Using the slot id as the request code keeps each slot's PendingIntent separate, and
        // FLAG_CANCEL_CURRENT cancels an earlier one with the same code before creating this one.
        val pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_CANCEL_CURRENT)

        // 构建通知
        val builder = NotificationCompat.Builder(context, "daily_notification_channel")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(message)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(pendingIntent) // 设置点击后的行为
            .setAutoCancel(true) // 设置通知点击后自动取消

        // 发送通知
        with(NotificationManagerCompat.from(context)) {
            // Posting again with the same id updates the existing notification rather than adding
            // a second one.
            notify(notificationId, builder.build())
        }
    }
}
