/*
 * Checks the privacy consent gate that LauncherActivity shows on launch, with no server involved.
 * Preferences are reset before each test so every launch starts without stored consent. In this
 * dialog the button with id negtive agrees: it stores consent and starts phone login. positive
 * declines and opens a confirmation that either returns to the dialog or finishes the launcher. A
 * consent stored before launch skips the dialog and goes straight to login.
 */
package com.lorrarex.shiquyingyu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.lorrarex.shiquyingyu.R;

import cn.drarolix.common.sp.SPManager;
import cn.drarolix.common.sp.TestPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Before
    public void setUp() {
        // Clears stored preferences, so no consent from another test reaches this launch.
        TestPrefs.reset();
    }

    @Test
    public void firstRunAsksConsentThenOpensPhoneLogin() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // getLatestDialog returns the most recently shown dialog, here the consent dialog shown
        // during setup.
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertNotNull(privacy);
        assertTrue(privacy.isShowing());

        // negtive is the agreeing button here, so consent is stored and login is started.
        privacy.findViewById(R.id.negtive).performClick();

        assertTrue(SPManager.isPrivate(RuntimeEnvironment.getApplication()));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(LoginPhoneActivity.class.getName(), next.getComponent().getClassName());
        // Building the login screen from the started intent checks that it inflates its phone
        // field and code button.
        LoginPhoneActivity login = Robolectric.buildActivity(LoginPhoneActivity.class, next).setup().get();
        assertNotNull(login.findViewById(R.id.tel_et));
        assertNotNull(login.findViewById(R.id.code_btn));
    }

    @Test
    public void decliningAsksAgainOrQuitsAndLinksOpenTheTerms() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();

        // Each link starts the web view screen with a url or title extra and leaves the dialog up.
        privacy.findViewById(R.id.private_tv).performClick();
        Intent page = shadowOf(launcher).getNextStartedActivity();
        assertEquals(AppWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://assets.example/web/html/privacy_policy.html", page.getStringExtra("url"));
        privacy.findViewById(R.id.protocol_tv).performClick();
        assertEquals("用户协议", shadowOf(launcher).getNextStartedActivity().getStringExtra("title"));

        // Declining opens a second dialog, and its positive button returns to the still-showing
        // consent dialog.
        privacy.findViewById(R.id.positive).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm != privacy && confirm.isShowing());
        confirm.findViewById(R.id.positive).performClick();
        assertTrue(privacy.isShowing());

        privacy.findViewById(R.id.positive).performClick();
        // Declining again and choosing negtive on the confirmation finishes the launcher with no
        // consent and nothing started.
        ShadowDialog.getLatestDialog().findViewById(R.id.negtive).performClick();
        assertTrue(launcher.isFinishing());
        assertFalse(SPManager.isPrivate(RuntimeEnvironment.getApplication()));
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void laterLaunchesSkipTheDialog() {
        // Consent stored before launch makes the launcher skip the dialog.
        SPManager.setPrivate(RuntimeEnvironment.getApplication(), true);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();

        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(LoginPhoneActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }
}
