/* Replacement for part of 1993hzw's Doodle library (cn.hzw.doodle), which no registry serves: what a stroke is painted with. */
package cn.hzw.doodle.core;

import android.graphics.Paint;

public interface IDoodleColor {
    void config(IDoodleItem doodleItem, Paint paint);
}
