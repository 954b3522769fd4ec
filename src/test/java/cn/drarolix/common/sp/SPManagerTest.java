/*
 * Checks under Robolectric that logging out wipes the session while the privacy consent flag
 * survives.
 */
package cn.drarolix.common.sp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SPManagerTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Runs before any SPManager call, so the preferences come from this test's application and
        // not from one cached by an earlier test.
        TestPrefs.reset();
    }

    @Test
    public void logoutCleanKeepsConsentAndClearsSession() {
        SPManager.setPrivate(context, true);
        SPManager.setSessionId(context, "sid-1");
        SPManager.setLogined(context, true);
        SPManager.setPhone(context, "13800000000");

        SPManager.logoutClean(context);

        // Consent must survive logoutClean, while the login flag, phone and session id must read
        // back as cleared.
        assertTrue(SPManager.isPrivate(context));
        assertFalse(SPManager.isLogined(context));
        assertNull(SPManager.getPhone(context));
        assertNull(SPManager.getSessionId(context));
    }
}
