/*
 * Handles the watermark-editing screen: it removes a marked region from a video, overlays an image
 * watermark on a video, and prepares a chosen image for use as a watermark. The video methods turn
 * preview coordinates into video pixels with realWidth / showWidth and run the edit through
 * EpEditor. When an edit succeeds, the presenter opens the save screen and closes the current
 * screen. The video work, the image copy and the popups talk back through a Handler: message 1
 * closes the video loading dialog, and message 2 closes the image popup and hands the copied image
 * path to the view. The four size setters and setLoadingDialog must be called before a video edit
 * starts.
 */
package com.velvovan.waterShow.mvp.presenter;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.dou361.dialogui.DialogUIUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.luck.picture.lib.config.SelectMimeType;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.utils.BitmapUtils;
import com.velvovan.waterShow.app.utils.FileUtils;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.app.utils.LogUtils;
import com.velvovan.waterShow.app.utils.PermissionTool;
import com.velvovan.waterShow.app.utils.PicUtil;
import com.velvovan.waterShow.app.utils.ToastUtils;
import com.velvovan.waterShow.mvp.contract.OutWaterContract;
import com.velvovan.waterShow.mvp.ui.widget.MosaicView;
import com.velvovan.waterShow.mvp.ui.widget.MyCustomPopupWindow;
import com.velvovan.waterShow.mvp.ui.widget.WaterView;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class OutWaterPresenter extends BasePresenter<OutWaterContract.Model, OutWaterContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Video loading dialog. setLoadingDialog creates it and handler message 1 dismisses it, so it
     * must exist before either video method reports back.
     */
    private Dialog mPopupWindow;
    /**
     * Image loading popup. showImgLoading builds it, and saveBitmap's worker thread dismisses it
     * through message 2 or, when decoding fails, through a posted Runnable.
     */
    private MyCustomPopupWindow mImgPopupWindow;
    /**
     * realWidth/realHeight hold the video's pixel size and showWidth/showHeight the size of its
     * on-screen preview. realWidth divided by showWidth is the factor that maps touch coordinates
     * onto the video.
     */
    private int realWidth;
    private int realHeight;
    private int showWidth;
    private int showHeight;

    @Inject
    public OutWaterPresenter(OutWaterContract.Model model, OutWaterContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Bound to the looper of the thread that creates the presenter. Editor callbacks and the
     * saveBitmap worker thread therefore touch dialogs and the view only through this handler.
     */
    private Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    LogUtils.i(TAG, "handleMessage: dismiss");
                    mPopupWindow.dismiss();
                    break;
                case 2:
                    mImgPopupWindow.dismiss();
                    // For message 2, obj holds the path that saveBitmap wrote the image to.
                    String imgPath = (String) msg.obj;
                    mRootView.addImgWater(imgPath);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 局部去水印
     */
    public void videoOutWater(MosaicView mosaicView, String localPath) {
        // The input path is concatenated into a single space-separated command string, so a space
        // would split it. The dialog is closed here because the caller has already shown it.
        if (localPath.contains(" ")) {
            ToastUtils.show(R.string.path_contains_spaces);
            handler.sendEmptyMessage(1);
            return;
        }
        // One ratio scales both axes, so the preview must keep the video's aspect. Example: video
        // width 1920 and preview width 960 give ratio 2.0, and a rectangle at left 50, top 40,
        // size 100x80 becomes 100:80:200:160.
        float ratio = (float) (realWidth * 1.0 / showWidth);
        int rectLeft = (int) ((mosaicView.getRectLeft()) * ratio);
        int rectTop = (int) ((mosaicView.getRectTop()) * ratio);
        int width = (int) ((mosaicView.getRectRight() - mosaicView.getRectLeft()) * ratio);
        int height = (int) ((mosaicView.getRectBottom() - mosaicView.getRectTop()) * ratio);

        // Not "<timestamp>.mp4": after an overlay in the same second that is this pass's input.
        String cmdPath = GeneralUtils.getDiskCachePath(mRootView.getActivity()) + File.separator + GeneralUtils.getTimeStamp() + "_delogo.mp4";
        // Left and top are raised to at least 1, so a rectangle touching the preview's top or left
        // edge starts at pixel 1.
        String cmd = "-i " + localPath + " -vf delogo=" + (rectLeft >= 1 ? rectLeft : 1) + ":" + (rectTop >= 1 ? rectTop : 1) + ":" + width + ":" + height + " " + cmdPath;
        EpEditor.execCmd(cmd, 0L, new OnEditorListener() {
            @Override
            public void onSuccess() {
                // The callback can arrive after the view has been released; in that case it only
                // logs.
                if (GeneralUtils.isNull(mRootView)) {
                    Log.i(TAG, "onSuccess: Destroy");
                } else {
                    try {
                        handler.sendEmptyMessage(1);
                        LogUtils.i(TAG, "onSuccess: ");
                        ARouter.getInstance()
                                .build("/main/videoSave")
                                .withString("videoPath", cmdPath)
                                .navigation();
                        // The screen closes only after navigating to the save screen with the
                        // output path.
                        mRootView.killMyself();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure() {
                if (GeneralUtils.isNull(mRootView)) {
                    Log.i(TAG, "onSuccess: Destroy");
                } else {
                    LogUtils.i(TAG, "onFailure: ");
                    handler.sendEmptyMessage(1);
                    // The toast is posted through the handler so it shows on the handler's thread
                    // rather than on the editor's callback thread.
                    handler.post(() -> ToastUtils.show(R.string.video_decoding_failed));
                }
            }

            @Override
            public void onProgress(float v) {
                LogUtils.i(TAG, "onProgress: " + v);
            }
        });
    }

    /**
     * 给视频添加图片水印，需要时再去除选中区域的水印
     */
    public void videoAddWater(WaterView waterView, MosaicView mosaicView,
                              String localPath, boolean hasOutWater) {
        String imgPath = waterView.getImgPath();
        // The image is decoded and then scaled and rotated only to measure the size of the
        // transformed watermark. EpDraw still draws the original file at imgPath, stretched to
        // that size.
        Bitmap imgWater = BitmapFactory.decodeFile(imgPath);
        Bitmap postMatrix = BitmapUtils.createBitmap(imgWater, waterView.getScaleValue(), waterView.getDegree());
        imgPath = waterView.getImgPath();

        float ratio = (float) (realWidth * 1.0 / showWidth);
        int width = postMatrix.getWidth();
        int height = postMatrix.getHeight();
        float[] centerPoint = waterView.getCenterPoint();
        //按照原点来计算的水印左上角的坐标
        int pointx = (int) (centerPoint[0] - width / 2D);
        int pointy = (int) (centerPoint[1] - height / 2D);

        int realX = (int) (pointx * ratio);
        int realY = (int) (pointy * ratio);
        width = (int) (width * ratio);
        height = (int) (height * ratio);

        // As in videoOutWater, the position is clamped to at least 1 on each axis.
        if (realX < 1)
            realX = 1;
        if (realY < 1)
            realY = 1;
        LogUtils.i(TAG, "onFinishClick: " + width + "*" + height
                + ", PointX=" + realX + ", PointY=" + realY);
        EpVideo epVideo = new EpVideo(localPath);
        EpDraw epDraw = new EpDraw(imgPath, realX, realY, width, height, false);
        epVideo.addDraw(epDraw);
        String path = GeneralUtils.getDiskCachePath(mRootView.getActivity()) + GeneralUtils.getTimeStamp() + ".mp4";
        EpEditor.OutputOption outputOption = new EpEditor.OutputOption(path);
        //如果视频的宽度不是偶数，则将其变为偶数
        int wid = realWidth;
        int hei = realHeight;
        // Odd dimensions are rounded down to even by integer division. Example: 1081 / 2 * 2 =
        // 1080, while 1080 stays 1080.
        if (realWidth % 2 != 0) {
            wid = realWidth / 2 * 2;
        }
        if (realHeight % 2 != 0) {
            hei = realHeight / 2 * 2;
        }
        outputOption.setWidth(wid);
        outputOption.setHeight(hei);
        EpEditor.exec(epVideo, outputOption, new OnEditorListener() {
            @Override
            public void onSuccess() {
                if (GeneralUtils.isNull(mRootView)) {
                    Log.i(TAG, "onSuccess: Destroy");
                } else {
                    try {
                        //如果用户同时要去视频水印，则执行去水印的代码
                        if (hasOutWater) {
                            videoOutWater(mosaicView, path);
                        } else {
                            //一切处理完毕，可以关闭此Activity, 且跳到视频保存Activity
                            handler.sendEmptyMessage(1);
                            ARouter.getInstance()
                                    .build("/main/videoSave")
                                    .withString("videoPath", path)
                                    .navigation();
                            mRootView.killMyself();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure() {
                if (GeneralUtils.isNull(mRootView)) {
                    Log.i(TAG, "onSuccess: Destroy");
                } else {
                    handler.sendEmptyMessage(1);
                    handler.post(() -> ToastUtils.show(R.string.video_decoding_failed));
                }
            }

            @Override
            public void onProgress(float v) {

            }
        });
    }

    public void saveBitmap(final String imgPath) {
        // The popup is shown before the worker starts, so mImgPopupWindow is set by the time
        // either exit path dismisses it.
        showImgLoading();
        new Thread(() -> {
            Bitmap pic = BitmapFactory.decodeFile(imgPath);
            // If the image cannot be decoded, only the popup closes and no path reaches the view.
            if (pic == null) {
                handler.post(() -> mImgPopupWindow.dismiss());
                return;
            }
            // The copy keeps the source file name and goes into the cache directory returned for
            // 105.
            String path = GeneralUtils.getCacheFilePath(mRootView.getActivity(), 105) + File.separator + imgPath.substring(imgPath.lastIndexOf("/") + 1);
            // The longer side is scaled to 300 and the aspect is kept. Example: 1200x800 becomes
            // 300x200, 400x600 becomes 200x300, and a square 500x500 takes the else branch and
            // becomes 300x300. Images with both sides 300 or less are copied byte for byte.
            if (pic.getWidth() > 300 || pic.getHeight() > 300) {
                int w;
                int h;
                if (pic.getWidth() > pic.getHeight()) {
                    w = 300;
                    h = (int) (300.0 / pic.getWidth() * pic.getHeight());
                } else {
                    h = 300;
                    w = (int) (300.0 / pic.getHeight() * pic.getWidth());
                }
                pic = Bitmap.createScaledBitmap(pic, w, h, true);
                FileUtils.saveBitmap(path, pic);
            } else {
                FileUtils.copyFile(imgPath, path);
            }
            // Message 2 with the saved path closes the popup and adds the watermark on the
            // handler's thread.
            Message msg = new Message();
            msg.what = 2;
            msg.obj = path;
            handler.sendMessage(msg);
        }).start();
    }

    public void setLoadingDialog() {
        // The dialog is stored so that handler message 1 can dismiss it when an edit finishes or
        // fails.
        mPopupWindow = DialogUIUtils.showLoadingVertical(mRootView.getActivity(),
                mApplication.getString(R.string.hint_video_processing),
                false, false, true).show();
    }

    public void selectImage() {
        // The picker opens only after storage permission is granted. It is limited to images, with
        // multi-select and compression on and cropping off.
        PermissionTool.requestPermission(mRootView.getActivity(), PermissionTool.cunchu,
                "是否同意获取存储权限，需要存储权限获取图片，用于接下来的处理。",
                () -> {
                    PicUtil picUtil = new PicUtil();
                    picUtil.setMore(true);
                    picUtil.setCompress(true);
                    picUtil.setCrop(false);
                    picUtil.select(mRootView.getActivity(), SelectMimeType.ofImage(), 1, 1, 15);
                });
    }

    public String renameImg(String oldPath) {
        String newPath;
        File oldFile = new File(oldPath);
        // Every ".png" in the whole path, not only the extension, becomes ".jpg". The file is only
        // renamed and its content is not converted.
        newPath = oldPath.replaceAll("\\.png", "\\.jpg");
        File newFile = new File(newPath);
        //修改文件名并判断
        if (oldFile.renameTo(newFile)) {
            return newPath;
        }
        return null;
    }

    public void showImgLoading() {
        View contentView = MyCustomPopupWindow.inflateView(mRootView.getActivity(), R.layout.dialog_loading);
        ImageView iv_loading = (ImageView) contentView.findViewById(R.id.iv_loading);
        Glide.with(mRootView.getActivity()).load(R.mipmap.loading).into(iv_loading);
        TextView tv_hint = (TextView) contentView.findViewById(R.id.tv_hint);
        tv_hint.setText(R.string.hint_image_processing);
        // The popup wraps its content, is centered, and shows the animated loading image with the
        // image-processing hint.
        mImgPopupWindow = MyCustomPopupWindow.builder()
                .contentView(contentView)
                .customListener(view -> {
                })
                .activity(mRootView.getActivity())
                .gravity(Gravity.CENTER)
                .isWrapHeight(true)
                .isWrapWidth(true)
                .build();
        mImgPopupWindow.show(0.5f);
    }

    public int getRealWidth() {
        return realWidth;
    }

    public void setRealWidth(int realWidth) {
        this.realWidth = realWidth;
    }

    public int getRealHeight() {
        return realHeight;
    }

    public void setRealHeight(int realHeight) {
        this.realHeight = realHeight;
    }

    public int getShowWidth() {
        return showWidth;
    }

    public void setShowWidth(int showWidth) {
        this.showWidth = showWidth;
    }

    public int getShowHeight() {
        return showHeight;
    }

    public void setShowHeight(int showHeight) {
        this.showHeight = showHeight;
    }

    @Override
    public void onDestroy() {
        // After the base class cleans up, the injected references are released so the presenter
        // stops holding the Application and managers.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
