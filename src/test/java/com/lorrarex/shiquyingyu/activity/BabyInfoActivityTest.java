/*
 * Edits the child's profile from the Me tab and checks that the result reaches the server and both
 * tabs of the main screen. The main screen is paused and stopped while the profile screen is up,
 * then restarted so the tabs show the saved values. The gallery pick is simulated by registering a
 * resolver for ACTION_PICK and returning a result that points at a solid magenta PNG.
 * showsThePicture recognises that image in any ImageView by its centre pixel.
 */
package com.lorrarex.shiquyingyu.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lorrarex.shiquyingyu.MainScreen;
import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The child's profile from the Me tab: a new avatar, nickname, birthday and sex, shown on Me and Read. */
@RunWith(RobolectricTestRunner.class)
public class BabyInfoActivityTest {
    @Rule
    public TestServer backend = new TestServer();

    @Test
    public void savesTheProfileAndTheAvatarThatMeAndTheReadTabThenShow() throws IOException {
        backend.logIn(TestServer.SEED_PHONE);
        ActivityController<QDMainActivity> screen = Robolectric.buildActivity(QDMainActivity.class).setup();
        QDMainActivity main = screen.get();
        View me = MainScreen.tab(main, MainScreen.ME);
        // The nickname comes from the server, so the tab is polled until the seed profile's name
        // shows before it is tapped.
        TestServer.await(() -> "小书虫".equals(((TextView) me.findViewById(R.id.name_tv)).getText().toString()));
        MainScreen.tap(me.findViewById(R.id.name_tv));
        BabyInfoActivity info = MainScreen.next(main, BabyInfoActivity.class);
        // Mirrors leaving the main screen, so that restart and resume below run its return path.
        screen.pause().stop();
        EditText name = info.findViewById(R.id.name_et);
        TestServer.await(() -> "小书虫".equals(name.getText().toString()));
        // The server's birthday is shown in year-month-day form with two-digit month and day; the
        // edit below goes back as 2019-03-02.
        assertEquals("2018年05月01日", ((TextView) info.findViewById(R.id.birth_tv)).getText().toString());

        // a picture picked in the gallery is uploaded and shown
        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Registers a gallery that resolves the pick intent, so the package manager reports an
        // activity for it when the head row is tapped.
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "com.example.gallery";
        gallery.activityInfo.name = "com.example.gallery.Pick";
        shadowOf(info.getPackageManager()).addResolveInfoForIntent(pick, gallery);
        MainScreen.tap(info.findViewById(R.id.rl_head));
        // The picker's intent is answered with RESULT_OK and a file URI, as a gallery would. The
        // upload then runs asynchronously, hence the wait.
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture())));
        TestServer.await(() -> showsThePicture(info.findViewById(R.id.iv_head)));

        // A single space counts as empty: the screen refuses to save and asks for a nickname.
        name.setText(" ");
        MainScreen.tap(info.findViewById(R.id.save_text));
        assertEquals("请输入小名", ShadowToast.getTextOfLatestToast());

        name.setText("小画家");
        // Year 2019, month 3, day 2 is stored by the server as 2019-03-02.
        RegisterActivityTest.pickBirthday(info, "2019", "3", "2");
        // A single tap on the sex field changes it, and the server then holds 2.
        MainScreen.tap(info.findViewById(R.id.sex_tv));
        MainScreen.tap(info.findViewById(R.id.save_text));
        TestServer.await(info::isFinishing);
        JSONObject profile = backend.server.profile(TestServer.SEED_PHONE);
        assertEquals("小画家", profile.getString("nickName"));
        assertEquals("2019-03-02", profile.getString("birthday"));
        assertEquals(2, profile.getIntValue("sex"));

        // back on the main screen
        screen.restart().resume();
        // Both the name and the uploaded picture must show before the wait ends, and the same
        // holds for the Read tab below.
        TestServer.await(() -> "小画家".equals(((TextView) me.findViewById(R.id.name_tv)).getText().toString())
                && showsThePicture(me.findViewById(R.id.user_iv)));
        View read = MainScreen.tab(main, MainScreen.READ);
        TestServer.await(() -> "小画家".equals(((TextView) read.findViewById(R.id.name_tv)).getText().toString())
                && showsThePicture(read.findViewById(R.id.user_iv)));
    }

    /** The gallery's picture: magenta all over. */
    private static File picture() throws IOException {
        // One colour throughout, so a single centre pixel identifies the image whatever size the
        // app decodes it at.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.MAGENTA);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the exact magenta comes back on decoding.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static boolean showsThePicture(ImageView view) {
        Drawable d = view.getDrawable();
        // Any other drawable, or none, counts as not yet showing, so the caller keeps polling.
        if (!(d instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap b = ((BitmapDrawable) d).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2) == Color.MAGENTA;
    }
}
