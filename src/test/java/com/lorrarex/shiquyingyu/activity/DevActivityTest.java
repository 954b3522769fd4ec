/*
 * Tests the developer screen reached from a button on the main screen's tab at index 3. A phone
 * number is looked up to a session id, which is saved, kept across a new screen instance and
 * cleared again. The scoring-engine switch changes its label, and the choice is kept for the next
 * screen instance. The server supplies both the session, checked against the stub's session table,
 * and the starting engine.
 */
package com.lorrarex.shiquyingyu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import cn.drarolix.common.sp.SPUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerState;

@RunWith(RobolectricTestRunner.class)
public class DevActivityTest {
    @Rule
    public TestServer backend = new TestServer();

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void devToolsKeepASessionLookOneUpAndKeepTheScoringSwitch() {
        backend.logIn(TestServer.SEED_PHONE);
        QDMainActivity main = Robolectric.buildActivity(QDMainActivity.class).setup().get();
        ((QMUITabSegment) main.findViewById(R.id.tabs)).selectTab(3);
        TestServer.await(() -> main.findViewById(R.id.dev_btn) != null);
        main.findViewById(R.id.dev_btn).performClick();
        Activity dev = TestServer.follow(main);
        assertEquals(DevActivity.class, dev.getClass());

        // no phone typed: nothing is looked up; a known phone fills in a session of that user
        EditText sid = dev.findViewById(R.id.etUserId);
        dev.findViewById(R.id.btnGet).performClick();
        ShadowLooper.idleMainLooper();
        // With no phone typed, the lookup leaves the session field empty.
        assertEquals("", sid.getText().toString());
        ((EditText) dev.findViewById(R.id.etPhone)).setText(TestServer.SEED_PHONE);
        dev.findViewById(R.id.btnGet).performClick();
        TestServer.await(() -> sid.getText().length() > 0);
        String found = sid.getText().toString();
        // The stub server maps the session found back to the seed phone, proving it belongs to
        // that user.
        assertEquals(TestServer.SEED_PHONE, ServerState.sessionPhone(backend.server, found));

        dev.findViewById(R.id.btnSave).performClick();
        assertEquals(found, text(dev, R.id.tvUserId));
        Activity reopened = Robolectric.buildActivity(DevActivity.class).setup().get();
        // A new screen instance shows the saved session, so the value is read from storage and not
        // from the first screen.
        assertEquals(found, text(reopened, R.id.tvUserId));
        reopened.findViewById(R.id.btnClean).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        // Clearing empties the stored "devSid" value as well as showing the toast.
        assertEquals("", SPUtil.getStringValue(reopened, "devSid"));

        // the scoring engine the server chose at start (user/scoringSDK type 1) is switched, and kept
        CheckBox scoring = reopened.findViewById(R.id.cbSwitch);
        assertEquals("当前为讯飞测评", scoring.getText().toString());
        scoring.performClick();
        assertEquals("当前为声通测评", scoring.getText().toString());
        CheckBox again = Robolectric.buildActivity(DevActivity.class).setup().get().findViewById(R.id.cbSwitch);
        // The new instance's box is not checked, yet its label still names the switched engine.
        // The label follows the stored choice, not the box's checked state.
        assertFalse(again.isChecked());
        assertEquals("当前为声通测评", again.getText().toString());
    }
}
