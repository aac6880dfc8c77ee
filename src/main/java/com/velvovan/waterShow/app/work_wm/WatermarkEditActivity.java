/*
 * An Android screen for editing one watermark's fields as a RecyclerView list, which hands the
 * edited WatermarkData back to the screen that opened it. onCreate reads the mipmap resource id,
 * the watermark data and the VIP flag from the launching Intent. It then builds edit items through
 * the factory, attaches the adapter, and starts a main-thread ticker that rewrites pure time
 * fields once per second. showEditDialog, updateTransparency and the map-screen result change
 * items or data in place, and saveData rebuilds list and special data by config type, copies
 * values and time formats into extra data, persists them and finishes with RESULT_OK. mEditItems
 * and mWatermarkData are shared by the ticker, the dialog and saveData, and all of them run on the
 * main thread.
 */
package com.velvovan.waterShow.app.work_wm;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class WatermarkEditActivity extends AppCompatActivity {
    private static final String TAG = "WatermarkEditActivity";
    /**
     * Key for the layout-config lookup and for persistence in saveData; it is 0 when the Intent
     * carries no "mipmapResId".
     */
    private int mMipmapResId;
    private WatermarkData mWatermarkData;
    private WatermarkEditAdapter mAdapter;
    private List<WatermarkEditItem> mEditItems;
    /**
     * Read from the Intent both in initDataFromIntent and again in onCreate; the adapter takes the
     * value during initRecyclerView, which runs after the first read.
     */
    private boolean isVip;

    /**
     * Handler on the main looper plus a self-reposting runnable; the chain keeps running until
     * removeCallbacks in restartRealTimeUpdateTask or onDestroy.
     */
    private Handler mTimeHandler;
    private Runnable mTimeRunnable;

    /**
     * Last remark text that did not look like a bare HH:mm:ss time; saveData uses it to restore
     * the remark.
     */
    private String mLastRemarkValue; // 记录备注的最后输入值

    // 定时更新时间项
    private void startRealTimeUpdateTask() {
        // A new Handler is made on each call, so restartRealTimeUpdateTask removes the old
        // runnable first to keep a single chain alive.
        mTimeHandler = new Handler(Looper.getMainLooper());
        mTimeRunnable = new Runnable() {
            @Override
            public void run() {
                updateAllTimeItems();
                // Reposting after the work makes the interval about one second plus the update
                // time.
                mTimeHandler.postDelayed(this, 1000); // 每秒更新
            }
        };
        // Posted at once so the first refresh does not wait a full second.
        mTimeHandler.post(mTimeRunnable);
    }

    private void updateAllTimeItems() {
        // Both are null until onCreate has built the items and the adapter.
        if (mEditItems == null || mAdapter == null) return;

        for (int i = 0; i < mEditItems.size(); i++) {
            WatermarkEditItem item = mEditItems.get(i);
            String fieldKey = item.getFieldKey();
            item.getTimeFormat();

            // 记录备注的最后有效输入，避免被时间覆盖
            if ("tv_template_remark".equals(fieldKey)) {
                String currentValue = item.getValue();
                // 只接受用户主动输入的文本，过滤掉纯时间值
                if (!currentValue.matches("\\d{2}:\\d{2}:\\d{2}") && !TextUtils.isEmpty(currentValue)) {
                    mLastRemarkValue = currentValue; // 仅记录有效输入
                }
                LogUtils.d(TAG, "监控备注字段值: " + currentValue + "（最后有效输入: " + mLastRemarkValue + "）");
            }

            // 时间更新逻辑
            if (isPureTimeField(fieldKey)) {
                String newTime = generateRealTimeValue(item.getTimeFormat(), fieldKey);
                // Rows are notified only on change: with "HH:mm:ss" that happens every tick, but
                // with "yyyy-MM-dd" only once a day.
                if (!newTime.equals(item.getValue())) {
                    item.setValue(newTime);
                    mAdapter.notifyItemChanged(i);
                    LogUtils.d(TAG, "更新时间字段: " + fieldKey + " -> " + newTime);
                }
            }
        }
    }

    /**
     * fieldKey only chooses the fallback pattern. An invalid pattern makes SimpleDateFormat throw,
     * and the catch formats with the fallback instead. Example: an empty format for tv_time gives
     * "HH:mm:ss", such as "14:05:09".
     */
    private String generateRealTimeValue(String format, String fieldKey) {
        // 根据字段类型提供默认格式
        String defaultFormat = isPureTimeField(fieldKey) ? "HH:mm:ss" : "yyyy-MM-dd";
        String pattern = TextUtils.isEmpty(format) ? defaultFormat : format;

        try {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
            return sdf.format(new Date());
        } catch (Exception e) {
            Log.e(TAG, "时间格式错误，使用默认格式: " + e.getMessage());
            return new SimpleDateFormat(defaultFormat, Locale.CHINA).format(new Date());
        }
    }

    // 区分纯时间字段和纯日期字段
    private boolean isPureTimeField(String fieldKey) {
        // Literal key comparison, so a null fieldKey returns false.
        return "list_item_time".equals(fieldKey)
                || "tv_time".equals(fieldKey)
                || "tv_cur_time".equals(fieldKey)
                || "tv_template_time".equals(fieldKey);
    }

    // 区分时间/日期字段
    private boolean isTimeOrDateField(String fieldKey) {
        // Superset of the pure time keys plus four date keys; saveData uses it to store only the
        // format for these fields.
        return isPureTimeField(fieldKey)
                || "list_item_rq".equals(fieldKey)
                || "tv_date".equals(fieldKey)
                || "tv_template_time2".equals(fieldKey)
                || "tv_cur_date".equals(fieldKey);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watermark_edit);


        // 初始化
        initBackButton();
        // Must run before the factory call, which reads mMipmapResId and mWatermarkData;
        // initRecyclerView must follow so that mEditItems exists.
        initDataFromIntent();
        mEditItems = WatermarkEditItemFactory.createEditItems(mMipmapResId, mWatermarkData);
        initRecyclerView();

        //保存按钮
        findViewById(R.id.tv_save_wm_btn).setOnClickListener(v -> saveData());

        startRealTimeUpdateTask();

        // This second read yields the same flag the adapter already received from
        // initDataFromIntent.
        Intent intent = getIntent();
        if (intent != null) {
            // 从 Intent 中取出数据，Key 要和上一个页面发送时的对上
            isVip = intent.getBooleanExtra("isVip", false);
            LogUtils.i("WatermarkEdit", "接收VIP状态: " + (isVip ? "会员" : "非会员"));
        }
    }


    // 初始化标题栏返回按钮
    private void initBackButton() {
        findViewById(R.id.bar_view).setOnClickListener(v -> finish());
    }



    // 从Intent获取水印数据
    private void initDataFromIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            mMipmapResId = intent.getIntExtra("mipmapResId", 0);
            mWatermarkData = intent.getParcelableExtra("watermarkData");
            isVip = intent.getBooleanExtra("isVip", false);
            LogUtils.i(TAG, "接收水印数据：mipmapResId=" + mMipmapResId + ", data=" + mWatermarkData);

            // Guarantees non-null field-value and extra-data maps, because the dialog, save and
            // location code put into them without checking.
            if (mWatermarkData == null) {
                mWatermarkData = new WatermarkData(new ArrayList<>(), new HashMap<>());
            }
            if (mWatermarkData.getFieldValues() == null) {
                mWatermarkData.setFieldValues(new HashMap<>());
            }
            if (mWatermarkData.getExtraData() == null) {
                mWatermarkData.setExtraData(new HashMap<>());
            }
        }
    }




    //初始化列表adapter
    private void initRecyclerView() {

        RecyclerView rv = findViewById(R.id.rv_wm_item);
        rv.setLayoutManager(new LinearLayoutManager(this));

        // The adapter holds the same list, so changing an item and calling notifyItemChanged(i)
        // refreshes that row.
        mAdapter = new WatermarkEditAdapter(mEditItems, this);

        // VIP status is set before the adapter is attached to the RecyclerView.
        mAdapter.setVipStatus(isVip);



        rv.setAdapter(mAdapter);
    }


    // 更新透明度
    public void updateTransparency(int value) {
        // 确保扩展数据非空
        if (mWatermarkData.getExtraData() == null) {
            mWatermarkData.setExtraData(new HashMap<>());
        }
        // 存储到扩展数据
        mWatermarkData.getExtraData().put("watermark_transparency", String.valueOf(value));

        LogUtils.d(TAG, "透明度更新为: " + value);
    }

    // 显示编辑弹窗
    public void showEditDialog(WatermarkEditItem item, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("编辑" + item.getDisplayName());

        final EditText editText = new EditText(this);
        editText.setText(item.getValue());
        // Puts the cursor at the end of the text; a null value gives position 0.
        editText.setSelection(item.getValue() != null ? item.getValue().length() : 0);
        builder.setView(editText);

        builder.setPositiveButton("确定", (dialog, which) -> {
            // Trimmed, so "  abc " is saved as "abc"; an empty result is accepted.
            String newValue = editText.getText().toString().trim();
            item.setValue(newValue);


            // 更新备注的最后有效输入值
            if ("tv_template_remark".equals(item.getFieldKey())) {
                // Any confirmed remark is recorded here, including empty or time-like text that
                // the ticker's filter would skip.
                mLastRemarkValue = newValue;
                LogUtils.d(TAG, "更新备注最后输入值: " + newValue);
            }


            mAdapter.notifyItemChanged(position);

            LogUtils.d(TAG, "弹窗编辑更新 - fieldKey: " + item.getFieldKey() + ", 新值: " + newValue);

        });

        builder.setNegativeButton("取消", null);
        AlertDialog dialog = builder.show();
        // Dialog buttons exist only after show(), which is why the colours are set afterwards.
        if (dialog.getButton(AlertDialog.BUTTON_POSITIVE) != null) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(getResources().getColor(R.color.orange_ff7d00));
        }
        if (dialog.getButton(AlertDialog.BUTTON_NEGATIVE) != null) {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setTextColor(getResources().getColor(R.color.gray_666));
        }
    }

    // 保存数据并返回
    private void saveData() {
        LogUtils.d(TAG, "====== 开始保存水印数据 ======");

        WatermarkConfigManager configManager = WatermarkConfigManager.getInstance();
        WatermarkLayoutConfig config = configManager.getConfig(mMipmapResId);
        // Finishing without setResult leaves the caller with RESULT_CANCELED, and nothing is
        // persisted.
        if (config == null) {
            Log.e(TAG, "错误：未找到水印配置，mipmapResId=" + mMipmapResId);
            finish();
            return;
        }
        LogUtils.d(TAG, "水印配置加载成功，类型：" + config.getType());
        mWatermarkData.getListData().clear();
        mWatermarkData.getSpecialData().clear();

        // Cleared so that the map reflects only the switches of this save.
        if (mWatermarkData.getFieldEnableStatus() == null) {
            mWatermarkData.setFieldEnableStatus(new HashMap<>());
        } else {
            mWatermarkData.getFieldEnableStatus().clear();
        }

        // Type 1 fills list data only, type 2 special data only, and type 3 both, special first.
        // Any other type is logged, and the field values below are still saved.
        switch (config.getType()) {
            case 1:
                saveListTypeData(config, mWatermarkData);
                break;
            case 2:
                saveSpecialTypeData(config, mWatermarkData);
                break;
            case 3:
                saveSpecialTypeData(config, mWatermarkData);
                saveListTypeData(config, mWatermarkData);
                break;
            default:
                Log.e(TAG, "错误：不支持的水印类型：" + config.getType());
                break;
        }

        // 检查备注字段：若已被时间值覆盖，恢复为最后一次有效输入
        for (WatermarkEditItem item : mEditItems) {
            if ("tv_template_remark".equals(item.getFieldKey())) {
                if (item.getValue().matches("\\d{2}:\\d{2}:\\d{2}") && !TextUtils.isEmpty(mLastRemarkValue)) {
                    LogUtils.d(TAG, "检测到备注被时间覆盖，恢复为: " + mLastRemarkValue);
                    item.setValue(mLastRemarkValue);
                }
            }
        }


        // 遍历所有编辑项，补充保存时间格式和透明度
        LogUtils.d(TAG, "开始处理" + mEditItems.size() + "个编辑项...");
        for (int i = 0; i < mEditItems.size(); i++) {
            WatermarkEditItem item = mEditItems.get(i);
            String fieldKey = item.getFieldKey();
            // A null value is treated as "".
            String currentValue = item.getValue() != null ? item.getValue().trim() : "";

            // 判断是否是时间/日期字段
            boolean isTimeField = isTimeOrDateField(fieldKey);
            LogUtils.d(TAG, String.format(Locale.CHINA,
                    "[%d/%d] 处理字段: %s, 值: %s, 是否时间字段: %b",
                    i + 1, mEditItems.size(), fieldKey, currentValue, isTimeField));

            // =========================================
            // 时间字段：只保存格式，不保存实时值到业务数据
            // =========================================
            if (isTimeField) {
                // 只保存时间格式，不保存实时值（避免污染业务数据）
                LogUtils.d(TAG, "处理时间/日期字段...");
                // A time or date field keeps only its pattern, stored as key + "_format", e.g.
                // tv_time with "HH:mm" gives "tv_time_format" = "HH:mm"; its live value is not
                // written.
                String timeFormat = item.getTimeFormat();
                if (!TextUtils.isEmpty(timeFormat)) {
                    mWatermarkData.getExtraData().put(fieldKey + "_format", timeFormat);
                    LogUtils.d(TAG, "时间格式保存完成: " + timeFormat);
                } else {
                    Log.e(TAG, "警告：时间字段无格式，fieldKey=" + fieldKey);
                }
                continue;
            }

            // =========================================
            // 非时间字段：过滤时间值，确保业务数据纯净
            // =========================================
            String finalValue = currentValue;

            // 过滤时间值，避免业务数据被时间覆盖
            if (currentValue.matches("\\d{4}-\\d{2}-\\d{2}") || currentValue.matches("\\d{2}:\\d{2}:\\d{2}")) {
                Log.e(TAG, "检测到非时间字段被时间值污染，强制清空: " + fieldKey + " = " + currentValue);
                finalValue = "";
                item.setValue("");
            }

            // 关键字段处理（标题/备注/拍摄人）
            if ("tv_wm_title".equals(fieldKey) || "list_item_bz".equals(fieldKey)
                    || "list_item_psr".equals(fieldKey) || "tv_template_remark".equals(fieldKey)) {

                LogUtils.d(TAG, "处理关键非时间字段...");
                mWatermarkData.getExtraData().put(fieldKey, finalValue);
                mWatermarkData.getFieldValues().put(fieldKey, finalValue);
                LogUtils.d(TAG, "关键字段保存完成: " + finalValue);

            } else if ("watermark_transparency".equals(fieldKey)) {
                // 透明度单独保存到扩展数据
                LogUtils.d(TAG, "处理透明度字段...");
                mWatermarkData.getExtraData().put(fieldKey, finalValue);
                LogUtils.d(TAG, "透明度保存完成: " + finalValue);

            } else {
                // 其他非时间字段
                mWatermarkData.getExtraData().put(fieldKey, finalValue);
                mWatermarkData.getFieldValues().put(fieldKey, finalValue);
                LogUtils.d(TAG, "普通字段保存完成: " + finalValue);
            }
        }

        LogUtils.d(TAG, "准备保存到本地存储...");
        // Persisted before the result Intent is built, so storage and the returned object hold the
        // same data.
        WatermarkDataManager.getInstance(this).saveWatermarkData(mMipmapResId, mWatermarkData);
        LogUtils.d(TAG, "数据已保存到本地");

        LogUtils.d(TAG, "====== 保存结果验证 ======");
        LogUtils.d(TAG, "备注(tv_template_remark): " + mWatermarkData.getExtraData().get("tv_template_remark"));
        LogUtils.d(TAG, "标题: " + mWatermarkData.getExtraData().get("tv_wm_title"));
        LogUtils.d(TAG, "拍摄人: " + mWatermarkData.getExtraData().get("list_item_psr"));

        // The ticker restarts just before finish(); onDestroy then removes it.
        restartRealTimeUpdateTask();

        Intent resultIntent = new Intent();
        resultIntent.putExtra("updatedWatermarkData", mWatermarkData);
        resultIntent.putExtra("mipmapResId", mMipmapResId);
        setResult(RESULT_OK, resultIntent);
        LogUtils.d(TAG, "====== 保存流程完成 ======");
        finish();
    }

    // 重启实时更新任务
    private void restartRealTimeUpdateTask() {
        if (mTimeHandler != null && mTimeRunnable != null) {
            mTimeHandler.removeCallbacks(mTimeRunnable);
        }
        startRealTimeUpdateTask();
    }


    // 列表类型水印数据保存
    private void saveListTypeData(WatermarkLayoutConfig config, WatermarkData data) {
        // Builds "displayName：value" lines, with a full-width colon, in mEditItems order, e.g.
        // "Title：A". Only shown items that are not special components get a line.
        List<String> listData = new ArrayList<>();
        Map<String, Boolean> enableStatus = data.getFieldEnableStatus();
        if (enableStatus == null) {
            enableStatus = new HashMap<>();
            data.setFieldEnableStatus(enableStatus);
        }
        // 1. 先定义特殊组件ID（避免空指针）
        List<String> specialIds = config.getSpecialComponentIds() != null ? config.getSpecialComponentIds() : new ArrayList<>();
        // 2. 遍历编辑项：记录开关状态，排除特殊组件
        for (WatermarkEditItem item : mEditItems) {
            String fieldKey = item.getFieldKey();
            // 记录开关状态
            enableStatus.put(fieldKey, item.isShow());
            // 排除特殊组件，仅保存普通列表项
            if (!specialIds.contains(fieldKey) && item.isShow()) {
                listData.add(item.getDisplayName() + "：" + item.getValue());
            }
        }
        data.setListData(listData);
    }

    // 特殊类型水印数据保存
    private void saveSpecialTypeData(WatermarkLayoutConfig config, WatermarkData data) {
        // Copies the value and show state of each item whose key is a special component id, hidden
        // ones included. It relies on saveData having already created the enable-status map, and
        // it replaces the special data map.
        Map<String, String> specialData = new HashMap<>();
        Map<String, Boolean> enableStatus = data.getFieldEnableStatus();

        for (WatermarkEditItem item : mEditItems) {
            if (config.getSpecialComponentIds().contains(item.getFieldKey())) {
                specialData.put(item.getFieldKey(), item.getValue());
                enableStatus.put(item.getFieldKey(), item.isShow());
            }
        }
        data.setSpecialData(specialData);
    }


    // 接收地图页返回结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the 1001 request answered with result code 202 is handled, and the POI is read from
        // the "mapActivity_Result_PoiBean" extra.
        if (requestCode == 1001 && resultCode == 202) {
            if (data != null) {
                PoiItem poiItem = data.getParcelableExtra("mapActivity_Result_PoiBean");
                if (poiItem != null) {
                    // Only the POI title is used as the address text.
                    updateLocationItem(poiItem.getTitle());
                }
            }
        }
    }


    // 更新地址编辑项
    private void updateLocationItem(String address) {
        // The break means only the first item with an address key is updated. The address goes
        // into the data maps at once, so it is present even if the user leaves without saving.
        for (int i = 0; i < mEditItems.size(); i++) {
            WatermarkEditItem item = mEditItems.get(i);
            String key = item.getFieldKey();
            // 匹配普通水印和模板水印的地址字段
            if ("list_item_dd".equals(key) || "tv_template_address".equals(key) || "tv_address".equals(key)) {
                item.setValue(address);
                mAdapter.notifyItemChanged(i);
                // 同步更新到数据对象
                mWatermarkData.getExtraData().put(key, address);
                mWatermarkData.getFieldValues().put(key, address);

                LogUtils.d(TAG, "地点更新 - fieldKey: " + key + ", 新值: " + address);

                break;
            }
        }
    }


    /**
     * Returns the live object that this screen edits, not a snapshot.
     */
    public WatermarkData getWatermarkData() {
        return mWatermarkData;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 页面销毁时停止任务，防止内存泄漏
        if (mTimeHandler != null && mTimeRunnable != null) {
            mTimeHandler.removeCallbacks(mTimeRunnable);
        }
    }


}
