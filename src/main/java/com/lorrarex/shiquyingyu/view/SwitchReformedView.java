/*
 * Draws an on/off switch by hand. onMeasure asks for 48 by 26 dp unless the parent fixes the size,
 * and onDraw paints the track and thumb from the current size and the checked flag. setChecked
 * redraws only when the value actually changes. Nothing here flips the flag on a touch, so the
 * owner has to call setChecked.
 */
package com.lorrarex.shiquyingyu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Drawn on/off switch: a rounded track with a round thumb, at the right and coloured when checked,
 * at the left and grey when not.
 */
public class SwitchReformedView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean checked = false;

    public SwitchReformedView(Context context) {
        this(context, null);
    }

    public SwitchReformedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchReformedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26, getResources().getDisplayMetrics());
        // resolveSize takes the parent's size when it is exact and the smaller of the default and
        // the limit under AT_MOST.
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float radius = h / 2f;
        track.set(0, 0, w, h);
        paint.setColor(checked ? Color.parseColor("#FEA41E") : Color.parseColor("#CCCCCC"));
        canvas.drawRoundRect(track, radius, radius, paint);
        // The thumb's radius is a tenth of the height smaller than the track's end cap, which
        // leaves a margin around it. With h 26 px, the cap radius is 13 and the thumb 10.4,
        // centred 13 px in from one end.
        float thumbRadius = radius - h / 10f;
        float cx = checked ? w - radius : radius;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, radius, thumbRadius, paint);
    }
}
