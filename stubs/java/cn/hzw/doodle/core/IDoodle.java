/* Replacement for part of 1993hzw's Doodle library (cn.hzw.doodle), which no registry serves: the doodle board. */
package cn.hzw.doodle.core;

public interface IDoodle {
    /** Bitmap pixels per screen dp at the current fit scale. */
    float getUnitSize();

    /** Width of new strokes, in bitmap pixels. */
    void setSize(float size);
}
