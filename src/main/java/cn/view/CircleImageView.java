/*
 * Clips drawing to a circle path rebuilt whenever the size changes, and rotates the view with one
 * lazily created ObjectAnimator that start, pause, resume and detachment all share.
 */
package cn.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 类说明：圆形ImageView（内容裁成内切圆）；可像唱片一样匀速旋转（开始/暂停/继续）
 */
public class CircleImageView extends AppCompatImageView {
    private final Path clip = new Path();
    private ObjectAnimator rotation;

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clip.reset();
        // Centered inscribed circle; e.g. a 200x100 view gets center (100,50) and radius 50.
        clip.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        // Clipping before super draws keeps the image inside the circle; restoreToCount undoes it
        // for anything drawn afterwards.
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }

    /**
     * 从头开始旋转，20秒一圈，无限循环
     */
    public void startRotation() {
        if (rotation == null) {
            rotation = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
            rotation.setDuration(20000);
            rotation.setInterpolator(new LinearInterpolator());
            rotation.setRepeatCount(ValueAnimator.INFINITE);
        }
        // start() on an animator that has run before begins again from 0 degrees.
        rotation.start();
    }

    public void pauseRotation() {
        if (rotation != null) {
            rotation.pause();
        }
    }

    /**
     * 从暂停处继续；还没开始过时从头开始
     */
    public void resumeRotation() {
        // isStarted is false after onDetachedFromWindow cancels the animator, so resuming then
        // restarts from 0.
        if (rotation == null || !rotation.isStarted()) {
            startRotation();
        } else {
            rotation.resume();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (rotation != null) {
            // An infinitely repeating animator would otherwise keep running after the view leaves
            // the window.
            rotation.cancel();
        }
        super.onDetachedFromWindow();
    }
}
