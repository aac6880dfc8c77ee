/*
 * Integer codes that distinguish watermark template kinds: 1 list, 2 special, 3 Ts.
 */
package com.velvovan.waterShow.app.work_wm;

/**
 * 水印类型常量定义
 * <p>
 * 定义所有水印模板的类型常量，用于区分不同的水印实现方式
 */
public class WatermarkType {
    // 列表类型 - 使用RecyclerView的模板
    public static final int LIST_TYPE = 1;
    public static final int SPECIAL_TYPE = 2;

    public static final int Ts_TYPE = 3;
}
