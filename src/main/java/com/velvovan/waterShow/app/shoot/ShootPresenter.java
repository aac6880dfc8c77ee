/*
 * Drives the shoot screen's watermark work from state the view sets: background and watermark file
 * paths, a custom title list, a template resource id and the on-screen PhotoWaterView.
 * downloadImage caches a background image, then addWater renders a watermark file and notifies the
 * view. createImage and videoAddWater scale the overlay's screen position to media pixels and save
 * a photo or re-encode a video. Both close the loading dialog by sending message 1 to the handler,
 * then route to a save screen. Per-template WatermarkData is kept as JSON in SharedPreferences,
 * keyed by resource id.
 */
package com.velvovan.waterShow.app.shoot;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocationClient;
import com.cjt2325.cameralibrary.util.LogUtil;
import com.dou361.dialogui.DialogUIUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.OkhttpManager;
import com.velvovan.waterShow.app.ReqCallBack;
import com.velvovan.waterShow.app.map.MapUtil;
import com.velvovan.waterShow.app.utils.BitmapUtils;
import com.velvovan.waterShow.app.utils.DensityUtil;
import com.velvovan.waterShow.app.utils.FileUtils;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.app.utils.LogUtils;
import com.velvovan.waterShow.app.utils.ToastUtils;
import com.velvovan.waterShow.app.work_wm.WatermarkData;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ShootPresenter extends BasePresenter<ShootContract.Model, ShootContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    private PhotoWaterResp.ListBean mPhotoWaterBean;
    /**
     * Its x and y, in screen pixels, are scaled into media pixels, so it must be set before
     * createImage stamps a file or videoAddWater runs.
     */
    private PhotoWaterView photoWaterView;
    /**
     * Set by addWater or setWaterImgLocalPath; createImage clears it when the file is missing or
     * empty, which later getWaterImgLocalPath callers also see.
     */
    private String waterImgLocalPath;
    /**
     * Input for customWaterEdit; set by downloadImage once the file is cached, or by
     * setBgImgLocalPath.
     */
    private String bgImgLocalPath;
    private List<CustomWaterTitleBean> mCustomWaterTitleList;
    private boolean isDetailAddress = false;
    /**
     * Latest dialog from setLoadingDialog; each call replaces it, so message 1 dismisses only the
     * newest one.
     */
    private Dialog mPopupWindow;
    /**
     * Bound to the looper of the thread that constructs the presenter; message 1, the only one
     * handled, dismisses the current loading dialog if there is one.
     */
    private Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                LogUtils.i(TAG, "handleMessage: dismiss");
                if (GeneralUtils.isNotNull(mPopupWindow)) {
                    mPopupWindow.dismiss();
                }
            }
        }
    };
    private SharedPreferences mSp;
    private Gson mGson;
    /**
     * 0 means no bundled template; createImage checks any value above 0 as a resource id.
     */
    private int mipmapResId = 0;

    @Inject
    public ShootPresenter(ShootContract.Model model, ShootContract.View rootView) {
        super(model, rootView);
        // If mApplication is null here, mSp is created on first use by the save, read and delete
        // methods below.
        if (mApplication != null) {
            mSp = mApplication.getSharedPreferences("watermark_data_sp", Context.MODE_PRIVATE);
        }
        // A separate Gson, used only for the WatermarkData JSON below.
        mGson = new Gson();
    }

    /**
     * Returns an already opened mSp, or opens it when mApplication is set; returns null only when
     * neither holds.
     */
    private SharedPreferences getSp() {
        if (mSp == null && mApplication != null) {
            mSp = mApplication.getSharedPreferences("watermark_data_sp", Context.MODE_PRIVATE);
        }
        return mSp;
    }

    // ========== SharedPreferences相关方法 ==========
    public void saveWatermarkData(int mipmapResId, WatermarkData watermarkData) {
        if (getSp() == null || watermarkData == null) {
            return;
        }
        String key = "watermark_data_" + mipmapResId;
        String valueJson = mGson.toJson(watermarkData);
        // Safe to use mSp directly: getSp() above returned it non-null.
        mSp.edit().putString(key, valueJson).apply();
        LogUtils.i(TAG, "已保存水印数据：mipmapResId=" + mipmapResId);
    }

    /**
     * Parses back the JSON stored by saveWatermarkData for the same id. Returns null when
     * preferences are unavailable or the key is absent; Gson throws on malformed JSON.
     */
    public WatermarkData getSavedWatermarkData(int mipmapResId) {
        if (getSp() == null) {
            return null;
        }
        String key = "watermark_data_" + mipmapResId;
        String valueJson = mSp.getString(key, null);
        if (valueJson == null) {
            LogUtils.i(TAG, "未找到保存的水印数据：mipmapResId=" + mipmapResId);
            return null;
        }
        return mGson.fromJson(valueJson, WatermarkData.class);
    }

    /**
     * Removing an absent key leaves the preferences unchanged.
     */
    public void deleteWatermarkData(int mipmapResId) {
        if (getSp() == null) {
            return;
        }
        String key = "watermark_data_" + mipmapResId;
        mSp.edit().remove(key).apply();
    }

    public void openLocationPermissions() {
        // The callback passed here records AMap privacy consent, starts location and opens
        // /camera/photoWater with request code 100, so the result returns to the activity.
        PermissionUtils2.requestPermission(mRootView.getActivity(),
                PermissionUtils2.getLocalPermission(mRootView.getActivity()),
                "是否同意获取位置权限，水印含有位置相关数据需要位置权限去获取",
                () -> {
                    try {
                        //初始化高德定位前先设置隐私政策的展示与同意状态
                        AMapLocationClient.updatePrivacyShow(mRootView.getActivity(), true, true);
                        AMapLocationClient.updatePrivacyAgree(mRootView.getActivity(), true);
                        MapUtil.initLocation(mRootView.getActivity().getApplicationContext());
                        ARouter.getInstance().build("/camera/photoWater").navigation(mRootView.getActivity(), 100);
                    } catch (Exception e) {
                        ToastUtils.show("定位初始化失败");
                        Log.e(TAG, "openLocationPermissions: " + e);
                    }

                }
        );
    }

    /**
     * A valid mipmap resource id greater than 0 is a bundled template, which ShootActivity has
     * already drawn on the bitmap, so the bitmap is saved once as it is. Otherwise a usable local
     * watermark file is drawn on it; if none is usable, or any later step fails, the bitmap is
     * saved without it.
     */
    public void createImage(Bitmap bitmap) {
        int watermarkRes = getMipmapResId();
        Log.e(TAG, "createImage: mipmapResId=" + watermarkRes);
        boolean hasValidWaterImg = false;
        Bitmap waterBitmap = null;

        // A positive id whose type is not mipmap, or an unknown id, leaves hasValidWaterImg false
        // and skips the else-if file check, so a set waterImgLocalPath is then used without the
        // existence test.
        if (watermarkRes > 0) {
            boolean isMipmap;
            try {
                // getResourceTypeName throws for ids that do not exist; the catch turns that into
                // false.
                String resType = mRootView.getContext().getResources().getResourceTypeName(watermarkRes);
                isMipmap = resType.equals("mipmap");
            } catch (Exception e) {
                Log.e(TAG, "mipmap资源无效: " + watermarkRes);
                isMipmap = false;
            }
            if (isMipmap) {
                hasValidWaterImg = true;
            } else {
                Log.e(TAG, "无效的mipmap资源ID: " + watermarkRes);
            }
        } else if (GeneralUtils.isNotNullOrZeroLength(waterImgLocalPath)) {
            File waterFile = new File(waterImgLocalPath);
            if (!waterFile.exists() || waterFile.length() <= 0) {
                Log.e(TAG, "本地水印文件不存在或为空: " + waterImgLocalPath);
                waterImgLocalPath = null;
            }
        }
        String filePath;
        // Plain save either for a valid template, which is already drawn, or when no watermark
        // path remains.
        if (hasValidWaterImg || !GeneralUtils.isNotNullOrZeroLength(waterImgLocalPath)) {
            LogUtils.i(TAG, "无有效水印资源，直接保存原图");
            filePath = BitmapUtils.saveBitmap(mRootView.getActivity(), bitmap);
        } else {
            // The dialog opens only on the stamping path; message 1 after saving closes it.
            setLoadingDialog(mApplication.getString(R.string.handel_pic));
            LogUtils.i(TAG, "背景图尺寸: " + bitmap.getWidth() + "x" + bitmap.getHeight());
            try {
                LogUtils.i(TAG, "尝试加载本地文件水印: path=" + waterImgLocalPath);
                waterBitmap = BitmapUtils.imgToBitmap(waterImgLocalPath);

                if (waterBitmap == null) {
                    throw new Exception("水印加载失败（资源为空）");
                }
                if (waterBitmap.getWidth() <= 0 || waterBitmap.getHeight() <= 0) {
                    throw new Exception("水印尺寸无效: " + waterBitmap.getWidth() + "x" + waterBitmap.getHeight());
                }
                LogUtils.i(TAG, "水印加载成功，尺寸: " + waterBitmap.getWidth() + "x" + waterBitmap.getHeight());

                // screenRealW is the preview width: a portrait photo is fitted to the screen
                // height. E.g. screen 1080x2340 and photo 3000x4000 give 2340/4000*3000 = 1755 and
                // ratio 3000/1755 ≈ 1.709, so a view at (100, 200) lands near (171, 342). Wider
                // photos use the full screen width.
                int screenW = DensityUtil.getXScreenpx(mRootView.getActivity());
                int screenH = DensityUtil.getYScreenpx(mRootView.getActivity());
                int screenRealW;
                if (bitmap.getHeight() > bitmap.getWidth()) {
                    screenRealW = (int) (screenH * 1.0 / bitmap.getHeight() * bitmap.getWidth());
                } else {
                    screenRealW = screenW;
                }
                float ratio = (float) bitmap.getWidth() / screenRealW;
                float finalX = photoWaterView.getX() * ratio;
                float finalY = photoWaterView.getY() * ratio;
                LogUtils.i(TAG, "缩放比例: " + ratio + ", 水印最终位置: (" + finalX + "," + finalY + ")");

                // Only the position is scaled here; no size is passed to waterMask.
                Bitmap resultBitmap = BitmapUtils.waterMask(bitmap, waterBitmap, finalX, finalY);
                if (resultBitmap == null) {
                    throw new Exception("BitmapUtils.waterMask返回空");
                }
                filePath = BitmapUtils.saveBitmap(mRootView.getContext(), resultBitmap);
                // The stamped copy is recycled once saved to free its pixels.
                resultBitmap.recycle();
            } catch (Exception e) {
                Log.e(TAG, "处理失败: " + e.getMessage() + e);
                // Any failure above still saves the unmarked photo.
                filePath = BitmapUtils.saveBitmap(mRootView.getActivity(), bitmap);
            } finally {
                // Runs after success and failure alike, so a loaded watermark bitmap is released
                // either way.
                if (waterBitmap != null && !waterBitmap.isRecycled()) {
                    waterBitmap.recycle();
                }
            }
        }
        // An empty path closes the dialog and stops here, before navigating.
        if (TextUtils.isEmpty(filePath)) {
            handler.sendEmptyMessage(1);
            ToastUtils.show("保存失败");
            return;
        }
        handler.sendEmptyMessage(1);

        // The save screen opens only while the activity exists and is not finishing.
        if (mRootView.getActivity() != null && !mRootView.getActivity().isFinishing()) {
            ARouter.getInstance().build("/main/imageSave").withString("imagePath", filePath).withBoolean("isFreeUse", true).navigation();
        }
    }

    /**
     * Draws the watermark file onto the video through EpEditor and opens /main/videoSave with the
     * output path on success. Requires waterImgLocalPath to name a readable image, because its
     * bitmap size is read directly.
     */
    public void videoAddWater(String videoPath) {
        setLoadingDialog(mApplication.getString(R.string.handel_video));
        Bitmap waterBitmap = BitmapUtils.imgToBitmap(waterImgLocalPath);
        int[] videoWidthAndHeight = GeneralUtils.getVideoWidthAndHeight(videoPath);
        int vWidth = videoWidthAndHeight[0];
        int vHeight = videoWidthAndHeight[1];

        int screenW = DensityUtil.getXScreenpx(mRootView.getActivity());
        int screenH = DensityUtil.getYScreenpx(mRootView.getActivity());
        int screenRealW;
        // Same screen-to-pixel mapping as createImage. E.g. a 1080x1920 video on a 1080x2340
        // screen gives 2340/1920*1080 = 1316 and ratio 1080/1316 ≈ 0.821, so a 300x100 watermark
        // is drawn at about 246x82.
        if (vHeight > vWidth) {
            screenRealW = (int) (screenH * 1.0 / vHeight * vWidth);
        } else {
            screenRealW = screenW;
        }

        float ratio = (float) (vWidth * 1.0 / screenRealW);
        float wW = waterBitmap.getWidth() * ratio;
        float wH = waterBitmap.getHeight() * ratio;
        int finalX = (int) (photoWaterView.getX() * ratio);
        int finalY = (int) (photoWaterView.getY() * ratio);
        // Coordinates below 1, negatives included, are raised to 1.
        finalX = finalX < 1 ? 1 : finalX;
        finalY = finalY < 1 ? 1 : finalY;

        EpVideo epVideo = new EpVideo(videoPath);
        EpDraw epDraw = new EpDraw(waterImgLocalPath, finalX, finalY, wW, wH, false);
        LogUtil.i(TAG, "videoAddWater: " + waterImgLocalPath + ", " + finalX + ", " + finalY + ", " + wW + ", " + wH);
        epVideo.addDraw(epDraw);

        // Output file is named by timestamp inside the disk cache directory.
        String outPutPath = GeneralUtils.getDiskCachePath(mRootView.getActivity()) + GeneralUtils.getTimeStamp() + ".mp4";
        EpEditor.OutputOption outputOption = new EpEditor.OutputOption(outPutPath);

        // 输出宽高取偶数
        boolean isWidthEven = vWidth % 2 == 0;
        boolean isHeightEven = vHeight % 2 == 0;
        // Odd sizes round down by integer division then doubling, e.g. 1081 becomes 1080; the
        // ratio above still used the original size.
        if (!isWidthEven) {
            vWidth = vWidth / 2 * 2;
        }
        if (!isHeightEven) {
            vHeight = vHeight / 2 * 2;
        }
        outputOption.setWidth(vWidth);
        outputOption.setHeight(vHeight);
        // Both outcome callbacks return early when mRootView is null; otherwise they close the
        // dialog through the handler.
        EpEditor.exec(epVideo, outputOption, new OnEditorListener() {
            @Override
            public void onSuccess() {
                if (GeneralUtils.isNull(mRootView)) {
                    Log.i(TAG, "onSuccess: Destroy");
                    return;
                }
                try {
                    handler.sendEmptyMessage(1);
                    // A navigation failure is caught and only printed.
                    ARouter.getInstance().build("/main/videoSave").withString("videoPath", outPutPath).navigation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                if (GeneralUtils.isNull(mRootView)) {
                    Log.i(TAG, "onSuccess: Destroy");
                    return;
                }
                handler.sendEmptyMessage(1);
                // The toast is shown on the handler's thread.
                handler.post(() -> ToastUtils.show(R.string.video_handel_fail));
            }

            @Override
            public void onProgress(float progress) {
            }
        });
    }

    public void setLoadingDialog(String message) {
        // Shows a vertical loading dialog on the view's activity and keeps it in mPopupWindow for
        // message 1 to dismiss.
        mPopupWindow = DialogUIUtils.showLoadingVertical(mRootView.getActivity(), message, false, false, true).show();
    }

    public void setCustomWaterTitleList(List<CustomWaterTitleBean> customWaterTitleList) {
        this.mCustomWaterTitleList = customWaterTitleList;
    }

    public void setDetailAddress(boolean detailAddress) {
        isDetailAddress = detailAddress;
    }

    public void downloadImage(String imgUrl) {
        // The file name is the URL's last path segment, e.g. .../x/bg.png gives bg.png, and a URL
        // without a slash uses the whole string. A cached file skips the download, and either way
        // addWater runs with an empty address.
        String path = GeneralUtils.getCacheFilePath(mRootView.getActivity(), 104) + imgUrl.substring(imgUrl.lastIndexOf("/") + 1);
        if (FileUtils.fileIsExists(path)) {
            bgImgLocalPath = path;
            addWater("");
            return;
        }
        OkhttpManager.getInstance(mRootView.getActivity()).downLoadFile(imgUrl, path, new ReqCallBack<Object>() {
            @Override
            public void onReqSuccess(Object result) {
                bgImgLocalPath = path;
                addWater("");
            }

            @Override
            public void onReqFailed(String errorMsg) {
                // A failed download only shows a toast; bgImgLocalPath keeps its old value.
                ToastUtils.show(R.string.failed_load_stickers);
            }
        });
    }

    public List<CustomWaterTitleBean> getCustomWaterTitleList() {
        return mCustomWaterTitleList;
    }

    /**
     * Renders the watermark from the current background path, title list and address, stores the
     * returned path, then notifies the view without checking that path.
     */
    public void addWater(String address) {
        FragmentActivity activity = mRootView.getActivity();
        String bgPath = bgImgLocalPath;
        List<CustomWaterTitleBean> waterList = mCustomWaterTitleList;
        waterImgLocalPath = BitmapUtils.customWaterEdit(activity, bgPath, waterList, address);
        mRootView.addWater();
    }

    public void setWaterImgLocalPath(String waterImgLocalPath) {
        this.waterImgLocalPath = waterImgLocalPath;
    }

    public void setPhotoWaterBean(PhotoWaterResp.ListBean photoWaterBean) {
        mPhotoWaterBean = photoWaterBean;
    }

    public boolean isDetailAddress() {
        return isDetailAddress;
    }

    public String getBgImgLocalPath() {
        return bgImgLocalPath;
    }

    public String getWaterImgLocalPath() {
        return waterImgLocalPath;
    }

    public void setPhotoWaterView(PhotoWaterView photoWaterView) {
        this.photoWaterView = photoWaterView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void setMipmapResId(int mipmapResId) {
        this.mipmapResId = mipmapResId;
    }

    public int getMipmapResId() {
        LogUtils.i("ShootActivity", "获取mipmapResId: " + mipmapResId);
        return mipmapResId;
    }

    public void setBgImgLocalPath(String bgImgLocalPath) {
        this.bgImgLocalPath = bgImgLocalPath;
    }

    public String getDetailAddress() {
        // Always returns an empty string; the isDetailAddress flag is not consulted.
        return "";
    }
}
