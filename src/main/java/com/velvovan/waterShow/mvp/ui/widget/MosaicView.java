/*
 * Draws a translucent, white-outlined box with a circle on each corner over the video preview. The
 * user moves the box or resizes it by touch, and callers read the result through the four getRect
 * getters. ACTION_DOWN chooses a mode from where the finger lands. ACTION_MOVE passes the finger's
 * step to move, which keeps the rect inside the view and at least mTouchSize on each side.
 * ACTION_UP and ACTION_CANCEL clear the mode. onSizeChanged resets the box on every size change,
 * so it discards any earlier drag.
 */
package com.velvovan.waterShow.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Box over the video preview that marks the area to remove. The view has the preview's size, so
 * the rect is in preview pixels. Dragging inside moves it; dragging a corner resizes it. It
 * always stays inside the view.
 */
public class MosaicView extends View {
    private final RectF mRect = new RectF();
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Sets both the corner grab distance and the smallest allowed side, at 24dp: for example 72px
     * at density 3.
     */
    private final float mTouchSize;
    /**
     * The finger position at the previous event; moves use the step since then, not since the
     * first touch.
     */
    private float lastX, lastY;
    // -1 = none, 0 = move, 1..4 = corner left-top, right-top, left-bottom, right-bottom
    private int mMode = -1;

    public MosaicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mTouchSize = 24 * density;
        mFillPaint.setColor(0x55FFFFFF);
        mLinePaint.setColor(Color.WHITE);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(2 * density);
    }

    public float getRectLeft() {
        return mRect.left;
    }

    public float getRectTop() {
        return mRect.top;
    }

    public float getRectRight() {
        return mRect.right;
    }

    public float getRectBottom() {
        return mRect.bottom;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Starts as the middle half of the preview.
        mRect.set(w / 4f, h / 4f, w * 3 / 4f, h * 3 / 4f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(mRect, mFillPaint);
        canvas.drawRect(mRect, mLinePaint);
        // Corner circles take a quarter of the grab distance as their radius, which is 6dp.
        float r = mTouchSize / 4;
        canvas.drawCircle(mRect.left, mRect.top, r, mLinePaint);
        canvas.drawCircle(mRect.right, mRect.top, r, mLinePaint);
        canvas.drawCircle(mRect.left, mRect.bottom, r, mLinePaint);
        canvas.drawCircle(mRect.right, mRect.bottom, r, mLinePaint);
    }

    /**
     * The check runs on each axis separately, so a corner's grab zone is a square 2 × mTouchSize
     * wide around it, partly outside the box.
     */
    private boolean near(float a, float b) {
        return Math.abs(a - b) <= mTouchSize;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Corners are tested before the inside and in a fixed order. On a box shrunk to
                // its minimum a touch can be near two corners, and the first in the list wins, for
                // example left-top over right-top.
                if (near(x, mRect.left) && near(y, mRect.top)) mMode = 1;
                else if (near(x, mRect.right) && near(y, mRect.top)) mMode = 2;
                else if (near(x, mRect.left) && near(y, mRect.bottom)) mMode = 3;
                else if (near(x, mRect.right) && near(y, mRect.bottom)) mMode = 4;
                else if (mRect.contains(x, y)) mMode = 0;
                else return false;
                // A touch outside both the box and the corner zones returned false above, so it
                // passes on to views below. A claimed touch stops the parent from intercepting, so
                // a scrolling container cannot take over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Each step is clamped on its own, so a finger that runs past an edge leaves the
                // box parked at that edge.
                move(x - lastX, y - lastY);
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mMode = -1;
                // Gives touch interception back to the parent once the gesture ends.
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return true;
        }
    }

    private void move(float dx, float dy) {
        float w = getWidth();
        float h = getHeight();
        float min = mTouchSize;
        if (mMode == 0) {
            // The step is clamped so the box stops at the edge without changing size. Example:
            // left=10 and dx=-30 give dx=max(-10, -30)=-10, so left lands on 0.
            dx = Math.max(-mRect.left, Math.min(dx, w - mRect.right));
            dy = Math.max(-mRect.top, Math.min(dy, h - mRect.bottom));
            mRect.offset(dx, dy);
            return;
        }
        // Modes 1 and 3 move the left edge and 2 and 4 the right; 1 and 2 move the top and 3 and 4
        // the bottom. Example: right=200, min=72 and left+dx=180 give left=min(180, 128)=128.
        if (mMode == 1 || mMode == 3) {
            mRect.left = Math.max(0, Math.min(mRect.left + dx, mRect.right - min));
        } else {
            mRect.right = Math.min(w, Math.max(mRect.right + dx, mRect.left + min));
        }
        if (mMode == 1 || mMode == 2) {
            mRect.top = Math.max(0, Math.min(mRect.top + dy, mRect.bottom - min));
        } else {
            mRect.bottom = Math.min(h, Math.max(mRect.bottom + dy, mRect.top + min));
        }
    }
}
