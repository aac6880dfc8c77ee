/*
 * Filters display strings for list watermarks. Each string's leading label is mapped to a switch
 * key, and the string is kept unless the switch map turns that key off. Strings with no known
 * label always pass.
 */
package com.velvovan.waterShow.app.work_wm;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WatermarkRenderUtils {
    private static final String TAG = "WatermarkRenderUtils";

    /**
     * 1. 通用：过滤隐藏项（适配所有水印类型的list_item）
     * @param fullList 原始全量数据
     * @param enableStatus 开关状态映射
     * @return 过滤后只含显示项的数据列表
     */
    public static List<String> filterVisibleItems(List<String> fullList, Map<String, Boolean> enableStatus) {
        List<String> visibleList = new ArrayList<>();
        if (fullList == null || fullList.isEmpty()) {
            // Null or empty input gives a new empty list.
            return visibleList;
        }

        // 容错：enableStatus为null时，默认显示所有项（避免后续空指针）
        if (enableStatus == null) {
            Log.e(TAG, "enableStatus为null，默认显示所有项");
            // Returns the caller's own list, not a copy.
            return fullList;
        }

        // 遍历原始数据，按开关状态筛选
        for (String item : fullList) {
            String fieldKey = getFieldKeyByItemStr(item);
            if (fieldKey == null) {
                // 未拆分的项（如文本项），直接显示
                visibleList.add(item);
                continue;
            }

            // 关键：默认显示（true），开关关闭才隐藏（避免配置遗漏导致不显示）
            boolean isChecked = enableStatus.getOrDefault(fieldKey, true);
            Log.e(TAG, "项[" + item + "]状态：" + (isChecked ? "显示" : "隐藏"));

            // A key missing from the map counts as shown. For example, "地点：..." maps to
            // list_item_2 and is dropped only when enableStatus holds false for list_item_2.
            if (isChecked) {
                visibleList.add(item);
            }
        }

        // Kept items stay in their fullList order.
        return visibleList;
    }

    // 通用：根据item字符串（如"时间：xxx"）获取fieldKey
    private static String getFieldKeyByItemStr(String item) {
        // 容错：item为null时直接返回null
        if (item == null) return null;

        // The prefixes are checked in order and use a full-width colon. A label written with an
        // ASCII colon matches none of them and is always kept.
        if (item.startsWith("时间：")) {
            return "list_item_1";
        }
        if (item.startsWith("地点：")) {
            return "list_item_2";
        }
        if (item.startsWith("经纬度：")) {
            return "list_item_3";
        }
        if (item.startsWith("工作内容：")) {
            return "list_item_4";
        }
        if (item.startsWith("测试2：")) {
            return "list_item_custom_test2";
        }
        // 未匹配的项（如纯文本项）返回null
        return null;
    }
}
