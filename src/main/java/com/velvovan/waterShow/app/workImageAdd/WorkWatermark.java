package com.velvovan.waterShow.app.workImageAdd;

/**
 * A check-in watermark template, known by its thumbnail mipmap id (which is also the template id).
 */
public class WorkWatermark {
    private final int resId;

    public WorkWatermark(int mipmapResId) {
        this.resId = mipmapResId;
    }

    public int getResId() {
        return resId;
    }
}
