/*
 * Tests the country-code picker of the phone login screen against the stub server. The list is
 * checked to hold the server's seven codes sorted by name. Picking +852 returns it to the login
 * screen, and the SMS code, registration and stored profile all carry that code. The test follows
 * the whole path: login screen, picker, back, request a code, type it, bind, and land on
 * registration.
 */
package com.lorrarex.shiquyingyu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;
import com.lorrarex.shiquyingyu.storage.MySelfInfo;

import cn.drarolix.common.sp.SPManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CountryCodeActivityTest {
    @Rule
    public TestServer backend = new TestServer();

    private Context app;

    @Before
    public void setUp() {
        // The application context kept here is used at the end to check that the user is not
        // logged in.
        app = TestServer.consentGiven();
    }

    @Test
    public void chosenCountryCodeIsSentWithThePhone() {
        ActivityController<LoginPhoneActivity> login = Robolectric.buildActivity(LoginPhoneActivity.class).setup();
        LoginPhoneActivity screen = login.get();
        TextView countryCode = screen.findViewById(R.id.country_code_tv);
        assertEquals("+86", countryCode.getText().toString());
        countryCode.performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(CountryCodeActivity.class.getName(), pick.getComponent().getClassName());

        // the list holds the server's codes, sorted by name (Chinese names by pinyin)
        CountryCodeActivity codes = Robolectric.buildActivity(CountryCodeActivity.class, pick).setup().get();
        RecyclerView list = codes.findViewById(R.id.rv_area_code);
        // Rows are read only after all seven codes have arrived from the server.
        TestServer.await(() -> list.getAdapter().getItemCount() == 7);
        // The list is made 4000 px tall with exact specs, so all seven rows are laid out at once
        // and getChildCount covers the whole list.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> shown = new ArrayList<>();
        View hongKong = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            String code = ((TextView) row.findViewById(R.id.text_code)).getText().toString();
            shown.add(code);
            if (code.equals("+852")) {
                hongKong = row;
                assertEquals("中国香港", ((TextView) row.findViewById(R.id.text_area)).getText().toString());
            }
        }
        // Sorted by name with Chinese names by pinyin, the codes come out in this order rather
        // than numeric order.
        assertEquals(Arrays.asList("+1", "+65", "+44", "+86", "+852", "+853", "+886"), shown);

        hongKong.performClick();
        assertTrue(codes.isFinishing());
        // The login screen shows the picked code only after it is paused and resumed, as on
        // returning from the picker.
        login.pause().resume();
        assertEquals("+852", countryCode.getText().toString());

        // the SMS code goes to +852 and is good for that number only
        String phone = "61234567";
        // The privacy box is ticked first so the code request is allowed.
        screen.findViewById(R.id.privacy_rdb).performClick();
        ((EditText) screen.findViewById(R.id.tel_et)).setText(phone);
        TextView codeBtn = screen.findViewById(R.id.code_btn);
        codeBtn.performClick();
        TestServer.await(() -> {
            // The clock moves one second per round until the button is disabled and shows its
            // resend countdown.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return !codeBtn.isEnabled() && codeBtn.getText().toString().endsWith("s重发");
        });
        ((EditText) screen.findViewById(R.id.code_et)).setText(backend.server.lastSmsCode(phone));
        screen.findViewById(R.id.bind_btn).performClick();
        TestServer.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // A number with no account goes on to registration.
        assertEquals(RegisterActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The code is stored without the plus sign, both on the server and in the local profile.
        assertEquals("852", backend.server.profile(phone).getString("countryCode"));
        assertEquals("852", MySelfInfo.getInstance().getCountryCode());
        // Binding the phone alone does not log the user in; login waits until registration is
        // done.
        assertFalse(SPManager.isLogined(app));
    }
}
