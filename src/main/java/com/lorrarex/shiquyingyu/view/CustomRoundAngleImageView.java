/*
 * Image view that clips its content to a rounded rectangle whose four corner radii come from XML
 * attributes. init reads a shared radius and one radius per corner, each defaulting to 45 px. Any
 * corner still at 45 takes the shared radius. onLayout caches the view size, and onDraw builds the
 * clip path from those sizes and radii before the image itself is drawn. The clip is skipped when
 * the corners do not fit.
 */
package com.lorrarex.shiquyingyu.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.lorrarex.shiquyingyu.R;

/**
 * 圆角ImageView
 */
public class CustomRoundAngleImageView extends AppCompatImageView {
    private int radius;
    /**
     * Serves both as the fallback size and as the marker for a corner treated as unset.
     */
    private int defaultRadius = 45;
    private int leftTopRadius;
    private int rightTopRadius;
    private int rightBottomRadius;
    private int leftBottomRadius;
    float width, height;

    public CustomRoundAngleImageView(Context context) {
        this(context, null);
        this.init(context, null);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

        this.init(context, attrs);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Canvas.clipPath is not supported with hardware acceleration before API 18, so older
        // versions draw this view in software.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            this.setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Custom_Round_Image_View);
        // The numbers are positions of attributes inside the Custom_Round_Image_View styleable, so
        // changing the attributes there changes which value each line reads.
        this.radius = typedArray.getDimensionPixelOffset(2, this.defaultRadius);
        this.leftTopRadius = typedArray.getDimensionPixelOffset(1, this.defaultRadius);
        this.rightTopRadius = typedArray.getDimensionPixelOffset(4, this.defaultRadius);
        this.rightBottomRadius = typedArray.getDimensionPixelOffset(3, this.defaultRadius);
        this.leftBottomRadius = typedArray.getDimensionPixelOffset(0, this.defaultRadius);

        // A corner equal to the default takes the shared radius: with radius 20 px, an unset
        // top-left corner becomes 20, and so does one set explicitly to 45 px, since the two cases
        // cannot be told apart.
        if (this.defaultRadius == this.leftTopRadius) {
            this.leftTopRadius = this.radius;
        }

        if (this.defaultRadius == this.rightTopRadius) {
            this.rightTopRadius = this.radius;
        }

        if (this.defaultRadius == this.rightBottomRadius) {
            this.rightBottomRadius = this.radius;
        }

        if (this.defaultRadius == this.leftBottomRadius) {
            this.leftBottomRadius = this.radius;
        }

        typedArray.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Cached for onDraw; before the first layout both are 0, so the size check there fails and
        // no clip is applied.
        this.width = this.getWidth();
        this.height = this.getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int maxLeft = Math.max(leftTopRadius, leftBottomRadius);
        int maxRight = Math.max(rightTopRadius, rightBottomRadius);

        int maxTop = Math.max(leftTopRadius, rightTopRadius);
        int maxBottom = Math.max(leftBottomRadius, rightBottomRadius);

        // Clips only when opposite corners fit side by side: with width 100, left radii 30 and 40
        // and right radii 20 and 20, 40 + 20 = 60 fits. The height test is strict, so a height
        // equal to the sum draws unclipped.
        if (this.width >= maxLeft + maxRight && this.height > maxTop + maxBottom) {
            Path path = new Path();
            path.moveTo(leftTopRadius, 0);
            path.lineTo(width - rightTopRadius, 0);
            // Each corner is a quadratic curve whose control point is the corner itself, giving a
            // rounded arc that is not exactly circular.
            path.quadTo(width, 0, width, rightTopRadius);
            path.lineTo(width, height - rightBottomRadius);
            path.quadTo(width, height, width - rightBottomRadius, height);
            path.lineTo(leftBottomRadius, height);
            path.quadTo(0, height, 0, height - leftBottomRadius);
            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);
            // The clip is set before super.onDraw, so the image is drawn only inside the path.
            canvas.clipPath(path);
        }

        super.onDraw(canvas);
    }
}
