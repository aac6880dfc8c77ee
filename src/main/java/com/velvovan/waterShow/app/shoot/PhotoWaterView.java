/*
 * Shows a watermark image over another view and lets the finger drag it. A touch that never moves
 * beyond the slop counts as a tap. onTouchEvent keeps the last raw screen point. Once a move goes
 * past the touch slop on either axis, it switches to dragging and shifts the view by each
 * raw-coordinate delta. From finger down until finger up, the parent is asked not to intercept the
 * gesture.
 */
package com.velvovan.waterShow.app.shoot;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;

/**
 * Watermark over the camera preview, from a mipmap template or an image file. It drags itself,
 * so getX()/getY() give where the watermark goes on the photo. A touch that does not move past
 * the touch slop is a tap and fires the no-argument click listener.
 */
public class PhotoWaterView extends ImageView {
    /**
     * Device touch slop in pixels; movements no larger than this on both axes do not start a drag.
     */
    private final int mTouchSlop;
    /**
     * Raw screen coordinates, so the deltas are not skewed by the view itself moving under the
     * finger.
     */
    private float lastX, lastY;
    /**
     * Reset on every down; once true it stays true until the next down, so the gesture can no
     * longer become a tap.
     */
    private boolean isDragging;
    private OnWaterClickListener mClickListener;

    public interface OnWaterClickListener {
        void onClick();
    }

    public PhotoWaterView(Context context, int mipmapResId) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setImageResource(mipmapResId);
    }

    public PhotoWaterView(Context context, String localPath) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The bitmap is decoded in full from the given path when the view is made.
        setImageBitmap(BitmapFactory.decodeFile(localPath));
    }

    /**
     * This overload takes the watermark's own no-argument listener and is separate from
     * View.setOnClickListener; performClick below still notifies a standard listener.
     */
    public void setOnClickListener(OnWaterClickListener listener) {
        mClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling or intercepting parent from taking the gesture while the
                // watermark is pressed.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastX = event.getRawX();
                lastY = event.getRawY();
                isDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - lastX;
                float dy = event.getRawY() - lastY;
                // Until dragging starts, lastX/lastY stay at the down point, so the slop is
                // measured from there. For example, with a slop of 8, a move of 5 px is ignored. A
                // later move reaching 10 px from the down point then shifts the view by the full
                // 10 px.
                if (isDragging || Math.abs(dx) > mTouchSlop || Math.abs(dy) > mTouchSlop) {
                    isDragging = true;
                    setX(getX() + dx);
                    setY(getY() + dy);
                    // The new reference point makes each later move apply only its own increment.
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (!isDragging) {
                    // Gives accessibility services and any standard click listener the tap before
                    // the watermark listener runs.
                    performClick();
                    if (mClickListener != null) {
                        mClickListener.onClick();
                    }
                }
                return true;
            default:
                // Every other action, including cancel, is consumed unchanged.
                return true;
        }
    }
}
