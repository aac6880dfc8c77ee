/*
 * Draws a rounded, translucent single-color rectangle that fills its bounds, with color, alpha and
 * corner radius set separately; every setter calls invalidateSelf so the host view redraws.
 */
package com.velvovan.waterShow.app.work_wm;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * 圆角半透明矩形背景（WatermarkImageView 使用）
 */
public class CustomDrawable extends Drawable {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * Opaque black by default; draw applies mBgAlpha afterwards, so the alpha byte of whatever
     * color is set here is replaced.
     */
    private int mBgColor = 0xFF000000;
    /**
     * 128 of 255, about half opacity, until set otherwise.
     */
    private int mBgAlpha = 128;
    private int mRadius;

    // Integer.MIN_VALUE 表示未设置，保持默认黑色
    public void setBgColor(int color) {
        if (color != Integer.MIN_VALUE) {
            mBgColor = color;
        }
        invalidateSelf();
    }

    // 0-255
    public void setBgAlpha(int alpha) {
        // Goes through setAlpha so out-of-range values are clamped, e.g. 300 becomes 255 and -5
        // becomes 0.
        setAlpha(alpha);
    }

    public void setRadius(int radiusPx) {
        mRadius = radiusPx;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        // Color goes first because setColor also overwrites the paint's alpha with the color's own
        // alpha byte.
        mPaint.setColor(mBgColor);
        mPaint.setAlpha(mBgAlpha);
        // Bounds are copied into the float rect on each draw, so a bounds change needs no other
        // handling.
        mRect.set(getBounds());
        canvas.drawRoundRect(mRect, mRadius, mRadius, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mBgAlpha = Math.max(0, Math.min(255, alpha));
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Always reported as translucent whatever the alpha, so a view never treats it as opaque.
        return PixelFormat.TRANSLUCENT;
    }
}
