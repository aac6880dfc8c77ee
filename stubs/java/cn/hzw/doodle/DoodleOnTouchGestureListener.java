/* Replacement for part of 1993hzw's Doodle library (cn.hzw.doodle), which no registry serves: one finger draws a stroke. */
package cn.hzw.doodle;

import android.view.MotionEvent;

public class DoodleOnTouchGestureListener {
    private final DoodleView doodle;

    public DoodleOnTouchGestureListener(DoodleView doodle, ISelectionListener selectionListener) {
        this.doodle = doodle;
    }

    boolean onTouch(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            doodle.startStroke(event.getX(), event.getY());
        } else if (action == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1) {
            doodle.moveStroke(event.getX(), event.getY());
        }
        return true;
    }

    public interface ISelectionListener {
    }
}
