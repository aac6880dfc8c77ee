/*
 * Builds once a lookup from each watermark template's thumbnail resource id to the layout config
 * that renders it, and hands it out through a lazily created singleton. The constructor registers
 * every template with put, which picks the config shape by type: list templates get the shared
 * list RecyclerView and row layout, special templates get only named component ids, and any other
 * type gets both. Callers then pass getConfig the same thumbnail id the template grid uses.
 */
package com.velvovan.waterShow.app.work_wm;

import com.velvovan.waterShow.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 工作水印模板注册表：模板ID（mipmap资源ID）-> 布局配置
 */
public class WatermarkConfigManager {
    /**
     * Made on the first getInstance call; the map is filled only in the constructor, since put is
     * private, so later reads need no locking.
     */
    private static WatermarkConfigManager sInstance;
    private final Map<Integer, WatermarkLayoutConfig> mConfigs = new HashMap<>();

    /**
     * Registering the same mipmap id twice keeps only the later config, because HashMap.put
     * replaces the earlier one.
     */
    private WatermarkConfigManager() {
        // 列表类型：RecyclerView 显示 listData
        put(R.mipmap.examine, R.layout.wm_template_examine, WatermarkType.LIST_TYPE);
        put(R.mipmap.work_wm_01, R.layout.wm_template_work_wm_01, WatermarkType.LIST_TYPE);
        put(R.mipmap.work_wm_05, R.layout.wm_template_work_wm_05, WatermarkType.LIST_TYPE);
        put(R.mipmap.work_wm_06, R.layout.wm_template_work_wm_06, WatermarkType.LIST_TYPE);
        put(R.mipmap.icon_mb_01, R.layout.wm_template_icon_mb_01, WatermarkType.LIST_TYPE);
        put(R.mipmap.icon_mb_05, R.layout.wm_template_icon_mb_05, WatermarkType.LIST_TYPE);
        put(R.mipmap.icon_mb_08, R.layout.wm_template_icon_mb_08, WatermarkType.LIST_TYPE);
        // 特殊类型：按控件ID填充 specialData
        String[] timeType = {"tv_template_address", "tv_template_time", "tv_template_weather",
                "tv_template_remark", "tv_template_time2"};
        // The three timetype templates share the same five TextView ids, so one array serves all
        // of them.
        put(R.mipmap.timetype1, R.layout.wm_template_timetype1, WatermarkType.SPECIAL_TYPE, timeType);
        put(R.mipmap.timetype2, R.layout.wm_template_timetype2, WatermarkType.SPECIAL_TYPE, timeType);
        put(R.mipmap.timetype3, R.layout.wm_template_timetype3, WatermarkType.SPECIAL_TYPE, timeType);
        put(R.mipmap.icon_mb_02, R.layout.wm_template_icon_mb_02, WatermarkType.SPECIAL_TYPE,
                "tv_time", "tv_address", "tv_address_code", "tv_date", "tv_template_weather");
        // 混合类型：特殊控件 + 列表
        put(R.mipmap.work_wm_04, R.layout.wm_template_work_wm_04, WatermarkType.Ts_TYPE,
                "tv_cur_time", "tv_cur_date", "tv_wm_title");
        put(R.mipmap.icon_mb_03, R.layout.wm_template_icon_mb_03, WatermarkType.Ts_TYPE, "tv_time", "tv_date");
        put(R.mipmap.icon_mb_06, R.layout.wm_template_icon_mb_06, WatermarkType.Ts_TYPE, "tv_time");
        put(R.mipmap.icon_mb_07, R.layout.wm_template_icon_mb_07, WatermarkType.Ts_TYPE, "tv_time", "tv_tq");
        put(R.mipmap.work_wm_02, R.layout.wm_template_work_wm_02, WatermarkType.Ts_TYPE, "tv_cur_time");
        put(R.mipmap.work_wm_03, R.layout.wm_template_work_wm_03, WatermarkType.Ts_TYPE, "tv_cur_time");
    }

    /**
     * synchronized keeps two threads from each creating an instance on first use.
     */
    public static synchronized WatermarkConfigManager getInstance() {
        if (sInstance == null) {
            sInstance = new WatermarkConfigManager();
        }
        return sInstance;
    }

    private void put(int mipmapResId, int layoutId, int type, String... componentIds) {
        WatermarkLayoutConfig config;
        // List templates ignore componentIds; any ids passed for them are dropped.
        if (type == WatermarkType.LIST_TYPE) {
            config = new WatermarkLayoutConfig(layoutId, type, R.id.rv_wm_list, R.layout.wm_item_content);
        } else if (type == WatermarkType.SPECIAL_TYPE) {
            // Arrays.asList returns a fixed-size list backed by the varargs array.
            config = new WatermarkLayoutConfig(layoutId, type, Arrays.asList(componentIds));
        } else {
            config = new WatermarkLayoutConfig(layoutId, type, R.id.rv_wm_list, R.layout.wm_item_content,
                    Arrays.asList(componentIds));
        }
        mConfigs.put(mipmapResId, config);
    }

    /**
     * 未知模板返回 null
     */
    public WatermarkLayoutConfig getConfig(int mipmapResId) {
        return mConfigs.get(mipmapResId);
    }
}
