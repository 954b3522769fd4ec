/*
 * Stand-in for the support library's ActionBar (see AppCompatActivity here): only the members JiaoZi video
 * player 6.x calls.
 */
package android.support.v7.app;

public abstract class ActionBar {
    public abstract void setShowHideAnimationEnabled(boolean enabled);

    public abstract void show();

    public abstract void hide();
}
