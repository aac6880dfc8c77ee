/*
 * Single-line text view that reports presses and releases on itself to a SubtitleClickListener
 * registered through setSubtitleOnTouchListener.
 */
package com.velvovan.waterShow.app.subtitle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class SubtitleTextView extends TextView implements View.OnTouchListener {

    private SubtitleClickListener listener;

    private Context context;

    public SubtitleTextView(Context context) {
        this(context, null);
    }

    public SubtitleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setSingleLine(true);
        // The view is its own touch listener, so touch events reach onTouch below before the
        // TextView's own handling.
        setOnTouchListener(this);
    }

    public void setSubtitleOnTouchListener(SubtitleClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // With no listener registered, presses and releases are simply ignored.
                if (listener != null) {
                    listener.ClickDown();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                if (listener != null) {
                    listener.ClickUp();
                }
                break;
        }
        // Returning true consumes every event, moves and cancels included, so TextView touch
        // handling and any click listener on this view do not run.
        return true;
    }

}
