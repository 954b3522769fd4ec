/*
 * Stand-in for Jay-Goo's WaveLineView (jaygoo.widget.wlv.WaveLineView), written for this project: it is
 * not served by Maven Central. Draws a few sine waves across the view whose height follows the volume
 * (0-100) set with setVolume; startAnim sets them moving, stopAnim stops and flattens them.
 */
package jaygoo.widget.wlv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class WaveLineView extends View {
    private static final int WAVES = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private boolean running = false;
    private int volume = 50;
    /** Drawn height share, eased toward the volume each frame. */
    private float level = 0f;
    private float phase = 0f;

    public WaveLineView(Context context) {
        this(context, null);
    }

    public WaveLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f,
                context.getResources().getDisplayMetrics()));
        paint.setColor(Color.rgb(41, 158, 255));
    }

    /** Loudness 0-100; higher makes the waves taller. */
    public void setVolume(int volume) {
        this.volume = Math.max(0, Math.min(100, volume));
    }

    public void startAnim() {
        if (!running) {
            running = true;
            postInvalidateOnAnimation();
        }
    }

    public void stopAnim() {
        running = false;
        level = 0f;
        invalidate();
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float middle = getHeight() / 2f;
        if (running) {
            level += (volume / 100f - level) * 0.2f;
            phase += 0.15f;
        }
        for (int w = 0; w < WAVES; w++) {
            float amplitude = middle * 0.9f * level * (1f - w * 0.3f);
            paint.setAlpha(255 - w * 70);
            path.reset();
            for (int x = 0; x <= width; x += 4) {
                float t = width == 0 ? 0 : x / width;
                // The envelope pins both ends of each wave to the middle line.
                float envelope = (float) Math.sin(Math.PI * t);
                float y = middle + amplitude * envelope
                        * (float) Math.sin(2 * Math.PI * (1.5 + w * 0.5) * t - phase * (1 + w * 0.3));
                if (x == 0) path.moveTo(x, y);
                else path.lineTo(x, y);
            }
            canvas.drawPath(path, paint);
        }
        if (running) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        running = false;
        super.onDetachedFromWindow();
    }
}
