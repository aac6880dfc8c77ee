/*
 * Backs a screen that offers video and image picking, a banner, and two lists of example items.
 * Picking first requests storage permission and opens the picker from the permission callback.
 * getBanner, getVideoCase and getImgCase each subscribe to a model call on an IO thread, deliver
 * results on the main thread, and are bound to the view's lifecycle. Each example list is created
 * lazily together with its adapter when the first non-empty response arrives, and later responses
 * clear and refill that same list and then notify its adapter. Tapping an example navigates to a
 * route and passes the item's URL or path.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.luck.picture.lib.config.SelectMimeType;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.app.utils.LogUtils;
import com.velvovan.waterShow.app.utils.PermissionTool;
import com.velvovan.waterShow.app.utils.PicUtil;
import com.velvovan.waterShow.app.utils.ToastUtils;
import com.velvovan.waterShow.mvp.contract.HOutWaterContract;
import com.velvovan.waterShow.mvp.model.entity.WaterResp;
import com.velvovan.waterShow.mvp.ui.adapter.HomeCaseAdapter;
import com.velvovan.waterShow.mvp.ui.adapter.ImgCaseAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class HOutWaterPresenter extends BasePresenter<HOutWaterContract.Model, HOutWaterContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Both lists stay null until their init method runs. After that they are never reassigned,
     * only cleared and refilled.
     */
    private List<WaterResp.ListBean> mCaseList;
    private List<WaterResp.ListBean> mImgCaseList;
    private HomeCaseAdapter mAdapter;
    private ImgCaseAdapter mImgCaseAdapter;

    @Inject
    public HOutWaterPresenter(HOutWaterContract.Model model, HOutWaterContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 选择视频
     */
    public void selectVideo() {
        // The picker is opened only inside the callback given to requestPermission, so nothing is
        // selected unless that callback runs.
        PermissionTool.requestPermission(mRootView.getActivity(), PermissionTool.cunchu,
                "是否同意获取存储权限，需要存储权限获取视频，用于接下来的处理。", () -> {
                    PicUtil util = new PicUtil();
                    util.setMore(true);
                    util.setCompress(true);
                    util.setCrop(true);
                    util.select(mRootView.getActivity(), SelectMimeType.ofVideo(), 1, 1, 2);
                });
    }

    /**
     * 选择图片
     */
    public void selectImage() {
        PermissionTool.requestPermission(mRootView.getActivity(), PermissionTool.cunchu,
                "是否同意获取存储权限，需要存储权限获取图片，用于接下来的处理。", () -> {
                    PicUtil util = new PicUtil();
                    util.setMore(true);
                    util.setCompress(true);
                    util.setCrop(true);
                    // This call differs from the video picker only in the mime type and in the
                    // last argument, which is 13 here and 2 for video.
                    util.select(mRootView.getActivity(), SelectMimeType.ofImage(), 1, 1, 13);
                });
    }

    /**
     * 视频案例init
     */
    private void initAdapter() {
        // The null check makes this method safe to call repeatedly. The first call creates the
        // list, the adapter and the click listener and passes the adapter to the view. Later calls
        // do nothing, so setAdapter runs at most once for each presenter.
        if (GeneralUtils.isNull(mAdapter)) {
            mCaseList = new ArrayList<>();
            mAdapter = new HomeCaseAdapter(mCaseList);
            mAdapter.setOnItemClickListener((holder, view, o, position) -> {
                WaterResp.ListBean bean = (WaterResp.ListBean) o;
                //跳转
                ARouter.getInstance().build("/video/case")
                        .withString("videoUrl",bean.getWatermarkVideoUrl())
                        .navigation();
            });
            mRootView.setAdapter(mAdapter);
        }
    }


    /**
     * 图片案例init
     */
    public void initImgCaseAdapter() {
        // Unlike initAdapter, this method is public, so the view may create the image adapter
        // before any data arrives. getImgCase also calls it, and the null check still keeps a
        // single adapter and list.
        if (GeneralUtils.isNull(mImgCaseAdapter)) {
            mImgCaseList = new ArrayList<>();
            mImgCaseAdapter = new ImgCaseAdapter(mImgCaseList);
            mImgCaseAdapter.setOnItemClickListener((holder, view, o, position) -> {
                WaterResp.ListBean bean = (WaterResp.ListBean) o;
                //跳转
                ARouter.getInstance().build("/image/case")
                        .withString("imgPath",bean.getWaterMarkFinished())
                        .navigation();
            });
            mRootView.setImgCaseAdapter(mImgCaseAdapter);
        }
    }
    /**
     * banner
     */
    public void getBanner() {
        // On error, the default ErrorHandleSubscriber handling runs first through super, and then
        // a network-error toast is shown. hideLoading is called only from onNext.
        mModel.getBanner().subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<WaterResp>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.show(R.string.net_error);
                        LogUtils.i(TAG, "onError: 去水印-banner");
                    }

                    @Override
                    public void onNext(WaterResp resp) {
                        mRootView.hideLoading();
                        List<WaterResp.ListBean> waterList = resp.getWaterList();
                        // A null or empty list returns after hiding the loading indicator, which
                        // leaves the current banner untouched.
                        if (GeneralUtils.isNullOrZeroSize(waterList)) {
                            return;
                        }
                        // The image strings are copied in list order. For example, three items
                        // produce a banner list of three images in the same sequence.
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < waterList.size(); i++) {
                            list.add(waterList.get(i).getWaterMarkImg());
                        }
                        mRootView.setBanner(list);
                    }
                });
    }

    /**
     * 去水印-视频
     */
    public void getVideoCase() {
        // This follows the same pipeline as getBanner, but its onError only logs and shows no
        // toast.
        mModel.getVideoCase()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<WaterResp>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtils.i(TAG, "onError: 去水印");
                    }

                    @Override
                    public void onNext(WaterResp resp) {
                        mRootView.hideLoading();
                        List<WaterResp.ListBean> waterList = resp.getWaterList();
                        // An empty response returns before initAdapter, so the list keeps its
                        // previous contents, or is still not created if no data has arrived yet.
                        if (GeneralUtils.isNullOrZeroSize(waterList)) {
                            return;
                        }
                        LogUtils.i(TAG, "onNext: " + resp.toString());
                        // initAdapter must run before clear(), because mCaseList is null until the
                        // first non-empty response. Clearing before addAll replaces the data
                        // rather than appending it. For example, a response of 4 items that
                        // follows one of 6 leaves 4 items, not 10, and a single
                        // notifyDataSetChanged then redraws the whole list.
                        initAdapter();
                        mCaseList.clear();
                        mCaseList.addAll(waterList);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 去水印-图片
     */
    public void getImgCase() {
        mModel.getImgCase()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<WaterResp>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtils.i(TAG, "onError: 去水印");
                    }

                    @Override
                    public void onNext(WaterResp resp) {
                        mRootView.hideLoading();
                        List<WaterResp.ListBean> waterList = resp.getWaterList();
                        if (GeneralUtils.isNullOrZeroSize(waterList)) {
                            return;
                        }
                        LogUtils.i(TAG, "onNext: " + resp.toString());
                        // This mirrors getVideoCase. The lazy init comes before clear() for the
                        // same null-list reason, and the refill replaces the image examples rather
                        // than adding to them.
                        initImgCaseAdapter();
                        mImgCaseList.clear();
                        mImgCaseList.addAll(waterList);
                        mImgCaseAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Only the injected services are dropped here. The lists and adapters stay referenced by
        // this presenter.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
