/*
 * Decides whether the current image may be saved and, if so, copies it into the work folder and
 * opens the saved-images screen. export() uses a free-use count first; when none is left it checks
 * the login token and asks the model for the remaining VIP days, showing a loading popup during
 * the request. A positive day count saves the image; otherwise a VIP dialog offers navigation to
 * the card screen. The source path comes from the activity Intent's "imagePath" extra.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.BaseConstants;
import com.velvovan.waterShow.app.utils.FileUtils;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.app.utils.LogUtils;
import com.velvovan.waterShow.app.utils.ShareUtils;
import com.velvovan.waterShow.app.utils.ToastUtils;
import com.velvovan.waterShow.mvp.contract.SaveImageContract;
import com.velvovan.waterShow.mvp.model.entity.Resp;
import com.velvovan.waterShow.mvp.ui.widget.MyCustomPopupWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SaveImagePresenter extends BasePresenter<SaveImageContract.Model, SaveImageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Set by setLoadingDialog before each VIP request and dismissed from both result callbacks, so
     * it must exist whenever getVipTime subscribes.
     */
    private MyCustomPopupWindow mLoadingPopupWindow;

    @Inject
    public SaveImagePresenter(SaveImageContract.Model model, SaveImageContract.View rootView) {
        super(model, rootView);
    }

    public void export() {
        // A count of zero or more still allows a save: 0 saves and reports 0 in the toast, and
        // only a negative value such as -1 goes to the VIP path.
        int freeCount = GeneralUtils.getFreeUseTimes(mRootView.getActivity());
        if (freeCount >= 0) {
            save();
            ToastUtils.show(String.format(mApplication.getString(R.string.free_save_count), "" + freeCount));
        } else {
            // When checkToken returns false no request is made; the route string is passed to it
            // along with the activity.
            if (GeneralUtils.checkToken(mRootView.getActivity(), "/main/imageSave"))
                getVipTime();
        }
    }

    private void save() {
        FileUtils.createDirs(BaseConstants.WORK_PATH);
        String imagePath = mRootView.getActivity().getIntent().getStringExtra("imagePath");
        // The new name is a timestamp plus the source extension taken from the last dot, so
        // "/a/b/photo.jpg" gives WORK_PATH + timestamp + ".jpg". The source path must be non-null
        // and contain a dot for substring to succeed.
        String path = BaseConstants.WORK_PATH + GeneralUtils.getTimeStamp() + imagePath.substring(imagePath.lastIndexOf("."));
        // Copying is skipped when a file with that name already exists, but navigation and closing
        // still happen.
        if (!FileUtils.fileIsExists(path))
            FileUtils.copyFile(imagePath, path);
        ARouter.getInstance().build("/mine/myImage").navigation();
        mRootView.killMyself();
    }

    public void getVipTime() {
        final String app = GeneralUtils.getAppName(mRootView.getActivity());
        final String phone = GeneralUtils.getUsername(mRootView.getActivity());
        LogUtils.i(TAG, "getVipTime: " + app + ", " + phone);
        // The popup is created and shown before the request so that the callbacks below have
        // something to dismiss.
        setLoadingDialog();
        mModel.getVipTime(app, phone)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(mErrorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mLoadingPopupWindow.dismiss();
                        LogUtils.i(TAG, "onError: getVipTime");
                    }

                    @Override
                    public void onNext(Resp respBean) {
                        mLoadingPopupWindow.dismiss();
                        LogUtils.i(TAG, "onNext:  " + respBean.getDay() + ", " + respBean.getUserPhone());
                        // The day count arrives as a string and is parsed as an int: "3" saves
                        // directly, while "0" or a negative value opens the VIP dialog instead.
                        if (Integer.parseInt(respBean.getDay()) > 0) {
                            save();
                        } else {
                            showDialog();
                        }
                    }
                });
    }

    public void setLoadingDialog() {
        View view = MyCustomPopupWindow.inflateView(mRootView.getActivity(), R.layout.dialog_loading);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_loading);
        Glide.with(mRootView.getActivity()).load(R.mipmap.loading).into(imageView);
        // Built with isFocus and isOutsideTouch turned off, and removed only by the dismiss calls
        // in getVipTime's callbacks.
        mLoadingPopupWindow = MyCustomPopupWindow.builder()
                .contentView(view)
                .customListener(view1 -> {
                })
                .activity(mRootView.getActivity())
                .gravity(Gravity.CENTER)
                .isWrapHeight(true)
                .isWrapWidth(true)
                .isFocus(false)
                .isOutsideTouch(false)
                .build();
        mLoadingPopupWindow.show(1.0f);
    }

    public void showDialog() {
        View view = MyCustomPopupWindow.inflateView(mRootView.getActivity(), R.layout.dialog_vip);
        final MyCustomPopupWindow contentCustomPopupWindow = MyCustomPopupWindow.builder()
                .contentView(view)
                .customListener(view1 -> {
                })
                .activity(mRootView.getActivity())
                .gravity(Gravity.CENTER)
                .isWrapHeight(true)
                .isWrapWidth(true)
                .build();
        contentCustomPopupWindow.show(0.5f);
        Button btn_open = (Button) view.findViewById(R.id.btn_open);
        // The card screen opens with request code 10 and isSave set only when checkToken passes;
        // the dialog closes in both cases.
        btn_open.setOnClickListener(v -> {
            if (GeneralUtils.checkToken(mRootView.getActivity(), "/mine/card")) {
                ARouter.getInstance().build("/mine/card")
                        .withBoolean("isSave", true)
                        .navigation(mRootView.getActivity(), 10);
            }
            contentCustomPopupWindow.dismiss();
        });
    }

    private void shareImg(String urlMergePath) {
        ShareUtils.shareFile(mRootView.getActivity(), urlMergePath);
    }

    @Override
    public void onDestroy() {
        // Clears the injected references after the base teardown; the loading popup field is not
        // cleared here.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
