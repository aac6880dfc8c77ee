/* Replacement for part of 1993hzw's Doodle library (cn.hzw.doodle), which no registry serves: turns touches into doodle actions. */
package cn.hzw.doodle.core;

import android.view.MotionEvent;

public interface IDoodleTouchDetector {
    boolean onTouchEvent(MotionEvent event);
}
