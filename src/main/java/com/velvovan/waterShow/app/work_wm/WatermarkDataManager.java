/*
 * Process-wide store that keeps one WatermarkData per template, serializing with Gson on save and
 * parsing on load; a Context must be given to getInstance before either method.
 */
package com.velvovan.waterShow.app.work_wm;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.velvovan.waterShow.app.utils.LogUtils;

/**
 * 按模板ID（mipmap资源ID）保存/读取工作水印数据：SharedPreferences "watermark_data_sp"，
 * key 为 "watermark_data_" + mipmapResId，值为 Gson JSON。
 */
public class WatermarkDataManager {
    private static final String TAG = "WatermarkDataManager";
    private static WatermarkDataManager sInstance;

    private final Context mContext;
    private final SharedPreferences mSp;
    private final Gson mGson = new Gson();

    private WatermarkDataManager(Context appContext) {
        mContext = appContext;
        mSp = appContext.getSharedPreferences("watermark_data_sp", Context.MODE_PRIVATE);
    }

    /**
     * Keyed to the application Context, so the singleton never holds on to an Activity.
     */
    public static synchronized WatermarkDataManager getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // 应用Context变化（如新的Application实例）时重建
        if (sInstance == null || sInstance.mContext != appContext) {
            sInstance = new WatermarkDataManager(appContext);
        }
        return sInstance;
    }

    public void saveWatermarkData(int mipmapResId, WatermarkData watermarkData) {
        // A null object is ignored rather than clearing the stored entry; no method here removes a
        // saved entry.
        if (watermarkData == null) {
            return;
        }
        String key = "watermark_data_" + mipmapResId;
        // apply writes to disk asynchronously, but a read right after still sees the new value
        // through the in-memory preferences.
        mSp.edit().putString(key, mGson.toJson(watermarkData)).apply();
        LogUtils.i(TAG, "已保存水印数据：mipmapResId=" + mipmapResId);
    }

    /**
     * 未保存过时返回 null
     */
    public WatermarkData getSavedWatermarkData(int mipmapResId) {
        String valueJson = mSp.getString("watermark_data_" + mipmapResId, null);
        if (valueJson == null) {
            LogUtils.i(TAG, "未找到保存的水印数据：mipmapResId=" + mipmapResId);
            return null;
        }
        // Gson builds the object with its no-arg constructor, so fields missing from the JSON keep
        // their initial empty collections; malformed JSON makes fromJson throw
        // JsonSyntaxException.
        return mGson.fromJson(valueJson, WatermarkData.class);
    }
}
