/*
 * Tests the vocabulary-test entry screen, reached in two ways. fromReadTab logs in the seed phone,
 * opens the main screen, waits for its test page, taps the test button and waits until the entry
 * has loaded 72 words. afterRegistering starts the entry directly with fromRegister set to true.
 * The first test covers the entry's two exits; the second covers which popups come before the
 * video, with and without a course. Results are read back through ServerState and shared
 * preferences.
 */
package com.lorrarex.shiquyingyu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.VideoView;

import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;
import com.lorrarex.shiquyingyu.dialog.AddTeacherDialog;
import com.lorrarex.shiquyingyu.dialog.ConvertVipDialog;
import com.lorrarex.shiquyingyu.dialog.ConvertVipTipDialog;

import cn.drarolix.common.sp.SPManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Set;

import stubserver.ServerState;

/** The vocabulary test's entry: from the Read tab's test page, and after registering with its offers. */
@RunWith(RobolectricTestRunner.class)
public class TestAudioActivityTest {
    private static final String PHONE = TestServer.SEED_PHONE;

    @Rule
    public TestServer backend = new TestServer();

    /** The Read tab of a user who has not taken the test shows the test page; its button opens the entry. */
    static TestAudioActivity fromReadTab(TestServer backend) {
        backend.logIn(PHONE);
        QDMainActivity main = Robolectric.buildActivity(QDMainActivity.class).setup().get();
        View testPage = main.findViewById(R.id.goTest_ll);
        TestServer.await(() -> testPage.getVisibility() == View.VISIBLE);
        main.findViewById(R.id.test_btn).performClick();
        TestAudioActivity entry = Books.next(main, TestAudioActivity.class);
        TestServer.await(() -> ((List<?>) ReflectionHelpers.getField(entry, "wordsAll")).size() == 72);
        return entry;
    }

    @Test
    public void theTestOpensOrTheZeroLevelStartPostsEveryWordUnknown() {
        // Seeds words 1, 2 and 201 as known. The empty known set checked at the end shows that the
        // zero-level start replaced them with every word unknown.
        ServerState.know(backend.server, PHONE, 1, 2, 201);
        TestAudioActivity entry = fromReadTab(backend);
        assertTrue(((VideoView) entry.findViewById(R.id.video_player)).isPlaying());
        entry.findViewById(R.id.start_test_image).performClick();
        Books.next(entry, KnowWordTestActivity.class);
        assertTrue(entry.isFinishing());

        // A second entry is opened from a fresh main screen, since the first one finished when the
        // test began.
        TestAudioActivity zero = fromReadTab(backend);
        zero.findViewById(R.id.zero_study_image).performClick();
        assertTrue(SPManager.isWithOutStandard(RuntimeEnvironment.getApplication()));
        Books.next(zero, QDMainActivity.class);
        TestServer.await(() -> ServerState.wordTested(backend.server, PHONE));
        assertEquals(Set.of(), ServerState.knownWords(backend.server, PHONE));
    }

    private TestAudioActivity afterRegistering() {
        backend.logIn(PHONE);
        return Robolectric.buildActivity(TestAudioActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                TestAudioActivity.class).putExtra("fromRegister", true)).setup().get();
    }

    @Test
    public void afterRegisteringTheOffersComeBeforeTheVideo() {
        // no course: the free-exchange offer; a code the server does not hold is refused; closing goes on
        // to the teacher popup, which a user without a course does not get, then the video
        TestAudioActivity entry = afterRegistering();
        VideoView video = entry.findViewById(R.id.video_player);
        ConvertVipTipDialog offer = Books.dialog(ConvertVipTipDialog.class);
        assertFalse(video.isPlaying());
        offer.findViewById(R.id.ivConfirm).performClick();
        ConvertVipDialog exchange = Books.dialog(ConvertVipDialog.class);
        ((EditText) exchange.findViewById(R.id.etCode)).setText("SQ-NONE");
        exchange.findViewById(R.id.tvConfirm).performClick();
        TestServer.await(() -> "兑换码不存在，请核对后重新输入".equals(ShadowToast.getTextOfLatestToast()));
        exchange.findViewById(R.id.ivClose).performClick();
        // The video starts only after the exchange dialog is closed, and for a user without a
        // course the add-teacher popup never appears.
        TestServer.await(video::isPlaying);
        assertNull(Books.shown(AddTeacherDialog.class));

        // a course bought today: no offer, the add-teacher popup first, the video once it is closed
        ServerState.setCourse(backend.server, PHONE, "2099-01-01 00:00:00", 0);
        ServerState.buyClass(backend.server, PHONE, 0, 20, false);
        TestAudioActivity again = afterRegistering();
        VideoView video2 = again.findViewById(R.id.video_player);
        AddTeacherDialog teacher = Books.dialog(AddTeacherDialog.class);
        assertFalse(video2.isPlaying());
        teacher.findViewById(R.id.ivClose).performClick();
        TestServer.await(video2::isPlaying);
    }
}
