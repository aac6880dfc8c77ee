/*
 * Turns a template's stored WatermarkData into the ordered rows of the edit screen. It looks the
 * template up in WatermarkConfigManager, adds one row per configured component id, then one per
 * list row unless the template is the special type, and ends with a transparency row. Values come
 * from specialData first, then fieldValues; time rows take a format from extraData or a default.
 * An unknown template gives an empty list, without even the transparency row.
 */
package com.velvovan.waterShow.app.work_wm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 按模板配置把 WatermarkData 拆成编辑行：特殊控件（specialData）、列表行（"名称：值"）和透明度
 */
public class WatermarkEditItemFactory {
    /**
     * Shared with the adapter, which finds the seek-bar row by it, and with extraData, where the
     * percent is stored.
     */
    public static final String KEY_TRANSPARENCY = "watermark_transparency";

    // 控件ID / 列表行key -> 显示名
    private static final Map<String, String> NAMES = new HashMap<>();
    // 列表行名称 -> key（WatermarkEditActivity 认识的key）
    private static final Map<String, String> LIST_KEYS = new HashMap<>();

    static {
        // Flat pairs of id then display name; the array must have an even length or the loop reads
        // past its end.
        String[] names = {"tv_template_address", "地点", "tv_template_time", "时间", "tv_template_time2", "日期",
                "tv_template_weather", "天气", "tv_template_remark", "备注", "tv_time", "时间", "tv_date", "日期",
                "tv_address", "地点", "tv_address_code", "经纬度", "tv_cur_time", "时间", "tv_cur_date", "日期",
                "tv_wm_title", "标题", "tv_tq", "天气"};
        for (int i = 0; i < names.length; i += 2) {
            NAMES.put(names[i], names[i + 1]);
        }
        // Both 地点 and 巡检地点 map to list_item_dd, so the two row names share one key.
        String[] keys = {"时间", "list_item_time", "日期", "list_item_rq", "地点", "list_item_dd",
                "巡检地点", "list_item_dd", "备注", "list_item_bz", "拍摄人", "list_item_psr"};
        for (int i = 0; i < keys.length; i += 2) {
            LIST_KEYS.put(keys[i], keys[i + 1]);
        }
    }

    /**
     * data must not be null, though any of its collections may be, and those are replaced with
     * empty ones.
     */
    public static List<WatermarkEditItem> createEditItems(int mipmapResId, WatermarkData data) {
        List<WatermarkEditItem> items = new ArrayList<>();
        WatermarkLayoutConfig config = WatermarkConfigManager.getInstance().getConfig(mipmapResId);
        if (config == null) {
            return items;
        }
        Map<String, String> special = orEmpty(data.getSpecialData());
        Map<String, String> values = orEmpty(data.getFieldValues());
        Map<String, String> extra = orEmpty(data.getExtraData());
        // Handled apart from orEmpty because its values are Boolean.
        Map<String, Boolean> enable = data.getFieldEnableStatus() != null ? data.getFieldEnableStatus() : new HashMap<>();

        if (config.getSpecialComponentIds() != null) {
            for (String id : config.getSpecialComponentIds()) {
                // specialData wins over fieldValues even when its value is null, because
                // containsKey is checked rather than the value; an id missing from both gives an
                // empty string.
                String value = special.containsKey(id) ? special.get(id) : values.get(id);
                // Ids without a known display name show the raw id.
                items.add(new WatermarkEditItem(id, NAMES.containsKey(id) ? NAMES.get(id) : id,
                        value != null ? value : "", timeFormat(id, extra), enable.getOrDefault(id, true)));
            }
        }
        // Special templates never show list rows, even when listData has entries.
        if (config.getType() != WatermarkType.SPECIAL_TYPE && data.getListData() != null) {
            for (String row : data.getListData()) {
                // Splits on the first full-width colon, e.g. "巡检地点：A区" gives name 巡检地点, key
                // list_item_dd and value A区; a row with no colon becomes a name with an empty
                // value.
                int idx = row.indexOf('：');
                String name = idx >= 0 ? row.substring(0, idx) : row;
                // Unknown names get "list_item_" plus the name, e.g. 天气 becomes list_item_天气.
                String key = LIST_KEYS.containsKey(name) ? LIST_KEYS.get(name) : "list_item_" + name;
                // List rows are always marked as shown.
                items.add(new WatermarkEditItem(key, name, idx >= 0 ? row.substring(idx + 1) : "",
                        timeFormat(key, extra), true));
            }
        }
        // 透明度行不作为水印内容显示（show=false，保存时不会进入listData）
        items.add(new WatermarkEditItem(KEY_TRANSPARENCY, "透明度",
                extra.getOrDefault(KEY_TRANSPARENCY, "50"), "", false));
        return items;
    }

    /**
     * 时间/日期字段的格式：优先取已保存的 key+"_format"，否则按字段给默认值；其他字段返回 ""
     */
    private static String timeFormat(String key, Map<String, String> extra) {
        String def;
        // Keys not listed here get no format, so the adapter treats them as plain editable text.
        if ("tv_time".equals(key) || "tv_cur_time".equals(key) || "tv_template_time".equals(key)) {
            def = "HH:mm:ss";
        } else if ("tv_date".equals(key) || "tv_cur_date".equals(key) || "tv_template_time2".equals(key)
                || "list_item_rq".equals(key) || "list_item_time".equals(key)) {
            // 列表"时间"行的默认值是日期（WaterValueUtil.getText(10)）
            def = "yyyy-MM-dd";
        } else {
            return "";
        }
        // A saved format overrides the default, e.g. an extraData entry tv_time_format = HH:mm
        // gives HH:mm for tv_time.
        return extra.getOrDefault(key + "_format", def);
    }

    private static Map<String, String> orEmpty(Map<String, String> map) {
        // Gives a fresh empty map for null so lookups need no null checks; nothing written to it
        // is kept on data.
        return map != null ? map : new HashMap<>();
    }
}
