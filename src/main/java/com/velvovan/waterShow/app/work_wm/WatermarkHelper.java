/*
 * Inflates a watermark layout and fills its text views from the data's specialData map, matching
 * each key to a view id name. It sets the background alpha from a stored percentage and keeps
 * every view whose id name contains "time" or "date" showing the current time through a one-second
 * main-thread loop. initWatermark runs applyWatermarkData first and then startTimeUpdates, which
 * reads the time-view list that the first step filled. The view, data, time-view list and handler
 * are shared state: release stops the loop and drops the view and data, and a later initWatermark
 * rebuilds everything. convertToBitmap renders the current view into an image.
 */
package com.velvovan.waterShow.app.work_wm;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 水印工具类 - 通用水印处理工具
 * <p>
 * 负责水印的加载、时间更新、透明度调整等通用功能
 */
public class WatermarkHelper {
    private static final String TAG = "WatermarkHelper";

    // 上下文
    private Context mContext;

    // 水印视图
    private View mWatermarkView;

    // 水印数据
    private WatermarkData mWatermarkData;

    // 存储时间文本控件
    private List<TextView> mTimeTextViews = new ArrayList<>();

    // 时间更新Handler
    private Handler mTimeUpdateHandler;

    // 存储上次水印位置
    private Point mLastPosition;

    public WatermarkHelper(Context context) {
        mContext = context;
    }

    /**
     * 初始化水印
     *
     * @param layoutResId  水印布局资源ID
     * @param watermarkData 水印数据
     * @return 水印视图
     */
    public View initWatermark(int layoutResId, WatermarkData watermarkData) {
        // 如果已存在水印视图，先移除
        if (mWatermarkView != null && mWatermarkView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mWatermarkView.getParent()).removeView(mWatermarkView);
        }

        // The previous view was detached just above, so replacing this reference does not leave it
        // inside its old parent.
        mWatermarkData = watermarkData;
        // With a null root, the layout's root LayoutParams are not generated, and the returned
        // view is not attached anywhere; the caller adds it to its own container.
        mWatermarkView = LayoutInflater.from(mContext).inflate(layoutResId, null, false);

        // 应用水印数据：设置透明度和自定义控件文本
        applyWatermarkData();

        // 开始时间更新
        startTimeUpdates();

        return mWatermarkView;
    }

    /**
     * 应用水印数据配置
     */
    private void applyWatermarkData() {
        // Does nothing before initWatermark or after release. The time-view list is cleared next
        // so that a re-init does not keep TextViews from the previous layout.
        if (mWatermarkView == null || mWatermarkData == null) {
            return;
        }

        // 清空之前存储的时间文本控件
        mTimeTextViews.clear();

        // 应用透明度设置
        int transparency = getTransparency();
        // getTransparency() defaults to 50 when no value is stored, and updateTransparency() then
        // writes that value back into extraData.
        updateTransparency(transparency);

        // 设置自定义文本内容（使用specialData）
        applyTextData();

        // 找到所有时间相关的TextView控件
        findTimeTextViews(mWatermarkView);
    }

    /**
     * 应用文本数据
     */
    private void applyTextData() {
        // Without specialData, the layout keeps the text from its XML.
        if (mWatermarkData.getSpecialData() == null) {
            return;
        }

        // Each key is a view id name resolved at run time, and its value becomes that view's text.
        // Text placed on a view whose id name contains "time" or "date" is overwritten by the
        // first clock tick.
        for (String key : mWatermarkData.getSpecialData().keySet()) {
            // getIdentifier returns 0 when no view id has this name. Such keys are skipped.
            int resId = mContext.getResources().getIdentifier(key, "id", mContext.getPackageName());
            if (resId == 0) continue;

            // An id that exists in the app but not in this layout gives null, and the key is
            // skipped.
            TextView textView = mWatermarkView.findViewById(resId);
            if (textView != null) {
                textView.setText(mWatermarkData.getSpecialData().get(key));
            }
        }
    }

    /**
     * 递归查找所有时间相关的TextView控件
     */
    private void findTimeTextViews(View view) {
        // Walks the whole tree depth-first. ViewGroups are only descended into and are never
        // collected themselves.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                findTimeTextViews(viewGroup.getChildAt(i));
            }
        } else if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // 没有ID的控件无法获取资源名称，跳过
            if (textView.getId() == View.NO_ID) {
                return;
            }
            // 获取控件ID名称
            String resourceName = mContext.getResources().getResourceEntryName(textView.getId());
            // 判断是否是时间相关控件（根据ID命名规范）
            if (resourceName.contains("time") || resourceName.contains("date")) {
                mTimeTextViews.add(textView);
            }
        }
    }

    /**
     * 开始时间更新
     */
    private void startTimeUpdates() {
        // 清除之前的更新任务
        if (mTimeUpdateHandler != null) {
            // Clearing pending callbacks prevents a second self-reposting loop when initWatermark
            // runs again.
            mTimeUpdateHandler.removeCallbacksAndMessages(null);
        }

        // 创建新的Handler
        mTimeUpdateHandler = new Handler(Looper.getMainLooper());

        // 定期更新时间控件
        mTimeUpdateHandler.post(new Runnable() {
            @Override
            public void run() {
                // The first run happens on the next main-loop pass after post, then every 1000 ms.
                // The loop ends only through removeCallbacksAndMessages in startTimeUpdates or
                // release.
                updateTimeTexts();
                mTimeUpdateHandler.postDelayed(this, 1000); // 每秒更新一次
            }
        });
    }

    /**
     * 更新所有时间文本控件
     */
    private void updateTimeTexts() {
        // 获取当前时间
        String currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                .format(new Date());

        // 更新所有时间文本控件，统一显示完整时间
        for (TextView textView : mTimeTextViews) {
            // Every collected view gets the same full "yyyy-MM-dd HH:mm:ss" string, whether its
            // name says time or date.
            textView.setText(currentTime);
        }
    }

    /**
     * 将水印视图转换为Bitmap
     *
     * @return 包含水印内容的Bitmap
     */
    public Bitmap convertToBitmap() {
        if (mWatermarkView == null) {
            return null;
        }

        // 测量和布局（已挂载且已布局的视图保持其当前位置和尺寸）
        if (mWatermarkView.getParent() == null || mWatermarkView.getWidth() == 0 || mWatermarkView.getHeight() == 0) {
            // Runs only for a detached or zero-sized view. UNSPECIFIED specs let the view take its
            // natural content size, and it is then laid out at the origin. An attached view with a
            // real size keeps its on-screen size, so the bitmap matches what is shown.
            mWatermarkView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // If the measured width or height is still 0, Bitmap.createBitmap throws
            // IllegalArgumentException.
            mWatermarkView.layout(0, 0, mWatermarkView.getMeasuredWidth(), mWatermarkView.getMeasuredHeight());
        }

        // 创建Bitmap
        Bitmap bitmap = Bitmap.createBitmap(mWatermarkView.getWidth(), mWatermarkView.getHeight(), Bitmap.Config.ARGB_8888);

        // 绘制到Bitmap
        Canvas canvas = new Canvas(bitmap);
        // Draws the view with its children, including the background alpha set by
        // updateTransparency.
        mWatermarkView.draw(canvas);

        return bitmap;
    }

    /**
     * 更新透明度
     *
     * @param transparency 透明度百分比（0-100）
     */
    public void updateTransparency(int transparency) {
        // Without a background drawable, nothing changes and the percentage is not stored either.
        if (mWatermarkView == null || mWatermarkView.getBackground() == null) {
            return;
        }

        // Maps a 0-100 percentage to 0-255 alpha with truncation: 100 gives 255, and 50 gives
        // 127.5, which becomes 127.
        int alpha = (int) (transparency * 2.55f);
        mWatermarkView.getBackground().setAlpha(alpha);

        // 更新水印数据中的透明度设置
        if (mWatermarkData != null && mWatermarkData.getExtraData() != null) {
            // The value is stored as a string so that getTransparency can parse it back. It is
            // stored only when the extraData map exists.
            mWatermarkData.getExtraData().put("watermark_transparency", String.valueOf(transparency));
        }
    }

    /**
     * 更新指定ID的文本控件内容
     *
     * @param componentId 控件ID
     * @param text        新的文本内容
     */
    public void updateText(String componentId, String text) {
        if (mWatermarkView == null || mWatermarkData == null) return;

        // getIdentifier returns 0 for an unknown name. In that case no TextView is expected, and
        // nothing is stored.
        int resId = mContext.getResources().getIdentifier(componentId, "id", mContext.getPackageName());
        TextView textView = mWatermarkView.findViewById(resId);
        if (textView != null) {
            textView.setText(text);
            // 更新水印数据
            if (mWatermarkData.getSpecialData() == null) {
                // Creates specialData on demand so that the edit persists if initWatermark is
                // later called with the same data.
                mWatermarkData.setSpecialData(new HashMap<>());
            }
            // The map is updated only after the view was found, so stored text tracks the text
            // that is shown.
            mWatermarkData.getSpecialData().put(componentId, text);
        }
    }

    /**
     * 保存水印位置
     *
     * @param x 水平位置
     * @param y 垂直位置
     */
    public void savePosition(int x, int y) {
        // Only records the point and does not move the view. The value stays null until the first
        // call, and release does not clear it.
        mLastPosition = new Point(x, y);
    }

    /**
     * 获取上次保存的水印位置
     *
     * @return 水印位置
     */
    public Point getLastPosition() {
        return mLastPosition;
    }

    /**
     * 获取当前透明度设置
     *
     * @return 透明度百分比（0-100）
     */
    public int getTransparency() {
        if (mWatermarkData == null || mWatermarkData.getExtraData() == null) {
            // Default of 50 when there is no data or no extraData map.
            return 50;
        }

        try {
            // parseInt throws NumberFormatException for a missing (null) or non-numeric value such
            // as "abc", and the catch below returns 50. A stored "75" gives 75.
            return Integer.parseInt(mWatermarkData.getExtraData().get("watermark_transparency"));
        } catch (Exception e) {
            Log.e(TAG, "获取透明度失败", e);
            return 50;
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        // Stops the clock loop. The next startTimeUpdates creates a fresh handler.
        if (mTimeUpdateHandler != null) {
            mTimeUpdateHandler.removeCallbacksAndMessages(null);
        }

        mTimeTextViews.clear();
        // After this, getWatermarkView and convertToBitmap return null. The context and last
        // position remain.
        mWatermarkView = null;
        mWatermarkData = null;
    }

    /**
     * 获取水印视图
     *
     * @return 当前水印视图
     */
    public View getWatermarkView() {
        return mWatermarkView;
    }

    /**
     * 获取水印数据
     *
     * @return 当前水印数据
     */
    public WatermarkData getWatermarkData() {
        return mWatermarkData;
    }
}
