/*
 * Tests what the main screen does on its own when it starts: opening a screen named by a push
 * extra or by a deep link (or asking a guest to log in), scheduling two daily alarms whose
 * notifications depend on the weekday, and reporting the device to the server while storing the
 * scoring setting. Each test builds QDMainActivity directly with Robolectric, and next drains its
 * recorded starts to find a given screen.
 */
package com.lorrarex.shiquyingyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.lorrarex.shiquyingyu.activity.LevelActivity;
import com.lorrarex.shiquyingyu.activity.LoginIndexActivity;
import com.lorrarex.shiquyingyu.activity.ReplyListActivity;
import com.lorrarex.shiquyingyu.bean.ReadFormBean;
import com.lorrarex.shiquyingyu.utils.NotificationReceiver;

import cn.drarolix.common.sp.SPUtil;

import com.alibaba.fastjson.JSONObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import stubserver.ServerState;

/** What the main screen itself does at start: push and link jumps, the daily reminders, the device report. */
@RunWith(RobolectricTestRunner.class)
public class QDMainActivityTest {
    private static final String LINK = "shiquyingyu://read?page=LevelActivity&articleId=103&title=The%20Red%20Ball";

    @Rule
    public TestServer backend = new TestServer();

    /**
     * Consumes recorded starts until one targets the screen, and returns it or null. Starts passed
     * over are lost, so a later call only sees what came after.
     */
    private static Intent next(QDMainActivity main, Class<?> screen) {
        Intent next = shadowOf(main).getNextStartedActivity();
        while (next != null && !screen.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(main).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void pushTapOpensTheMessages() {
        backend.logIn(TestServer.SEED_PHONE);
        // The type extra names the screen that the push should open.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), QDMainActivity.class).putExtra("type", "ReplyListActivity");
        QDMainActivity main = Robolectric.buildActivity(QDMainActivity.class, push).setup().get();
        assertTrue(next(main, ReplyListActivity.class) != null);

        // a push for another screen opens none
        Intent other = new Intent(RuntimeEnvironment.getApplication(), QDMainActivity.class).putExtra("type", "VIPActivity");
        QDMainActivity plain = Robolectric.buildActivity(QDMainActivity.class, other).setup().get();
        assertNull(next(plain, ReplyListActivity.class));
    }

    @Test
    public void linkToABookOpensItForALoggedInUserAndAsksOthersToLogIn() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(LINK));
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        // targetActivity is set only for an activity-alias, so the link resolves to an alias that
        // points at QDMainActivity.
        assertEquals(QDMainActivity.class.getName(), handler.activityInfo.targetActivity);

        // No logIn has run yet, so this screen starts as a guest.
        QDMainActivity guest = Robolectric.buildActivity(QDMainActivity.class, new Intent(link)).setup().get();
        TestServer.await(() -> ShadowToast.showedToast("请先登录"));
        // The login screen is found first; the search for LevelActivity then continues only over
        // the starts after it.
        assertTrue(next(guest, LoginIndexActivity.class) != null);
        assertNull(next(guest, LevelActivity.class));

        backend.logIn(TestServer.SEED_PHONE);
        QDMainActivity main = Robolectric.buildActivity(QDMainActivity.class, new Intent(link)).setup().get();
        List<Intent> books = new ArrayList<>();
        // Repeats until LevelActivity is started. add returns true, so the condition holds once
        // the intent is captured in the list.
        TestServer.await(() -> {
            Intent book = next(main, LevelActivity.class);
            return book != null && books.add(book);
        });
        Intent book = books.get(0);
        assertEquals(103, book.getIntExtra("articleId", 0));
        assertEquals("The Red Ball", book.getStringExtra("title"));
        assertEquals("", book.getStringExtra("importType"));
        // The intent carries the logged-in reader's profile, whose nickname comes from the server.
        assertEquals("小书虫", ((ReadFormBean) book.getSerializableExtra("readForm")).getUser().getNickName());
    }

    @Test
    public void dailyReminderIsScheduledPostedForTheWeekdayAndOpensTheApp() throws Exception {
        backend.logIn(TestServer.SEED_PHONE);
        Robolectric.buildActivity(QDMainActivity.class).setup();
        Context app = RuntimeEnvironment.getApplication();
        List<ShadowAlarmManager.ScheduledAlarm> alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
        // Exactly two alarms are set, each repeating daily and each first due in the future.
        assertEquals(2, alarms.size());
        List<String> times = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms) {
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(alarm.getTriggerAtMs());
            // The format is hour:minute with no zero padding, so 08:05 becomes "8:5".
            times.add(at.get(Calendar.HOUR_OF_DAY) + ":" + at.get(Calendar.MINUTE));
            assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
            assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
        }
        assertTrue(times.contains("8:5") && times.contains("19:10"));

        // the evening alarm goes off
        PendingIntent evening = alarms.get(0).operation;
        int id = shadowOf(evening).getSavedIntent().getIntExtra("notification_id", 0);
        // Delivers the alarm's saved intent to the receiver directly, which then posts the
        // notification under that intent's id.
        new NotificationReceiver().onReceive(app, shadowOf(evening).getSavedIntent());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(notifications).getNotification(id);
        // Rows are weekdays from Sunday, columns are the notification ids. Calendar.DAY_OF_WEEK
        // starts at 1 for Sunday, so Monday (2) with id 1 reads titles[1][0].
        String[][] titles = {{"每日一读", "星空下的故事会"}, {"小书虫的秘密基地", "故事时间到啦"}, {"早晨的故事", "故事时光"},
                {"早安，小读者", "阅读，开启想象之门"}, {"每天一点新知识", "阅读，成长的脚步"}, {"每天都有新故事", "温馨睡前故事"},
                {"晨读时光", "梦乡预备站"}};
        int weekday = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        assertEquals(titles[weekday - 1][id - 1], shadowOf(shown).getContentTitle().toString());
        // Tapping the notification opens the main screen.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(QDMainActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void deviceAndScoringSettingsAreReportedAndKept() {
        backend.logIn(TestServer.SEED_PHONE);
        Robolectric.buildActivity(QDMainActivity.class).setup();
        // The device report is sent on its own after start, so the test waits until the server has
        // it.
        TestServer.await(() -> ServerState.readTabReports(backend.server, TestServer.SEED_PHONE).get("device") != null);
        JSONObject device = ServerState.readTabReports(backend.server, TestServer.SEED_PHONE).getJSONObject("device");
        assertEquals("Android", device.getString("platform"));
        // Under Robolectric, Build.MODEL is the emulated device's model value.
        assertEquals(android.os.Build.MODEL, device.getString("deviceType"));
        // the seed's scoring engine is type 1
        TestServer.await(() -> SPUtil.getBooleanValue(RuntimeEnvironment.getApplication(), "IS_FLY_TEST"));
    }
}
