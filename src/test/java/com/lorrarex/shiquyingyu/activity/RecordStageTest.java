/*
 * Walks stage 3 of a book from recording to publishing. Each page is spoken with Books.speak and
 * recorded on RecordingSpeakActivity, and next_image moves between pages and finishes on the last
 * one. RecordingActivity then publishes and shares. ServerState is read back to check coins, level
 * and the uploaded work, so the order in which pages are recorded decides which sound lands at
 * which index.
 */
package com.lorrarex.shiquyingyu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import stubserver.ServerState;

@RunWith(RobolectricTestRunner.class)
public class RecordStageTest {
    @Rule
    public TestServer backend = new TestServer();

    private static final String PHONE = TestServer.SEED_PHONE;

    @Test
    public void recordingEveryPagePublishesTheWorkWithItsAudioAndScores() {
        RecordingSpeakActivity recording = Books.next(Books.tapStage(backend, 3), RecordingSpeakActivity.class);
        TextView gold = recording.findViewById(R.id.gold_num_text);

        // a page read well earns 3 coins
        Books.speak(1.6);
        // A 1.6-second take scores 98; the first page's coins reach the server, and the counter
        // then shows the same 3.
        assertEquals("98分", Books.record(recording));
        TestServer.await(() -> ServerState.coins(backend.server, PHONE) == 3);
        assertEquals("3", gold.getText().toString());
        // Two taps skip page 2 and land on page 3, which gets a 2.4-second take.
        recording.findViewById(R.id.next_image).performClick();
        recording.findViewById(R.id.next_image).performClick();
        Books.speak(2.4);
        Books.record(recording);

        // page 2 was skipped: the finish sends the child back to it
        recording.findViewById(R.id.next_image).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("第2页还没有录音哦", ShadowToast.getTextOfLatestToast());
        assertEquals("2", ((TextView) recording.findViewById(R.id.left_num_tv)).getText().toString());
        Books.speak(1.6);
        Books.record(recording);
        // With page 2 recorded, one tap reaches page 3 and the next finishes, opening the publish
        // screen.
        recording.findViewById(R.id.next_image).performClick();
        recording.findViewById(R.id.next_image).performClick();

        // publishing uploads one recording a page with the scores: a work on the wall, level 4
        RecordingActivity publish = Books.next(recording, RecordingActivity.class);
        publish.findViewById(R.id.save_publish_image).performClick();
        TestServer.await(() -> ServerState.level(backend.server, PHONE, 101) == 4);
        List<Map<String, Object>> works = ServerState.recordings(backend.server, PHONE, 101);
        assertEquals(1, works.size());
        // Scores and sounds are listed by page, so page 3's 2.4-second take is sounds index 2.
        // Being longer than 2.4 × 32000 = 76800 bytes shows it holds that whole take.
        assertEquals(List.of(98, 98, 98), works.get(0).get("scores"));
        List<byte[]> sounds = (List<byte[]>) works.get(0).get("sounds");
        assertEquals(3, sounds.size());
        assertTrue(sounds.get(2).length > 2.4 * 32000);

        // sharing: WeChat is not installed, the sheet offers it and the app's own path runs
        QMUIBottomSheet sheet = Books.dialog(QMUIBottomSheet.class);
        // Publishing leaves the share sheet open; dismissing it lets publish_image be checked to
        // bring the sheet up again.
        sheet.dismiss();
        publish.findViewById(R.id.publish_image).performClick();
        Books.dialog(QMUIBottomSheet.class);

        // go on reading: back to the main screen
        publish.findViewById(R.id.reading_image).performClick();
        Books.next(publish, QDMainActivity.class);
    }
}
