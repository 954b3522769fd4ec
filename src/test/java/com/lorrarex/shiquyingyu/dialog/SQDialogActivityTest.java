package com.lorrarex.shiquyingyu.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;
import com.lorrarex.shiquyingyu.activity.AccountLoginActivityTest;
import com.lorrarex.shiquyingyu.activity.LoginPhoneActivity;

import cn.drarolix.common.sp.SPManager;
import cn.drarolix.httpframe.ApiService;
import cn.drarolix.httpframe.HttpResult;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The account-expired notice: a -2 answer to a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class SQDialogActivityTest {
    @Rule
    public TestServer backend = new TestServer();

    private final List<HttpResult> answers = new ArrayList<>();

    /** A call with the session, as the main screen makes first (user/scoringSDK). */
    private void callWithSession() {
        ApiService.getInstance(RuntimeEnvironment.getApplication())
                .getUid("user/scoringSDK", new HashMap<>())
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        answers.add(new HttpResult(response.body()));
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {
                        throw new AssertionError(t);
                    }
                });
    }

    @Test
    public void expiredSessionShowsTheNoticeAndOkLogsOff() {
        Application app = RuntimeEnvironment.getApplication();
        SPManager.setPrivate(app, true);
        AccountLoginActivityTest.loginWithPassword("13800000001", "reader123");
        assertTrue(SPManager.isLogined(app));
        ShadowApplication started = shadowOf(app);
        started.clearNextStartedActivities();

        callWithSession();
        TestServer.await(() -> answers.size() == 1);
        assertTrue(answers.get(0).isSuccess());

        // the account is logged in elsewhere: the server ends this session and answers -2
        backend.server.expireSession(SPManager.getSessionId(app));
        callWithSession();
        callWithSession();
        TestServer.await(() -> answers.size() == 3);
        assertEquals(-2, answers.get(1).getCode());
        // one notice, however many answers say so
        Intent notice = started.getNextStartedActivity();
        assertEquals(SQDialogActivity.class.getName(), notice.getComponent().getClassName());
        assertNull(started.getNextStartedActivity());

        SQDialogActivity screen = Robolectric.buildActivity(SQDialogActivity.class, notice).setup().get();
        assertEquals("温馨提示", ((TextView) screen.findViewById(R.id.tv_tip)).getText().toString());
        assertEquals("账户状态异常，请重新登录", ((TextView) screen.findViewById(R.id.tv_msg)).getText().toString());
        screen.onBackPressed();
        assertFalse(screen.isFinishing());

        screen.findViewById(R.id.iv_ok).performClick();
        assertTrue(screen.isFinishing());
        Intent back = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginPhoneActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, back.getFlags());
        assertFalse(SPManager.isLogined(app));
        assertNull(SPManager.getSessionId(app));
        assertFalse(HttpResult.showExpire);
    }
}
