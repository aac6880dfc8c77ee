/*
 * An ImageView that paints a rounded background drawable behind its image and insets the image
 * with padding. Sizes are kept in dp and converted to pixels in updateBackgroundParams, which the
 * constructors and setBgParams both run. onDraw sizes the drawable to the whole view on every
 * frame, then lets ImageView draw the image on top.
 */
package com.velvovan.waterShow.app.work_wm;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

public class WatermarkImageView extends ImageView {
    private Paint imagePaint;
    private CustomDrawable bgDrawable;

    // 可配置参数（存储dp值，显示时转px）
    private int bgColor = Integer.MIN_VALUE;
    private int bgAlpha = 80;
    private int bgRadiusDp = 8;
    private int contentPaddingDp = 8;

    public WatermarkImageView(Context context) {
        super(context);
        imagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        initBackground();
    }

    public WatermarkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        initBackground();
    }

    private void initBackground() {
        bgDrawable = new CustomDrawable();
        // Ensures that onDraw is called for this view.
        setWillNotDraw(false); // 允许自定义绘制
        updateBackgroundParams();
    }

    // 更新背景参数（提取为单独方法，便于修改）
    private void updateBackgroundParams() {
        // 转换dp为px（适配不同屏幕）
        int radiusPx = dp2px(bgRadiusDp);
        int paddingPx = dp2px(contentPaddingDp);

        bgDrawable.setBgColor(bgColor);
        bgDrawable.setBgAlpha(bgAlpha);
        // Padding is applied next so that the image is drawn inside the rounded area, not flush
        // with its edge.
        bgDrawable.setRadius(radiusPx);

        // 设置内部内容 padding（图片不会贴边框）
        setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
    }

    // 外部修改接口：传入dp单位的参数
    public void setBgParams(int color, int alpha, int radiusDp, int paddingDp) {
        this.bgColor = color;
        this.bgAlpha = alpha;
        this.bgRadiusDp = radiusDp;
        this.contentPaddingDp = paddingDp;
        updateBackgroundParams();
        // Redraws so that the new color, alpha and radius appear; the new padding also changes the
        // image inset.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 1. 绘制圆角背景
        if (bgDrawable != null) {
            // Bounds are reset on every draw so they follow size changes, and they cover the full
            // view regardless of padding.
            bgDrawable.setBounds(0, 0, getWidth(), getHeight());
            bgDrawable.draw(canvas);
        }

        // 2. 绘制ImageView内部内容
        super.onDraw(canvas);
    }

    // dp转px工具方法（确保不同屏幕适配）
    private int dp2px(int dp) {
        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 5dp at density 1.5 gives 7.5 + 0.5 = 8px.
        return (int) (dp * density + 0.5f);
    }

    // Getter方法
    public int getBgColor() {
        return bgColor;
    }

    public int getBgAlpha() {
        return bgAlpha;
    }

    public int getBgRadiusDp() {
        return bgRadiusDp;
    }

    public int getContentPaddingDp() {
        return contentPaddingDp;
    }
}
