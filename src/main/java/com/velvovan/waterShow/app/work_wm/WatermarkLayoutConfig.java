/*
 * Holder describing one watermark template: its XML layout, a type code, and either RecyclerView
 * and row layout ids or a list of component id names. Three constructors cover the full, list-only
 * and special-only cases. Fields a constructor skips keep Java defaults: 0 for ints and null for
 * the list.
 */
package com.velvovan.waterShow.app.work_wm;

import java.util.List;

public class WatermarkLayoutConfig {
    // 普通布局ID（XML）
    private int xmlLayoutId;
    // 水印类型（区分列表/特殊）
    private int type;
    // RecyclerView的ID（列表类型用）
    private int recyclerViewId;
    // 列表项布局ID（列表类型用）
    private int itemLayoutId;
    // 特殊类型需要启用/隐藏的控件ID列表（特殊类型用）
    private List<String> specialComponentIds;

    // 构造方法
    public WatermarkLayoutConfig(int xmlLayoutId, int type, int recyclerViewId, int itemLayoutId, List<String> specialComponentIds) {
        this.xmlLayoutId = xmlLayoutId;
        this.type = type;
        this.recyclerViewId = recyclerViewId;
        this.itemLayoutId = itemLayoutId;
        this.specialComponentIds = specialComponentIds;
    }

    public WatermarkLayoutConfig(int xmlLayoutId, int type, int recyclerViewId, int itemLayoutId) {
        this.xmlLayoutId = xmlLayoutId;
        this.type = type;
        this.recyclerViewId = recyclerViewId;
        // specialComponentIds stays null with this form.
        this.itemLayoutId = itemLayoutId;
    }

    public WatermarkLayoutConfig(int xmlLayoutId, int type, List<String> specialComponentIds) {
        this.xmlLayoutId = xmlLayoutId;
        this.type = type;
        // recyclerViewId and itemLayoutId stay 0 with this form.
        this.specialComponentIds = specialComponentIds;
    }

    // getter方法
    public int getXmlLayoutId() {
        return xmlLayoutId;
    }

    public int getType() {
        return type;
    }

    public int getRecyclerViewId() {
        return recyclerViewId;
    }

    public int getItemLayoutId() {
        return itemLayoutId;
    }

    public List<String> getSpecialComponentIds() {
        // This is null when built with the four-argument constructor. Otherwise it is the same
        // list object that was passed in.
        return specialComponentIds;
    }
}
