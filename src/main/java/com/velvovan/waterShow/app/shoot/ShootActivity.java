/*
 * Runs the shooting screen: a JCameraView preview with one watermark view laid over it inside
 * mWaterViewLayout, which the user can drag. On photo capture it builds a new bitmap and draws
 * onto it, in order, the photo, the watermark (scaled from preview pixels to photo pixels) and the
 * logo with the app name, then hands the result to the presenter to save. The watermark is either
 * an inflated XML layout picked by a mipmap resource id (loadXmlAsWatermark) or a PhotoWaterView
 * (addWater), and mCurrentXmlWatermarkView or mCurrentPhotoWatermarkView records which one is
 * showing. A main-looper handler rewrites time TextViews every second, and onActivityResult
 * reloads the watermark when the picker or editor screens return.
 */
package com.velvovan.waterShow.app.shoot;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.app.utils.LogUtils;
import com.velvovan.waterShow.app.utils.ToastUtils;
import com.velvovan.waterShow.app.work_wm.WatermarkConfigManager;
import com.velvovan.waterShow.app.work_wm.WatermarkData;
import com.velvovan.waterShow.app.work_wm.WatermarkDataManager;
import com.velvovan.waterShow.app.work_wm.WatermarkEditActivity;
import com.velvovan.waterShow.app.work_wm.WatermarkItemAdapter;
import com.velvovan.waterShow.app.work_wm.WatermarkLayoutConfig;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * 功能：拍摄界面
 *
 */
public class ShootActivity extends BaseActivity<ShootPresenter> implements ShootContract.View {
    private static final String TAG = "ShootActivity";
    /**
     * Filled by Dagger in setupActivityComponent; requestStoragePermission uses it, and
     * getRxPermissions hands it to the presenter.
     */
    @Inject
    RxPermissions mRxPermissions;
    /**
     * Both sizes are set only in captureSuccess from the captured bitmap, so they stay 0 until the
     * first photo and both scale methods skip their work while they are 0.
     */
    private float mCurrentPhotoWidth; // 拍摄图片宽度（像素）
    private float mCurrentPhotoHeight; // 拍摄图片高度（像素）
    // Logo和应用名TextView引用
    private AppCompatImageView mLogoIv;
    /**
     * These two views are rendered into bitmaps by drawLogoAndTextToCanvas and painted onto each
     * saved photo, so their on-screen look decides what is stamped.
     */
    private TextView mAppNameTv;
    // 修正后的缩放比例
    private float mCorrectScaleX = 1.0f;
    /**
     * Photo pixels per preview pixel on each axis; 1.0 leaves the watermark at preview size.
     * Example: a 1080x1920 photo over a 540x960 container gives 2.0 on both axes.
     */
    private float mCorrectScaleY = 1.0f;
    // 缩放比计算重试计数
    private int mScaleRetryCount = 0;
    /**
     * Holds at most one watermark view at a time, because every load path calls removeAllViews
     * before adding; filled by ButterKnife binding.
     */
    @BindView(R.id.rv_photoView)
    RelativeLayout mWaterViewLayout;
    private JCameraView mJCameraView;
    private PhotoWaterView mCurrentPhotoWatermarkView;
    /**
     * After a load, at most one of mCurrentPhotoWatermarkView and mCurrentXmlWatermarkView is
     * non-null, since both loaders clear the two references first.
     */
    private View mCurrentXmlWatermarkView;
    /**
     * Time TextViews found by findTimeTextViews; updateWatermarkTime rewrites each of them every
     * second, so the list must be cleared whenever the layout is replaced.
     */
    private List<TextView> mTimeTextViews = new ArrayList<>();
    private Handler mWatermarkTimeHandler;
    private Runnable mWatermarkTimeRunnable;
    /**
     * Data behind the current XML watermark; loadXmlAsWatermark always sets it to a non-null
     * value, and getCurrentWatermarkData checks it before anything else.
     */
    private WatermarkData mCurrentWatermarkData;
    private int mXmlWatermarkBottomMargin;

    /**
     * Builds the Dagger component with a ShootModule tied to this view and injects the fields,
     * which fills mRxPermissions and the presenter that the rest of the screen calls.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerShootComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .shootModule(new ShootModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The status bar colour is set before the layout id is returned for inflation.
        GeneralUtils.setStatusBar(this, R.color.c_171717);
        return R.layout.activity_shoot;
    }

    /**
     * The order matters: the camera listeners and the layout listener are installed first, then
     * the Intent watermark is loaded (which needs mPresenter), then permissions are requested and
     * the once-a-second time task starts.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 初始化Logo和应用名视图引用
        mLogoIv = findViewById(R.id.iv_logo);
        mAppNameTv = findViewById(R.id.tv_app_name);

        // 添加安全检查，确保视图引用不为空
        checkLogoAndAppNameViews();

        initListening(); // 初始化监听
        // post runs after the next layout pass, so the logged size is the laid-out one rather than
        // 0x0.
        mWaterViewLayout.post(() -> LogUtils.i(TAG, "预览容器尺寸: " + mWaterViewLayout.getWidth() + "x" + mWaterViewLayout.getHeight()));

        // 确保预览容器尺寸已确定
        mWaterViewLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first so it runs on one layout pass only; before any
                // capture the photo size is 0 and updateScaleRatio changes nothing.
                mWaterViewLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int previewWidth = mWaterViewLayout.getWidth();
                int previewHeight = mWaterViewLayout.getHeight();

                LogUtils.i(TAG, "水印容器布局完成，尺寸: " + previewWidth + "x" + previewHeight);
                // A zero width or height would make the ratio infinite, so the update is skipped
                // until both are positive.
                if (previewWidth > 0 && previewHeight > 0) {
                    // 预览尺寸已确定 更新缩放比例
                    updateScaleRatio(previewWidth, previewHeight);
                }
            }

        });
        checkAndLoadXmlWatermarkFromIntent(); // 从Intent中检查是否有XML水印数据并加载
        requestStoragePermission(); // 请求存储权限
        initTimeUpdateTask();
    }

    private void initTimeUpdateTask() {
        // The runnable reposts itself 1000 ms after each run, so it forms a chain that keeps going
        // until onDestroy removes it; the first run happens on the next main-loop turn.
        mWatermarkTimeHandler = new Handler(Looper.getMainLooper());
        mWatermarkTimeRunnable = new Runnable() {
            @Override
            public void run() {
                updateWatermarkTime();
                mWatermarkTimeHandler.postDelayed(this, 1000); // 每秒更新
            }
        };
        mWatermarkTimeHandler.post(mWatermarkTimeRunnable);
    }

    /**
     * 安全更新缩放比例
     * 添加重试机制，确保视图尺寸获取正确
     */
    private void safeUpdateScaleRatio() {
        // 获取当前预览容器（含水印）的真实尺寸
        int previewWidth = mWaterViewLayout.getWidth();
        int previewHeight = mWaterViewLayout.getHeight();

        // 检查尺寸有效性
        if (previewWidth > 0 && previewHeight > 0 && mCurrentPhotoWidth > 0 && mCurrentPhotoHeight > 0) {
            // Needs both the container and the photo sizes. Example: a 3000x4000 photo over a
            // 1080x1440 container gives about 2.78 on both axes.
            mCorrectScaleX = mCurrentPhotoWidth / previewWidth;
            mCorrectScaleY = mCurrentPhotoHeight / previewHeight;
            LogUtils.i(TAG, "首次计算缩放比成功: scaleX=" + mCorrectScaleX + ", scaleY=" + mCorrectScaleY);
            mScaleRetryCount = 0; // 重置重试计数
        } else {
            // 尺寸无效时最多重试5次
            if (mScaleRetryCount < 5) {
                // Up to five retries, 100 ms apart, each rereading the container size; a retry
                // runs after the current captureSuccess call has finished, so it only changes the
                // ratios later captures see.
                mScaleRetryCount++;
                LogUtils.i(TAG, "视图尺寸未就绪，第" + mScaleRetryCount + "次重试计算缩放比");
                new Handler(Looper.getMainLooper()).postDelayed(() -> safeUpdateScaleRatio(),100); // 延迟100ms重试
            } else {
                Log.e(TAG, "超过最大重试次数，使用默认缩放比");
                // After five failed tries the ratios fall back to 1.0, which draws the watermark
                // at its preview pixel size.
                mCorrectScaleX = 1.0f;
                mCorrectScaleY = 1.0f;
            }
        }
    }

    /**
     * 更新缩放比例
     * 使用预览容器的尺寸来计算缩放比例
     */
    private void updateScaleRatio(int previewWidth, int previewHeight) {
        // Only the photo size is checked here; the layout listener checks the preview size before
        // calling, and captureSuccess passes the container size as it is.
        if (mCurrentPhotoWidth > 0 && mCurrentPhotoHeight > 0) {
            // 计算缩放比例：实际图片尺寸 / 预览尺寸
            mCorrectScaleX = mCurrentPhotoWidth / previewWidth;
            mCorrectScaleY = mCurrentPhotoHeight / previewHeight;
            LogUtils.i(TAG, "更新缩放比: scaleX=" + mCorrectScaleX + ", scaleY=" + mCorrectScaleY);
        }
    }

    /**
     * 检查Logo和应用名视图是否存在
     */
    private void checkLogoAndAppNameViews() {
        // Only logs problems and sizes; drawing still goes through getViewBitmap, which returns
        // null for a missing view. Each listener removes itself after its first layout pass.
        if (mLogoIv == null) {
            Log.e(TAG, "mLogoIv is null! Check your layout file for R.id.iv_logo");
        } else {
            // 测量Logo视图尺寸
            mLogoIv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    LogUtils.i(TAG, "Logo视图尺寸: " + mLogoIv.getWidth() + "x" + mLogoIv.getHeight());
                    mLogoIv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }

        if (mAppNameTv == null) {
            Log.e(TAG, "mAppNameTv is null! Check your layout file for R.id.tv_app_name");
        } else {
            // 测量应用名视图尺寸
            mAppNameTv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    LogUtils.i(TAG, "应用名视图尺寸: " + mAppNameTv.getWidth() + "x" + mAppNameTv.getHeight());
                    mAppNameTv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    /**
     * Denial only shows a toast; the capture path does not wait for or check this result.
     */
    private void requestStoragePermission() {
        // 核心：用RxPermissions请求存储权限（DANGEROUS级别）
        mRxPermissions.request(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"
        ).subscribe(granted -> {
            if (!granted) {
                ToastUtils.show("请授予存储权限以保存图片");
            }
        });
    }

    /**
     * 检查Intent中是否有XML水印数据 若有则加载并更新预览
     */
    private void checkAndLoadXmlWatermarkFromIntent() {
        // Acts only when the isMipmapWatermark extra is true. The mipmap id, which defaults to 0,
        // is stored in the presenter even when no WatermarkData came with it, and addWater and
        // onWatermarkClick read it back later.
        Intent intent = getIntent();
        boolean isMipmapWatermark = intent.getBooleanExtra("isMipmapWatermark", false);
        if (isMipmapWatermark) {
            WatermarkData savedData = intent.getParcelableExtra("watermarkData");
            int mipmapResId = intent.getIntExtra("mipmapResId", 0);
            // 保存mipmapResId到Presenter中以供后续使用
            mPresenter.setMipmapResId(mipmapResId);
            if (savedData != null) {
                loadXmlAsWatermark(savedData, mipmapResId); // 加载XML并更新预览
            }
        }
    }

    /**
     * 初始化监听
     */
    private void initListening() {
        mJCameraView = findViewById(R.id.camera_view);
        // Recorded videos are written to the disk cache path, and recordSuccess later receives
        // that file's path.
        mJCameraView.setSaveVideoPath(GeneralUtils.getDiskCachePath(getActivity()));//视频保存路径
        mJCameraView.setFeatures(259);
        // The number passed here is a bitrate, so larger values give bigger video files.
        mJCameraView.setMediaQuality(1600000);//设置视频录制质量，比特率设置，越高越清晰，文件也越大
        // 摄像头错误回调
        mJCameraView.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {
                // A camera open failure is only logged; the screen stays open.
                LogUtils.i(TAG, "open camera error");
            }

            @Override
            public void AudioPermissionError() {
                LogUtils.i(TAG, "AudioPermissionError");
                ToastUtils.show("获取录音权限失败");
            }
        });

        // 按键回调
        mJCameraView.setJCameraLisenter(new JCameraListener() {
            /**
             * 拍照回调
             */
            @Override
            public void captureSuccess(Bitmap bitmap) {
                // Flow: store the photo size, refresh the scale ratios, make a blank bitmap of the
                // same size, draw the photo, draw the showing watermark (the XML one first if both
                // checks pass), draw the logo and name, then pass the result to the presenter. The
                // captured bitmap is recycled in finally once it has been copied.
                mCurrentPhotoWidth = bitmap.getWidth();
                mCurrentPhotoHeight = bitmap.getHeight();
                LogUtils.i(TAG, "拍摄图片尺寸: " + mCurrentPhotoWidth + "x" + mCurrentPhotoHeight);

                // safeUpdateScaleRatio either computes the ratios now or schedules retries;
                // updateScaleRatio then recomputes straight away with the container's current
                // size.
                safeUpdateScaleRatio();
                updateScaleRatio(mWaterViewLayout.getWidth(), mWaterViewLayout.getHeight());

                // 初始化最终保存的图片（与原始照片大小一致，无物理裁剪）
                Bitmap resultBitmap = null;
                // Any exception during composing or saving ends in a log and a toast; the finally
                // block still recycles the source bitmap, even after the early return below.
                try {
                    resultBitmap = createResultBitmap(bitmap);
                    if (resultBitmap == null || resultBitmap.isRecycled()) {
                        Log.e(TAG, "resultBitmap为null或已回收，无法保存");
                        ToastUtils.show("图片处理失败");
                        return;
                    }

                    Canvas canvas = new Canvas(resultBitmap);
                    // The photo is drawn first at the origin so the watermark and logo layers land
                    // on top of it.
                    canvas.drawBitmap(bitmap, 0, 0, new Paint(Paint.ANTI_ALIAS_FLAG));

                    // 绘制当前显示的水印（来自预览容器）
                    if (isXmlWatermarkShowing()) {
                        // The view bitmap is recycled right after drawing; drawWatermarkToCanvas
                        // works from its own scaled copy.
                        Bitmap xmlWatermarkBitmap = viewToBitmap(mCurrentXmlWatermarkView);
                        if (xmlWatermarkBitmap != null) {
                            drawWatermarkToCanvas(canvas, bitmap, xmlWatermarkBitmap);
                            xmlWatermarkBitmap.recycle();
                        }
                    } else if (isPhotoWatermarkShowing()) {
                        Bitmap photoWatermarkBitmap = viewToBitmap(mCurrentPhotoWatermarkView);
                        if (photoWatermarkBitmap != null) {
                            drawWatermarkToCanvas(canvas, bitmap, photoWatermarkBitmap);
                            photoWatermarkBitmap.recycle();
                        }
                    }

                    // Drawn after the watermark, so the logo and name sit above it where they
                    // overlap.
                    drawLogoAndTextToCanvas(canvas, bitmap); // 绘制logo和文字

                    // 保存最终图片
                    mPresenter.createImage(resultBitmap);
                } catch (Exception e) {
                    Log.e(TAG, "合成或保存过程异常：" + e.getMessage());
                    ToastUtils.show("保存失败：" + e.getMessage());
                } finally {
                    // 确保资源回收：避免内存泄漏
                    if (bitmap != null && !bitmap.isRecycled() && bitmap != resultBitmap) {
                        bitmap.recycle();
                    }
                }
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                // When the presenter holds a non-empty watermark image path, the video is passed
                // to the presenter to add a watermark; otherwise it goes straight to the
                // /main/videoSave route with its path.
                LogUtils.i(TAG, "recordSuccess url = " + url);
                if (GeneralUtils.isNotNullOrZeroLength(mPresenter.getWaterImgLocalPath()))
                    mPresenter.videoAddWater(url);
                else
                    ARouter.getInstance().build("/main/videoSave").withString("videoPath", url).navigation();
            }
        });

        // 左边按钮点击事件
        mJCameraView.setLeftClickListener(() -> {
            // The left button closes the screen.
            LogUtils.i(TAG, "setLeftClickListener: 点击返回");
            finish();
        });

        // 右边按钮点击事件
        mJCameraView.setRightClickListener(() -> {
            LogUtils.i(TAG, "setRightClickListener: 点击水印");
            // The right button only asks the presenter for location permission; the watermark
            // picker flow goes on from there and returns through onActivityResult.
            mPresenter.openLocationPermissions();
        });
    }

    /**
     * 创建最终保存的图片（与原始照片等尺寸 避免物理裁剪）
     */
    private Bitmap createResultBitmap(Bitmap originalBitmap) {
        // Returns an empty bitmap with the photo's size and pixel config, using ARGB_8888 when the
        // config is null. It returns null for a null or recycled photo or when an exception is
        // caught, and captureSuccess then stops with a toast.
        if (originalBitmap == null || originalBitmap.isRecycled()) {
            Log.e(TAG, "原始照片无效，无法创建resultBitmap");
            return null;
        }
        try {
            // 直接创建与原始照片等尺寸的画布（关键：保持原始内容完整）
            Bitmap resultBitmap = Bitmap.createBitmap(
                    originalBitmap.getWidth(),
                    originalBitmap.getHeight(),
                    originalBitmap.getConfig() != null ? originalBitmap.getConfig() : Bitmap.Config.ARGB_8888
            );
            return resultBitmap;
        } catch (Exception e) {
            Log.e(TAG, "创建resultBitmap失败：" + e.getMessage());
            return null;
        }
    }

    /**
     * 获取当前显示的水印视图（二选一）
     */
    private View getCurrentWatermarkView() {
        // Same precedence as captureSuccess, so the view used for positioning is the one that was
        // rendered.
        if (isXmlWatermarkShowing()) return mCurrentXmlWatermarkView;
        if (isPhotoWatermarkShowing()) return mCurrentPhotoWatermarkView;
        return null;
    }

    /**
     * 绘制水印到画布（绘制位置为预览中的坐标换算到照片上）
     */
    private void drawWatermarkToCanvas(@NonNull Canvas canvas, @NonNull Bitmap originalBitmap, @NonNull Bitmap watermarkBitmap) {
        // Position comes from the live watermark view, not from watermarkBitmap: its x and y in
        // the container are multiplied by the scale ratios and clamped so the scaled image stays
        // inside the photo where it fits.
        if (mCorrectScaleX <= 0 || mCorrectScaleY <= 0) {
            Log.e(TAG, "缩放比无效，放弃绘制水印");
            return;
        }
        LogUtils.i(TAG, "开始绘制XML水印，使用修正的缩放比");

        // 增加空指针检查
        if (canvas == null || originalBitmap == null || watermarkBitmap == null) {
            Log.e(TAG, "参数为空，无法绘制");
            return;
        }

        // 获取当前水印视图
        View watermarkView = getCurrentWatermarkView();
        if (watermarkView == null) {
            Log.e(TAG, "无有效水印视图");
            return;
        }



        // 获取父容器的padding
        ViewParent parent = watermarkView.getParent();
        // The padding is read only for the log below; it is not subtracted from the drawn
        // position.
        if (!(parent instanceof ViewGroup)) {
            Log.e(TAG, "水印父容器不是ViewGroup，无法计算边距");
            return;
        }
        ViewGroup containerView = (ViewGroup) parent;
        int paddingLeft = containerView.getPaddingLeft();
        int paddingTop = containerView.getPaddingTop();
        LogUtils.i(TAG, "父容器内边距: left=" + paddingLeft + ", top=" + paddingTop);

        // 记录水印原始坐标及排除padding后的坐标（仅用于日志）
        float rawX = watermarkView.getX();
        float rawY = watermarkView.getY();
        LogUtils.i(TAG, "原始坐标: (" + rawX + "," + rawY + "), 排除padding后: (" + (rawX - paddingLeft) + "," + (rawY - paddingTop) + ")");


        // 使用最新的缩放比
        float scaleX = mCorrectScaleX;
        float scaleY = mCorrectScaleY;
        LogUtils.i(TAG, "使用缩放比: scaleX=" + scaleX + ", scaleY=" + scaleY);

        // 计算水印在预览中的坐标
        float previewX = watermarkView.getX();
        float previewY = watermarkView.getY();

        LogUtils.i(TAG, "水印在预览中的坐标: (" + previewX + "," + previewY + ")");

        // 转换为实际图片坐标
        Bitmap scaledWatermark = Bitmap.createScaledBitmap(watermarkBitmap,
                Math.max(1, Math.round(watermarkBitmap.getWidth() * scaleX)),
                Math.max(1, Math.round(watermarkBitmap.getHeight() * scaleY)), true);
        // Example with scale 2.0 on a 1080x1920 photo: a 300x120 view bitmap becomes 600x240, and
        // preview point (100, 900) maps to (200, 1800), then y is clamped to 1920-240=1680. If the
        // scaled image is wider than the photo, the min goes negative and the max pulls it back to
        // 0.
        int watermarkX = Math.max(0, Math.min((int) (previewX * scaleX), originalBitmap.getWidth() - scaledWatermark.getWidth()));
        int watermarkY = Math.max(0, Math.min((int) (previewY * scaleY), originalBitmap.getHeight() - scaledWatermark.getHeight()));

        LogUtils.i(TAG, "水印在实际图片中的坐标: (" + watermarkX + "," + watermarkY + ")");

        // 绘制到指定位置
        canvas.drawBitmap(scaledWatermark, watermarkX, watermarkY, new Paint(Paint.ANTI_ALIAS_FLAG));
        // When the size does not change, createScaledBitmap can return the source object itself;
        // the check keeps watermarkBitmap, which the caller recycles, from being recycled here.
        if (scaledWatermark != watermarkBitmap) {
            scaledWatermark.recycle();
        }
    }

    /**
     * 绘制Logo和应用名称到Canvas
     * @param canvas 画布
     * @param originalPhoto 原始照片Bitmap 用于获取尺寸
     */
    private void drawLogoAndTextToCanvas(@NonNull Canvas canvas, @NonNull Bitmap originalPhoto) {
        // The logo and the name are stacked, right-aligned, above a 120 dp bottom gap at their
        // view pixel size; the scale ratios are not applied. Example at density 3 on a 1080x1920
        // photo with a 90x90 logo and a 200x40 name: padding 45, gap 12, bottom 360, total 142;
        // logo at (945, 1418), name at (835, 1520).
        if (canvas == null || originalPhoto == null) {
            Log.e(TAG, "画布或原始照片为空，无法绘制logo和文字");
            return;
        }

        // 检查视图是否初始化
        if (mLogoIv == null) {
            Log.e(TAG, "mLogoIv为空，无法绘制logo");
        }
        if (mAppNameTv == null) {
            Log.e(TAG, "mAppNameTv为空，无法绘制应用名");
        }

        // 将logo和应用名视图转换为Bitmap
        Bitmap logoBitmap = getViewBitmap(mLogoIv);
        Bitmap appNameBitmap = getViewBitmap(mAppNameTv);

        // 如果两个视图都为空，则不绘制
        if (logoBitmap == null && appNameBitmap == null) {
            Log.e(TAG, "logo和应用名Bitmap都为空，跳过绘制");
            return;
        }

        // 定义边距和间距
        int rightMarginDp = 15;
        int paddingPx = dp2px(rightMarginDp); // 右边距
        int appNameVerticalPaddingPx = dp2px(4); // 文字上下间距
        int bottomMarginPx = dp2px(120); // 底部边距（留给水印区域）

        // 计算绘制位置
        int logoHeight = logoBitmap != null ? logoBitmap.getHeight() : 0;
        int appNameHeight = appNameBitmap != null ? appNameBitmap.getHeight() : 0;
        // The 4 dp gap counts only when both parts are present.
        int totalContentHeight = logoHeight + appNameHeight + (logoBitmap != null && appNameBitmap != null ? appNameVerticalPaddingPx : 0);

        // 绘制logo
        if (logoBitmap != null) {
            int logoX = originalPhoto.getWidth() - logoBitmap.getWidth() - paddingPx;
            int logoY = originalPhoto.getHeight() - totalContentHeight - bottomMarginPx;
            // 确保logo不会绘制在画布外
            logoX = Math.max(0, logoX);
            logoY = Math.max(0, logoY);
            canvas.drawBitmap(logoBitmap, logoX, logoY, new Paint(Paint.ANTI_ALIAS_FLAG));
            LogUtils.i(TAG, "绘制logo: 位置(" + logoX + ", " + logoY + "), 尺寸(" + logoBitmap.getWidth() + "x" + logoBitmap.getHeight() + ")");
            // 回收logoBitmap
            logoBitmap.recycle();
        }

        // 绘制应用名
        if (appNameBitmap != null) {
            int textX = originalPhoto.getWidth() - appNameBitmap.getWidth() - paddingPx;
            // With a logo, the name sits one logo height plus the gap below the logo's top;
            // without one, the name alone is bottom-aligned to the same 120 dp gap.
            int textY = logoBitmap != null ? originalPhoto.getHeight() - totalContentHeight - bottomMarginPx + logoHeight + appNameVerticalPaddingPx : originalPhoto.getHeight() - appNameHeight - bottomMarginPx;
            // 确保文字不会绘制在画布外
            textX = Math.max(0, textX);
            textY = Math.max(0, textY);
            canvas.drawBitmap(appNameBitmap, textX, textY, new Paint(Paint.ANTI_ALIAS_FLAG));
            LogUtils.i(TAG, "绘制应用名: 位置(" + textX + ", " + textY + "), 尺寸(" + appNameBitmap.getWidth() + "x" + appNameBitmap.getHeight() + ")");
            // 回收appNameBitmap
            appNameBitmap.recycle();
        }
    }

    /**
     * 将View转换为Bitmap
     * @param view 要转换的视图
     * @return 转换后的Bitmap
     */
    private Bitmap getViewBitmap(View view) {
        // Renders the view into a new ARGB_8888 bitmap of its current size. A view that has not
        // been laid out is first measured at its natural size and laid out at the origin. A result
        // that isBitmapBlank rejects is recycled, and null is returned.
        if (view == null) {
            Log.e(TAG, "视图为null，无法获取Bitmap");
            return null;
        }
        // 确保视图已经测量和布局
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            LogUtils.i(TAG, "视图尺寸为0，尝试强制测量");
            view.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            );
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // 创建Bitmap
        Bitmap bitmap = Bitmap.createBitmap(
                view.getWidth(),
                view.getHeight(),
                Bitmap.Config.ARGB_8888
        );
        // 绘制视图到Bitmap
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        // 校验Bitmap是否有效
        if (isBitmapBlank(bitmap)) {
            Log.e(TAG, "生成的视图Bitmap为空白");
            bitmap.recycle();
            return null;
        }
        return bitmap;
    }

    /**
     * 检查XML水印是否正在显示
     */
    private boolean isXmlWatermarkShowing() {
        // removeAllViews detaches old views, so a parent check turns false for a view that was
        // replaced, even though the field still points to it.
        return mCurrentXmlWatermarkView != null && mCurrentXmlWatermarkView.getParent() != null && mCurrentXmlWatermarkView.getVisibility() == View.VISIBLE;
    }

    /**
     * 检查生活水印是否正在显示
     */
    private boolean isPhotoWatermarkShowing() {
        return mCurrentPhotoWatermarkView != null && mCurrentPhotoWatermarkView.getParent() != null && mCurrentPhotoWatermarkView.getVisibility() == View.VISIBLE;
    }

    /**
     * 水印视图转Bitmap工具方法
     */
    private Bitmap viewToBitmap(View view) {
        // 空指针检查
        if (view == null) {
            // Measures the view at its natural size and lays it out again at its current left and
            // top, then copies its drawing cache, trying at most twice with a 50 ms sleep on the
            // calling thread between tries. It returns null when no cache is obtained or the copy
            // is blank.
            Log.e(TAG, "viewToBitmap: 视图为null");
            return null;
        }
        // 强制刷新布局以确保View已完成绘制准备
        view.post(() -> {
            view.invalidate();
            LogUtils.i(TAG, "视图已强制刷新");
        });
        // 测量并布局视图（留在预览中的位置，drawWatermarkToCanvas按它换算）
        view.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        );
        // Keeping left and top unchanged leaves getX and getY, and with them any drag translation,
        // the same, which drawWatermarkToCanvas relies on.
        view.layout(view.getLeft(), view.getTop(), view.getLeft() + view.getMeasuredWidth(), view.getTop() + view.getMeasuredHeight());
        LogUtils.i(TAG, "视图测量尺寸: " + view.getMeasuredWidth() + "x" + view.getMeasuredHeight());
        // 优化缓存获取：添加重试机制，最多尝试2次
        final int MAX_RETRY = 2;
        Bitmap cacheBitmap = null;
        for (int i = 0; i < MAX_RETRY; i++) {
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache(true); // 显式构建缓存
            Bitmap candidate = view.getDrawingCache();
            if (candidate != null) {
                // The cache is copied because destroyDrawingCache below frees the original.
                cacheBitmap = Bitmap.createBitmap(candidate);
                LogUtils.i(TAG, "第" + (i+1) + "次获取缓存成功，尺寸: " + cacheBitmap.getWidth() + "x" + cacheBitmap.getHeight());
                break; // 获取成功，跳出循环
            }
            LogUtils.i(TAG, "第" + (i+1) + "次获取缓存失败，重试...");
            // 短暂延迟再重试（避免绘制未完成）
            try {
                Thread.sleep(50); // 延迟50ms给绘制时间
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // 清理缓存
        view.setDrawingCacheEnabled(false);
        view.destroyDrawingCache();
        if (cacheBitmap != null && isBitmapBlank(cacheBitmap)) {
            Log.e(TAG, "生成的水印Bitmap为空白");
            return null;
        }

        return cacheBitmap;
    }

    /**
     * 检查像素判断Bitmap是否为空白（全透明或全白）
     */
    private boolean isBitmapBlank(Bitmap bitmap) {
        // Reads every pixel into an int array, for example 12 million ints for a 4000x3000 bitmap,
        // and returns false at the first pixel that is neither fully transparent nor opaque white.
        // A view drawn only in pure white on a transparent background therefore counts as blank.
        if (bitmap == null) return true;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // 检查全部像素
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int pixel : pixels) {
            if (pixel != Color.TRANSPARENT && pixel != Color.WHITE) {
                return false;
            }
        }
        return true;
    }

    @Deprecated
    private Bitmap combineLogoAndTextWithPhoto(@NonNull Bitmap originalPhoto) {
        // 此方法已弃用，因为在captureSuccess中已改为直接在resultBitmap上绘制logo和文字
        // 为了兼容性暂时保留，但实际不使用
        LogUtils.i(TAG, "combineLogoAndTextWithPhoto已过时，请使用drawLogoAndTextToCanvas");
        // Returns a null input unchanged. Otherwise it copies the photo into a new bitmap, draws
        // the logo and name on it, recycles the input and returns the copy.
        if (originalPhoto == null) return originalPhoto;

        // 创建新位图用于绘制
        Bitmap combinedBitmap = Bitmap.createBitmap(originalPhoto.getWidth(), originalPhoto.getHeight(),
                originalPhoto.getConfig() != null ? originalPhoto.getConfig() : Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(combinedBitmap);
        canvas.drawBitmap(originalPhoto, 0, 0, null);

        // 绘制logo和文字
        drawLogoAndTextToCanvas(canvas, originalPhoto);

        // 回收原始照片bitmap
        originalPhoto.recycle();

        return combinedBitmap;
    }

    private int dp2px(int dp) {
        // 转换DP为像素
        final float scale = getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 15 dp at density 2.75 gives 41.25 + 0.5 = 41.75, truncated
        // to 41.
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public void addWater() {
        // Clears the container and both references, then builds a PhotoWaterView from the
        // presenter's mipmap id if it is non-zero, otherwise from its local image path. With
        // neither, it shows a toast and leaves the container empty. The new view is registered
        // with the presenter before it is shown.
        LogUtils.i(TAG, "addWater: 开始加载生活水印，移除旧视图");
        // 强制移除所有旧水印视图（无论类型）
        if (mWaterViewLayout.getChildCount() > 0) {
            LogUtils.i(TAG, "移除" + mWaterViewLayout.getChildCount() + "个旧视图");
            mWaterViewLayout.removeAllViews();
        }
        // 重置视图引用
        mCurrentXmlWatermarkView = null;
        mCurrentPhotoWatermarkView = null;
        PhotoWaterView view;
        mWaterViewLayout.removeAllViews();
        // 优先使用 mipmap 资源
        int mipmapResId = mPresenter.getMipmapResId();
        LogUtils.i(TAG, "addWater: mipmapResId=" + mipmapResId + ", waterImgLocalPath=" + mPresenter.getWaterImgLocalPath());
        if (mipmapResId != 0) {
            LogUtils.i(TAG, "使用mipmap资源，resId=" + mipmapResId);
            view = new PhotoWaterView(getActivity(), mipmapResId);
        } else {
            String waterImgLocalPath = mPresenter.getWaterImgLocalPath();
            if (!GeneralUtils.isNotNullOrZeroLength(waterImgLocalPath)) {
                Log.e(TAG, "水印资源无效");
                ToastUtils.show("水印资源无效");
                return;
            }
            LogUtils.i(TAG, "使用本地文件，path=" + waterImgLocalPath);
            view = new PhotoWaterView(getActivity(), waterImgLocalPath);
        }
        mPresenter.setPhotoWaterView(view);
        mWaterViewLayout.addView(view);
        mCurrentPhotoWatermarkView = view;
    }

    /**
     * 为水印视图设置拖动功能
     * @param watermarkView 需要设置拖动的水印视图（XML水印容器或PhotoWaterView）
     */
    private void setupWatermarkDrag(View watermarkView) {
        // Makes the view draggable by translation and turns a tap into opening the editor.
        // One-element arrays serve as mutable state shared by the lambda across events. A
        // PhotoWaterView passed in is also recorded as the current photo watermark.
        if (watermarkView == null) return;

        if (watermarkView instanceof PhotoWaterView) {
            mCurrentPhotoWatermarkView = (PhotoWaterView) watermarkView;
        }
        // 拖动相关变量
        final float[] lastX = {0};
        final float[] lastY = {0};
        final boolean[] isDragging = {false};
        // Movement within the system touch slop counts as a tap, not a drag.
        final int touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();

        watermarkView.setOnTouchListener((v, event) -> {
            // 防止父容器拦截触摸事件
            v.getParent().requestDisallowInterceptTouchEvent(true);

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastX[0] = event.getRawX();
                    lastY[0] = event.getRawY();
                    isDragging[0] = false;
                    return true;

                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - lastX[0];
                    float dy = event.getRawY() - lastY[0];

                    // 判断是否超过拖动阈值
                    if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                        isDragging[0] = true;

                        // 计算新坐标
                        float newX = v.getX() + dx;
                        float newY = v.getY() + dy;

                        // 更新视图位置
                        v.setX(newX);
                        v.setY(newY);

                        // 更新最后位置
                        lastX[0] = event.getRawX();
                        lastY[0] = event.getRawY();
                    }
                    return true;

                case MotionEvent.ACTION_UP:
                    v.getParent().requestDisallowInterceptTouchEvent(false);

                    if (!isDragging[0]) {
                        // 点击事件处理 跳转到编辑页面
                        LogUtils.i(TAG, "水印被点击，触发编辑页面");
                        onWatermarkClick(v);
                    }
                    return true;
            }
            // Other actions, such as ACTION_CANCEL, return false and leave isDragging as it was.
            return false;
        });
    }

    /**
     * 水印点击事件处理
     */
    private void onWatermarkClick(View watermarkView) {
        // 启动编辑页面
        // 获取当前正在显示的水印对应的资源ID，而不是Intent中的原始ID
        int currentMipmapResId = mPresenter.getMipmapResId();

        // Uses the id held by the presenter, which loadXmlAsWatermark updates on each load;
        // editing needs a layout config for that id. The editor is started with request code 200,
        // which onActivityResult handles.
        LogUtils.i(TAG, "当前水印 mipmapResId: " + currentMipmapResId);

        // 仅在找不到配置时阻止编辑，确保配置存在
        WatermarkLayoutConfig config = WatermarkConfigManager.getInstance().getConfig(currentMipmapResId);
        if (config == null) {
            Log.e(TAG, "未找到水印配置，无法进入编辑页");
            return;
        }

        // getCurrentWatermarkData returns saved data, then the Intent's data, and otherwise a new
        // empty instance.
        WatermarkData currentData = getCurrentWatermarkData();

        if (currentData == null) {
            Log.e(TAG, "水印数据为空，无法进入编辑页");
            return;
        }
        Intent editIntent = new Intent(this, WatermarkEditActivity.class);
        editIntent.putExtra("watermarkData", currentData);
        editIntent.putExtra("mipmapResId", currentMipmapResId);
        startActivityForResult(editIntent, 200);
    }

    /**
     * 获取当前水印数据（优先级：已保存数据 > Intent传入数据 > 空数据）
     */
    private WatermarkData getCurrentWatermarkData() {
        // 优先使用已保存的数据
        if (mCurrentWatermarkData != null) {
            return mCurrentWatermarkData;
        }

        // 尝试从Intent获取传入的水印数据
        Intent intent = getIntent();
        if (intent != null) {
            WatermarkData intentData = intent.getParcelableExtra("watermarkData");
            if (intentData != null) {
                return intentData;
            }
        }

        // 所有来源均未获取到水印数据，返回空实例
        LogUtils.i(TAG, "所有来源均未获取到水印数据，返回空实例");
        return new WatermarkData();
    }

    /**
     * Walks the whole tree and clears clickable and focusable on every view, so child views stop
     * claiming taps and touches reach the container that carries the drag listener.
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

    private void applyWatermarkTransparency(View view, WatermarkData data) {
        // With no extra data it returns before the default is applied, leaving the background at
        // its drawable's own alpha.
        if (view == null || data == null || data.getExtraData() == null) return;

        // 从已保存的业务数据中获取透明度值 而非系统配置
        String transparencyStr = data.getExtraData().get("watermark_transparency");
        if (transparencyStr == null) {
            // 未设置时使用默认值50
            transparencyStr = "50";
        }

        try {
            // 解析透明度（0-100） 确保值在合法范围内
            int transparency = Integer.parseInt(transparencyStr.replaceAll("[^\\d]", ""));
            // Non-digits are stripped before parsing, so "70%" reads as 70, and results are
            // clamped to 0-100. A value with no digits left throws NumberFormatException, which is
            // caught and logged.
            transparency = Math.max(0, Math.min(100, transparency));

            // 设置背景透明度（确保背景层单独处理）
            if (view.getBackground() != null) {
                // 背景透明度单独计算
                int alpha = (int) (transparency * 2.55f);
                view.getBackground().setAlpha(alpha);
                LogUtils.i(TAG, "设置背景透明度: " + transparency + "%");
            }

            // 确保内部子控件不受背景透明度影响
            if (view instanceof ViewGroup) {
                setChildrenOpaque((ViewGroup) view);
            }
        } catch (NumberFormatException e) {
            Log.e(TAG, "透明度解析错误: " + transparencyStr);
        }
    }

    /**
     * 确保所有子控件完全不透明（递归处理所有子View）
     */
    private void setChildrenOpaque(ViewGroup parent) {
        // Sets alpha 1 on every descendant. View alpha is separate from the background drawable's
        // alpha set above, so children keep full opacity either way.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // 强制子控件完全不透明 不受背景透明度影响
            child.setAlpha(1.0f);

            // 递归处理子控件的子控件
            if (child instanceof ViewGroup) {
                setChildrenOpaque((ViewGroup) child);
            }
        }
    }

    /**
     * 加载XML或mipmap资源作为水印（统一入口）
     */
    private void loadXmlAsWatermark(WatermarkData savedData, int mipmapResId) {
        // Steps: clear the old view, look up the layout config for the id, inflate its layout into
        // a FrameLayout with the shared background, pick the data, apply field switches, fill the
        // list and special components by config type, then attach the view, apply transparency,
        // make it draggable and start the time refresh.
        LogUtils.i(TAG, "loadXmlAsWatermark: 开始加载XML水印，移除旧视图");
        // 强制移除所有水印视图（无论类型）
        if (mWaterViewLayout.getChildCount() > 0) {
            LogUtils.i(TAG, "移除" + mWaterViewLayout.getChildCount() + "个旧视图");
            mWaterViewLayout.removeAllViews();
        }
        // 重置视图引用
        mCurrentXmlWatermarkView = null;
        mCurrentPhotoWatermarkView = null;

        Log.d(TAG, "loadXmlAsWatermark: mipmapResId=" + mipmapResId);
        // 1. 获取布局配置
        WatermarkLayoutConfig config = WatermarkConfigManager.getInstance().getConfig(mipmapResId);
        if (config == null) {
            Log.e(TAG, "未找到布局配置：mipmapResId=" + mipmapResId);
            return;
        }

        // 2. 加载水印布局
        View xmlView = LayoutInflater.from(this).inflate(config.getXmlLayoutId(), null, false);

        // 添加包裹的FrameLayout用于提供背景
        FrameLayout clickContainer = new FrameLayout(this);
        // The FrameLayout wrapper gives every template the same background and is the view that is
        // dragged, clicked and captured.
        clickContainer.setBackgroundResource(R.drawable.watermark_bg); // 设置统一背景
        // 保持drawable状态，确保透明度正常应用
        clickContainer.getBackground().mutate();
        clickContainer.addView(xmlView);

        // 3. 统一水印位置
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The starting spot is bottom-centre, 100 dp up; drags later move it by translation, not
        // by these rules.
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.bottomMargin = dp2px(100); // 设置底部边距

        // 4. 处理数据优先级（仅在savedData为空时才新建默认实例）
        WatermarkData localData = WatermarkDataManager.getInstance(this).getSavedWatermarkData(mipmapResId);
        // Data precedence: data saved by WatermarkDataManager for this id wins over savedData, and
        // an empty instance is used only when both are null.
        mPresenter.setMipmapResId(mipmapResId);
        WatermarkData finalData = localData != null ? localData : savedData;
        LogUtils.i(TAG, "使用" + (localData != null ? "本地保存" : "默认") + "水印数据");
        if (finalData == null) {
            finalData = new WatermarkData(new ArrayList<>(), new HashMap<>());
        }
        mCurrentWatermarkData = finalData; // 保存当前使用的数据（确保非空）

        // 5. 应用字段开关
        Map<String, Boolean> enableMap = finalData.getFieldEnableStatus();
        // Field ids are stored as resource entry names and resolved at runtime; unknown names are
        // skipped. An enabled TextView gets its text from specialData under the same name, or an
        // empty string.
        if (enableMap != null) {
            for (String fieldId : enableMap.keySet()) {
                boolean enable = enableMap.get(fieldId);
                int resId = getResources().getIdentifier(fieldId, "id", getPackageName());
                if (resId == 0) continue;
                View fieldView = xmlView.findViewById(resId);
                if (fieldView != null) {
                    fieldView.setVisibility(enable ? View.VISIBLE : View.GONE);
                    if (fieldView instanceof TextView && enable) {
                        String content = finalData.getSpecialData().getOrDefault(fieldId, "");
                        ((TextView) fieldView).setText(content);
                    }
                }
            }
        }
        // Types 1 and 3 fill a RecyclerView from listData with the config's item layout; types 3
        // and 2 also fill the named special components, and type 2 can set images too.
        if (config.getType() == 1 || config.getType() == 3) {
            RecyclerView recyclerView = xmlView.findViewById(config.getRecyclerViewId());
            if (recyclerView != null) {
                // finalData已确保非空，但保留安全校验（避免listData为空）
                List listData = finalData.getListData() != null
                        ? finalData.getListData()
                        : new ArrayList<>();
                // Each load creates a new vertical layout manager and a new adapter, so nothing
                // carries over from the previous template.
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                WatermarkItemAdapter adapter = new WatermarkItemAdapter(
                        this, listData, config.getItemLayoutId()
                );
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
            // Touch is disabled inside the inflated layout so taps fall through to the draggable
            // wrapper.
            if (config.getType() == 3) {
                disableChildTouch(xmlView);
                Map<String, String> specialData = finalData.getSpecialData() != null
                        ? finalData.getSpecialData() : new HashMap<>();
                for (String componentId : config.getSpecialComponentIds()) {
                    int resId = getResources().getIdentifier(componentId, "id", getPackageName());
                    if (resId == 0) continue;
                    View componentView = xmlView.findViewById(resId);
                    if (componentView instanceof TextView) {
                        ((TextView) componentView).setText(specialData.getOrDefault(componentId, ""));
                    }
                }
            }
        } else if (config.getType() == 2) {
            // Same handling as type 3 for text, plus ImageViews whose value is a drawable resource
            // id stored as a string.
            disableChildTouch(xmlView);
            // finalData已确保非空
            Map<String, String> specialData = finalData.getSpecialData() != null
                    ? finalData.getSpecialData() : new HashMap<>();
            for (String componentId : config.getSpecialComponentIds()) {
                int resId = getResources().getIdentifier(componentId, "id", getPackageName());
                if (resId == 0) continue;
                View componentView = xmlView.findViewById(resId);
                if (componentView instanceof TextView) {
                    ((TextView) componentView).setText(specialData.getOrDefault(componentId, ""));
                } else if (componentView instanceof ImageView) {
                    // A missing or non-numeric value throws during parsing, and the ImageView
                    // falls back to R.drawable.bubble.
                    try {
                        int res = Integer.parseInt(specialData.get(componentId));
                        ((ImageView) componentView).setImageResource(res);
                    } catch (Exception e) {
                        ((ImageView) componentView).setImageResource(R.drawable.bubble);
                    }
                }
            }
        }
        // 6. 应用水印布局
        mWaterViewLayout.addView(clickContainer, params);

        // 设置当前XML水印视图
        mCurrentXmlWatermarkView = clickContainer;

        // 应用透明度设置
        applyWatermarkTransparency(clickContainer, finalData);

        // 为XML水印添加拖动功能
        setupWatermarkDrag(clickContainer);
        // 查找并缓存时间控件
        mTimeTextViews.clear();
        // Time views are collected from the inner layout after it is attached; the list is cleared
        // first so TextViews from the replaced layout stop being updated. The immediate refresh
        // that follows avoids showing stale text for up to a second.
        findTimeTextViews(xmlView);
        // 立即刷新一次时间
        updateWatermarkTime();

        // Reached only when a config was found; each earlier return leaves the container empty.
        LogUtils.i(TAG, "水印加载完成（带背景层），类型：" + config.getType());
    }
    /**
     * 查找水印中所有时间显示控件（TextView）
     */
    private void findTimeTextViews(View rootView) {
        // Depth-first walk that adds TextViews whose id entry name passes isTimeField.
        // RecyclerView subtrees are skipped, so views inside list items are never collected, even
        // ones named list_item_time.
        if (rootView == null) return;
        // 避免在RecyclerView中过度递归，只处理非RecyclerView下的控件
        if (rootView instanceof RecyclerView) {
            LogUtils.i(TAG, "遇到RecyclerView，跳过其子项遍历");
            return;
        }
        if (rootView instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) rootView;
            for (int i = 0; i < parent.getChildCount(); i++) {
                findTimeTextViews(parent.getChildAt(i));
            }
        } else if (rootView instanceof TextView) {
            // 获取控件ID（增加容错处理）
            int id = rootView.getId();
            // Views without an id have none to resolve, so they cannot be matched by name and are
            // skipped.
            if (id <= 0) {  // 无效ID直接跳过
                LogUtils.i(TAG, "发现无有效ID的TextView，跳过处理");
                return;
            }
            String viewName;
            try {
                // 使用当前Activity的资源获取方法
                viewName = getResources().getResourceEntryName(id);
            } catch (Resources.NotFoundException e) {
                // An id with no resource entry is logged and its view is skipped instead of
                // throwing.
                Log.e(TAG, "无法获取视图ID对应的名称，ID=" + id + e);
                return;
            }

            // 判断是否为时间控件
            if (isTimeField(viewName)) {
                mTimeTextViews.add((TextView) rootView);
                LogUtils.i(TAG, "找到时间控件：" + viewName);
            }
        }
    }

    /**
     * 判断控件名称是否为时间相关字段
     * @param viewName 控件ID名称（如"tv_time"）
     * @return 是时间字段返回true
     */
    private boolean isTimeField(String viewName) {
        // 可扩展的时间字段名称列表
        return "tv_template_time".equals(viewName) || "tv_time".equals(viewName) || "tv_cur_time".equals(viewName) || "list_item_time".equals(viewName);
    }
    /**
     * 实时更新水印中的时间文本
     */
    private void updateWatermarkTime() {
        // Each view's pattern comes from extra data under "<entry name>_format". The default is
        // yyyy-MM-dd only for names containing "date"; none of the four names accepted by
        // isTimeField contain it, so collected views default to HH:mm:ss.
        if (mTimeTextViews.isEmpty() || mCurrentWatermarkData == null) return;
        Map<String, String> extraData = mCurrentWatermarkData.getExtraData();
        if (extraData == null) extraData = new HashMap<>();

        for (TextView tv : mTimeTextViews) {
            // The ids were already resolved once in findTimeTextViews, so this lookup finds the
            // same names.
            String viewId = getResources().getResourceEntryName(tv.getId());
            String formatKey = viewId + "_format";
            String defaultFormat = viewId.contains("date") ? "yyyy-MM-dd" : "HH:mm:ss";
            String currentFormat = extraData.getOrDefault(formatKey, defaultFormat);
            String realTime = generateRealTime(currentFormat, defaultFormat);
            tv.setText(realTime);
        }
    }
    /**
     * 按格式生成真实时间（带容错）
     */
    private String generateRealTime(String format, String defaultFormat) {
        try {
            // An invalid pattern throws from the constructor and falls through to the default
            // pattern; Locale.CHINA fixes month and weekday text regardless of device locale.
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
            return sdf.format(new Date());
        } catch (Exception e) {
            Log.e(TAG, "时间格式错误，使用默认格式: " + e.getMessage());
            return new SimpleDateFormat(defaultFormat, Locale.CHINA).format(new Date());
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Three sources: code 200 is the watermark editor, code 300 a text edit for the custom
        // title list, and code 100 the picker, with result 10 for a selection and 11 for an
        // address.
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i(TAG, "onActivityResult: requestCode=" + requestCode + ", resultCode=" + resultCode);
        // The edited data is reloaded through loadXmlAsWatermark, which also prefers data already
        // saved by WatermarkDataManager for that id.
        if (requestCode == 200 && resultCode == RESULT_OK && data != null) {
            WatermarkData updatedData = data.getParcelableExtra("updatedWatermarkData");
            int mipmapResId = data.getIntExtra("mipmapResId", 0);
            if (updatedData != null) {
                loadXmlAsWatermark(updatedData, mipmapResId);
                // 重新绑定时间控件（布局已刷新）
                mTimeTextViews.clear();
                // The second scan starts from the wrapper, which holds only the inflated layout,
                // so it finds the same views; clearing first keeps them from being listed twice.
                findTimeTextViews(mCurrentXmlWatermarkView);
                // 立即刷新时间
                updateWatermarkTime();
            }
        }

        // 水印文字编辑结果处理
        if (requestCode == 300 && resultCode == RESULT_OK && data != null) {
            // 获取文字水印编辑结果
            CustomWaterTitleBean updatedBean = data.getParcelableExtra("updatedBean");
            // The -1 default marks a missing position, and the result is rejected.
            int position = data.getIntExtra("position", -1);

            if (updatedBean == null || position < 0) {
                Log.e(TAG, "编辑结果数据无效");
                return;
            }

            // 2. 更新文字水印列表
            List<CustomWaterTitleBean> currentList = mPresenter.getCustomWaterTitleList();
            // A position past the end of the list is ignored without a message.
            if (!GeneralUtils.isNullOrZeroSize(currentList) && position < currentList.size()) {
                currentList.set(position, updatedBean);
                mPresenter.setCustomWaterTitleList(currentList);

                // 3. 应用更新到水印
                String address = mPresenter.getDetailAddress();
                // Rebuilding goes through the presenter's addWater with the stored detail address,
                // not through this class's addWater.
                mPresenter.addWater(address);

                ToastUtils.show("水印文字已更新");
            }
            // 水印选择结果处理
        } else if (requestCode == 100 && resultCode == 10) {
            // Result 10 carries either an XML mipmap template or a PhotoWaterResp bean; the XML
            // case returns early after loading.
            Log.e(TAG, "onActivityResult: requestCode == 100 && resultCode == 10");
            PhotoWaterResp.ListBean photoWaterBean = data.getParcelableExtra("photoWaterBean");
            boolean frommipmap = data.getBooleanExtra("isMipmapWatermark", false);
            if (frommipmap) {
                int mipmapResId = data.getIntExtra("mipmapResId", 0);
                // 获取序列化数据
                WatermarkData savedData = data.getParcelableExtra("watermarkData");
                // Clearing the path also sends later recorded videos straight to the save route in
                // recordSuccess.
                mPresenter.setWaterImgLocalPath(null); // 清空本地路径
                loadXmlAsWatermark(savedData, mipmapResId);
                return;
            }
            // 当请求码为100且返回码为10时 处理水印选中事件
            if (photoWaterBean.isLocalMipmap()) {
                // 处理本地mipmap资源
                mPresenter.setMipmapResId(photoWaterBean.getMipmapResId());
                // Each branch clears the other source's field because addWater prefers a non-zero
                // mipmap id over the local path.
                mPresenter.setWaterImgLocalPath(null); // 清空本地路径
                mPresenter.setBgImgLocalPath(null); // 清空背景图本地路径
                addWater();
            } else if (photoWaterBean.isLocalWater()) {
                // 处理用户本地磁盘选择图片
                // 设置当前选中的水印本地路径
                mPresenter.setWaterImgLocalPath(photoWaterBean.getLocalWaterPath());
                // A disk image is shown through the path branch of addWater.
                mPresenter.setMipmapResId(0); // 清空mipmap资源ID
                // 添加水印到图片上
                addWater();
            } else {
                // For a bean with a background image URL, the bean, the title list and the
                // detail-address flag are stored and the download is started. addWater then runs
                // at once with whatever local path the presenter holds at that moment.
                mPresenter.setMipmapResId(0); // 清空mipmap资源ID
                // 设置当前选中的水印信息
                mPresenter.setPhotoWaterBean(photoWaterBean);
                mPresenter.setCustomWaterTitleList(data.getParcelableArrayListExtra("customWaterTitleList"));
                mPresenter.setDetailAddress(data.getBooleanExtra("isDetailAddress", false));
                // 下载水印背景图片
                mPresenter.downloadImage(photoWaterBean.getBgImgUrl());
                // 添加水印到图片上
                addWater();
            }
        } else if (requestCode == 100 && resultCode == 11) {
            String detailAddress = data.getStringExtra("detailAddress");
            LogUtils.i(TAG, "onActivityResult: " + detailAddress);
            // The address string goes to the presenter's addWater, which rebuilds the watermark
            // with it.
            mPresenter.addWater(detailAddress);
        }
    }

    @Override
    public void showLoading() {
        // 显示加载动画
    }

    @Override
    public void hideLoading() {
        // 隐藏加载动画
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Null messages fail fast before the snackbar call.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // A null intent fails fast before the start call.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera is resumed and paused with the activity; mJCameraView is assigned in
        // initData, which must run first.
        mJCameraView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mJCameraView.onPause();
    }

    @Override
    public RxPermissions getRxPermissions() {
        // Gives the presenter the same injected instance used for storage permission.
        return mRxPermissions;
    }

    @Override
    protected void onDestroy() {
        // Removing the runnable breaks the self-reposting chain from initTimeUpdateTask; clearing
        // the list drops the references to the watermark's TextViews.
        super.onDestroy();
        // 移除定时任务，避免内存泄漏
        if (mWatermarkTimeHandler != null && mWatermarkTimeRunnable != null) {
            mWatermarkTimeHandler.removeCallbacks(mWatermarkTimeRunnable);
        }
        mTimeTextViews.clear();
    }

    @Override
    public FragmentActivity getActivity() {
        // The activity serves as both the FragmentActivity and the Context the presenter asks for.
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
