/*
 * Draws one image watermark decoded from imgPath and lets the user drag it with one finger and
 * pinch-scale and twist it with two. The state is scaleValue, degree and the centre. updateMatrix
 * turns that state into the transform that both onDraw and the isOnImage hit test use, so the
 * drawn image and the touchable area agree. A second finger snapshots distance, angle, scale and
 * degree, and lifting back to one finger resumes dragging from that finger. The getters report
 * path, scale, degree and the centre in parent coordinates.
 */
package com.velvovan.waterShow.mvp.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Image watermark over the video preview. It covers its WaterViewLayout and draws the image at its
 * pixel size times scaleValue, rotated by degree around centerPoint. One finger on the image drags
 * it; a second finger pinches (scale) and turns (rotation). The presenters rebuild the same bitmap
 * with BitmapUtils.createBitmap(decodeFile(imgPath), scale, degree) and place it by centerPoint.
 */
public class WaterView extends View {
    /**
     * The lower bound stops a pinch from shrinking the image to zero.
     */
    private static final float MIN_SCALE = 0.1f;
    private final String imgPath;
    /**
     * Null when the file cannot be decoded; onDraw and isOnImage then bail out, so the view draws
     * nothing and never claims a touch.
     */
    private final Bitmap mBitmap;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Matrix mMatrix = new Matrix();
    private float scaleValue = 1f;
    private float degree;
    /**
     * -1 marks a centre not yet placed. Only the first onSizeChanged centres the image, and later
     * size changes keep where the user dragged it.
     */
    private float centerX = -1, centerY = -1;
    // Gesture state: last finger position, and distance/angle/scale/degree when the pinch began.
    private float lastX, lastY, startDistance, startAngle, startScale, startDegree;
    private boolean pinching;

    public WaterView(Context context, String imgPath) {
        super(context);
        this.imgPath = imgPath;
        mBitmap = BitmapFactory.decodeFile(imgPath);
    }

    public String getImgPath() {
        return imgPath;
    }

    public float getScaleValue() {
        return scaleValue;
    }

    public float getDegree() {
        return degree;
    }

    /**
     * Centre of the image in the parent's coordinates: [0] = x, [1] = y.
     */
    public float[] getCenterPoint() {
        // centerX and centerY are in this view's coordinates; adding getX and getY moves them into
        // the parent's. Example: a view at x=10 with centerX=150 gives 160.
        return new float[]{getX() + centerX, getY() + centerY};
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes all the room the parent offers, even under WRAP_CONTENT.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (centerX < 0) {
            centerX = w / 2f;
            centerY = h / 2f;
        }
    }

    private void updateMatrix() {
        mMatrix.reset();
        // The order matters: the bitmap's centre goes to the origin, then it is scaled and rotated
        // about it, then moved to the centre. Example: a 200×100 bitmap, scale 0.5, 0°, centre
        // (150, 80) sends corner (0,0) to (-100,-50), then (-50,-25), then (100,55).
        mMatrix.postTranslate(-mBitmap.getWidth() / 2f, -mBitmap.getHeight() / 2f);
        mMatrix.postScale(scaleValue, scaleValue);
        mMatrix.postRotate(degree);
        mMatrix.postTranslate(centerX, centerY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap == null) {
            return;
        }
        updateMatrix();
        canvas.drawBitmap(mBitmap, mMatrix, mPaint);
    }

    private boolean isOnImage(float x, float y) {
        if (mBitmap == null) {
            return false;
        }
        updateMatrix();
        // The touch is mapped back into bitmap pixels through the inverse. A rotated image is then
        // hit by its true outline, not its bounding box. With the example above, touch (150, 80)
        // maps to (100, 50), inside 200×100.
        Matrix inverse = new Matrix();
        mMatrix.invert(inverse);
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[1] >= 0 && p[0] <= mBitmap.getWidth() && p[1] <= mBitmap.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch outside the image is left to the views below (e.g. the mosaic box).
                if (!isOnImage(event.getX(), event.getY())) {
                    return false;
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                lastX = event.getX();
                lastY = event.getY();
                // Every new touch starts as a drag.
                pinching = false;
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the second finger to land starts a pinch; a third finger does not take a
                // new snapshot.
                if (event.getPointerCount() == 2) {
                    pinching = true;
                    startDistance = distance(event);
                    startAngle = angle(event);
                    startScale = scaleValue;
                    startDegree = degree;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pinching && event.getPointerCount() >= 2) {
                    // Two fingers on the same point give a distance of 0, so the scale is left
                    // alone instead of dividing by zero.
                    if (startDistance > 0) {
                        // Example: the pinch starts at 100px with scale 1 and is now 150px apart,
                        // so the scale becomes 1.5.
                        scaleValue = Math.max(MIN_SCALE, startScale * distance(event) / startDistance);
                    }
                    // The angle runs from pointer 0 to pointer 1, so twisting the pair 30° adds
                    // 30° to the snapshot degree.
                    degree = startDegree + angle(event) - startAngle;
                } else if (!pinching) {
                    centerX += event.getX() - lastX;
                    centerY += event.getY() - lastY;
                    lastX = event.getX();
                    lastY = event.getY();
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                if (event.getPointerCount() == 2) {
                    // When one of two fingers lifts, the other one's position becomes the drag
                    // origin, so the image does not jump to the lifted finger's position.
                    int keep = event.getActionIndex() == 0 ? 1 : 0;
                    pinching = false;
                    lastX = event.getX(keep);
                    lastY = event.getY(keep);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Interception goes back to the parent when the last finger leaves.
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return true;
        }
    }

    private static float distance(MotionEvent event) {
        // The distance between the first two pointers; the pinch uses only these two.
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private static float angle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }
}
