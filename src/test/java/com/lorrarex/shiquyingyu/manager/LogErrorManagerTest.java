/*
 * The Read tab, opened by a logged-in user whose course end time is in the past, sends an error
 * report that the test server keeps. The test checks the phone, the session id, the course end
 * time, and a current time later than the end. The test waits until at least one report has
 * arrived, then checks the first.
 */
package com.lorrarex.shiquyingyu.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.TestServer;

import cn.drarolix.common.sp.SPManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.ServerState;

@RunWith(RobolectricTestRunner.class)
public class LogErrorManagerTest {
    @Rule
    public TestServer backend = new TestServer();

    @Test
    public void readTabReportsAnEndedCourseAndTheServerKeepsIt() {
        ServerState.setCourse(backend.server, TestServer.SEED_PHONE, "2020-01-01 00:00:00", 0);
        backend.logIn(TestServer.SEED_PHONE);
        Robolectric.buildActivity(QDMainActivity.class).setup();
        TestServer.await(() -> !ServerState.errorReports(backend.server).isEmpty());

        List<JSONObject> reports = ServerState.errorReports(backend.server);
        JSONObject report = reports.get(0);
        assertEquals(TestServer.SEED_PHONE, report.getString("phone"));
        assertEquals(SPManager.getSessionId(RuntimeEnvironment.getApplication()), report.getString("sid"));
        assertEquals("2020-01-01 00:00:00", report.getString("courseEndTime"));
        // Both times have the zero-padded form yyyy-MM-dd HH:mm:ss, so comparing the strings
        // orders them as times.
        assertTrue(report.getString("nowTime").compareTo("2020-01-01 00:00:00") > 0);
    }
}
