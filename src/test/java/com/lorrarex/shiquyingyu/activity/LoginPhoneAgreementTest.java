/*
 * Checks the agreement prompt LoginPhoneActivity shows when the server publishes terms pages other
 * than the ones stored as accepted. setUp stores old user and privacy URLs in the 协议 preferences.
 * The test then publishes new URLs and opens the screen twice. Declining the ProtocolDialog
 * finishes the screen and leaves the stored URLs as they were. Accepting stores both new URLs,
 * keeps the screen open, and makes the terms link open the new user agreement in
 * AppWebViewActivity.
 */
package com.lorrarex.shiquyingyu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;
import com.lorrarex.shiquyingyu.dialog.ProtocolDialog;

import cn.drarolix.common.sp.SPManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The agreement check LoginPhoneActivity makes each time it comes to the front. */
@RunWith(RobolectricTestRunner.class)
public class LoginPhoneAgreementTest {
    /**
     * The user-agreement URL seeded in setUp as the one accepted before; the test publishes a
     * different one.
     */
    private static final String OLD_USER = "https://static.example/web/html/EnglishUserAgreement.html";
    private static final String OLD_PRIVACY = "https://static.example/web/html/privacy-policy.html";

    @Rule
    public TestServer backend = new TestServer();

    /**
     * The 协议 preferences, where the accepted agreement URLs are stored and read back by the
     * assertions.
     */
    private SharedPreferences accepted;

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        SPManager.setPrivate(app, true);
        accepted = app.getSharedPreferences("协议", Context.MODE_PRIVATE);
        // commit() writes synchronously, so the old URLs are in place before the first screen
        // compares them.
        accepted.edit().putString("userAgreement", OLD_USER).putString("privacyAgreement", OLD_PRIVACY).commit();
    }

    /**
     * The check runs when the screen comes to the front and waits on the server, so the dialog is
     * polled for. previous excludes the earlier dialog, which stays the latest dialog until the
     * second screen shows its own.
     */
    private static ProtocolDialog awaitProtocolDialog(Dialog previous) {
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof ProtocolDialog
                && ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog().isShowing());
        return (ProtocolDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void newAgreementsAreAskedForAndStoredWhenAccepted() {
        String newUser = "https://static.example/web/html/EnglishUserAgreement-2024.html";
        String newPrivacy = "https://static.example/web/html/privacy-policy-2024.html";
        // Both URLs differ from the stored ones, so opening the screen must bring up the prompt.
        backend.server.publishAgreements(newUser, newPrivacy);

        // declining closes the screen and keeps the terms accepted before
        LoginPhoneActivity first = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        ProtocolDialog dialog = awaitProtocolDialog(null);
        dialog.findViewById(R.id.logout_image).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(first.isFinishing());
        // Declining keeps the old privacy URL stored.
        assertEquals(OLD_PRIVACY, accepted.getString("privacyAgreement", null));

        // accepting stores the new pages, which the terms link then opens
        LoginPhoneActivity screen = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        // The first dialog is passed in so that only the new screen's own prompt is accepted.
        dialog = awaitProtocolDialog(dialog);
        dialog.findViewById(R.id.agree_image).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(screen.isFinishing());
        assertEquals(newUser, accepted.getString("userAgreement", null));
        assertEquals(newPrivacy, accepted.getString("privacyAgreement", null));

        // The terms link must open the user-agreement URL that was just stored, not the old one.
        screen.findViewById(R.id.protocol_tv).performClick();
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(AppWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(newUser, page.getStringExtra("url"));
    }
}
