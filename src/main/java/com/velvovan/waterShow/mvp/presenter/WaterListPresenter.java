/*
 * Loads every watermark from the model, appends a fixed set of local work templates, and hands the
 * view the sorted type names together with a map from each name to its watermarks. getWaterList
 * subscribes to the model's observable and binds it to the view's lifecycle. Its onNext merges,
 * groups and delivers the items, while onError tells the view that loading failed.
 * openLocationPermissions asks for location permission and, once it is granted, sets the AMap
 * privacy flags before starting location through MapUtil. onDestroy drops the injected references
 * after the base teardown.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;

import com.amap.api.location.AMapLocationClient;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.map.MapUtil;
import com.velvovan.waterShow.app.shoot.PermissionUtils2;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.app.utils.LogUtils;
import com.velvovan.waterShow.app.utils.ToastUtils;
import com.velvovan.waterShow.mvp.contract.WaterListContract;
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

/**
 * Presenter for the watermark list opened by the editors. Like the watermark library it groups the
 * server's watermarks by type name, and it adds the bundled work templates as the "工作类" group,
 * which SubWaterFragment returns to the editor under result 300.
 */
@ActivityScope
public class WaterListPresenter extends BasePresenter<WaterListContract.Model, WaterListContract.View> {
    /**
     * The four injected fields are assigned after construction by
     * WaterListPresenter_MembersInjector, so none of them can be read inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    // The same 17 templates as ImageAddWaterActivity's work grid; each id is its drawable's id.
    private static final int[] WORK_WATERMARKS = {R.mipmap.examine, R.mipmap.timetype1, R.mipmap.timetype2,
            R.mipmap.timetype3, R.mipmap.work_wm_01, R.mipmap.work_wm_02, R.mipmap.work_wm_03, R.mipmap.work_wm_04,
            R.mipmap.work_wm_05, R.mipmap.work_wm_06, R.mipmap.icon_mb_01, R.mipmap.icon_mb_02, R.mipmap.icon_mb_03,
            R.mipmap.icon_mb_05, R.mipmap.icon_mb_06, R.mipmap.icon_mb_07, R.mipmap.icon_mb_08};

    @Inject
    public WaterListPresenter(WaterListContract.Model model, WaterListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Results are observed on the main thread and the stream is bound to the view's lifecycle, so
     * onNext and onError can call mRootView directly.
     */
    public void getWaterList() {
        mModel.getWaterAll()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<WaterResp>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the error to the injected RxErrorHandler first; the
                        // view is then switched to its failure state.
                        super.onError(t);
                        mRootView.failLoading();
                        LogUtils.i(TAG, "onError: 水印列表");
                    }

                    @Override
                    public void onNext(WaterResp resp) {
                        //没有水印数据
                        List<WaterResp.ListBean> arrayList = new ArrayList<>();
                        // A null or empty server list is tolerated, and the result then holds only
                        // the work templates. Because WORK_WATERMARKS is never empty, the view
                        // always receives at least the 工作类 group.
                        if (!GeneralUtils.isNullOrZeroSize(resp.getWaterList())) {
                            arrayList.addAll(resp.getWaterList());
                        }
                        // Templates are appended after the server items, so a server item typed
                        // 工作类 comes before the templates inside that group.
                        arrayList.addAll(getWorkWaterList());

                        // TreeSet and TreeMap both sort names by String natural order, so the type
                        // array and the map keys line up in the same ascending order, and repeated
                        // names collapse to one entry.
                        Set<String> typeNameSet = new TreeSet<>();
                        Map<String, List<WaterResp.ListBean>> waterDataMap = new TreeMap<>();
                        //获取水印types
                        for (int i = 0; i < arrayList.size(); i++) {
                            typeNameSet.add(arrayList.get(i).getWaterMarkTypeName());
                        }
                        //获取水印数据
                        String[] waterTypies = typeNameSet.toArray(new String[]{});
                        // Grouping rescans the whole list once per type name. For example, server
                        // items typed A, 工作类 and A plus the 17 templates give the keys A and 工作类;
                        // A holds 2 items and 工作类 holds 18, with the server item first.
                        for (String typeName : waterTypies) {
                            List<WaterResp.ListBean> tempData = new ArrayList<>();
                            for (int i = 0; i < arrayList.size(); i++) {
                                if (typeName.equals(arrayList.get(i).getWaterMarkTypeName())) {
                                    tempData.add(arrayList.get(i));
                                }
                            }
                            waterDataMap.put(typeName, tempData);
                        }
                        // hideLoading is called only after the data is delivered; the error path
                        // calls failLoading instead.
                        mRootView.setWaterData(waterTypies, waterDataMap);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * The bundled work templates, shown by RecommendListAdapter from their "mipmap://<id>" URL.
     */
    private List<WaterResp.ListBean> getWorkWaterList() {
        List<WaterResp.ListBean> list = new ArrayList<>();
        // One Gson instance builds all 17 beans, one per WORK_WATERMARKS entry and in array order,
        // each with the same type name.
        Gson gson = new Gson();
        for (int id : WORK_WATERMARKS) {
            // ListBean has no public constructor; Gson builds an empty one.
            WaterResp.ListBean bean = gson.fromJson("{}", WaterResp.ListBean.class);
            bean.setId(id);
            bean.setWaterMarkTypeName("工作类");
            bean.setWaterMarkUrl("mipmap://" + id);
            list.add(bean);
        }
        return list;
    }

    /**
     * Starts location once the permission is granted, so the work templates get the address and
     * coordinates.
     */
    public void openLocationPermissions() {
        PermissionUtils2.requestPermission(mRootView.getActivity(),
                PermissionUtils2.getLocalPermission(mRootView.getActivity()),
                "是否同意获取位置权限，水印含有位置相关数据需要位置权限去获取",
                () -> {
                    // Any exception from the privacy calls or the location setup is caught, shown
                    // as a toast and logged, so the list keeps working without location.
                    try {
                        //初始化高德定位前先设置隐私政策的展示与同意状态
                        AMapLocationClient.updatePrivacyShow(mRootView.getActivity(), true, true);
                        AMapLocationClient.updatePrivacyAgree(mRootView.getActivity(), true);
                        // Location is started with the application context rather than the
                        // activity itself.
                        MapUtil.initLocation(mRootView.getActivity().getApplicationContext());
                    } catch (Exception e) {
                        ToastUtils.show("定位初始化失败");
                        LogUtils.i(TAG, "openLocationPermissions: " + e);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first; the presenter then holds none of the injected objects.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
