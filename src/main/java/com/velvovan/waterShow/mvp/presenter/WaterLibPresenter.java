/*
 * Loads every watermark from the model and groups them by type name for the library screen.
 * getWaterList subscribes on the IO scheduler, delivers on the main thread and is bound to the
 * view's lifecycle. An error goes to RxErrorHandler and then failLoading, and a null or empty list
 * calls emptyLoading. Otherwise the view receives the sorted type names and a map from each name
 * to its watermarks, and then hideLoading.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.app.utils.LogUtils;
import com.velvovan.waterShow.mvp.contract.WaterLibContract;
import com.velvovan.waterShow.mvp.model.entity.WaterResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class WaterLibPresenter extends BasePresenter<WaterLibContract.Model, WaterLibContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public WaterLibPresenter(WaterLibContract.Model model, WaterLibContract.View rootView) {
        super(model, rootView);
    }

    public void getWaterList() {
        mModel.getWaterAll()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<WaterResp>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // The shared error handler sees the error before the view switches to its
                        // failure state.
                        super.onError(t);
                        mRootView.failLoading();
                        LogUtils.i(TAG, "onError: 水印库");
                    }

                    @Override
                    public void onNext(WaterResp resp) {
                        List<WaterResp.ListBean> arrayList = resp.getWaterList();
                        //没有水印数据
                        if (GeneralUtils.isNullOrZeroSize(arrayList)) {
                            mRootView.emptyLoading();
                            return;
                        }

                        // TreeSet removes duplicate names and sorts them in natural String order,
                        // and TreeMap keeps its keys in that same order; e.g. types "B", "A", "B"
                        // give ["A", "B"]. A null type name makes TreeSet throw
                        // NullPointerException.
                        Set<String> typeNameSet = new TreeSet<>();
                        Map<String, List<WaterResp.ListBean>> waterDataMap = new TreeMap<>();

                        String typeName;
                        //获取水印types
                        for (int i = 0; i < arrayList.size(); i++) {
                            typeName = arrayList.get(i).getWaterMarkTypeName();
                            typeNameSet.add(typeName);
                            Log.e(TAG, "水印typeName数据2:" + arrayList.get(i).getWaterMarkTypeName());
                        }
                        //获取水印数据
                        String[] waterTypies = typeNameSet.toArray(new String[]{});
                        // The whole list is scanned once per type, e.g. 3 types and 20 items make
                        // 60 comparisons, and each group keeps the server's item order.
                        for (String typeNamee : waterTypies) {
                            List<WaterResp.ListBean> tempData = new ArrayList<>();
                            for (int i = 0; i < arrayList.size(); i++) {
                                if (typeNamee.equals(arrayList.get(i).getWaterMarkTypeName())) {
                                    tempData.add(arrayList.get(i));
                                }
                            }
                            waterDataMap.put(typeNamee, tempData);
                        }
                        // The array and the map's keys are in the same sorted order, so array
                        // index i matches the i-th map entry.
                        mRootView.setWaterData(waterTypies, waterDataMap);
                        mRootView.hideLoading();
                        LogUtils.i(TAG, "onNext: " + waterTypies.toString());
                    }
                });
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
