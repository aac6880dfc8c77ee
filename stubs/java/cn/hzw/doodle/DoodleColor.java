/* Replacement for part of 1993hzw's Doodle library (cn.hzw.doodle), which no registry serves: paints strokes with a bitmap, placed by a matrix (the mosaic). */
package cn.hzw.doodle;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import cn.hzw.doodle.core.IDoodleColor;
import cn.hzw.doodle.core.IDoodleItem;

public class DoodleColor implements IDoodleColor {
    private final BitmapShader shader;

    public DoodleColor(Bitmap bitmap, Matrix matrix) {
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
    }

    @Override
    public void config(IDoodleItem doodleItem, Paint paint) {
        paint.setShader(shader);
    }
}
