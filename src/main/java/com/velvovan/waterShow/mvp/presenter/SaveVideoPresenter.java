/*
 * Runs the export step for a finished video. export() first reads the free save count. If the
 * count is zero or more, save() copies the file named by the hosting intent's "videoPath" extra
 * into BaseConstants.WORK_PATH, then this screen, VideoOutWaterActivity and VideoAddWaterActivity
 * are closed and the "/mine/videoWorks" route opens. If the count is negative and the token check
 * passes, getVipTime() asks the model for remaining days. It shows mLoadingPopupWindow while
 * waiting and dismisses it in both callbacks; a positive day count takes the same save-and-leave
 * path, and anything else opens the VIP dialog.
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
import com.velvovan.waterShow.mvp.contract.SaveVideoContract;
import com.velvovan.waterShow.mvp.model.entity.Resp;
import com.velvovan.waterShow.mvp.ui.activity.video.VideoAddWaterActivity;
import com.velvovan.waterShow.mvp.ui.activity.video.VideoOutWaterActivity;
import com.velvovan.waterShow.mvp.ui.widget.MyCustomPopupWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * ================================================
 * 导出
 * <p>
 * ================================================
 */
@ActivityScope
public class SaveVideoPresenter extends BasePresenter<SaveVideoContract.Model, SaveVideoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Assigned only by setLoadingDialog and dismissed by the getVipTime callbacks, so getVipTime
     * builds it before subscribing; each call replaces the previous instance.
     */
    private MyCustomPopupWindow mLoadingPopupWindow;

    @Inject
    public SaveVideoPresenter(SaveVideoContract.Model model, SaveVideoContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the injected references after base teardown means export, getVipTime and the
        // dialogs must not run once the presenter is destroyed, because they dereference these
        // fields.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 分享视频
     */
    private void shareVideo() {
        // Reads the same "videoPath" extra that save() copies and passes it, with the activity as
        // context, to ShareUtils.
        String mPath = mRootView.getActivity().getIntent().getStringExtra("videoPath");
        LogUtils.i(TAG, "shareVideo: " + mPath);
        ShareUtils.shareVideo(mRootView.getActivity(), mPath);
    }

    public void export() {
        // A count of zero still counts as allowed: with 0 the file is saved and the toast reports
        // 0 remaining; only a negative value leads to the VIP check.
        int freeSaveTimes = GeneralUtils.getFreeUseTimes(mRootView.getActivity());
        if (freeSaveTimes >= 0) {
            // save() must run before killMyself, because it reads the intent of the activity that
            // is about to be finished.
            save();
            ToastUtils.show("还可免费保存" + freeSaveTimes + "次，快去开通会员无限保存作品吧");
            // The count is turned into a String before formatting, so the resource's placeholder
            // receives text rather than a number.
            ToastUtils.show(String.format(mApplication.getString(R.string.free_save_count), "" + freeSaveTimes));
            mRootView.killMyself();
            // Both editing activities are removed through AppManager before routing, so neither
            // stays on the stack under the works screen.
            mAppManager.killActivity(VideoOutWaterActivity.class);
            mAppManager.killActivity(VideoAddWaterActivity.class);
            ARouter.getInstance().build("/mine/videoWorks").navigation();
        } else {
            // getVipTime is reached only when checkToken returns true for "/main/videoSave";
            // otherwise nothing further happens here.
            if (GeneralUtils.checkToken(mRootView.getActivity(), "/main/videoSave")) {
                getVipTime();
            }
        }
    }

    private void save() {
        // Creates the works folder before copying, because copyFile writes straight into it.
        FileUtils.createDirs(BaseConstants.WORK_PATH);
        String mPath = mRootView.getActivity().getIntent().getStringExtra("videoPath");
        // The target name is WORK_PATH plus the current timestamp plus ".mp4", so a timestamp of
        // 12345 gives WORK_PATH + "12345.mp4"; if that name already exists the copy is skipped and
        // the earlier file is kept.
        String saveName = BaseConstants.WORK_PATH + GeneralUtils.getTimeStamp() + ".mp4";
        if (!FileUtils.fileIsExists(saveName)) {
            FileUtils.copyFile(mPath, saveName);
        }
        LogUtils.i(TAG, "save:  " + mPath);
    }

    public void getVipTime() {
        // The app name and the stored username are the two request parameters the model sends.
        String appName = GeneralUtils.getAppName(mRootView.getActivity());
        String phone = GeneralUtils.getUsername(mRootView.getActivity());
        LogUtils.i(TAG, "getVipTime: " + appName + ", " + phone);
        // The popup is created before the request starts so that onNext and onError always have
        // one to dismiss.
        setLoadingDialog();
        // The request runs on the io scheduler while results arrive on the main thread, which the
        // callbacks need because they touch popups and activities; the lifecycle binding disposes
        // the subscription with the view.
        mModel.getVipTime(appName, phone).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread()) // 指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)) // 使用 Rxlifecycle,使 Disposable 和 Activity 一起销毀
                .subscribe(new ErrorHandleSubscriber<Resp>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        // super.onError passes the error to mErrorHandler; the popup is then
                        // dismissed so the screen is not left blocked.
                        super.onError(e);
                        mLoadingPopupWindow.dismiss();

                        LogUtils.i(TAG, "onError: getVipTime");
                    }

                    @Override
                    public void onNext(Resp resp) {
                        mLoadingPopupWindow.dismiss();

                        LogUtils.i(TAG, "onNext:  " + resp.getDay() + ", " + resp.getUserPhone());

                        // The day field arrives as text and is parsed as an int: "3" saves and
                        // leaves exactly as export() does, while "0" or a negative value opens the
                        // VIP dialog instead.
                        if (Integer.parseInt(resp.getDay()) > 0) {
                            save();
                            mRootView.killMyself();
                            mAppManager.killActivity(VideoOutWaterActivity.class);
                            mAppManager.killActivity(VideoAddWaterActivity.class);
                            ARouter.getInstance().build("/mine/videoWorks").navigation();
                        } else {
                            showDialog();
                        }
                    }
                });
    }

    public void showDialog() {
        // Inflates dialog_vip; its open button is wired after the window is built because the
        // click handler needs the window reference to dismiss it.
        View view = MyCustomPopupWindow.inflateView(mRootView.getActivity(), R.layout.dialog_vip);
        MyCustomPopupWindow window = MyCustomPopupWindow.builder()
                .contentView(view)
                .customListener(v -> {
                })
                .activity(mRootView.getActivity())
                .gravity(Gravity.CENTER)
                .isWrapHeight(true).isWrapWidth(true).build();
        window.show(0.5f);
        Button btnOpen = view.findViewById(R.id.btn_open);
        btnOpen.setOnClickListener(v -> {
            // The card route opens with isSave=true and request code 10, so its result returns to
            // this activity; the dialog is dismissed whether or not the token check passes.
            if (GeneralUtils.checkToken(mRootView.getActivity(), "/mine/card")) {
                ARouter.getInstance().build("/mine/card").withBoolean("isSave", true)
                        .navigation(mRootView.getActivity(), 10);
            }
            window.dismiss();
        });
    }

    /**
     * Builds a centered, wrap-sized, non-focusable popup holding the loading image and stores it
     * in mLoadingPopupWindow before showing it.
     */
    public void setLoadingDialog() {
        View view = MyCustomPopupWindow.inflateView(mRootView.getActivity(), R.layout.dialog_loading);
        ImageView ivLoading = view.findViewById(R.id.iv_loading);
        // Glide plays R.mipmap.loading in the popup's image view, bound to the current activity's
        // lifecycle.
        Glide.with(mRootView.getActivity()).load(R.mipmap.loading).into(ivLoading);
        mLoadingPopupWindow = MyCustomPopupWindow.builder()
                .contentView(view)
                .customListener(v -> {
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
}
