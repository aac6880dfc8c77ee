/*
 * Hosts an image editor screen that shows a decoded photo sized to fit the screen, lets the user
 * draw, filter, add text, stickers and images through PhotoEditor, and can overlay one
 * template-based watermark built from an XML layout. The presenter feeds the tool, filter, color,
 * watermark and sticker adapters back through the contract's setter methods, and setToolType swaps
 * which panel is visible. A watermark is inflated from the WatermarkLayoutConfig for its template
 * id, filled from a WatermarkData, wrapped in a translucent container and made draggable,
 * pinch-scalable and clickable. A click opens the edit screen (request 200), and the watermark
 * library opens with request 100. Edited or newly chosen data comes back through onActivityResult
 * and rebuilds the overlay. A main-thread task rewrites the overlay's time fields every second
 * until the activity is destroyed.
 */
package com.velvovan.waterShow.app.workImageAdd;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.utils.DensityUtil;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.app.utils.LogUtils;
import com.velvovan.waterShow.app.utils.ToastUtils;
import com.velvovan.waterShow.app.work_wm.WatermarkConfigManager;
import com.velvovan.waterShow.app.work_wm.WatermarkData;
import com.velvovan.waterShow.app.work_wm.WatermarkDataManager;
import com.velvovan.waterShow.app.work_wm.WatermarkEditActivity;
import com.velvovan.waterShow.app.work_wm.WatermarkItemAdapter;
import com.velvovan.waterShow.app.work_wm.WatermarkLayoutConfig;
import com.velvovan.waterShow.di.component.DaggerImageAddWaterComponent;
import com.velvovan.waterShow.di.module.ImageAddWaterModule;
import com.velvovan.waterShow.mvp.contract.ImageAddWaterContract;
import com.velvovan.waterShow.mvp.model.entity.ToolType;
import com.velvovan.waterShow.mvp.presenter.ImageAddWaterPresenter;
import com.velvovan.waterShow.mvp.ui.widget.SpacingItemDecorationRight;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import ja.burhanrashid52.photoeditor.PhotoFilter;
import ja.burhanrashid52.photoeditor.ViewType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The presenter is injected by Dagger in setupActivityComponent, so mPresenter is only usable from
 * initData onward.
 */
public class ImageAddWorkActivity
        extends BaseActivity<ImageAddWaterPresenter>
        implements ImageAddWaterContract.View {

    private static final String TAG = "ImageAddWorkActivity";
    /**
     * Index 0 of this view's children is kept when a watermark is rebuilt; every later child is
     * removed before the new container is appended.
     */
    @BindView(R.id.photoEditorView)
    PhotoEditorView mPhotoEditorView;
    @BindView(R.id.rv_tools)
    RecyclerView mRvTools;
    @BindView(R.id.rv_filter)
    RecyclerView mRvFilter;
    @BindView(R.id.rv_water) // 普通水印RecyclerView（工具栏）
    RecyclerView mRvWater;
    @BindView(R.id.et_text)
    EditText mEtText;
    @BindView(R.id.rv_textColor)
    RecyclerView mRvTextColor;
    @BindView(R.id.ll_water)
    LinearLayout mLlWater;
    @BindView(R.id.rg_brush)
    RadioGroup mRgBrush;
    @BindView(R.id.rv_brushColor)
    RecyclerView mRvBrushColor;
    @BindView(R.id.ll_brush)
    LinearLayout mLlBrush;
    @BindView(R.id.rv_sticker)
    RecyclerView mRvSticker;
    @BindView(R.id.ll_popup)
    LinearLayout mLlPopup;

    /**
     * Color given to text added in onOkClick; setTextColor replaces it, otherwise it stays white.
     */
    private int textColor = Color.WHITE;
    private PhotoEditor mPhotoEditor;
    private String imagePath;

    /**
     * Data currently shown in the overlay, read by the once-per-second time refresh and passed to
     * the edit screen on click.
     */
    private WatermarkData mCurrentWatermarkData;
    /**
     * Container of the current overlay, reset to null before a rebuild and set again once the new
     * container is added.
     */
    private View mCurrentXmlWatermarkView;

    // 当前水印的模板资源ID
    private int mMipmapResId;

    // 定时刷新时间相关
    private Handler mWatermarkTimeHandler;
    private Runnable mWatermarkTimeRunnable;
    /**
     * TextViews of the current overlay that show live time; cleared on each rebuild and in
     * onDestroy so refreshes never touch a discarded layout.
     */
    private List<TextView> mTimeTextViews = new ArrayList<>();

    /**
     * BaseActivity inflates the layout whose id is returned here.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_image_add_water;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // May be null when the extra is absent; initPhotoEditor then fails to decode and closes
        // the screen.
        imagePath = getIntent().getStringExtra("imagePath");
        Log.e(TAG, "imagePath: " + imagePath);

        // 接收工作水印相关参数
        boolean isWorkWatermark = getIntent().getBooleanExtra("isWorkWatermark", false);
        // Only a launch flagged as a work watermark builds an overlay; otherwise the editor opens
        // without one.
        if (isWorkWatermark) {
            // 接收模板资源ID
            mMipmapResId = getIntent().getIntExtra("mipmapResId", 0);
            WatermarkData watermarkData = getIntent().getParcelableExtra("watermarkData");

            // 优先读取本地缓存的修改数据
            WatermarkData savedData = WatermarkDataManager.getInstance(this).getSavedWatermarkData(mMipmapResId);
            WatermarkData finalData = (savedData != null) ? savedData : watermarkData;

            // Runs before initPhotoEditor, so the overlay is added while mPhotoEditorView still
            // has its layout-defined size.
            loadXmlAsWatermark(finalData, mMipmapResId);
        }

        // The RecyclerViews get their layout managers before the presenter calls back with
        // adapters below.
        initRecyclerView();
        initPhotoEditor();
        initListening();
        initTimeUpdateTask();

        // Asks the presenter to build the adapters, which arrive through the setXxxAdapter
        // methods.
        mPresenter.initAdapter(1);
        mPresenter.getStickerList();
    }

    /**
     * 初始化时间更新任务
     */
    private void initTimeUpdateTask() {
        // Starts a repeating one-second refresh on the main looper, so the runnable may touch
        // views directly.
        mWatermarkTimeHandler = new Handler(Looper.getMainLooper());
        mWatermarkTimeRunnable = new Runnable() {
            @Override
            public void run() {
                // Reschedules itself after each run; only removeCallbacks in onDestroy ends the
                // chain.
                updateWatermarkTime();
                // 每秒执行一次
                mWatermarkTimeHandler.postDelayed(this, 1000);
            }
        };
        // 启动定时任务
        mWatermarkTimeHandler.post(mWatermarkTimeRunnable);
    }

    /**
     * 加载XML水印
     */
    private void loadXmlAsWatermark(WatermarkData data, int mipmapResId) {

        // 移除原来的工作水印
        if (mPhotoEditorView.getChildCount() > 1) {
            // Clears any previous overlay by dropping every child past index 0, then also drops
            // the time views tied to it.
            mPhotoEditorView.removeViews(1, mPhotoEditorView.getChildCount() - 1);
        }
        mCurrentXmlWatermarkView = null;

        mTimeTextViews.clear();

        // Without a config for this template id, nothing is added and the old overlay is already
        // gone.
        WatermarkLayoutConfig config = WatermarkConfigManager.getInstance().getConfig(mipmapResId);
        if (config == null) {
            Log.e(TAG, "未找到水印配置，无法加载水印");
            return;
        }

        // 加载水印布局
        View rootView = LayoutInflater.from(this).inflate(config.getXmlLayoutId(), null, false);

        // 包裹半透明背景容器
        FrameLayout watermarkContainer = new FrameLayout(this);
        // mutate gives this container its own drawable state, so the alpha set later doesn't
        // change other views using the same background resource.
        watermarkContainer.setBackgroundResource(R.drawable.watermark_bg);
        watermarkContainer.getBackground().mutate();
        watermarkContainer.addView(rootView);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Places the container centred, 100dp above the bottom of the editor view.
        params.bottomMargin = dp2px(100);

        if (data == null) {
            // A null input becomes empty list and map data, so saving and filling below never see
            // null.
            data = new WatermarkData(new ArrayList<>(), new HashMap<>());
        }
        mCurrentWatermarkData = data;
        // Stores the data under the template id before filling, so a reopened screen finds the
        // same values.
        WatermarkDataManager.getInstance(this).saveWatermarkData(mipmapResId, data);

        // 填充数据
        fillWatermarkData(rootView, config, data);
        applyWatermarkTransparency(watermarkContainer, data);

        // 添加到编辑器并绑定事件
        mPhotoEditorView.addView(watermarkContainer, params);
        mCurrentXmlWatermarkView = watermarkContainer;
        // The listener captures mipmapResId, so a click always edits the template this container
        // was built from.
        setupWatermarkDragAndScale(watermarkContainer, mipmapResId);

        // 查找所有时间控件
        findTimeTextViews(rootView);

        // 立即更新时间内容（第一次显示）
        updateWatermarkTime();
        Log.e(TAG, "水印加载完成，类型：" + config.getType());
    }

    // ======================================核心：通用取值逻辑======================================
    private void fillWatermarkData(View rootView, WatermarkLayoutConfig config, WatermarkData data) {
        // Applies data in three passes: visibility switches, then list content for types 1 and 3,
        // then the special text and image fields for types 2 and 3.
        if (data == null) {
            data = new WatermarkData(new ArrayList<>(), new HashMap<>());
        }

        // 第一步：处理开关控件（显示/隐藏）
        Map<String, Boolean> enableMap = data.getFieldEnableStatus();
        // Keys of the switch map are view id names; getIdentifier resolves them in this package
        // and returns 0 for unknown names.
        if (enableMap != null) {
            for (String widgetId : enableMap.keySet()) {
                boolean isEnabled = enableMap.get(widgetId);
                int viewId = getResources().getIdentifier(widgetId, "id", getPackageName());
                // An unknown name is skipped instead of aborting the rest of the map.
                if (viewId == 0) continue;

                View targetView = rootView.findViewById(viewId);
                if (targetView != null) {
                    targetView.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
                    if (targetView instanceof TextView && isEnabled) {
                        // A visible TextView switch also takes its text from specialData, empty
                        // when no entry exists.
                        String content = data.getSpecialData().getOrDefault(widgetId, "");
                        ((TextView) targetView).setText(content);
                    }
                }
            }
        }

        // 第二步：处理列表数据类水印（类型1、3）
        if (config.getType() == 1 || config.getType() == 3) {
            // A LinearLayoutManager is created per call because a layout manager can't be shared
            // between RecyclerViews.
            RecyclerView rv = rootView.findViewById(config.getRecyclerViewId());
            if (rv != null) {
                // Missing list data becomes an empty list, so the adapter is always set and shows
                // no rows.
                List listData = data.getListData() != null ? data.getListData() : new ArrayList<>();
                rv.setLayoutManager(new LinearLayoutManager(this));
                WatermarkItemAdapter adapter = new WatermarkItemAdapter(this, listData, config.getItemLayoutId());
                rv.setAdapter(adapter);
            }
        }

        // 第三步：处理特殊水印容器（类型2/3；图片仅类型2）
        if (config.getType() == 2 || config.getType() == 3) {
            // For type 3, text from this pass replaces text set by the switch pass for the same
            // id, both taken from specialData.
            Map<String, String> specialMap = data.getSpecialData() != null ? data.getSpecialData() : new HashMap<>();
            // Only ids listed in the config are filled; other views keep their layout text.
            for (String widgetId : config.getSpecialComponentIds()) {
                int viewId = getResources().getIdentifier(widgetId, "id", getPackageName());
                if (viewId == 0) continue;

                View targetView = rootView.findViewById(viewId);
                // Any TextView gets the mapped string, or an empty one when the id has no entry.
                if (targetView instanceof TextView) {
                    ((TextView) targetView).setText(specialMap.getOrDefault(widgetId, ""));
                } else if (targetView instanceof ImageView && config.getType() == 2) {
                    try {
                        // The stored value is a drawable resource id as a decimal string; a
                        // missing or non-numeric value throws and the catch shows
                        // R.drawable.bubble.
                        int resId = Integer.parseInt(specialMap.get(widgetId));
                        ((ImageView) targetView).setImageResource(resId);
                    } catch (Exception e) {
                        ((ImageView) targetView).setImageResource(R.drawable.bubble);
                    }
                }
            }
        }
    }

    /**
     * 应用透明度
     */
    private void applyWatermarkTransparency(View containerView, WatermarkData data) {
        // Needs the container, the data and its extra map; any missing leaves the background as
        // inflated.
        if (containerView == null || data == null || data.getExtraData() == null) return;

        // Stored as text that may hold non-digits; a missing key means 50.
        String transparencyStr = data.getExtraData().getOrDefault("watermark_transparency", "50");
        try {
            // Strips every non-digit, so "75%" becomes "75"; a value with no digits becomes empty
            // and the parse throws, leaving the background unchanged.
            String numStr = transparencyStr.replaceAll("[^\\d]", "");
            int transparency = Integer.parseInt(numStr);
            // Clamps to 0..100, so "150" acts as 100.
            transparency = Math.max(0, Math.min(100, transparency));
            // Maps percent to an 8-bit alpha: 50 gives 127.5, cast to 127; 75 gives 191; 100 gives
            // 255.
            float alpha = transparency * 2.55f;

            if (containerView.getBackground() != null) {
                containerView.getBackground().setAlpha((int) alpha);
            }
            // Only the background is faded; every descendant is forced back to full opacity.
            if (containerView instanceof ViewGroup) {
                setChildrenOpaque((ViewGroup) containerView);
            }
        } catch (NumberFormatException e) {
            Log.e(TAG, "透明度解析错误: " + transparencyStr);
        }
    }

    /**
     * Walks the whole tree depth-first, setting alpha 1 on each descendant.
     */
    private void setChildrenOpaque(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            child.setAlpha(1.0f);
            if (child instanceof ViewGroup) {
                setChildrenOpaque((ViewGroup) child);
            }
        }
    }

    /**
     * 拖拽+缩放+单击编辑
     */
    private void setupWatermarkDragAndScale(View watermarkContainer, int mipmapResId) {
        // One finger drags, two fingers scale, and a short tap without movement opens the editor.
        if (watermarkContainer == null) return;

        // 拖拽+缩放相关变量（数组形式，便于在lambda中修改）
        final float[] lastX = {0f};
        final float[] lastY = {0f};
        final float[] lastDist = {0f};
        final float[] lastScale = {1f};
        final boolean[] isMoved = {false};
        // Drag starts only after the finger travels more than this platform threshold on one axis.
        int touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();
        // Gesture state lives in one-element arrays because the lambda can't reassign captured
        // locals; each container gets its own set.
        final int[] touchMode = {0}; // 0:无操作 1:拖拽 2:缩放
        // 记录按下时间，用于区分单击/拖拽
        final long[] lastDownTime = {0L};

        // Raw screen coordinates are used for dragging so moving the view doesn't shift the
        // reference frame under the finger.
        watermarkContainer.setOnTouchListener((v, event) -> {
            // Stops the parent, and so the editor's own gestures, from intercepting this gesture
            // until the finger lifts.
            v.getParent().requestDisallowInterceptTouchEvent(true);

            // Actions not listed, cancel among them, fall to default and are not consumed.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // 单指按下：准备拖拽/单击
                    touchMode[0] = 1;
                    // Anchor point for the next move delta.
                    lastX[0] = event.getRawX();
                    lastY[0] = event.getRawY();
                    isMoved[0] = false;
                    lastDownTime[0] = event.getDownTime();
                    break;

                case MotionEvent.ACTION_POINTER_DOWN:
                    // 多指按下：准备缩放
                    if (event.getPointerCount() == 2) {
                        // The second finger switches to scaling and marks the gesture as moved, so
                        // lifting can't count as a tap.
                        touchMode[0] = 2;
                        lastDist[0] = getFingerDistance(event);
                        lastScale[0] = v.getScaleX();
                        isMoved[0] = true;
                    }
                    break;

                case MotionEvent.ACTION_MOVE:
                    // Small moves don't update the anchor, so they add up until the total crosses
                    // the threshold and the view jumps by the whole distance.
                    if (touchMode[0] == 1) {
                        float dx = event.getRawX() - lastX[0];
                        float dy = event.getRawY() - lastY[0];
                        if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                            isMoved[0] = true;
                            v.setX(v.getX() + dx);
                            v.setY(v.getY() + dy);
                            lastX[0] = event.getRawX();
                            lastY[0] = event.getRawY();
                        }
                    } else if (touchMode[0] == 2 && event.getPointerCount() == 2) {
                        float dist = getFingerDistance(event);
                        // Scale is relative to the distance and scale at the second finger's
                        // touch: from 200px at scale 1, 300px gives 1.5, and 800px gives 4,
                        // clamped to 3.
                        float scale = dist / lastDist[0] * lastScale[0];
                        // Clamps the scale to between half and three times the original size.
                        scale = Math.max(0.5f, Math.min(3.0f, scale));
                        v.setScaleX(scale);
                        v.setScaleY(scale);
                    }
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    // 单击判定：无移动 + 单指 + 按下松开间隔<500ms
                    long clickDuration = event.getEventTime() - lastDownTime[0];
                    // A tap needs no movement, single-finger mode and under 500ms: a press
                    // released after 300ms without crossing the slop opens the editor.
                    if (!isMoved[0] && touchMode[0] == 1 && clickDuration < 500) {
                        onWatermarkClick(v, mipmapResId);
                    }
                    // 重置状态
                    touchMode[0] = 0;
                    // Lifting one of two fingers also resets the mode to 0, so the finger left
                    // down neither drags nor scales until a new press.
                    isMoved[0] = false;
                    // Gives touch handling back to the parent once the gesture ends.
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    break;

                // Unhandled actions return false; all handled ones return true below.
                default:
                    return false;
            }
            return true;
        });
    }

    /**
     * 水印单击触发编辑逻辑
     */
    private void onWatermarkClick(View v, int mipmapResId) {
        LogUtils.i(TAG, "触发单击事件，mipmapResId: " + mipmapResId);

        // Checks the config first so a template without one never opens the edit screen.
        WatermarkLayoutConfig config = WatermarkConfigManager.getInstance().getConfig(mipmapResId);
        if (config == null) {
            Log.e(TAG, "未找到水印配置，无法进入编辑页");
            return;
        }

        // Data is captured before the asynchronous VIP check, so the edit screen gets what was
        // shown at tap time.
        WatermarkData data = getCurrentWatermarkData();
        // The edit screen opens only when the presenter calls this callback; the result value 1
        // means member.
        mPresenter.getVipTime(new ImageAddWaterPresenter.VipCheckCallback() {
            @Override
            public void onVipCheckResult(int isVip) {
                Intent intent = new Intent(ImageAddWorkActivity.this, WatermarkEditActivity.class);
                intent.putExtra("watermarkData", data);
                intent.putExtra("mipmapResId", mipmapResId);
                intent.putExtra("isVip", isVip == 1);
                LogUtils.i(TAG, "跳转编辑页，VIP状态: " + (isVip == 1 ? "会员" : "非会员"));
                // Request code 200 is matched in onActivityResult to rebuild the overlay with
                // edited data.
                startActivityForResult(intent, 200);
            }
        });
    }

    /**
     * Falls back from in-memory data to data stored for mMipmapResId, then to an empty
     * WatermarkData, so the result is never null.
     */
    private WatermarkData getCurrentWatermarkData() {
        return mCurrentWatermarkData != null ? mCurrentWatermarkData :
                WatermarkDataManager.getInstance(this).getSavedWatermarkData(mMipmapResId) != null ?
                        WatermarkDataManager.getInstance(this).getSavedWatermarkData(mMipmapResId) :
                        new WatermarkData();
    }

    /**
     * Euclidean distance between the first two pointers in view coordinates; only called when at
     * least two pointers are down.
     */
    private float getFingerDistance(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * 递归查找所有时间控件（跳过RecyclerView）
     */
    private void findTimeTextViews(View rootView) {
        // Collects TextViews whose id names mark them as time fields, recursing through
        // ViewGroups.
        if (rootView == null) return;

        // Rows inside a RecyclerView are never collected here, since the adapter may rebind or
        // recycle them.
        if (rootView instanceof RecyclerView) {
            LogUtils.i(TAG, "跳过RecyclerView子项遍历");
            return;
        }

        if (rootView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) rootView;
            for (int i = 0; i < group.getChildCount(); i++) {
                findTimeTextViews(group.getChildAt(i));
            }
        } else if (rootView instanceof TextView) {
            int viewId = rootView.getId();
            // Views without an id have NO_ID (-1) and can't be looked up by name.
            if (viewId <= 0) return;

            String viewName;
            try {
                // Ids with no resource entry throw NotFoundException and are skipped.
                viewName = getResources().getResourceEntryName(viewId);
            } catch (Resources.NotFoundException e) {
                return;
            }

            if (isTimeField(viewName)) {
                mTimeTextViews.add((TextView) rootView);
                LogUtils.i(TAG, "找到时间控件：" + viewName);
            }
        }
    }

    /**
     * 判断是否是时间字段
     */
    private boolean isTimeField(String viewName) {
        // Exact name match against four fixed id names; other names are left as static text.
        return "tv_template_time".equals(viewName)
                || "tv_time".equals(viewName)
                || "tv_cur_time".equals(viewName)
                || "list_item_time".equals(viewName);
    }

    /**
     * 刷新时间内容
     */
    private void updateWatermarkTime() {
        // Does nothing until an overlay with time fields and data exists, so the timer runs idle
        // on screens without one.
        if (mTimeTextViews.isEmpty() || mCurrentWatermarkData == null) return;

        // Formats come from the extra map under the view's id name plus "_format", e.g.
        // "tv_time_format".
        Map<String, String> specialMap = mCurrentWatermarkData.getExtraData();
        if (specialMap == null) specialMap = new HashMap<>();

        for (TextView tvTime : mTimeTextViews) {
            int viewId = tvTime.getId();
            String viewName = getResources().getResourceEntryName(viewId);

            // Missing format means "HH:mm", so a quarter past two in the afternoon shows "14:15".
            String timeFormat = specialMap.getOrDefault(viewName + "_format", "HH:mm");
            String realTime = generateRealTime(timeFormat, "HH:mm");
            tvTime.setText(realTime);
        }
    }

    /**
     * 生成当前时间
     */
    private String generateRealTime(String format, String defaultFormat) {
        // An invalid pattern makes SimpleDateFormat throw, and the time is then formatted with
        // defaultFormat instead.
        try {
            // Locale.CHINA sets the language of month and weekday names in the output.
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
            return sdf.format(new Date());
        } catch (Exception e) {
            Log.e(TAG, "时间格式错误，使用默认格式: " + e.getMessage());
            SimpleDateFormat sdf = new SimpleDateFormat(defaultFormat, Locale.CHINA);
            return sdf.format(new Date());
        }
    }

    /**
     * dp 转 px
     */
    private int dp2px(int dp) {
        // Converts dp to pixels using the display density.
        float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds rather than truncates: 100dp at density 2.625 gives 262.5 + 0.5, cast
        // to 263.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Sizes the editor view to the photo's aspect ratio inside a box of screen width minus 20dp by
     * 340dp, then builds the PhotoEditor on it.
     */
    private void initPhotoEditor() {
        try {
            // decodeFile returns null for a missing or unreadable path; the getWidth call then
            // throws and the catch closes the screen.
            Bitmap bemp = BitmapFactory.decodeFile(imagePath);
            // Width limit is the screen width minus 20dp; the height limit is a fixed 340dp.
            int maxWidth = DensityUtil.getXScreenpx(getActivity()) - DensityUtil.dip2px(getActivity(), 20);
            int maxHeight = DensityUtil.dip2px(getActivity(), 340);
            int originWidth = bemp.getWidth();
            int originHeight = bemp.getHeight();
            int paramsWidth;
            int paramsHeight;
            // Portrait images are fitted to the height limit; others, squares included, to the
            // width limit.
            if (originHeight > originWidth) {
                paramsHeight = maxHeight;
                // With a 3000x4000 photo and a 1020px height limit, width becomes 1020 / 4000 *
                // 3000 = 765.
                paramsWidth = (int) ((paramsHeight * 1.0 / originHeight) * originWidth);
            } else {
                paramsWidth = maxWidth;
                paramsHeight = (int) ((paramsWidth * 1.0 / originWidth) * originHeight);
            }
            LogUtils.i(TAG, "initPhotoEditor: paramsWidth=" + paramsWidth + ", paramsHeight=" + paramsHeight);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(paramsWidth, paramsHeight);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            mPhotoEditorView.setLayoutParams(layoutParams);
            // Pinch scaling is enabled for text PhotoEditor adds.
            mPhotoEditor = new PhotoEditor.Builder(this, mPhotoEditorView).setPinchTextScalable(true).build();
            mPhotoEditor.clearAllViews();
            mPhotoEditorView.getSource().setImageBitmap(bemp);
            // Each callback only logs; no state here depends on these events.
            mPhotoEditor.setOnPhotoEditorListener(new OnPhotoEditorListener() {
                @Override
                public void onEditTextChangeListener(View rootView, String text, int colorCode) {
                    LogUtils.i(TAG, "onEditTextChangeListener: ");
                }

                @Override
                public void onAddViewListener(ViewType viewType, int numberOfAddedViews) {
                    LogUtils.i(TAG, "onAddViewListener: ");
                }

                @Override
                public void onRemoveViewListener(int numberOfAddedViews) {
                    LogUtils.i(TAG, "onRemoveViewListener: ");
                }

                @Override
                public void onRemoveViewListener(ViewType viewType, int numberOfAddedViews) {
                    LogUtils.i(TAG, "onRemoveViewListener: ");
                }

                @Override
                public void onStartViewChangeListener(ViewType viewType) {
                    LogUtils.i(TAG, "onStartViewChangeListener: ");
                }

                @Override
                public void onStopViewChangeListener(ViewType viewType) {
                    LogUtils.i(TAG, "onStopViewChangeListener: ");
                }
            });
        } catch (Exception e) {
            // Any failure while setting up shows a message and finishes, so the editor is never
            // left half built.
            ToastUtils.show(R.string.pic_parsed_abnormally);
            Log.e(TAG, "initPhotoEditor: " + e);
            finish();
        }
    }

    /**
     * Brush size follows the checked radio button, and the text popup follows the soft keyboard
     * through decor-view layout changes.
     */
    private void initListening() {
        mRgBrush.setOnCheckedChangeListener((radioGroup, i) -> {
            int checkedId = radioGroup.getCheckedRadioButtonId();
            RadioButton radioButton = findViewById(checkedId);
            // Each brush RadioButton's tag must hold an integer size; its string form is parsed.
            int eraserSize = Integer.parseInt(radioButton.getTag().toString());
            LogUtils.i(TAG, "initListening: " + eraserSize);
            mPhotoEditor.setBrushSize(eraserSize);
        });

        // Decor layout changes are used to spot the soft keyboard opening or closing.
        getWindow().getDecorView().addOnLayoutChangeListener((View v,
                                                              int left, int top, int right, int bottom,
                                                              int oldLeft, int oldTop, int oldRight, int oldBottom) -> {
            try {
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                // A gap of 300px or less between the decor bottom and the visible frame bottom
                // hides the popup; the first layout has oldBottom 0 and always takes the other
                // branch.
                if (bottom != 0 && oldBottom != 0 && bottom - r.bottom <= 300) {
                    mLlPopup.setVisibility(View.GONE);
                } else {
                    LogUtils.i(TAG, "onLayoutChange: " + r.bottom + ", " + r.top);
                    // Puts the popup 100dp above the bottom of the visible frame: a frame from 80
                    // to 1500 at density 3 gives a top margin of 1500 - 80 - 300 = 1120.
                    int paramsTop = r.bottom - r.top - DensityUtil.dip2px(getActivity(), 100);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, paramsTop, 0, 0);
                    mLlPopup.setLayoutParams(layoutParams);
                    mLlPopup.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Each list is horizontal and gets its own LinearLayoutManager, since one instance can't be
     * attached to two RecyclerViews.
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        ArmsUtils.configRecyclerView(mRvTools, linearLayoutManager);

        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mRvFilter.addItemDecoration(new SpacingItemDecorationRight(DensityUtil.dip2px(getActivity(), 10)));
        ArmsUtils.configRecyclerView(mRvFilter, linearLayoutManager);

        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mRvWater.addItemDecoration(new SpacingItemDecorationRight(DensityUtil.dip2px(getActivity(), 10)));
        ArmsUtils.configRecyclerView(mRvWater, linearLayoutManager);

        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        ArmsUtils.configRecyclerView(mRvTextColor, linearLayoutManager);

        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        ArmsUtils.configRecyclerView(mRvBrushColor, linearLayoutManager);

        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        // This spacing is 10 raw pixels, while the filter and watermark lists use 10dp converted
        // to pixels.
        mRvSticker.addItemDecoration(new SpacingItemDecorationRight(10));
        ArmsUtils.configRecyclerView(mRvSticker, linearLayoutManager);
    }

    /**
     * Handles request 200 from the watermark edit screen and request 100 from the watermark
     * library.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "onActivityResult: requestCode=" + requestCode + ", resultCode=" + resultCode);

        // 处理工作水印编辑页（200）的返回结果
        if (requestCode == 200 && resultCode == Activity.RESULT_OK && data != null) {
            // Updated data needs a non-zero template id as well; otherwise the current overlay
            // stays.
            WatermarkData updatedData = data.getParcelableExtra("updatedWatermarkData");
            int receivedMipmapResId = data.getIntExtra("mipmapResId", 0);

            // 双重校验，非空才更新
            if (updatedData != null && receivedMipmapResId != 0) {
                // Rebuilding already stores the data under the id; the next line stores it again.
                loadXmlAsWatermark(updatedData, receivedMipmapResId);
                WatermarkDataManager.getInstance(this).saveWatermarkData(receivedMipmapResId, updatedData);
                ToastUtils.show("水印已更新");
            }
        }

        // 处理水印库（100）返回结果
        if (requestCode == 100) {
            // Result 300 means a template watermark was chosen; a null data extra becomes empty
            // data in loadXmlAsWatermark.
            if (resultCode == 300 && data != null) {
                // 水印库选择了工作水印
                boolean isWorkWatermark = data.getBooleanExtra("isWorkWatermark", false);
                // Selections not flagged as work watermarks are ignored here.
                if (isWorkWatermark) {
                    int selectedMipmapResId = data.getIntExtra("mipmapResId", 0);
                    WatermarkData selectedWatermarkData = data.getParcelableExtra("watermarkData");
                    loadXmlAsWatermark(selectedWatermarkData, selectedMipmapResId);
                }
            } else if (resultCode == 101 && data != null) {
                // 返回更新后的图片和水印
                String imgPath = data.getStringExtra("imagePath");
                // Only a non-empty path replaces imagePath; the bitmap in the editor is not
                // reloaded here.
                if (GeneralUtils.isNotNullOrZeroLength(imgPath)) {
                    imagePath = imgPath;
                }
                // A returned watermark image path is handed to the presenter, which also refreshes
                // the watermark list.
                String waterPath = data.getStringExtra("waterPath");
                if (GeneralUtils.isNotNullOrZeroLength(waterPath)) {
                    mPresenter.addImg(waterPath);
                    mPresenter.refreshWaterData();
                }
            }
        }
    }

    /**
     * Shows one tool panel and hides the rest; brush drawing is on only for BRUSH, so switching
     * tools ends drawing mode.
     */
    @Override
    public void setToolType(ToolType toolType) {
        switch (toolType) {
            case WATER:
                mLlWater.setVisibility(View.VISIBLE);
                mRvFilter.setVisibility(View.GONE);
                mRvSticker.setVisibility(View.GONE);
                mLlBrush.setVisibility(View.GONE);
                // Each case turns brush mode off so touches move views instead of drawing.
                mPhotoEditor.setBrushDrawingMode(false);
                break;
            case FILTER:
                mRvFilter.setVisibility(View.VISIBLE);
                mLlWater.setVisibility(View.GONE);
                mRvSticker.setVisibility(View.GONE);
                mLlBrush.setVisibility(View.GONE);
                mPhotoEditor.setBrushDrawingMode(false);
                break;
            case STICKER:
                mRvSticker.setVisibility(View.VISIBLE);
                mRvFilter.setVisibility(View.GONE);
                mLlWater.setVisibility(View.GONE);
                mLlBrush.setVisibility(View.GONE);
                mPhotoEditor.setBrushDrawingMode(false);
                break;
            case BRUSH:
                // The brush color goes back to red each time the brush tool is picked.
                setBrushColor(Color.RED);
                mLlBrush.setVisibility(View.VISIBLE);
                mRvSticker.setVisibility(View.GONE);
                mRvFilter.setVisibility(View.GONE);
                mLlWater.setVisibility(View.GONE);
                mPhotoEditor.setBrushDrawingMode(true);
                break;
            case TEXT:
                mRvSticker.setVisibility(View.GONE);
                mRvFilter.setVisibility(View.GONE);
                mLlWater.setVisibility(View.GONE);
                mLlBrush.setVisibility(View.GONE);
                mPhotoEditor.setBrushDrawingMode(false);
                // The text tool opens the keyboard on the input field; the decor listener then
                // shows the popup.
                mPresenter.showSoftKeyBoard(mEtText);
                break;
        }
    }

    /**
     * Only stores the color; it takes effect the next time onOkClick adds text.
     */
    @Override
    public void setTextColor(int code) {
        this.textColor = code;
    }

    /**
     * Each adapter setter hands the presenter's adapter to its matching RecyclerView.
     */
    @Override
    public void setToolAdapter(DefaultAdapter adapter) {
        mRvTools.setAdapter(adapter);
    }

    @Override
    public void setFilterAdapter(DefaultAdapter adapter) {
        mRvFilter.setAdapter(adapter);
    }

    @Override
    public void setWaterAdapter(DefaultAdapter adapter) {
        mRvWater.setAdapter(adapter);
    }

    @Override
    public void setTextColorAdapter(DefaultAdapter adapter) {
        mRvTextColor.setAdapter(adapter);
    }

    @Override
    public void setBrushColorAdapter(DefaultAdapter adapter) {
        mRvBrushColor.setAdapter(adapter);
    }

    @Override
    public void setStickerAdapter(DefaultAdapter adapter) {
        mRvSticker.setAdapter(adapter);
    }

    /**
     * mPhotoEditor must exist, so these setters assume initPhotoEditor succeeded.
     */
    @Override
    public void setBrushColor(int code) {
        mPhotoEditor.setBrushColor(code);
    }

    @Override
    public void addImage(Bitmap bitmap) {
        mPhotoEditor.addImage(bitmap);
    }

    @Override
    public void setFilter(PhotoFilter photoFilter) {
        mPhotoEditor.setFilterEffect(photoFilter);
    }

    @OnClick(R.id.iv_del)
    public void onDelClick() {
        mEtText.setText(null);
    }

    /**
     * Adds the typed text to the image, refusing empty input.
     */
    @OnClick(R.id.tv_ok)
    public void onOkClick() {
        String inputText = mEtText.getText().toString();
        // Empty or null input shows a prompt and adds nothing.
        if (GeneralUtils.isNullOrZeroLength(inputText)) {
            ToastUtils.show(R.string.input_text);
            return;
        }
        mPresenter.hideSoftKeyBoard(mEtText);
        // Uses the color most recently set through setTextColor.
        mPhotoEditor.addText(inputText, textColor);
        mEtText.setText(null);
    }

    @OnClick(R.id.iv_undo)
    void onUndoClick() {
        mPhotoEditor.undo();
    }

    @OnClick(R.id.iv_redo)
    void onRedoClick() {
        mPhotoEditor.redo();
    }

    /**
     * The presenter saves the edited image through the editor it is given.
     */
    @OnClick(R.id.iv_right)
    void onRightClick() {
        if (mPresenter != null) {
            mPresenter.saveImage(mPhotoEditor);
        }
    }

    /**
     * Opens the watermark library for a result under request 100.
     */
    @OnClick(R.id.tv_waterLib)
    public void onWaterLibClick() {
        // The route is resolved by ARouter; the result arrives in onActivityResult.
        ARouter.getInstance().build("/mine/waterList").navigation(this, 100);
    }

    /**
     * Rejects null messages before showing a snackbar.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Replaces imagePath with the value stored under "saved_image_path"; when that key is absent
     * the Bundle returns null.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        imagePath = savedInstanceState.getString("saved_image_path");
        Log.e(TAG, "onRestoreInstanceState: 恢复imagePath = " + imagePath);
    }

    /**
     * Stops the time refresh so the runnable no longer reposts itself or touches this activity's
     * views.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWatermarkTimeHandler != null && mWatermarkTimeRunnable != null) {
            // Removing the queued runnable ends the chain, since each run schedules the next.
            mWatermarkTimeHandler.removeCallbacks(mWatermarkTimeRunnable);
        }
        // Drops references to the overlay's time views.
        mTimeTextViews.clear();
    }

    /**
     * Loading state has no UI here; both calls do nothing.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Gives the presenter this activity as its context.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Builds the Dagger component with this view in the module and injects mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerImageAddWaterComponent.builder().appComponent(appComponent).imageAddWaterModule(new ImageAddWaterModule(this)).build().inject(this);
    }
}
