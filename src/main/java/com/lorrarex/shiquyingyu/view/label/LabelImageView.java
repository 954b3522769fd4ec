/*
 * Draws the image normally, then paints the corner label on top, but only when label text is set.
 * The setters store the text or colour and invalidate the view, so the label redraws; null text
 * removes the label. The triangle's legs are 45% of the view's shorter side, so the label scales
 * with the view.
 */
package com.lorrarex.shiquyingyu.view.label;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView with a coloured label in its top-right corner (a triangle with a short text on it),
 * e.g. the read state of a book cover.
 */
public class LabelImageView extends AppCompatImageView {

    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private String textContent = "";
    private int labelBackGroundColor = Color.parseColor("#FEA41E");

    public LabelImageView(Context context) {
        this(context, null);
    }

    public LabelImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                getResources().getDisplayMetrics()));
    }

    public void setTextContent(String text) {
        textContent = text == null ? "" : text;
        invalidate();
    }

    public void setLabelBackGroundColor(int color) {
        labelBackGroundColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (textContent.isEmpty()) {
            return;
        }
        float w = getWidth();
        // For example, a 200 by 100 view gives 45 px legs, spanning x 155 to 200 and y 0 to 45.
        float size = Math.min(w, getHeight()) * 0.45f;
        // Triangle over the top-right corner.
        path.reset();
        path.moveTo(w - size, 0);
        path.lineTo(w, 0);
        path.lineTo(w, size);
        path.close();
        labelPaint.setColor(labelBackGroundColor);
        canvas.drawPath(path, labelPaint);
        // Text along the triangle's diagonal, turned 45 degrees.
        canvas.save();
        // The text is centred 35% of a leg in from the corner, inside the triangle. Adding a third
        // of the text size drops the baseline so the glyphs sit around that point. With 45 px
        // legs, the centre is at 184.25, 15.75.
        float cx = w - size * 0.35f;
        float cy = size * 0.35f;
        canvas.rotate(45, cx, cy);
        canvas.drawText(textContent, cx, cy + textPaint.getTextSize() / 3f, textPaint);
        // Restoring undoes the rotation, so later drawing on this canvas is not turned.
        canvas.restore();
    }
}
