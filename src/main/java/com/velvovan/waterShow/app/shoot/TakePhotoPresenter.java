/*
 * Runs the photo-shooting screen and holds its watermark state. `fristStartPreview` opens the
 * camera chosen by `cameraPosition` and starts the preview on the given surface. Taps go through
 * `pointFocus`, pinches through `spacing` and `addZoomIn`, and `takePicture` hands the JPEG to
 * `mJpeg`, which saves a rotated copy on a worker thread. The watermark side caches a background
 * image in `downloadImage`, and `addWater` then composes it with `mCustomWaterTitleList` into
 * `waterImgLocalPath`. `releaseCamera`, also run from `onDestroy`, must end every camera session.
 */
package com.velvovan.waterShow.app.shoot;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.OkhttpManager;
import com.velvovan.waterShow.app.utils.BitmapUtils;
import com.velvovan.waterShow.app.utils.FileUtils;
import com.velvovan.waterShow.app.utils.GeneralUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 可通过生成的{@link TakePhotoPresenter_Factory} 类来构建{@link TakePhotoPresenter}的实例
 */
@ActivityScope
public class TakePhotoPresenter extends BasePresenter<TakePhotoContract.Model, TakePhotoContract.View> {
    /**
     * The injected fields are package-private so `TakePhotoPresenter_MembersInjector` in this
     * package can assign them directly.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    RxPermissions mRxPermissions;

    private PhotoWaterView    photoWaterView;
    /**
     * Null until `instCamera` succeeds and again after `releaseCamera`. The focus, zoom and
     * capture methods assume it is open.
     */
    private Camera            mCamera;
    private int               cameraPosition     = 0;// 1代表前置摄像头，0代表后置摄像头
    private List<CustomWaterTitleBean> mCustomWaterTitleList;
    private String bgImgLocalPath;
    private String waterImgLocalPath;
    private PhotoWaterResp.ListBean mPhotoWaterBean;
    private int mipmapResId;
    /**
     * Guards against a second capture while one is still being processed. It is cleared in
     * `takePicture` and set again only after `mJpeg` finishes or `takePicture` fails.
     */
    private boolean safeToTakePicture = true;
    /**
     * Written by `pointFocus` and then read and changed by `showPoint`, so `showPoint` relies on
     * `pointFocus` fetching it first.
     */
    private Camera.Parameters parameters;//相机参数  
    private int curZoomValue = 0;//当前的焦距,相当于微调的焦距
    private boolean isDetailAddress = false;

    @Inject
    public TakePhotoPresenter(TakePhotoContract.Model model, TakePhotoContract.View rootView) {
        super(model, rootView);
    }

    public void selectImage(int maxSelectNum, int imageSpanCount, int themeId, boolean previewImage) {
    }

    public void setCustomWaterTitleList(List<CustomWaterTitleBean> customWaterTitleList) {
        this.mCustomWaterTitleList = customWaterTitleList;
    }

    public void setDetailAddress(boolean detailAddress) {
        isDetailAddress = detailAddress;
    }

    /**
     * The cache name is the part of the URL after the last '/'. For example, `.../img/bg1.png` is
     * stored as `bg1.png` in the cache directory, so a repeated URL skips the download.
     */
    public void downloadImage(String bgImgUrl) {
        final String localImgPath = GeneralUtils.getCacheFilePath(mRootView.getActivity(), 104) + bgImgUrl.substring(bgImgUrl.lastIndexOf("/") + 1);
        if (FileUtils.fileIsExists(localImgPath)) {//文件已存在
            bgImgLocalPath = localImgPath;
            addWater("");
            return;
        }

        // `bgImgLocalPath` is assigned only on success, so a failed download leaves the previous
        // background in place and shows only a toast.
        OkhttpManager.getInstance(mRootView.getActivity()).downLoadFile(bgImgUrl, localImgPath, new com.velvovan.waterShow.app.ReqCallBack<Object>() {
            @Override
            public void onReqSuccess(Object result) {
                bgImgLocalPath = localImgPath;
                addWater("");
            }

            @Override
            public void onReqFailed(String errorMsg) {
                com.velvovan.waterShow.app.utils.ToastUtils.show(R.string.failed_load_stickers);
            }
        });
    }

    /**
     * 添加水印
     */
    public void addWater(String content) {
        // Reads `bgImgLocalPath` and `mCustomWaterTitleList`, so both must be set before this
        // call. The view is told only after the new path is stored.
        waterImgLocalPath = BitmapUtils.customWaterEdit(mRootView.getActivity(), bgImgLocalPath, mCustomWaterTitleList, content);
        mRootView.addWater();
    }

    public void setWaterImgLocalPath(String waterImgLocalPath) {
        this.waterImgLocalPath = waterImgLocalPath;
    }

    public void setPhotoWaterBean(PhotoWaterResp.ListBean photoWaterBean) {
        this.mPhotoWaterBean = photoWaterBean;
    }

    public boolean isDetailAddress() {
        return isDetailAddress;
    }

    public List<CustomWaterTitleBean> getCustomWaterTitleList() {
        return mCustomWaterTitleList;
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

    public void openLocationPermissions() {
        // Once the location permission is granted, the screen opens `/camera/photoWater` for a
        // result with request code 100. Nothing here handles a refusal.
        PermissionUtils2.requestPermission(mRootView.getActivity(),
                PermissionUtils2.getLocalPermission(mRootView.getActivity()),
                "是否同意获取位置权限，水印含有位置相关数据需要位置权限去获取",
                new PermissionUtils2.PermissionGrant() {
                    @Override
                    public void onPermissionGranted() {
                        ARouter.getInstance()
                                .build("/camera/photoWater")
                                .navigation(mRootView.getActivity(), 100);
                    }
                });
    }

    public void takePicture() {
        // Ignores taps while a previous picture is still being decoded and saved.
        if (!safeToTakePicture) {
            return;
        }
        safeToTakePicture = false;
        try {
            mCamera.takePicture(null, null, mJpeg);
        } catch (RuntimeException e) {
            safeToTakePicture = true;
            e.printStackTrace();
        }
    }

    public void pointFocus(int x, int y) {
        // Stops any focus run in progress before its parameters are replaced. The new parameters
        // are applied before `autoFocus` starts a fresh run.
        mCamera.cancelAutoFocus();
        parameters = mCamera.getParameters();
        // `Camera.Area` metering and focus areas exist only from API 14, so older devices skip
        // straight to refocusing.
        if (Build.VERSION.SDK_INT >= 14) {
            showPoint(x, y);
        }
        mCamera.setParameters(parameters);
        autoFocus();
    }

    public void fristStartPreview(SurfaceHolder holder) {
        // Opens the camera only when none is open, so repeated surface callbacks do not reopen it.
        // The second null check covers `instCamera` failing and leaving `mCamera` null.
        if (null == mCamera) {
            instCamera();
            if (holder != null && mCamera != null) {
                startPreview(holder);
            }
        }
    }

    private void instCamera() {
        try {
            // A failure to open, for example when another app holds the camera, is only logged and
            // leaves `mCamera` null.
            mCamera = Camera.open(cameraPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startPreview(SurfaceHolder holder) {
        try {
            // The view configures the camera before the surface is attached. The display
            // orientation is set before `startPreview` so the first frames are already rotated.
            mRootView.setupCamera(mCamera);
            mCamera.setPreviewDisplay(holder);
            CameraUtil.getInstance().setCameraDisplayOrientation(mRootView.getActivity(), cameraPosition, mCamera);
            mCamera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void autoFocus() {
        // Waits 100 ms on a separate thread before focusing, which gives the parameters set by
        // `pointFocus` time to take effect.
        new Thread() {
            @Override
            public void run() {
                try {
                    sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Takes a local copy so the null check and the `autoFocus` call use the same
                // reference even if `releaseCamera` clears the field meanwhile.
                Camera cam = mCamera;
                if (cam == null) {
                    return;
                }
                try {
                    cam.autoFocus((success, camera) -> {
                        if (success) {
                            // The view is updated again only after a successful focus.
                            mRootView.setupCamera(camera);
                        }
                    });
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    // 两指间的距离
    public float spacing(MotionEvent event) {
        // Needs an event with at least two pointers, because `getX(1)` and `getY(1)` read the
        // second one. For pointers at (0,0) and (3,4) it returns 5.
        if (event == null) return 0;
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    //增加焦距
    public void addZoomIn(int delta) {
        try {
            Camera.Parameters params = mCamera.getParameters();
            Log.d("Camera", "Is support Zoom " + params.isZoomSupported());
            if (!params.isZoomSupported()) {
                return;
            }
            // The accumulated zoom is clamped to [0, `getMaxZoom()`]. For example, 5 with delta -8
            // becomes 0, and 25 with delta +10 on a maximum of 30 becomes 30.
            curZoomValue += delta;
            if (curZoomValue < 0) {
                curZoomValue = 0;
            } else if (curZoomValue > params.getMaxZoom()) {
                curZoomValue = params.getMaxZoom();
            }

            // Without smooth zoom the level is written through the parameters. Otherwise
            // `startSmoothZoom` animates to the same clamped value.
            if (!params.isSmoothZoomSupported()) {
                params.setZoom(curZoomValue);
                mCamera.setParameters(params);
                return;
            } else {
                mCamera.startSmoothZoom(curZoomValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showPoint(int x, int y) {
        if (parameters.getMaxNumMeteringAreas() > 0) {
            List<Camera.Area> areas = new ArrayList<Camera.Area>();
            //xy变换了
            int rectY = -x * 2000 / CameraUtil.screenWidth + 1000;
            int rectX = y * 2000 / CameraUtil.screenHeight - 1000;

            // Builds a box about 200 units across around the point. Within 100 of a border, that
            // side is set to ±1000 instead. For example, rectX = -950 gives left -1000 and right
            // -850, and the centre case gives (-100,-100,100,100).
            int left = rectX < -900 ? -1000 : rectX - 100;
            int top = rectY < -900 ? -1000 : rectY - 100;
            int right = rectX > 900 ? 1000 : rectX + 100;
            int bottom = rectY > 900 ? 1000 : rectY + 100;
            Rect area1 = new Rect(left, top, right, bottom);
            // 800 is the area's weight. `Camera.Area` accepts weights from 1 to 1000.
            areas.add(new Camera.Area(area1, 800));
            parameters.setMeteringAreas(areas);
        }

        // The focus mode is set, when the camera supports it, even when metering areas are not supported.
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
    }

    private Camera.PictureCallback mJpeg = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(final byte[] data, Camera camera) {
            // Decoding, rotating and saving run off the callback thread so the UI thread is not
            // blocked by large JPEG work.
            new Thread(() -> {
                try {
                    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    Matrix matrix = new Matrix();

                    // Both camera positions rotate the saved image by 90 degrees.
                    switch (cameraPosition) {
                        case 0:
                            matrix.preRotate(90.0f);
                            break;
                        case 1:
                            matrix.preRotate(90.0f);
                            break;
                    }
                    // `createBitmap` with the matrix produces the rotated copy that gets saved.
                    // Filtering is turned on for the rotation.
                    Bitmap bm = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                            bitmap.getHeight(), matrix, true);
                    String path = BitmapUtils.saveBitmap(mRootView.getActivity(), bm);

                    // The preview is restarted here because the camera stops previewing after
                    // `takePicture`.
                    mCamera.stopPreview();
                    mCamera.startPreview();

                    Message message = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putString("imagePath", path);
                    message.setData(bundle);
                    // The saved path travels in the message bundle under `imagePath` with `what` =
                    // 1.
                    message.what = 1;
                    handler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs whether saving succeeded or threw, so the shutter never stays locked.
                safeToTakePicture = true;
            }).start();
        }
    };
    public void stopPreview() {
        mCamera.stopPreview();
    }
    public void releaseCamera() {
        // Clears the preview callback before stopping and releasing. Setting the field to null
        // lets `fristStartPreview` open the camera again later.
        try {
            if (mCamera != null) {
                mCamera.setPreviewCallback(null);
                mCamera.stopPreview();
                mCamera.release();
                mCamera = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The camera is released before the injected references are dropped, so the hardware is
        // freed whenever the presenter is destroyed.
        this.releaseCamera();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    public void setMipmapResId(int mipmapResId) {
        this.mipmapResId = mipmapResId;
    }

    public int getMipmapResId() {
        return mipmapResId;
    }
}
