/*
 * Adds a next-day reminder to the system calendar through the CalendarContract provider.
 * add118LoginReminder checks both calendar permissions and takes the first calendar the app may
 * write to, or else creates a local one. It then inserts an event and a reminder row keyed on the
 * new event's id. A missing permission, a null insert result or any exception yields false.
 */
package com.lorrarex.shiquyingyu.utils

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.CalendarContract
import android.util.Log
import androidx.core.content.ContextCompat
import java.util.Calendar
import java.util.TimeZone

/**
 * 类说明：往系统日历写“明日登录领118新人礼”的提醒。没有可写日历时建一个本地日历账户
 */
object CalendarReminderUtils {
    private const val TAG = "CalendarReminderUtils"
    private const val ACCOUNT_NAME = "适趣英语"
    private const val ACCOUNT_TYPE = CalendarContract.ACCOUNT_TYPE_LOCAL
    private const val REMINDER_HOUR = 19
    private const val REMINDER_MINUTE = 10

    /** 读、写日历权限（顺序固定：0 读，1 写） */
    fun getCalendarPermissions(): Array<String> =
        arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)

    /**
     * True only when every entry of getCalendarPermissions is granted; one denial fails the whole
     * check.
     */
    fun checkCalendarPermission(context: Context): Boolean = getCalendarPermissions().all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 明天 19:10 开始、持续半小时的日程，开始时提醒；成功写入日程和提醒时返回 true
     */
    fun add118LoginReminder(context: Context): Boolean {
        // Returns before any provider access, since queries and inserts without these permissions
        // throw SecurityException.
        if (!checkCalendarPermission(context)) return false
        return try {
            // An existing writable calendar wins, creation is the fallback, and a failed creation
            // returns false.
            val calendarId = findCalendarId(context) ?: createCalendar(context) ?: return false
            // Adding the day before setting the time keeps month ends right: on 31 January this
            // gives 1 February 19:10:00.000, local time.
            val start = Calendar.getInstance().apply {
                add(Calendar.DAY_OF_MONTH, 1)
                set(Calendar.HOUR_OF_DAY, REMINDER_HOUR)
                set(Calendar.MINUTE, REMINDER_MINUTE)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }.timeInMillis
            val event = ContentValues().apply {
                put(CalendarContract.Events.CALENDAR_ID, calendarId)
                put(CalendarContract.Events.TITLE, "适趣英语：登录领取118新人礼")
                put(CalendarContract.Events.DESCRIPTION, "今天登录适趣英语，查看并兑换你的新人礼")
                put(CalendarContract.Events.DTSTART, start)
                // 30 * 60 * 1000 ms puts the end 30 minutes after the start.
                put(CalendarContract.Events.DTEND, start + 30 * 60 * 1000L)
                // The provider requires a time zone for a timed event.
                put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                put(CalendarContract.Events.HAS_ALARM, 1)
            }
            val eventUri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, event)
                ?: return false
            val reminder = ContentValues().apply {
                // The inserted event's URI ends with its row id, which links the reminder to it.
                put(CalendarContract.Reminders.EVENT_ID, eventUri.lastPathSegment?.toLong())
                // MINUTES counts minutes before the start, so 0 alerts exactly at 19:10.
                put(CalendarContract.Reminders.MINUTES, 0)
                put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            }
            context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder) != null
        } catch (e: Exception) {
            Log.e(TAG, "add118LoginReminder: $e")
            false
        }
    }

    private fun findCalendarId(context: Context): Long? {
        // The access level is compared numerically, so contributor and every higher level such as
        // owner match; the first returned row is used.
        context.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            arrayOf(CalendarContract.Calendars._ID),
            "${CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL} >= ?",
            arrayOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR.toString()),
            null
        )?.use { cursor ->
            if (cursor.moveToFirst()) return cursor.getLong(0)
        }
        return null
    }

    private fun createCalendar(context: Context): Long? {
        val values = ContentValues().apply {
            put(CalendarContract.Calendars.NAME, ACCOUNT_NAME)
            put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
            put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE)
            put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, ACCOUNT_NAME)
            put(CalendarContract.Calendars.VISIBLE, 1)
            put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER)
            put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME)
            put(CalendarContract.Calendars.SYNC_EVENTS, 1)
            put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().id)
        }
        // Only a sync adapter may insert a calendar, so the URI carries caller_is_syncadapter with
        // the account name and type; a local account type needs no real account.
        val uri: Uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE)
            .build()
        // The new row's id is the last path segment; a null insert or a non-numeric segment gives
        // null.
        return context.contentResolver.insert(uri, values)?.lastPathSegment?.toLongOrNull()
    }
}
