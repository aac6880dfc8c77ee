/*
 * Drives the add-watermark screen. getRecommend loads the recommended watermark list into an
 * adapter created on first use, and clicking an item checks the login token before routing to
 * "/water/edit". The three select methods request storage permission, then open the picker; they
 * differ only in media type and final argument. openTakePhotoPermissions2 asks for camera
 * permission, then audio permission, and only then routes to the camera screen. Requests are bound
 * to the view lifecycle, and onDestroy clears the injected references.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.Manifest;
import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.luck.picture.lib.config.SelectMimeType;
import com.velvovan.waterShow.app.shoot.PermissionUtils2;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.app.utils.LogUtils;
import com.velvovan.waterShow.app.utils.PermissionTool;
import com.velvovan.waterShow.app.utils.PicUtil;
import com.velvovan.waterShow.mvp.contract.HAddWaterContract;
import com.velvovan.waterShow.mvp.model.entity.WaterResp;
import com.velvovan.waterShow.mvp.ui.adapter.RecommendListAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class HAddWaterPresenter extends BasePresenter<HAddWaterContract.Model, HAddWaterContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Null until the first non-empty recommendation response. It shares mRecommendList as its
     * data.
     */
    private RecommendListAdapter mAdapter;
    /**
     * The adapter's backing list. It is changed in place so the adapter sees each update.
     */
    private List<WaterResp.ListBean> mRecommendList;

    @Inject
    public HAddWaterPresenter(HAddWaterContract.Model model, HAddWaterContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs its body only once: later calls find mAdapter set and do nothing, so getRecommend can
     * call it on every response.
     */
    private void initAdapter() {
        if (mAdapter == null) {
            mRecommendList = new ArrayList<>();
            mAdapter = new RecommendListAdapter(mRecommendList);
            mAdapter.setOnItemClickListener((view, viewType, data, position) -> {
                // When checkToken returns false, the click is ignored and no navigation happens.
                boolean isCheckToken = GeneralUtils.checkToken(mRootView.getActivity(), null);
                if (!isCheckToken) {
                    return;
                }
                WaterResp.ListBean item = (WaterResp.ListBean) data;
                // Passes the clicked ListBean as "waterBean" with isWaterLib true and launches
                // from the activity with 100.
                ARouter.getInstance().build("/water/edit")
                        .withParcelable("waterBean", item)
                        .withBoolean("isWaterLib", true)
                        .navigation(mRootView.getActivity(), 100);
            });

            // Hands the adapter to the view once, when it is created.
            mRootView.setAdapter(mAdapter);
        }

    }

    //获取水印库推荐水印
    public void getRecommend() {
        mModel.getRecommendList()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread()) //上面在io线程执行，下面就在主线程执行
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<WaterResp>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtils.i(TAG, "onError: \u6c34\u5370\u63a8\u8350");
                    }

                    @Override
                    public void onNext(WaterResp waterResp) {
                        List<WaterResp.ListBean> list = waterResp.getWaterList();
                        // A null or empty list returns early. Previous items stay shown, and the
                        // adapter is not created.
                        if (GeneralUtils.isNullOrZeroSize(list)) {
                            return;
                        }
                        LogUtils.i(TAG, "onNext: " + waterResp.toString());
                        initAdapter();
                        // Clearing before addAll replaces the contents, so repeated calls do not
                        // pile up duplicates.
                        mRecommendList.clear();
                        mRecommendList.addAll(list);
                        // A full refresh is needed because the whole list was replaced.
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }


    /**
     * The picker opens only inside the callback passed to PermissionTool, after the storage
     * request.
     */
    public void selectVideo() {
        PermissionTool.requestPermission(mRootView.getActivity(), PermissionTool.cunchu, "\u662f\u5426\u540c\u610f\u83b7\u53d6\u5b58\u50a8\u6743\u9650\uff0c\u9700\u8981\u5b58\u50a8\u6743\u9650\u83b7\u53d6\u89c6\u9891\uff0c\u7528\u4e8e\u63a5\u4e0b\u6765\u7684\u5904\u7406\u3002", () -> {
            PicUtil picUtil = new PicUtil();
            picUtil.setMore(true);
            picUtil.setCompress(true);
            picUtil.setCrop(true);
            picUtil.select(mRootView.getActivity(), SelectMimeType.ofVideo(), 1, 1, 12);
        });
    }

    /**
     * Same as selectVideo except for the image mime type and a final argument of 14.
     */
    public void selectImage() {
        PermissionTool.requestPermission(mRootView.getActivity(), PermissionTool.cunchu, "\u662f\u5426\u540c\u610f\u83b7\u53d6\u5b58\u50a8\u6743\u9650\uff0c\u9700\u8981\u5b58\u50a8\u6743\u9650\u83b7\u53d6\u56fe\u7247\uff0c\u7528\u4e8e\u63a5\u4e0b\u6765\u7684\u5904\u7406\u3002", () -> {
            PicUtil picUtil = new PicUtil();
            picUtil.setMore(true);
            picUtil.setCompress(true);
            picUtil.setCrop(true);
            picUtil.select(mRootView.getActivity(), SelectMimeType.ofImage(), 1, 1, 14);
        });
    }

    /**
     * Identical to selectImage except that the final argument is 18.
     */
    public void selectImages() {
        PermissionTool.requestPermission(mRootView.getActivity(), PermissionTool.cunchu, "\u662f\u5426\u540c\u610f\u83b7\u53d6\u5b58\u50a8\u6743\u9650\uff0c\u9700\u8981\u5b58\u50a8\u6743\u9650\u83b7\u53d6\u56fe\u7247\uff0c\u7528\u4e8e\u63a5\u4e0b\u6765\u7684\u5904\u7406\u3002", () -> {
            PicUtil picUtil = new PicUtil();
            picUtil.setMore(true);
            picUtil.setCompress(true);
            picUtil.setCrop(true);
            picUtil.select(mRootView.getActivity(), SelectMimeType.ofImage(), 1, 1, 18);
        });
    }


    /**
     * After the base teardown, clears the injected references so the presenter no longer holds
     * them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * The audio request is made only inside the camera callback, so navigation happens only after
     * both callbacks run. Navigation is called without a context.
     */
    public void openTakePhotoPermissions2() {
        PermissionUtils2.requestPermission(mRootView.getActivity(), new String[]{Manifest.permission.CAMERA}, "\u662f\u5426\u540c\u610f\u83b7\u53d6\u76f8\u673a\u6743\u9650\uff0c\u9700\u8981\u76f8\u673a\u6743\u9650\u8fdb\u884c\u62cd\u6444", new Runnable() {
            @Override
            public void run() {
                PermissionUtils2.requestPermission(mRootView.getActivity(), new String[]{Manifest.permission.RECORD_AUDIO}, "\u662f\u5426\u540c\u610f\u83b7\u53d6\u5f55\u97f3\u6743\u9650\uff0c\u9700\u8981\u5f55\u97f3\u6743\u9650\u8fdb\u884c\u62cd\u6444\u89c6\u9891", new Runnable() {
                    @Override
                    public void run() {
                        //带录像功能的相机
                        ARouter.getInstance().build("/camera/shoot").navigation();
                    }
                });

            }
        });
    }

}
