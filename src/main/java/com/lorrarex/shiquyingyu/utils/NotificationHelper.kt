/*
 * Sets up the notification channel and two daily repeating alarms that broadcast to
 * NotificationReceiver at 8:05 and 19:10. Each alarm uses its id both as the PendingIntent request
 * code and as an extra, so the two alarms stay separate and rescheduling replaces an alarm rather
 * than adding another.
 */
package com.lorrarex.shiquyingyu.utils

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import java.util.Calendar

object NotificationHelper {
    const val CHANNEL_ID = "daily_notification_channel"
    private const val CHANNEL_NAME = "Daily Notifications"

    // 创建通知渠道（Android 8.0 及以上需要）
    fun createNotificationChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance).apply {
                description = "每日早晚通知"
            }
            // Creating a channel again with the same id does not add a second channel.
            val notificationManager = context.getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)
        }
    }

    // 设置每天两个通知（早上8:05和晚上19:10）
    fun scheduleNotifications(context: Context) {
        // 早上 8:05 通知
        scheduleNotification(context, 1, 8, 5) // 8:05 AM

        // 晚上 19:10 通知
        scheduleNotification(context, 2, 19, 10) // 7:10 PM
    }

    private fun scheduleNotification(context: Context, notificationId: Int, hourOfDay: Int, minute: Int) {
        // The fields are set on today's date in the device's default time zone.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hourOfDay)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // 如果设置的时间已经过去了，设置为第二天的时间
        if (calendar.timeInMillis <= System.currentTimeMillis()) {
            // For example, at 20:00 both times have passed, so both first fire tomorrow, while at
            // 7:00 both fire today; a time equal to now also moves to tomorrow.
            calendar.add(Calendar.DATE, 1)
        }

        val intent = Intent(context, NotificationReceiver::class.java).apply {
            putExtra("notification_id", notificationId)
        }
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            notificationId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        alarmManager?.cancel(pendingIntent) // 取消原来的设置

        // From API 19, repeating alarms are inexact, so delivery may drift from the set minute.
        alarmManager?.setRepeating(
            AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis,
            AlarmManager.INTERVAL_DAY, // 每天重复
            pendingIntent
        )
    }
}
