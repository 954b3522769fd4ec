/*
 * Stand-in for the support library's ContextThemeWrapper (see android.support.v7.app.AppCompatActivity):
 * JiaoZi video player 6.x looks through it for the activity behind a context.
 */
package android.support.v7.view;

public class ContextThemeWrapper extends android.view.ContextThemeWrapper {
}
