/*
 * Drives the identity check that the login flow demands, against the stub backend. Each test first
 * sets in ServerState which check type the seed phone owes, then opens the main screen and waits
 * for exactly one verify dialog. It follows whatever activity the dialog starts from the
 * application's started-activity queue into the ID card screen and, for type 2, the face check.
 * Every step waits through TestServer.await on the view tree, on toasts or on started intents.
 * After the user acts, the server's stored auth type and ID card are read back to show what was
 * sent.
 */
package com.lorrarex.shiquyingyu.activity.account;

import static com.lorrarex.shiquyingyu.activity.LogOutActivityTest.find;
import static com.lorrarex.shiquyingyu.activity.LogOutActivityTest.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;
import com.lorrarex.shiquyingyu.activity.AccountLoginActivityTest;

import cn.drarolix.common.sp.SPManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerState;

/** A user who owes an identity check: the verify dialog, the ID card and the face check. */
@RunWith(RobolectricTestRunner.class)
public class IdentityCheckTest {
    /**
     * Started around each test; its server field is the state that ServerState seeds and reads
     * back.
     */
    @Rule
    public TestServer backend = new TestServer();

    /**
     * The application's shadow keeps the queue of activities started through the app, which
     * followApp drains.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The verify dialog over the main screen, once however many answers asked for it. */
    private static View verifyDialog(Activity main) {
        View root = main.getWindow().getDecorView();
        // Polls the main screen's decor view until some TextView reads exactly as the verify
        // button does.
        TestServer.await(() -> find(root, "去验证") != null);
        // After the first copy appears, a further wall-clock second passes so that later answers
        // which also ask for the dialog can add theirs; the count of one then shows that only a
        // single dialog was put up.
        long settled = System.currentTimeMillis() + 1000;
        TestServer.await(() -> System.currentTimeMillis() > settled);
        assertEquals(1, count(root, "去验证"));
        return root;
    }

    private static int count(View view, String text) {
        // Depth-first count of TextViews whose whole text equals the given text; a ViewGroup adds
        // the counts of all its children, so two matching buttons anywhere below root give 2.
        int n = view instanceof TextView && text.equals(((TextView) view).getText().toString()) ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                n += count(((ViewGroup) view).getChildAt(i), text);
            }
        }
        return n;
    }

    private static void awaitToast(String text) {
        TestServer.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Opens the screen the verify dialog started. */
    private Activity followApp() {
        // Peek waits without consuming; getNextStartedActivity then removes the intent, so the
        // next call sees only activities started after it.
        TestServer.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        try {
            // Builds the exact class the intent names and passes the intent in, so its extras
            // reach onCreate; an unknown class name fails the test as an assertion.
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class),
                    next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void submit(Activity bind, String name, String idCard) {
        ((EditText) bind.findViewById(R.id.etName)).setText(name);
        ((EditText) bind.findViewById(R.id.etCard)).setText(idCard);
        // The outcome appears only later, as a toast or a started activity, so callers wait for
        // one of those.
        bind.findViewById(R.id.btnConfirm).performClick();
    }

    @Test
    public void aType3UserMayDeclineOrBindTheIdCard() {
        // Type 3 is the case where the dialog offers to decline.
        ServerState.mustVerify(backend.server, TestServer.SEED_PHONE, 3);
        SPManager.setPrivate(app, true);
        AccountLoginActivityTest.loginWithPassword(TestServer.SEED_PHONE, "reader123");
        ActivityController<QDMainActivity> controller = Robolectric.buildActivity(QDMainActivity.class).setup();
        View dialog = verifyDialog(controller.get());
        assertTrue(find(dialog, "暂不认证").isShown());
        tapText(dialog, "暂不认证");
        awaitToast("请重新点击登录");
        // Declining puts the server's auth type back to 0, so the check has to be demanded again
        // before the second round.
        assertEquals(0, ServerState.authType(backend.server, TestServer.SEED_PHONE));

        // asked again, the user binds the ID card, which is all a type 3 check needs
        ServerState.mustVerify(backend.server, TestServer.SEED_PHONE, 3);
        // Drops intents left from the first round so that followApp picks up the one started by
        // this tap.
        shadowOf(app).clearNextStartedActivities();
        // The test relies on pausing and resuming the main screen to bring the verify dialog back.
        controller.pause().resume();
        tapText(verifyDialog(controller.get()), "去验证");
        Activity bind = followApp();
        assertEquals(IdCardBindActivity.class, bind.getClass());
        // A blank name with a card number that is otherwise accepted is refused with the name
        // prompt.
        submit(bind, "", "110105201001011232");
        awaitToast("请输入姓名");
        submit(bind, "张小明", "110105201001011232");
        awaitToast("认证成功，请重新登录");
        assertTrue(bind.isFinishing());
        // A type 3 check ends at the card: the bind screen finishes and starts no face check.
        assertNull(shadowOf(bind).getNextStartedActivity());
        assertEquals("110105201001011232", ServerState.idCard(backend.server, TestServer.SEED_PHONE));
        assertEquals(0, ServerState.authType(backend.server, TestServer.SEED_PHONE));
    }

    @Test
    public void aType2UserBindsTheIdCardThenTheFaceCheckFailsUntilNoTriesAreLeft() {
        ServerState.mustVerify(backend.server, TestServer.SEED_PHONE, 2);
        backend.logIn(TestServer.SEED_PHONE);
        ActivityController<QDMainActivity> controller = Robolectric.buildActivity(QDMainActivity.class).setup();
        View dialog = verifyDialog(controller.get());
        // A type 2 user can't decline; the decline option is present but hidden.
        assertEquals(View.GONE, find(dialog, "暂不认证").getVisibility());
        tapText(dialog, "去验证");
        Activity bind = followApp();
        assertEquals(IdCardBindActivity.class, bind.getClass());
        // This number differs from the accepted one only in its last digit, and it is refused.
        submit(bind, "张小明", "110105201001011234");
        awaitToast("身份证号校验不通过");
        submit(bind, "张小明", "110105201001011232");
        TestServer.await(() -> shadowOf(bind).peekNextStartedActivity() != null);
        Activity face = TestServer.follow(bind);
        assertEquals(FaceVerifyActivity.class, face.getClass());
        // Binding the card lowers the server's auth type from 2 to 1, which leaves only the face
        // check owed.
        assertEquals(1, ServerState.authType(backend.server, TestServer.SEED_PHONE));

        // the face service never verifies: each try fails, the last ones say so, then none may start
        awaitToast("验证失败，您还有2次验证机会");
        assertTrue(face.isFinishing());
        // Relaunching with the first face screen's own intent counts as one more try: 2 left, then
        // 1, then the timed lockout, and a fourth launch is refused and finishes at once.
        Intent again = face.getIntent();
        Robolectric.buildActivity(FaceVerifyActivity.class, again).setup();
        awaitToast("验证失败，您还有1次验证机会");
        Robolectric.buildActivity(FaceVerifyActivity.class, again).setup();
        awaitToast("认证失败，请于10分钟后重试");
        Activity stopped = Robolectric.buildActivity(FaceVerifyActivity.class, again).setup().get();
        awaitToast("验证次数已达上限，请于10分钟后再重试");
        assertTrue(stopped.isFinishing());

        // still owing the face check, the user is asked for it directly
        shadowOf(app).clearNextStartedActivities();
        // The face check is still owed, so the dialog now leads straight to FaceVerifyActivity and
        // skips the card screen.
        controller.pause().resume();
        tapText(verifyDialog(controller.get()), "去验证");
        assertEquals(FaceVerifyActivity.class, followApp().getClass());
    }
}
