/*
 * Drives the editor screen through the view's activity. selectImage opens the picker only after
 * storage permission is granted, imgToBitmap decodes a chosen file, and saveImage writes the
 * edited photo to the disk cache before moving on. mLoadingDialog is the one piece of state kept
 * across calls: saveImage creates it and both save callbacks dismiss it.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dou361.dialogui.DialogUIUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.luck.picture.lib.config.SelectMimeType;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.app.utils.LogUtils;
import com.velvovan.waterShow.app.utils.PermissionTool;
import com.velvovan.waterShow.app.utils.PicUtil;
import com.velvovan.waterShow.app.utils.ToastUtils;
import com.velvovan.waterShow.mvp.contract.ImageOutContract;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.SaveSettings;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the photo watermark-removal editor: picks a picture to lay over, decodes files for
 * the editor, and saves the edited photo before opening the image save screen.
 */
@ActivityScope
public class ImageOutPresenter extends BasePresenter<ImageOutContract.Model, ImageOutContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Replaced by each saveImage call, so only the latest dialog is reachable for dismissing.
     */
    private Dialog mLoadingDialog;

    @Inject
    public ImageOutPresenter(ImageOutContract.Model model, ImageOutContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 选择图片, returned to the activity under request code 15.
     */
    public void selectImage() {
        // The picker opens only inside the granted-permission callback; the Chinese prompt tells
        // the user storage access is needed to fetch pictures for processing.
        PermissionTool.requestPermission(mRootView.getActivity(), PermissionTool.cunchu,
                "是否同意获取存储权限，需要存储权限获取图片，用于接下来的处理。", () -> {
                    PicUtil util = new PicUtil();
                    util.select(mRootView.getActivity(), SelectMimeType.ofImage(), 1, 1, 15);
                });
    }

    /**
     * Decodes the file at path; null when it is missing or not a picture.
     */
    public Bitmap imgToBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Same save as ImageAddWaterPresenter.saveImage: a new "<millis>.png" in the disk cache, then
     * the image save screen with that path, and this screen closes.
     */
    public void saveImage(PhotoEditor photoEditor) {
        final File file = new File(GeneralUtils.getDiskCachePath(mRootView.getActivity()) + System.currentTimeMillis() + ".png");
        try {
            // createNewFile returns false instead of throwing if the file already exists. Its
            // result is not checked, and an IOException jumps to the catch before any dialog is
            // shown.
            file.createNewFile();
            // PhotoEditor is told to clear its added views and to keep transparency when writing
            // the file.
            SaveSettings saveSettings = new SaveSettings.Builder().setClearViewsEnabled(true).setTransparencyEnabled(true).build();
            // The dialog is shown before saveAsFile so it covers the whole save; it is dismissed
            // first in either callback.
            mLoadingDialog = DialogUIUtils.showLoadingVertical(mRootView.getActivity(), mApplication.getString(R.string.hint_image_processing), false, false, true).show();
            photoEditor.saveAsFile(file.getAbsolutePath(), saveSettings, new PhotoEditor.OnSaveListener() {
                @Override
                public void onSuccess(String imagePath) {
                    mLoadingDialog.dismiss();
                    LogUtils.i(TAG, "onSuccess: 图片保存成功" + imagePath);
                    // Passes the path reported by PhotoEditor, not file, to the save screen, and
                    // this screen closes only after navigation is started.
                    ARouter.getInstance().build("/main/imageSave")
                            .withString("imagePath", imagePath).navigation();
                    mRootView.killMyself();
                }

                @Override
                public void onFailure(Exception exception) {
                    // The screen stays open after a failed save so the user can try again.
                    mLoadingDialog.dismiss();
                    ToastUtils.show(R.string.save_pic_try_again);
                }
            });
        } catch (IOException e) {
            // When createNewFile throws, control lands here before the dialog exists, so only a
            // toast is shown.
            e.printStackTrace();
            ToastUtils.show(R.string.save_pic_try_again);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the injected fields after super.onDestroy() drops the presenter's references to
        // them once the screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
