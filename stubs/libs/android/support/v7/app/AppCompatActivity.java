/*
 * Stand-in for the support library's AppCompatActivity (android.support.v7.app), written for this project:
 * the support library is not served by Maven Central, and JiaoZi video player 6.x, built before AndroidX,
 * names it when it shows or hides an activity's action bar. The app's activities are AndroidX ones and none
 * extends this class, so the player finds no support activity and uses the plain Activity, as it does for
 * a screen without an action bar (the app's theme has none).
 */
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
    public ActionBar getSupportActionBar() {
        return null;
    }
}
