/*
 * One editable row in which only value can change after construction; the edit adapter's seek bar
 * writes to it in place, so the owning list always holds the current text.
 */
package com.velvovan.waterShow.app.work_wm;

/**
 * 水印编辑页的一行：字段key（控件ID名或list_item_*）、显示名、当前值、时间格式（非时间字段为空）、是否显示
 */
public class WatermarkEditItem {
    private final String fieldKey;
    private final String displayName;
    /**
     * Mutable so edits land in the same object the list holds.
     */
    private String value;
    /**
     * A null or empty format marks an editable text row; the adapter gives rows that have a format
     * no click action.
     */
    private final String timeFormat;
    /**
     * False keeps the row out of the rendered watermark; the factory sets it false for the
     * transparency row.
     */
    private final boolean show;

    public WatermarkEditItem(String fieldKey, String displayName, String value, String timeFormat, boolean show) {
        this.fieldKey = fieldKey;
        this.displayName = displayName;
        this.value = value;
        this.timeFormat = timeFormat;
        this.show = show;
    }

    public String getFieldKey() {
        return fieldKey;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getTimeFormat() {
        return timeFormat;
    }

    public boolean isShow() {
        return show;
    }
}
