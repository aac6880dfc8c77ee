/*
 * Dagger builds this presenter through ImageMosaicPresenter_Factory, which fills the four injected
 * fields after the constructor runs. saveImage relies only on the view's activity, the disk-cache
 * path and the DoodleView passed in. onDestroy drops the injected references when the screen is
 * torn down.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.utils.FileUtils;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.app.utils.LogUtils;
import com.velvovan.waterShow.app.utils.ToastUtils;
import com.velvovan.waterShow.mvp.contract.ImageMosaicContract;

import javax.inject.Inject;

import cn.hzw.doodle.DoodleView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes the mosaicked picture to the disk cache and hands its path back to the photo editor.
 */
@ActivityScope
public class ImageMosaicPresenter extends BasePresenter<ImageMosaicContract.Model, ImageMosaicContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ImageMosaicPresenter(ImageMosaicContract.Model model, ImageMosaicContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The picture with every mosaic stroke drawn on it is saved as "<millis>.png"; the editor
     * reads it back under result code 102 and "imagePath".
     */
    public void saveImage(DoodleView doodleView) {
        Activity activity = mRootView.getActivity();
        // The file name is the current time in milliseconds, so two saves in the same millisecond
        // would share one path.
        String path = GeneralUtils.getDiskCachePath(activity) + System.currentTimeMillis() + ".png";
        FileUtils.saveBitmap(path, doodleView.getDoodleBitmap());
        LogUtils.i(TAG, "saveImage: " + path);
        // If saveBitmap left no file, the user is asked to retry and the screen stays open without
        // a result.
        if (!FileUtils.fileIsExists(path)) {
            ToastUtils.show(R.string.save_pic_try_again);
            return;
        }
        // The result is set before killMyself so it is attached before the activity finishes.
        activity.setResult(102, new Intent().putExtra("imagePath", path));
        mRootView.killMyself();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
