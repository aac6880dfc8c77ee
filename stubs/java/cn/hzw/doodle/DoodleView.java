/*
 * Replacement for DoodleView of 1993hzw's Doodle library (cn.hzw.doodle), which no registry serves:
 * shows the bitmap fitted and centred, turns finger strokes into path items painted with the
 * current colour and pen at the current size, and composes the result with getDoodleBitmap().
 */
package cn.hzw.doodle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleColor;
import cn.hzw.doodle.core.IDoodleItem;
import cn.hzw.doodle.core.IDoodlePen;
import cn.hzw.doodle.core.IDoodleShape;
import cn.hzw.doodle.core.IDoodleTouchDetector;

public class DoodleView extends FrameLayout implements IDoodle {
    private final Bitmap bitmap;
    private final IDoodleListener listener;
    private final List<PathItem> items = new ArrayList<>();
    private IDoodleTouchDetector touchDetector;
    private IDoodlePen pen;
    private IDoodleShape shape;
    private IDoodleColor color;
    private float size, scale = 1, offsetX, offsetY;
    private boolean ready;
    private PathItem current;

    private static class PathItem implements IDoodleItem {
        final Path path = new Path();
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public DoodleView(Context context, Bitmap bitmap, IDoodleListener listener) {
        super(context);
        this.bitmap = bitmap;
        this.listener = listener;
        setWillNotDraw(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w == 0 || h == 0) return;
        // Only this fit-to-view scale is kept, fixed whenever the size changes; the library's
        // DoodleView also lets the user zoom and pan the picture, which this stub has no way to
        // do.
        scale = Math.min(w / (float) bitmap.getWidth(), h / (float) bitmap.getHeight());
        offsetX = (w - bitmap.getWidth() * scale) / 2;
        offsetY = (h - bitmap.getHeight() * scale) / 2;
        if (!ready) {
            ready = true;
            listener.onReady(this);
        }
    }

    @Override
    public float getUnitSize() {
        return getResources().getDisplayMetrics().density / scale;
    }

    @Override
    public void setSize(float size) {
        this.size = size;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setDefaultTouchDetector(IDoodleTouchDetector touchDetector) {
        this.touchDetector = touchDetector;
    }

    public void setPen(IDoodlePen pen) {
        this.pen = pen;
    }

    public void setShape(IDoodleShape shape) {
        this.shape = shape;
    }

    public void setColor(IDoodleColor color) {
        this.color = color;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchDetector != null ? touchDetector.onTouchEvent(event) : super.onTouchEvent(event);
    }

    void startStroke(float x, float y) {
        current = new PathItem();
        current.paint.setStyle(Paint.Style.STROKE);
        current.paint.setStrokeCap(Paint.Cap.ROUND);
        current.paint.setStrokeJoin(Paint.Join.ROUND);
        current.paint.setStrokeWidth(size);
        if (color != null) color.config(current, current.paint);
        if (pen != null) pen.config(current, current.paint);
        current.path.moveTo(toBitmapX(x), toBitmapY(y));
        current.path.lineTo(toBitmapX(x), toBitmapY(y));
        items.add(current);
        invalidate();
    }

    void moveStroke(float x, float y) {
        if (current == null) return;
        current.path.lineTo(toBitmapX(x), toBitmapY(y));
        invalidate();
    }

    private float toBitmapX(float x) {
        return (x - offsetX) / scale;
    }

    private float toBitmapY(float y) {
        return (y - offsetY) / scale;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(offsetX, offsetY);
        canvas.scale(scale, scale);
        canvas.drawBitmap(bitmap, 0, 0, null);
        drawItems(canvas);
        if (pen != null) pen.drawHelpers(canvas, this);
        canvas.restore();
    }

    private void drawItems(Canvas canvas) {
        for (PathItem item : new ArrayList<>(items)) canvas.drawPath(item.path, item.paint);
    }

    /** A new bitmap of the picture with every stroke drawn on it, at the picture's own size. */
    public Bitmap getDoodleBitmap() {
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        drawItems(new Canvas(result));
        return result;
    }
}
