/*
 * Loads one image file into a PhotoEditor canvas and lets the user add text, brush strokes,
 * filters, stickers and watermark views before the presenter saves the result. `entryType` picks
 * the screen layout: 2 shows a two-column grid of work watermark templates, and any other value
 * shows the tool bar with its text, brush, filter, sticker and watermark panels. A work watermark
 * is built from an XML layout chosen by its mipmap resource id. It is filled from `WatermarkData`,
 * preferring what `WatermarkDataManager` has saved, and is made draggable and pinch-zoomable; a
 * tap opens `WatermarkEditActivity`, whose result reloads it. A main-thread `Handler` rewrites the
 * collected time `TextView`s every second until `onDestroy`. When saving in mode 2, the bottom
 * logo is placed first and the top logo second, because the top logo's position is computed from
 * the bottom logo's stored coordinates.
 */
package com.velvovan.waterShow.mvp.ui.activity.video;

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
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.velvovan.waterShow.app.workImageAdd.WorkWaterAdapter;
import com.velvovan.waterShow.app.workImageAdd.WorkWatermark;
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
import com.velvovan.waterShow.mvp.ui.widget.GridSpacingItemDecoration;
import com.velvovan.waterShow.mvp.ui.widget.SpacingItemDecorationRight;
import com.zhy.autolayout.AutoRelativeLayout;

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
 * 图片加水印
 */
public class ImageAddWaterActivity extends BaseActivity<ImageAddWaterPresenter> implements ImageAddWaterContract.View {

    private static final String TAG = "ImageAddWaterActivity";
    /**
     * Created in `initPhotoEditor`; `onOkClick`, undo/redo, `setToolType`, `setBrushColor`,
     * `addImage` and `setFilter` all dereference it, so they rely on `initData` having run
     * `initPhotoEditor` first.
     */
    private PhotoEditor mPhotoEditor;
    /**
     * The source image is this view's first child. `loadXmlAsWatermark` keeps index 0 and removes
     * every later child, and the logo and watermark views are added here with
     * `RelativeLayout.LayoutParams`.
     */
    @BindView(R.id.photoEditorView)
    PhotoEditorView mPhotoEditorView;
    @BindView(R.id.ll_brush)
    LinearLayout mLlBrush;
    @BindView(R.id.ll_water)
    LinearLayout mLlWater;
    @BindView(R.id.rv_textColor)
    RecyclerView mRvTextColor;
    @BindView(R.id.rv_brushColor)
    RecyclerView mRvBrushColor;
    @BindView(R.id.rg_brush)
    RadioGroup mRgBrush;
    @BindView(R.id.et_text)
    EditText mEtText;
    @BindView(R.id.ll_popup)
    LinearLayout mLlPopup;
    @BindView(R.id.rv_filter)
    RecyclerView mRvFilter;
    @BindView(R.id.rv_sticker)
    RecyclerView mRvSticker;
    @BindView(R.id.rv_tools)
    RecyclerView mRvTools;
    @BindView(R.id.rv_water)
    RecyclerView mRvWater;

    /**
     * Starts as white and is replaced by `setTextColor`; `onOkClick` reads it when adding a text
     * item.
     */
    private int textColor = Color.WHITE;
    private String imagePath;
    /**
     * Read from the intent with a default of 1; every value other than 2 takes the default branch
     * in `handleEntryType`, and only 2 enables the logo chain in `onRightClick`.
     */
    private int entryType; // 入口类型：1=普通添加水印，2=打卡
    /**
     * Filled only by `findTimeTextViews` and cleared whenever a watermark is reloaded, so it holds
     * the time views of the current watermark alone.
     */
    private List<TextView> mTimeTextViews = new ArrayList<>();// 存储模板中的时间TextView
    /**
     * Posts on the main looper, so `updateWatermarkTime` touches views on the UI thread; the
     * runnable re-posts itself until `onDestroy` removes it.
     */
    private Handler mWatermarkTimeHandler;
    private Runnable mWatermarkTimeRunnable;

    @BindView(R.id.work_water)
    RecyclerView mWorkWaterList;
    @BindView(R.id.work_waters)
    LinearLayout mWorkWatersContainer;


    /**
     * Both logos are decoded in `initData` and recycled and nulled in `onDestroy`; `onRightClick`
     * adds logos only when both are non-null.
     */
    private Bitmap logoBitmap; // 下方logo图片
    private Bitmap logoBitmapTop; // 上方logo图片
    /**
     * Written by `addLogoToBottomRightInternal` and read by `addTopLogoToBottomRightInternal`, so
     * the bottom logo must be placed before the top one.
     */
    private float bottomLogoX; // 底部logo的X坐标（全局变量，供上方logo定位使用）
    private float bottomLogoY; // 底部logo的Y坐标（全局变量，供上方logo定位使用）
    /**
     * Used both as the size the logo bitmap is scaled to and as the layout size of its
     * `ImageView`, in raw pixels with no density conversion.
     */
    private int bottomLogoWidth = 122; // logo宽度（px）
    private int bottomLogoHeight = 38; // logo高度（px）


    /**
     * 点击清空输入文件
     */
    @OnClick({R.id.tv_delete})
    public void onDelClick() {
        mEtText.setText(null);
    }

    /**
     * 输入完成按键
     */
    @OnClick({R.id.tv_ok})
    public void onOkClick() {
        // Blank input shows a toast and adds nothing; otherwise the keyboard is hidden, the text
        // is added in the current `textColor`, and the field is emptied for the next entry.
        String inputText = mEtText.getText().toString();
        if (GeneralUtils.isNullOrZeroLength(inputText)) {
            ToastUtils.show(R.string.input_text);
            return;
        }
        mPresenter.hideSoftKeyBoard(mEtText);
        mPhotoEditor.addText(inputText, textColor);
        mEtText.setText(null);
    }

    @OnClick({R.id.iv_undo})
    void onUndoClick() {
        // Undo and redo are handed straight to `PhotoEditor`'s own history.
        mPhotoEditor.undo();
    }

    @OnClick({R.id.iv_redo})
    void onRedoClick() {
        mPhotoEditor.redo();
    }

    @OnClick({R.id.tv_ok_title})
    void onRightClick() {
        // Nothing happens when the presenter is absent. In every branch below, the save is still
        // requested even if a logo could not be added.
        if (mPresenter != null) {
            Log.d(TAG, "onRightClick: 准备保存图片");
            // 如果是打卡模式且有logo，先添加logo再保存
            if (entryType == 2 && logoBitmap != null && logoBitmapTop != null) {
                // The top logo is added only inside the bottom logo's success callback, because
                // its position is derived from `bottomLogoX`/`bottomLogoY`, which only the bottom
                // step sets.
                addLogoToBottomRight(new LogoAddCallback() {
                    @Override
                    public void onLogoAdded() {
                        addTopLogoToBottomRight(new LogoAddCallback() {
                            @Override
                            public void onLogoAdded() {
                                Log.d(TAG, "两个logo都添加完成，开始保存");
                                mPresenter.saveImage(mPhotoEditor);
                            }

                            @Override
                            public void onLogoAddFailed() {
                                Log.d(TAG, "上方logo添加失败，仍保存图片");
                                mPresenter.saveImage(mPhotoEditor);
                            }
                        });
                    }
                    @Override
                    public void onLogoAddFailed() {
                        Log.d(TAG, "下方logo添加失败，直接保存");
                        mPresenter.saveImage(mPhotoEditor);
                    }
                });
            } else {
                // 非打卡模式或没有logo，直接保存
                mPresenter.saveImage(mPhotoEditor);
            }
        }
    }

    /**
     * 水印库点击
     */
    @OnClick({R.id.ll_watermark_library})
    public void onWaterLibClick() {
        // Opens the watermark list with request code 100; `onActivityResult` handles its replies
        // with result codes 300 and 101.
        ARouter.getInstance().build("/mine/waterList").navigation(this, 100);
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module holding this view, then
        // injects this activity.
        DaggerImageAddWaterComponent
                .builder()
                .appComponent(appComponent)
                .imageAddWaterModule(new ImageAddWaterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Supplies the layout resource for the activity to inflate.
        return R.layout.activity_image_add_water;
    }


    /**
     * 添加上方logo：位置在下方logo正上方2dp，X与下方logo中心对齐
     */
    private void addTopLogoToBottomRight(LogoAddCallback callback) {
        // Each path through this method and its internal helper ends in exactly one callback call,
        // either success or failure, which is what keeps the save chain in `onRightClick` moving.
        Log.d(TAG, "addTopLogoToBottomRight: 开始添加上方logo");

        if (logoBitmapTop == null) {
            Log.e(TAG, "addTopLogoToBottomRight: 上方logoBitmap为空，无法添加");
            callback.onLogoAddFailed();
            return;
        }

        // 确保PhotoEditorView已经测量完成
        if (mPhotoEditorView.getSource().getWidth() == 0) {
            // A source width of 0 means the image has not been laid out yet. The one-shot listener
            // unregisters itself before placing the logo, so later layout passes do not add it
            // again.
            mPhotoEditorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mPhotoEditorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    addTopLogoToBottomRightInternal(callback);
                }
            });
        } else {
            addTopLogoToBottomRightInternal(callback);
        }
    }

    /**
     * 内部方法：实际执行添加上方logo，位置在下方logo正中间上方2dp
     */
    private void addTopLogoToBottomRightInternal(LogoAddCallback callback) {
        // 设置上方logo尺寸
        int topLogoWidth = 45;
        // The top logo is a fixed 45×45 px square, smaller than the 122×38 px bottom logo it is
        // centred over.
        int topLogoHeight = 45;

        // 缩放logo图片
        Bitmap scaledTopLogo = Bitmap.createScaledBitmap(
                logoBitmapTop, topLogoWidth, topLogoHeight, true);

        // On a failed scale the callback reports failure and no view is added.
        if (scaledTopLogo == null) {
            Log.e(TAG, "addTopLogoToBottomRight: 上方logo缩放失败");
            callback.onLogoAddFailed();
            return;
        }

        // 创建带透明度的Bitmap（0.6透明度）
        Bitmap transparentTopBitmap = android.graphics.Bitmap.createBitmap(
                topLogoWidth, topLogoHeight, android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(transparentTopBitmap);

        // 以0.6透明度绘制图片
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setAlpha(153); // 0.6 * 255 = 153
        canvas.drawBitmap(scaledTopLogo, 0, 0, paint);

        // 计算上方logo的位置：在下方logo正中间上方2dp
        int topGapPx = dp2px(2); // 上方间距2dp

        // X坐标：与下方logo中心对齐
        float topX = bottomLogoX + (bottomLogoWidth - topLogoWidth) / 2f;

        // Y坐标：在下方logo上方，间距2dp
        float topY = bottomLogoY - topLogoHeight - topGapPx;

        // `topX` centres the 45 px logo over the 122 px one, shifting it by (122−45)/2 = 38.5 px.
        // With `bottomLogoX`=848, `bottomLogoY`=1132 and density 3 (gap 6 px), the logo sits at
        // X=886.5 and Y=1132−45−6=1081.
        Log.d(TAG, "上方logo坐标: X=" + topX + ", Y=" + topY + "（与下方logo居中对齐，间距2dp）");

        // 使用ImageView添加logo
        ImageView topLogoImageView = new ImageView(this);
        // Shows the copy drawn at alpha 153, not the scaled original, so the top logo appears at
        // 0.6 opacity.
        topLogoImageView.setImageBitmap(transparentTopBitmap);

        RelativeLayout.LayoutParams topParams = new RelativeLayout.LayoutParams(
                topLogoWidth, topLogoHeight);
        // No alignment rules are set, so these margins place the logo from the parent's top-left
        // corner. The int cast drops the fraction, so 886.5 becomes 886.
        topParams.leftMargin = (int) topX;
        topParams.topMargin = (int) topY;

        // `bringToFront` reorders it last among the children, so it draws over the source image
        // and any watermark wrapper.
        mPhotoEditorView.addView(topLogoImageView, topParams);
        topLogoImageView.bringToFront();

        Log.d(TAG, "上方logo已添加到下方logo正中间上方");
        callback.onLogoAdded();
    }


    /**
     * 添加logo到右下角
     */
    private void addLogoToBottomRight(LogoAddCallback callback) {
        Log.d(TAG, "addLogoToBottomRight: 开始添加logo");

        if (logoBitmap == null) {
            Log.e(TAG, "addLogoToBottomRight: logoBitmap为空，无法添加");
            callback.onLogoAddFailed();
            return;
        }

        // 确保PhotoEditorView已经测量完成
        if (mPhotoEditorView.getSource().getWidth() == 0) {
            mPhotoEditorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mPhotoEditorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    addLogoToBottomRightInternal(callback);
                }
            });
        } else {
            addLogoToBottomRightInternal(callback);
        }
    }

    /**
     * 内部方法：实际执行添加logo
     */
    private void addLogoToBottomRightInternal(LogoAddCallback callback) {
        // 1. 缩放logo图片到指定尺寸
        Bitmap scaledLogo = Bitmap.createScaledBitmap(
                logoBitmap, bottomLogoWidth, bottomLogoHeight, true);

        // A failed scale reports failure before anything is measured or added.
        if (scaledLogo == null) {
            Log.e(TAG, "addLogoToBottomRight: logo缩放失败");
            callback.onLogoAddFailed();
            return;
        }

        // 2. 创建目标Bitmap
        Bitmap transparentBitmap = android.graphics.Bitmap.createBitmap(
                bottomLogoWidth, bottomLogoHeight, android.graphics.Bitmap.Config.ARGB_8888);
        // The bottom logo is drawn with a default paint, so unlike the top logo it stays fully
        // opaque.
        android.graphics.Canvas canvas = new android.graphics.Canvas(transparentBitmap);

        // 绘制图片
        android.graphics.Paint paint = new android.graphics.Paint();
        canvas.drawBitmap(scaledLogo, 0, 0, paint);

        // 3. 获取PhotoEditorView的实际尺寸
        ImageView sourceImageView = mPhotoEditorView.getSource();
        // The source `ImageView`'s size is used as the image area. The wrapper in
        // `addLogoToBottomRight` only defers when the width is 0, so this check also catches a
        // zero height.
        int viewWidth = sourceImageView.getWidth();
        int viewHeight = sourceImageView.getHeight();

        if (viewWidth == 0 || viewHeight == 0) {
            Log.e(TAG, "addLogoToBottomRight: 图片尺寸为0");
            callback.onLogoAddFailed();
            return;
        }

        // 4. 计算右下角位置
        int margin = dp2px(10);
        // With a 1000×1200 source and density 3 (margin 30 px): X=1000−122−30=848 and
        // Y=1200−38−30=1132. These values only feed the top logo; the view itself is placed by the
        // right/bottom rules below, and the two agree when the source fills its parent.
        bottomLogoX = viewWidth - bottomLogoWidth - margin;
        bottomLogoY = viewHeight - bottomLogoHeight - margin;

        Log.d(TAG, "下方logo坐标: X=" + bottomLogoX + ", Y=" + bottomLogoY);

        // 5. 使用ImageView添加logo
        ImageView logoImageView = new ImageView(this);
        // Positioned by parent-right and parent-bottom alignment plus the same margin used for X
        // and Y, so its on-screen spot does not depend on the stored coordinates.
        logoImageView.setImageBitmap(transparentBitmap);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                bottomLogoWidth, bottomLogoHeight);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.rightMargin = margin;
        params.bottomMargin = margin;

        mPhotoEditorView.addView(logoImageView, params);

        // 确保logo在最顶层
        logoImageView.bringToFront();

        Log.d(TAG, "下方logo已添加到右下角");
        callback.onLogoAdded();
    }

    /**
     * dp转px工具方法
     */
    private int dp2px(int dp) {
        // Rounds to the nearest pixel by adding 0.5 before truncating. For example, 10 dp at
        // density 2.75 gives 27.5+0.5=28 px.
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Logo添加回调接口
     */
    public interface LogoAddCallback {
        /**
         * Lets the deferred, layout-driven logo placement report back, so callers can chain the
         * next logo or the save.
         */
        void onLogoAdded();
        void onLogoAddFailed();
    }

    /**
     * 递归遍历所有子视图，收集其中的ImageView
     */
    private void findAllImageViews(ViewGroup parent, List<ImageView> result) {
        // Depth-first walk that appends every `ImageView`, including subclasses, in child order
        // and descends only into `ViewGroup`s; a null parent adds nothing.
        if (parent == null) return;

        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Log.d(TAG, "findAllImageViews: 遍历子视图[" + i + "], 类型=" + child.getClass().getSimpleName());

            if (child instanceof ImageView) {
                result.add((ImageView) child);
                Log.d(TAG, "findAllImageViews: 收集到ImageView，总数=" + result.size());
            } else if (child instanceof ViewGroup) {
                // 递归遍历
                findAllImageViews((ViewGroup) child, result);
            }
        }
    }


    private void handleEntryType(int entryType) {
        // In mode 2 the container fills the screen and shows only the work watermark grid; in any
        // other mode it is held to a 75 dp strip showing the tool bar and watermark row.
        AutoRelativeLayout parentLayout = findViewById(R.id.parent_container);
        // 打卡模式：父容器高度match_parent，隐藏工具栏等组件，显示 work_waters
        // 默认模式：父容器固定高度75dp

        int defaultHeight = DensityUtil.dip2px(this, 75);

        if (entryType == 2) {
            // 打卡进入：父容器match_parent
            ViewGroup.LayoutParams params = parentLayout.getLayoutParams();
            // `setLayoutParams` is called again after changing the height so the new value is
            // applied on the next layout.
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            parentLayout.setLayoutParams(params);

            // 隐藏特定组件
            mRvTools.setVisibility(View.GONE);
            findViewById(R.id.ll_water).setVisibility(View.GONE);
            findViewById(R.id.rv_filter).setVisibility(View.GONE);
            findViewById(R.id.rv_sticker).setVisibility(View.GONE);
            findViewById(R.id.ll_brush).setVisibility(View.GONE);
            findViewById(R.id.ll_popup).setVisibility(View.GONE);

            // 显示work_waters并设置其高度为match_parent
            LinearLayout workWaters = findViewById(R.id.work_waters);
            // The work watermark panel is made visible and stretched to full height, taking the
            // space freed by the hidden tool panels.
            workWaters.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams workWatersParams = workWaters.getLayoutParams();
            workWatersParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            workWaters.setLayoutParams(workWatersParams);

            // 2. 设置RecyclerView的布局管理器为GridLayoutManager，2列
            RecyclerView rvWorkWater = findViewById(R.id.work_water);
            // Two-column grid with a 15 dp spacing decoration. `handleEntryType` runs once from
            // `initData`, so the decoration is added only once.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
            rvWorkWater.setLayoutManager(gridLayoutManager);

            // 3. 添加间距装饰
            int spacing = DensityUtil.dip2px(this, 15);
            rvWorkWater.addItemDecoration(new GridSpacingItemDecoration(2, spacing, true));
            initWorkWaterData();
        } else {
            // EntryType=1 设置固定高度
            ViewGroup.LayoutParams params = parentLayout.getLayoutParams();
            // `defaultHeight` is 75 dp converted with `DensityUtil`, e.g. 225 px at density 3.
            params.height = defaultHeight;
            parentLayout.setLayoutParams(params);

            // 默认进入：隐藏work_waters，显示工具栏和水印栏
            findViewById(R.id.work_waters).setVisibility(View.GONE);
            // Only the tool bar and the watermark row are turned visible here; the other tool
            // panels are left as the layout declares them until `setToolType` switches them.
            mRvTools.setVisibility(View.VISIBLE);
            findViewById(R.id.ll_water).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Seventeen templates in a fixed order; adapter positions index straight into this list. Each
     * mipmap id is also the key `WatermarkConfigManager` and `WatermarkDataManager` use for layout
     * and saved data.
     */
    private void initWorkWaterData() {
        RecyclerView rvWorkWater = findViewById(R.id.work_water);
        List<WorkWatermark> workWaterList = new ArrayList<>();

        // 添加数据（构造时已拥有图片资源ID）
        workWaterList.add(new WorkWatermark(R.mipmap.examine));
        workWaterList.add(new WorkWatermark(R.mipmap.timetype1));
        workWaterList.add(new WorkWatermark(R.mipmap.timetype2));
        workWaterList.add(new WorkWatermark(R.mipmap.timetype3));
        workWaterList.add(new WorkWatermark(R.mipmap.work_wm_01));
        workWaterList.add(new WorkWatermark(R.mipmap.work_wm_02));
        workWaterList.add(new WorkWatermark(R.mipmap.work_wm_03));
        workWaterList.add(new WorkWatermark(R.mipmap.work_wm_04));
        workWaterList.add(new WorkWatermark(R.mipmap.work_wm_05));
        workWaterList.add(new WorkWatermark(R.mipmap.work_wm_06));
        workWaterList.add(new WorkWatermark(R.mipmap.icon_mb_01));
        workWaterList.add(new WorkWatermark(R.mipmap.icon_mb_02));
        workWaterList.add(new WorkWatermark(R.mipmap.icon_mb_03));
        workWaterList.add(new WorkWatermark(R.mipmap.icon_mb_05));
        workWaterList.add(new WorkWatermark(R.mipmap.icon_mb_06));
        workWaterList.add(new WorkWatermark(R.mipmap.icon_mb_07));
        workWaterList.add(new WorkWatermark(R.mipmap.icon_mb_08));

        // 初始化适配器
        WorkWaterAdapter adapter = new WorkWaterAdapter(workWaterList);
        rvWorkWater.setAdapter(adapter);

        // 设置点击事件
        adapter.setOnItemClickListener(position -> {
            // Maps the clicked position back to its template and loads it by resource id,
            // replacing any watermark already on the image.
            WorkWatermark selectedData = workWaterList.get(position);
            // 直接使用mipmapResId
            int resId = selectedData.getResId();
            loadWorkWatermark(resId);
        });
    }

    /**
     * Loads a work watermark with an empty default `WatermarkData` as the fallback.
     * `loadXmlAsWatermark` checks the manager again itself, so saved data wins either way. Unlike
     * `initData`, this does not update `mMipmapResId`.
     */
    public void loadWorkWatermark(int mipmapResId) {
        Log.d(TAG, "选择工作水印，资源ID：" + mipmapResId);

        // 1. 获取该水印的本地保存数据（若存在）
        WatermarkData watermarkData = WatermarkDataManager.getInstance(this).getSavedWatermarkData(mipmapResId);

        // 2. 无本地数据时使用默认数据
        if (watermarkData == null) {
            // A fresh `WatermarkData` is used when nothing was saved for this id.
            watermarkData = new WatermarkData();
        }

        // 3. 调用loadXmlAsWatermark加载水印（该方法会自动检查WatermarkDataManager，优先用本地数据）
        loadXmlAsWatermark(watermarkData, mipmapResId);
        // The toast is shown even when `loadXmlAsWatermark` returns early because no layout config
        // exists for the id.
        ToastUtils.show("已添加工作水印，水印可以双指缩放调整");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Setup order matters: logos are decoded and the layout mode is applied first, then an
        // intent-supplied watermark is loaded, and only then are the recyclers, editor, listeners,
        // clock and presenter initialised.
        imagePath = getIntent().getStringExtra("imagePath");
        entryType = getIntent().getIntExtra("entryType", 1);

        Log.e(TAG, "entryType: " + entryType + ", imagePath: " + imagePath);
        // 加载logo图片
        logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.work_logo3);
        // Decoded once here and reused for every save; both are recycled in `onDestroy`.
        logoBitmapTop = BitmapFactory.decodeResource(getResources(), R.mipmap.app_logo);

        handleEntryType(entryType);
        boolean isWorkWatermark = getIntent().getBooleanExtra("isWorkWatermark", false);
        if (isWorkWatermark) {
            // Kept as the fallback id for `getCurrentWatermarkData`. It stays 0 unless the intent
            // sets it.
            mMipmapResId = getIntent().getIntExtra("mipmapResId", 0);
            WatermarkData watermarkData = getIntent().getParcelableExtra("watermarkData");
            int resId = mMipmapResId;
            // 优先获取该水印的本地保存数据
            WatermarkData localData = WatermarkDataManager.getInstance(this).getSavedWatermarkData(resId);
            // 本地有数据则用本地数据，无则用Intent传值的默认数据
            WatermarkData finalData = localData != null ? localData : watermarkData;
            // Saved data for the id beats the intent's data. If no layout config exists for the
            // id, including the default 0, nothing is shown.
            loadXmlAsWatermark(finalData, resId);
        }

        initRecyclerView();
        initPhotoEditor();
        initListening();
        // The first clock tick is posted to the queue rather than run now; `loadXmlAsWatermark`
        // has already refreshed the time once.
        initTimeUpdateTask();// 初始化时间刷新任务
        // The presenter builds its adapters for this entry mode and hands them back through the
        // `set…Adapter` methods below.
        mPresenter.initAdapter(entryType);
        mPresenter.getStickerList();
        // 从"我的水印"详情进入时带着水印图片（waterPath），直接添加
        String waterPath = getIntent().getStringExtra("waterPath");
        // A watermark image path passed by the caller is added as an image once the editor exists.
        if (GeneralUtils.isNotNullOrZeroLength(waterPath)) mPresenter.addImg(waterPath);
    }


    /**
     * 初始化时间刷新任务（1秒更新一次）
     */
    private void initTimeUpdateTask() {
        // Updates first and then schedules the next run 1000 ms later, so the loop keeps going
        // with no outside driver. It stops only when `onDestroy` removes the runnable, and each
        // tick costs little while no time views are collected.
        mWatermarkTimeHandler = new Handler(Looper.getMainLooper());
        mWatermarkTimeRunnable = new Runnable() {
            @Override
            public void run() {
                updateWatermarkTime(); // 刷新时间显示
                mWatermarkTimeHandler.postDelayed(this, 1000); // 每秒执行一次
            }
        };
        mWatermarkTimeHandler.post(mWatermarkTimeRunnable);
    }

    /**
     * The `FrameLayout` wrapper of the watermark currently on the image, or null after a load
     * starts or when no config was found.
     */
    private View mCurrentXmlWatermarkView;

    /**
     * 将XML布局作为View水印加载到编辑区域（核心方法）
     * 包装层宽高为WRAP_CONTENT，内容可完整撑开
     * @param watermarkData 水印数据（包含图层显隐、列表数据等）
     * @param mipmapResId 水印资源ID
     */
    private void loadXmlAsWatermark(WatermarkData watermarkData, int mipmapResId) {
        // 0. 清除编辑区域内的所有旧水印视图
        LogUtils.i(TAG, "loadXmlAsWatermark: 开始加载XML水印，移除旧视图");
        // Keeps only index 0. Every child at index 1 or higher is removed, including earlier
        // watermark wrappers and any logo `ImageView`s added before.
        if (mPhotoEditorView.getChildCount() > 1) { // 保留首个（原图）
            LogUtils.i(TAG, "移除" + (mPhotoEditorView.getChildCount() - 1) + "个旧视图");
            mPhotoEditorView.removeViews(1, mPhotoEditorView.getChildCount() - 1);
        }
        mCurrentXmlWatermarkView = null; // 清空引用，确保新视图重建
        mTimeTextViews.clear(); // 清空旧时间控件列表

        // 1. 获取该水印的布局配置
        WatermarkLayoutConfig layoutConfig = WatermarkConfigManager.getInstance().getConfig(mipmapResId);
        // Without a config the method stops with the old watermark removed and no time views
        // collected, so clock ticks change nothing. `mCurrentWatermarkData` keeps its previous
        // value.
        if (layoutConfig == null) {
            Log.e(TAG, "未找到布局配置：mipmapResId=" + mipmapResId);
            return;
        }

        // 2. 解析XML布局
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with no parent, so the root's own layout attributes are not applied as layout
        // params; it gets its params when added to the wrapper.
        View xmlView = inflater.inflate(layoutConfig.getXmlLayoutId(), null, false);

        // 3. 用FrameLayout包装XML水印，添加背景（R.drawable.watermark_bg）
        FrameLayout watermarkWrapper = new FrameLayout(this);
        // The wrapper carries the background so transparency can be applied to it alone. `mutate`
        // gives this drawable its own state, so the later `setAlpha` changes only this wrapper.
        watermarkWrapper.setBackgroundResource(R.drawable.watermark_bg);
        watermarkWrapper.getBackground().mutate(); // 避免多视图共享背景时联动
        watermarkWrapper.addView(xmlView);

        // 4. 设置包装层参数（保持显示在底部）
        RelativeLayout.LayoutParams wrapperParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, // 宽度自适应内容
                RelativeLayout.LayoutParams.WRAP_CONTENT  // 高度自适应内容
        );
        // Centred horizontally and anchored 100 dp above the editor's bottom edge, where drag
        // gestures can later move it.
        wrapperParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        wrapperParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        wrapperParams.bottomMargin = dp2px(100);

        // 5. 数据处理：优先从水印数据管理器取本地保存的数据
        WatermarkData savedData = WatermarkDataManager.getInstance(this).getSavedWatermarkData(mipmapResId);
        // Whenever the manager holds data for this id, it is used and the `watermarkData` argument
        // is ignored; the argument only counts when nothing is saved.
        WatermarkData finalData = savedData != null ? savedData : watermarkData;
        LogUtils.i(TAG, "使用" + (savedData != null ? "本地保存" : "默认") + "水印数据");


        if (finalData == null) {
            finalData = new WatermarkData(new ArrayList<>(), new HashMap<>());
        }
        mCurrentWatermarkData = finalData;// 缓存当前数据
        // 将有效数据存入WatermarkDataManager（无数据时存基础空数据）
        WatermarkDataManager.getInstance(this).saveWatermarkData(mipmapResId, finalData);

        // 6. 根据WatermarkData显示/隐藏组件
        Map<String, Boolean> fieldEnableStatus = finalData.getFieldEnableStatus();
        // Each key is a view id name looked up at runtime. Names with no matching id, or with no
        // matching view in this layout, are skipped. For example, `{"tv_time": false}` hides
        // `tv_time`, while an enabled `TextView` gets its text from `specialData`, or an empty
        // string when there is none.
        if (fieldEnableStatus != null) {
            for (String fieldName : fieldEnableStatus.keySet()) {
                boolean enable = fieldEnableStatus.get(fieldName);
                int viewId = getResources().getIdentifier(fieldName, "id", getPackageName());
                if (viewId == 0) continue;
                View targetView = xmlView.findViewById(viewId);
                if (targetView != null) {
                    targetView.setVisibility(enable ? View.VISIBLE : View.GONE);
                    // 特殊处理：补全文本组件数据
                    if (targetView instanceof TextView && enable) {
                        String content = finalData.getSpecialData().getOrDefault(fieldName, "");
                        ((TextView) targetView).setText(content);
                    }
                }
            }
        }

        // 7. 水印类型1/3：补全RecyclerView数据（内容为空时显示空列表，不填充默认数据）
        if (layoutConfig.getType() == 1 || layoutConfig.getType() == 3) {
            // The list shows `listData` as is, or an empty list when it is null; no default rows
            // are filled in.
            RecyclerView recyclerView = xmlView.findViewById(layoutConfig.getRecyclerViewId());
            if (recyclerView != null) {
                // 直接从水印数据获取listData（包含地址内容）
                List<String> dataList = finalData.getListData() != null ? finalData.getListData() : new ArrayList<>();

                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                // Each row is inflated from the config's item layout id.
                WatermarkItemAdapter adapter = new WatermarkItemAdapter(
                        this,
                        dataList, // 地址内容已包含在listData中
                        layoutConfig.getItemLayoutId()
                );
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        }

        // 8. 水印类型2/3：补全特殊组件数据（文本；类型2另含图片）
        if (layoutConfig.getType() == 2 || layoutConfig.getType() == 3) {
            // Text views here get their `specialData` value by id, which overwrites any text the
            // visibility step already set on the same view.
            Map<String, String> specialData = finalData.getSpecialData();
            if (specialData == null) specialData = new HashMap<>();
            for (String componentId : layoutConfig.getSpecialComponentIds()) {
                int viewId = getResources().getIdentifier(componentId, "id", getPackageName());
                if (viewId == 0) continue;
                View targetView = xmlView.findViewById(viewId);
                if (targetView instanceof TextView) {
                    ((TextView) targetView).setText(specialData.getOrDefault(componentId, ""));
                } else if (targetView instanceof ImageView && layoutConfig.getType() == 2) {
                    try {
                        // Image views take a resource id stored as a decimal string; a missing or
                        // non-numeric value throws, and the catch shows the bubble drawable
                        // instead.
                        int resId = Integer.parseInt(specialData.get(componentId));
                        ((ImageView) targetView).setImageResource(resId);
                    } catch (Exception e) {
                        ((ImageView) targetView).setImageResource(R.drawable.bubble);
                    }
                }
            }
        }

        // 禁用子控件点击拦截
        if (layoutConfig.getType() == 2) {
            // For types 2 and 3 the whole inflated tree is made non-clickable, so touches fall
            // through to the wrapper's drag listener. Type 1 layouts keep their own touch
            // handling.
            disableChildTouch(xmlView);
        }
        if (layoutConfig.getType() == 3) {
            disableChildTouch(xmlView);
        }

        // The wrapper is added only after all content is filled, and it is recorded so
        // `onActivityResult` can rescan it.
        mPhotoEditorView.addView(watermarkWrapper, wrapperParams);
        mCurrentXmlWatermarkView = watermarkWrapper;

        // 9. 应用背景透明度（作用于背景层和子元素，避免影响文字）
        applyWatermarkTransparency(watermarkWrapper, finalData);

        // The tap handler captures this id, so the edit page opens for the watermark that was
        // actually tapped.
        setupWatermarkDrag(watermarkWrapper, mipmapResId);

        // 10. 重新收集时间控件（适配新添加的视图）
        mTimeTextViews.clear();
        findTimeTextViews(xmlView);
        updateWatermarkTime();// 立即刷新时间

        LogUtils.i(TAG, "水印加载完成（带背景层），类型：" + layoutConfig.getType());
    }




    /**
     * 填充水印视图的数据（提取公共逻辑）
     */
    private void fillWatermarkData(View xmlView, WatermarkLayoutConfig layoutConfig, WatermarkData watermarkData) {
        // 防护：确保数据不为null
        if (watermarkData == null) {
            // Fills an already inflated layout from the given data without consulting
            // `WatermarkDataManager` or caching anything. Unlike `loadXmlAsWatermark`, it fills
            // special components only for type 2, and it sets images on any `ImageView` in that
            // case.
            watermarkData = new WatermarkData(new ArrayList<>(), new HashMap<>());
        }

        // 6. 根据WatermarkData显示/隐藏组件
        Map<String, Boolean> fieldEnableStatus = watermarkData.getFieldEnableStatus();
        // The same name-to-id lookup as in `loadXmlAsWatermark`: unknown names are skipped, and
        // enabled text views take their `specialData` value.
        if (fieldEnableStatus != null) {
            for (String fieldName : fieldEnableStatus.keySet()) {
                boolean enable = fieldEnableStatus.get(fieldName);
                int viewId = getResources().getIdentifier(fieldName, "id", getPackageName());

                if (viewId == 0) continue;

                View targetView = xmlView.findViewById(viewId);
                if (targetView != null) {
                    targetView.setVisibility(enable ? View.VISIBLE : View.GONE);

                    // 特殊处理：补全文本组件数据
                    if (targetView instanceof TextView && enable) {
                        String content = watermarkData.getSpecialData().getOrDefault(fieldName, "");
                        ((TextView) targetView).setText(content);
                    }
                }
            }
        }

        // 7. 水印类型1/3：补全RecyclerView数据（包含地址）
        if (layoutConfig.getType() == 1 ||
                layoutConfig.getType() == 3) {
            RecyclerView recyclerView = xmlView.findViewById(layoutConfig.getRecyclerViewId());
            if (recyclerView != null) {
                // A null list becomes an empty adapter instead of default content.
                List<String> dataList = watermarkData.getListData() != null
                        ? watermarkData.getListData()
                        : new ArrayList<>();
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setAdapter(new WatermarkItemAdapter(
                        this,
                        dataList,
                        layoutConfig.getItemLayoutId()
                ));
            }
        }

        // 8. 水印类型2：补全特殊组件（文本/图片）数据
        if (layoutConfig.getType() == 2) {
            Map<String, String> specialData = watermarkData.getSpecialData();
            if (specialData == null) {
                specialData = new HashMap<>();
            }

            for (String componentId : layoutConfig.getSpecialComponentIds()) {
                int viewId = getResources().getIdentifier(componentId, "id", getPackageName());
                if (viewId == 0) continue;

                View targetView = xmlView.findViewById(viewId);
                if (targetView instanceof TextView) {
                    ((TextView) targetView).setText(specialData.getOrDefault(componentId, ""));
                } else if (targetView instanceof ImageView) {
                    try {
                        // Any parse failure, such as a null or non-numeric value, falls back to
                        // the bubble drawable.
                        int resId = Integer.parseInt(specialData.get(componentId));
                        ((ImageView) targetView).setImageResource(resId);
                    } catch (Exception e) {
                        ((ImageView) targetView).setImageResource(R.drawable.bubble);
                    }
                }
            }
        }
    }

    /**
     * 从WatermarkData中读取透明度并应用到视图
     * 格式：extraData中的watermark_transparency（如"50"）
     * 范围：0-100（0=完全透明，100=完全不透明）
     */
    private void applyWatermarkTransparency(View wrapperView, WatermarkData watermarkData) {
        // 先判空，避免空指针
        if (wrapperView == null || watermarkData == null || watermarkData.getExtraData() == null) {
            // If the wrapper, the data or its `extraData` is null, nothing is changed, so the
            // background keeps its current alpha.
            return;
        }

        // 用 getOrDefault（默认值为 "50"），无需判断 containsKey
        String transparencyStr = watermarkData.getExtraData().getOrDefault("watermark_transparency", "50");

        // A missing key counts as "50", which gives alpha 127 on the background.
        try {
            // 去掉非数字字符（如用户输入的"50%"，先提取纯数字）
            String numStr = transparencyStr.replaceAll("[^\\d]", "");
            int transparency = Integer.parseInt(numStr);
            // 限制在 0-100 范围内，避免异常值
            transparency = Math.max(0, Math.min(100, transparency));
            // 转换为 alpha（0-255）：100% = 255，50% = 127，0% = 0
            int alpha = (int) (transparency * 2.55f);

            // 给包装层的背景设透明度
            if (wrapperView.getBackground() != null) {
                // Only the background drawable gets the alpha; view alpha multiplies down through
                // children, which is why the children are set back to fully opaque below.
                wrapperView.getBackground().setAlpha(alpha);
            }

            // 子控件设为完全不透明（1.0f），父容器透明度由上面背景控制
            if (wrapperView instanceof ViewGroup) {
                // Resets every descendant's view alpha to 1 so text and images stay at full
                // strength while only the background fades.
                setChildrenOpaque((ViewGroup) wrapperView);
            }
        } catch (NumberFormatException e) {
            Log.e(TAG, "透明度解析错误: " + transparencyStr);
        }
    }

    /**
     * 递归遍历所有子视图，设为完全不透明（保持文字清晰）
     */
    private void setChildrenOpaque(ViewGroup parent) {
        // Depth-first walk that sets alpha 1 on each descendant and recurses into each nested
        // `ViewGroup`.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            child.setAlpha(1.0f); // 子元素完全不透明，避免被背景透明影响
            if (child instanceof ViewGroup) {
                setChildrenOpaque((ViewGroup) child);
            }
        }
    }


    /**
     * 设置水印拖动、双指缩放和点击事件
     */
private void setupWatermarkDrag(View view, int mipmapResId) {
    // The one-element arrays act as mutable state captured by the lambda; they persist across all
    // events on this view. `scaleRatio` is never reset, so each pinch continues from the previous
    // zoom.
    if (view == null) return;

    final float[] startX = {0}, startY = {0}; // 触摸起始坐标
    final boolean[] isDragging = {false};
    final int touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();

    // 缩放相关变量：记录最近一次的缩放比例和手指间距
    final float[] scaleRatio = {1.0f};
    final float[] lastDistance = {0f};
    final boolean[] isZooming = {false};

    view.setOnTouchListener((v, event) -> {
        // Asked on every event, so a scrolling or gesture-handling parent cannot steal the gesture
        // midway; it is released again on `ACTION_UP`.
        v.getParent().requestDisallowInterceptTouchEvent(true);
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            // A new first finger resets both flags, so each gesture is judged afresh as a tap,
            // drag or zoom.
            case MotionEvent.ACTION_DOWN:
                startX[0] = event.getRawX();
                startY[0] = event.getRawY();
                isDragging[0] = false;
                isZooming[0] = false;
                break;
            // A second finger switches the gesture to zoom mode, measured from the distance
            // between the fingers at that moment.
            case MotionEvent.ACTION_POINTER_DOWN:
                // 双指按下：记录初始间距
                lastDistance[0] = calculateDistance(event);
                isZooming[0] = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // 处理双指缩放
                if (isZooming[0] && event.getPointerCount() >= 2) {
                    float currentDistance = calculateDistance(event);
                    float ratio = currentDistance / lastDistance[0];
                    scaleRatio[0] *= ratio;
                    scaleRatio[0] = Math.max(0.5f, Math.min(scaleRatio[0], 2.0f));
                    v.setScaleX(scaleRatio[0]);
                    v.setScaleY(scaleRatio[0]);
                    lastDistance[0] = currentDistance;
                }
                // 处理单指拖动
                else if (!isZooming[0]) {
                    // Raw screen coordinates are used because the view itself moves, which would
                    // shift view-relative coordinates. Each step is applied only once the change
                    // since the last applied position exceeds the touch slop, and then that
                    // position is reset.
                    float moveX = event.getRawX() - startX[0];
                    float moveY = event.getRawY() - startY[0];

                    if (Math.abs(moveX) > touchSlop || Math.abs(moveY) > touchSlop) {
                        isDragging[0] = true;
                        // 跟随手势移动
                        v.setX(v.getX() + moveX);
                        v.setY(v.getY() + moveY);
                        startX[0] = event.getRawX();
                        startY[0] = event.getRawY();
                    }
                }
                break;
            // A gesture that neither moved past the slop nor used a second finger counts as a tap
            // and opens the edit page.
            case MotionEvent.ACTION_UP:
                // 触摸结束：允许父容器拦截
                v.getParent().requestDisallowInterceptTouchEvent(false);
                // 规则：没拖动 + 没缩放 = 跳转编辑页面
                if (!isDragging[0] && !isZooming[0]) {
                    LogUtils.i(TAG, "水印被点击，触发编辑页面");
                    onWatermarkClick(v, mipmapResId);
                }
                break;
            // Zoom mode is kept after one finger lifts, so the remaining finger neither drags the
            // view nor turns the release into a tap.
            case MotionEvent.ACTION_POINTER_UP:
                // 双指松开：保持缩放状态，直到下一次ACTION_DOWN才重置
                isZooming[0] = true;
                break;
        }
        // Every event is consumed, so the editor underneath never receives touches that start on
        // the watermark.
        return true;
    });
}

    // 计算两指间距的辅助方法
    private float calculateDistance(MotionEvent event) {
        // Uses pointers at index 0 and 1, so it needs at least two fingers down; callers use it
        // only on `ACTION_POINTER_DOWN`, or on a move with two or more pointers. For example,
        // fingers at (0,0) and (3,4) give 5.
        float x1 = event.getX(0);
        float y1 = event.getY(0);
        float x2 = event.getX(1);
        float y2 = event.getY(1);
        return (float) Math.sqrt(Math.pow(x2 - x1, 2) + Math.pow(y2 - y1, 2));
    }

    /**
     * 水印点击跳转编辑页面
     */
    private void onWatermarkClick(View view, int mipmapResId) {
        // 1. 打印日志确认当前水印
        LogUtils.i(TAG, "当前水印 mipmapResId: " + mipmapResId);

        // 2. 获取水印配置
        // 2-1. 校验布局配置
        WatermarkLayoutConfig layoutConfig = WatermarkConfigManager.getInstance().getConfig(mipmapResId);
        // Tapping a watermark whose id has no layout config logs and stays on this screen.
        if (layoutConfig == null) {
            Log.e(TAG, "未找到水印配置，无法进入编辑页");
            return;
        }

        // 2-2. 使用全局缓存的水印数据（已包含XML所有字段和当前显隐状态）
        WatermarkData finalData = getCurrentWatermarkData();
        // Data comes from the cached copy that `loadXmlAsWatermark` filled, so the editor receives
        // the same values currently shown.
        if (finalData == null) {
            Log.e(TAG, "水印数据为空，无法进入编辑页");
            return;
        }

        // 3. 跳转到编辑页（传递全局缓存数据）
        mPresenter.getVipTime(new ImageAddWaterPresenter.VipCheckCallback() {
            // The edit page opens only after the presenter's VIP lookup reports back. `isVip == 1`
            // is passed as a boolean, and the result returns with request code 200.
            @Override
            public void onVipCheckResult(int isVip) {
                Intent intent = new Intent(ImageAddWaterActivity.this, WatermarkEditActivity.class);
                intent.putExtra("watermarkData", finalData); // 传递全局缓存数据（而非单独listData）
                intent.putExtra("mipmapResId", mipmapResId);
                intent.putExtra("isVip", isVip == 1); // 传递VIP状态给编辑页
                LogUtils.i(TAG, "跳转编辑页，VIP状态: " + (isVip == 1 ? "会员" : "非会员"));

                startActivityForResult(intent, 200);
            }
        });
    }

    /**
     * 获取当前全局缓存的水印数据（供编辑页和预览页共用）
     */
    private WatermarkData getCurrentWatermarkData() {
        // Falls back in order: the cached data, then the manager's saved data for `mMipmapResId`,
        // then a new empty `WatermarkData`; the manager is queried twice when it has data.
        return mCurrentWatermarkData != null ? mCurrentWatermarkData :
                WatermarkDataManager.getInstance(this).getSavedWatermarkData(mMipmapResId) != null ?
                        WatermarkDataManager.getInstance(this).getSavedWatermarkData(mMipmapResId) :
                        new WatermarkData();
    }

    /**
     * Set by each `loadXmlAsWatermark` that finds a config. `updateWatermarkTime` reads the time
     * formats from it, and the edit page receives it.
     */
    private WatermarkData mCurrentWatermarkData;  // 全局缓存水印数据
    private int mMipmapResId;                     // 当前水印ID（全局缓存）


    /**
     * 递归查找所有时间类型的TextView（跳过RecyclerView）
     */
    private void findTimeTextViews(View view) {
        // Depth-first scan that collects `TextView`s, including subclasses, whose resource entry
        // name is a time field. It does not descend into `RecyclerView`s, so list rows are never
        // rewritten by the clock.
        if (view == null) return;

        // 跳过RecyclerView类型（保留列表数据不改变）
        if (view instanceof RecyclerView) {
            LogUtils.i(TAG, "跳过RecyclerView子项遍历");
            return;
        }

        // `ViewGroup`s are searched recursively and are never collected themselves; only leaf
        // views can be `TextView`s here.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findTimeTextViews(group.getChildAt(i));
            }
        } else if (view instanceof TextView) {
            // Views without an id, and ids with no resource entry, are skipped; this ensures
            // `updateWatermarkTime` can later look up every collected id by name.
            int viewId = view.getId();
            // 跳过没有有效ID的控件
            if (viewId <= 0) return;

            // 获取ID对应的组件名
            String viewName;
            try {
                viewName = getResources().getResourceEntryName(viewId);
            } catch (Resources.NotFoundException e) {
                // 捕获无效ID异常
                return;
            }

            // Only the exact names accepted by `isTimeField` are collected; any other `TextView`
            // keeps its data-driven text.
            if (isTimeField(viewName)) {
                mTimeTextViews.add((TextView) view);
                LogUtils.i(TAG, "找到时间控件：" + viewName);
            }
        }
    }

    /**
     * 判断控件名是否对应时间字段
     */
    private boolean isTimeField(String viewName) {
        // Exact string matches against the view id entry name; a view with a name outside these
        // four is never refreshed by the clock.
        return "tv_template_time".equals(viewName)
                || "tv_time".equals(viewName)
                || "tv_cur_time".equals(viewName)
                || "list_item_time".equals(viewName);
    }

    /**
     * 刷新所有水印时间文本（核心：自动生成格式化时间）
     */
    private void updateWatermarkTime() {
        // 空值校验：无时间控件或无缓存数据，直接返回
        if (mTimeTextViews.isEmpty() || mCurrentWatermarkData == null) return;

        // 从全局缓存中获取时间格式（无则用默认值）
        WatermarkData watermarkData = mCurrentWatermarkData;
        // A missing `extraData` map is treated as empty, so every view falls back to its default
        // format.
        Map<String, String> extraData = watermarkData.getExtraData() != null
                ? watermarkData.getExtraData() : new HashMap<>();

        for (TextView tv : mTimeTextViews) {
            int viewId = tv.getId();
            // Safe to look up here because `findTimeTextViews` already rejected ids without an
            // entry name.
            String viewName = getResources().getResourceEntryName(viewId);

            // 格式键统一为 组件名_format（优先用extraData，其次用默认）
            String formatKey = viewName + "_format";
            // The format key is the view name plus "_format", e.g. "tv_time_format". None of the
            // four accepted names contains "date", so every collected view currently defaults to
            // "HH:mm:ss" unless `extraData` overrides it.
            String defaultFormat = viewName.contains("date") ? "yyyy-MM-dd" : "HH:mm:ss";
            // 1. 获取数据中存储的格式
            // 2. 生成最新时间并显示
            String format = extraData.getOrDefault(formatKey, defaultFormat);
            // The stored pattern is tried first, with the default as a fallback.
            String realTime = generateRealTime(format, defaultFormat);
            // 更新时间控件
            tv.setText(realTime);
        }
    }
    /**
     * 生成格式化时间（支持所有格式）
     */
    private String generateRealTime(String format, String defaultFormat) {
        // An invalid pattern, or a null one, throws while the formatter is built; the catch then
        // formats with the default pattern. The Chinese locale decides how text fields such as
        // weekday or month names are written.
        try {
            // 直接按数据中的格式生成时间
            return new SimpleDateFormat(format, Locale.CHINA).format(new Date());
        } catch (Exception e) {
            Log.e(TAG, "时间格式错误，使用默认格式: " + e.getMessage());
            // 异常降级：用默认格式避免出错
            return new SimpleDateFormat(defaultFormat, Locale.CHINA).format(new Date());
        }
    }


    private void initPhotoEditor() {
        try {
            // A file that cannot be decoded yields a null bitmap, so the width read below throws.
            // The catch shows an error toast and closes the screen.
            Bitmap desiredBitmap = BitmapFactory.decodeFile(imagePath);

            // 计算缩放比例
            int paramsWidth = DensityUtil.getXScreenpx(getActivity()) - DensityUtil.dip2px(getActivity(), 20f);
            // The editor box is the screen width minus 20 dp by 340 dp, and the image is fitted by
            // one side. For example, with a 1020×1020 px box, a 3000×4000 portrait image gets
            // width 1020/4000×3000=765, and a 4000×3000 landscape one gets height 765.
            int paramsHeight = DensityUtil.dip2px(getActivity(), 340);
            int originalWidth = desiredBitmap.getWidth();
            int originalHeight = desiredBitmap.getHeight();
            //是否为竖向的图片
            final boolean longImg = originalHeight > originalWidth;
            // A square image takes the landscape branch, so its height equals the box width.
            if (longImg) { //竖的长方形图片，以最大高度为准进行等比例变换
                paramsWidth = (int) (paramsHeight * 1.0 / originalHeight * originalWidth);
            } else { //宽图，以最大宽度为准
                paramsHeight = (int) (paramsWidth * 1.0 / originalWidth * originalHeight);
            }
            LogUtils.i(TAG, "initPhotoEditor: paramsWidth=" + paramsWidth + ", paramsHeight=" + paramsHeight);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(paramsWidth, paramsHeight);
            params.addRule(RelativeLayout.CENTER_IN_PARENT); // 居中
            mPhotoEditorView.setLayoutParams(params);
            // Pinch scaling is enabled for added text. The editor is cleared before the bitmap is
            // set, so it starts with no added items.
            mPhotoEditor = new PhotoEditor.Builder(this, mPhotoEditorView)
                    .setPinchTextScalable(true)
                    .build();
            mPhotoEditor.clearAllViews();
            mPhotoEditorView.getSource().setImageBitmap(desiredBitmap);

            // Every editor callback only logs; no view state depends on them.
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
            ToastUtils.show(R.string.pic_parsed_abnormally);
            Log.e(TAG, "initPhotoEditor: " + e);
            finish();
        }
    }

    private void initListening() {
        mRgBrush.setOnCheckedChangeListener((group, checkedId) -> {
            // Each radio button's tag must hold an integer string, which becomes the brush size
            // passed to `PhotoEditor`.
            RadioButton radioButton = getActivity().findViewById(group.getCheckedRadioButtonId());
            int eraserSize = Integer.parseInt(radioButton.getTag().toString());
            LogUtils.i(TAG, "initListening: " + eraserSize);
            mPhotoEditor.setBrushSize(eraserSize);
        });
        // Runs on every layout of the window and uses the visible frame to judge whether the
        // keyboard is open.
        getWindow().getDecorView().addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            try {
                Rect rect = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                // A gap of 300 px or less between the decor bottom and the visible bottom hides
                // the text input popup. The very first layout, with a zero bottom, always takes
                // the show branch.
                if (bottom != 0 && oldBottom != 0 && bottom - rect.bottom <= 300) {
                    mLlPopup.setVisibility(View.GONE);
                } else {
                    LogUtils.i(TAG, "onLayoutChange: " + rect.bottom + ", " + rect.top);
                    // Places the popup 100 dp above the visible bottom. For example, with visible
                    // area 80–1400 px at density 3, the top margin is 1400−80−300=1020.
                    int keyboardHeight = rect.bottom - rect.top - DensityUtil.dip2px(getActivity(), 100f);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, keyboardHeight, 0, 0);
                    mLlPopup.setLayoutParams(params);
                    mLlPopup.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Every row is a horizontal, non-reversed list. Filter and watermark spacing is 10 dp
     * converted to pixels, while the sticker spacing passes 10 as is.
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManagerTools = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        ArmsUtils.configRecyclerView(mRvTools, linearLayoutManagerTools);

        LinearLayoutManager linearLayoutManagerFilter = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRvFilter.addItemDecoration(new SpacingItemDecorationRight(DensityUtil.dip2px(getActivity(), 10)));
        ArmsUtils.configRecyclerView(mRvFilter, linearLayoutManagerFilter);

        LinearLayoutManager linearLayoutManagerWater = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRvWater.addItemDecoration(new SpacingItemDecorationRight(DensityUtil.dip2px(getActivity(), 10)));
        ArmsUtils.configRecyclerView(mRvWater, linearLayoutManagerWater);

        LinearLayoutManager linearLayoutManagerTextColor = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        ArmsUtils.configRecyclerView(mRvTextColor, linearLayoutManagerTextColor);

        LinearLayoutManager linearLayoutManagerBrush = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        ArmsUtils.configRecyclerView(mRvBrushColor, linearLayoutManagerBrush);

        LinearLayoutManager linearLayoutManagerTSticker = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRvSticker.addItemDecoration(new SpacingItemDecorationRight(10));
        ArmsUtils.configRecyclerView(mRvSticker, linearLayoutManagerTSticker);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "onActivityResult: requestCode=" + requestCode + ", resultCode=" + resultCode);

        // ========== 处理 WatermarkEditActivity 返回（requestCode=200）==========
        if (requestCode == 200 && resultCode == Activity.RESULT_OK && data != null) {
            // 获取编辑页更新后的水印数据（含新增/删除的条目）
            WatermarkData updatedData = data.getParcelableExtra("updatedWatermarkData");
            // Edit-page result: the returned data and id rebuild the watermark. Both must be
            // present, with a non-zero id, or the current watermark stays.
            int updatedmipmapResId = data.getIntExtra("mipmapResId", 0);
            if (updatedData != null && updatedmipmapResId != 0) {
                loadXmlAsWatermark(updatedData, updatedmipmapResId); // 刷新预览页水印
                // Collects time views again from the wrapper that was just built and refreshes
                // them at once.
                mTimeTextViews.clear();
                findTimeTextViews(mCurrentXmlWatermarkView);
                updateWatermarkTime();
            }
        }
        // Result code 300 from the watermark list loads the chosen work watermark. The return runs
        // whether or not the flag was set, so the 101 branch is not reached.
        if (requestCode == 100 && resultCode == 300 && data != null) {
            boolean isWorkWatermark = data.getBooleanExtra("isWorkWatermark", false);
            if(isWorkWatermark){
                int mipmapResId = data.getIntExtra("mipmapResId", 0); // 工作水印的资源ID
                WatermarkData watermarkData = data.getParcelableExtra("watermarkData"); // 工作水印数据
                loadXmlAsWatermark(watermarkData, mipmapResId);
            }
            return;
        }
        if (requestCode == 100 && resultCode == 101 && data != null) {
            String path = data.getStringExtra("imagePath");
            if (GeneralUtils.isNotNullOrZeroLength(path)) {
                // Only the stored path changes here; the image already in the editor is not
                // reloaded.
                imagePath = path;
            }
            String waterPath = data.getStringExtra("waterPath");
            if (GeneralUtils.isNotNullOrZeroLength(waterPath)) {
                // The chosen watermark image is added, and the presenter then reloads its
                // watermark list.
                mPresenter.addImg(waterPath);
                // 刷新水印数据
                mPresenter.refreshWaterData();
            }
        }
    }

    /**
     * Both branches make the view non-clickable and unfocusable; groups also recurse, so the whole
     * subtree, root included, lets touches pass to the wrapper.
     */
    private void disableChildTouch(View view) {
        if (view instanceof ViewGroup) {
            view.setClickable(false);
            view.setFocusable(false);
            view.setFocusableInTouchMode(false);
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                disableChildTouch(vg.getChildAt(i));
            }
        } else {
            view.setClickable(false);
            view.setFocusable(false);
            view.setFocusableInTouchMode(false);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void setToolType(ToolType toolType) {
        // Each tool shows its own panel and hides the others. Only BRUSH turns on drawing mode,
        // resetting the colour to red each time, and TEXT also opens the keyboard on the input
        // field. Other `ToolType` values change nothing.
        switch (toolType) {
            case WATER:
                mLlWater.setVisibility(View.VISIBLE);
                mRvFilter.setVisibility(View.GONE);
                mRvSticker.setVisibility(View.GONE);
                mLlBrush.setVisibility(View.GONE);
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
                mPresenter.showSoftKeyBoard(mEtText);
                break;
        }
    }


    @Override
    public void setTextColor(int color) {
        // Only stored here; the colour is applied when `onOkClick` adds the next text item.
        this.textColor = color;
    }


    @Override
    public void setToolAdapter(DefaultAdapter defaultAdapter) {
        // The presenter builds each adapter and passes it back through these setters during
        // `initAdapter` and `getStickerList`.
        mRvTools.setAdapter(defaultAdapter);
    }

    @Override
    public void setFilterAdapter(DefaultAdapter defaultAdapter) {
        mRvFilter.setAdapter(defaultAdapter);
    }

    @Override
    public void setWaterAdapter(DefaultAdapter defaultAdapter) {
        mRvWater.setAdapter(defaultAdapter);
    }


    @Override
    public void setTextColorAdapter(DefaultAdapter defaultAdapter) {
        mRvTextColor.setAdapter(defaultAdapter);
    }


    @Override
    public void setBrushColorAdapter(DefaultAdapter defaultAdapter) {
        mRvBrushColor.setAdapter(defaultAdapter);
    }

    @Override
    public void setStickerAdapter(DefaultAdapter defaultAdapter) {
        mRvSticker.setAdapter(defaultAdapter);
    }

    @Override
    public void setBrushColor(int color) {
        // These calls go straight to the editor and need `initPhotoEditor` to have created it.
        mPhotoEditor.setBrushColor(color);
    }

    @Override
    public void addImage(Bitmap bitmap) {
        mPhotoEditor.addImage(bitmap);
    }

    @Override
    public void setFilter(PhotoFilter filter) {
        mPhotoEditor.setFilterEffect(filter);
    }

    @Override
    public void showMessage(String message) {
        // A null message or intent is rejected by the precondition check before anything is shown
        // or started.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Android passes a non-null bundle to this callback; the path is taken from the
        // "saved_image_path" key.
        imagePath = savedInstanceState.getString("saved_image_path");
        Log.e(TAG, "onRestoreInstanceState: 恢复imagePath = " + imagePath);
    }

    /**
     * activity销毁时清理Handler（避免内存泄漏）
     */
    @Override
    protected void onDestroy() {
        // Removing the runnable ends the clock loop that would otherwise keep re-posting itself.
        super.onDestroy();
        if (mWatermarkTimeHandler != null) {
            mWatermarkTimeHandler.removeCallbacks(mWatermarkTimeRunnable);
        }
        mTimeTextViews.clear();

        // 回收Bitmap，防内存泄漏
        if (logoBitmap != null && !logoBitmap.isRecycled()) {
            // Each logo is recycled once and then nulled, so the check before each recycle skips a
            // bitmap already freed.
            logoBitmap.recycle();
            logoBitmap = null;
        }
        if (logoBitmapTop != null && !logoBitmapTop.isRecycled()) {
            logoBitmapTop.recycle();
            logoBitmapTop = null;
        }
    }

    /**
     * Returns this activity for the `DensityUtil` and `findViewById` calls above.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
