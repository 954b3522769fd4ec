/*
 * Image view that stretches a bitmap passed to setImageBitmap to exactly the view's width and
 * height. The bitmap and a pending flag are stored, and the next onLayout, once the view has a
 * size, builds the scaled copy and shows it.
 */
package com.lorrarex.shiquyingyu.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
* 图片按照大小比例拉升
*/
public class FullScreenImageView extends AppCompatImageView {

    public static final String TAG = FullScreenImageView.class.getSimpleName();
    private Bitmap mBitmap;
    private boolean mLock;
    public FullScreenImageView(Context context) {
        this(context, null);
    }

    public FullScreenImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullScreenImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // mLock limits the scaling to the first layout after each setImageBitmap call, so later
        // layouts keep the scaled copy instead of rebuilding it.
        if (mBitmap != null && mLock) {
            mLock = false;
            float width = getWidth();
            float height = getHeight();
            float bitmapWidth = mBitmap.getWidth();
            float bitmapHeight = mBitmap.getHeight();

            // Width and height scale independently, so the aspect ratio is not kept: a 500x1000
            // bitmap in a 1080x1920 view scales by 2.16 and 1.92.
            float widthScale = width / bitmapWidth;
            float heightScale = height / bitmapHeight;

            Matrix matrix = new Matrix();
            matrix.postScale(widthScale, heightScale); // 长和宽放大缩小的比例
            // Calling super shows the scaled copy without going through the override, which would
            // replace mBitmap and set mLock again.
            super.setImageBitmap(Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true));
        }
    }

    @Override
    public void setImageBitmap(Bitmap bmp) {
        // Stores the bitmap and asks for a layout; onLayout shows it scaled to the view size.
        this.mBitmap = bmp;
        this.mLock = true;
        requestLayout();
    }
}
