/* Replacement for part of 1993hzw's Doodle library (cn.hzw.doodle), which no registry serves: a pen. */
package cn.hzw.doodle.core;

import android.graphics.Canvas;
import android.graphics.Paint;

public interface IDoodlePen {
    void config(IDoodleItem doodleItem, Paint paint);

    IDoodlePen copy();

    void drawHelpers(Canvas canvas, IDoodle doodle);
}
