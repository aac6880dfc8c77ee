/*
 * Drives the main screen. It switches four bottom-tab fragments, sends statistics requests, caches
 * an ad flag and gates the location watermark screen behind a permission request.
 * setFragmentManager must run before setTabSelection, which creates each tab fragment once and
 * afterwards only hides and shows it. SharedPreferences flags limit how often two of the
 * statistics calls reach the model. Every model call runs on io, delivers on the main thread, is
 * bound to the view's lifecycle and reports errors to mErrorHandler.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.amap.api.location.AMapLocationClient;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.map.MapUtil;
import com.velvovan.waterShow.app.shoot.PermissionUtils2;
import com.velvovan.waterShow.app.utils.BaseSharedPreference;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.app.utils.LogUtils;
import com.velvovan.waterShow.app.utils.ToastUtils;
import com.velvovan.waterShow.mvp.contract.MainContract;
import com.velvovan.waterShow.mvp.model.entity.Resp;
import com.velvovan.waterShow.mvp.ui.fragment.HAddWaterFragment;
import com.velvovan.waterShow.mvp.ui.fragment.HMineFragment;
import com.velvovan.waterShow.mvp.ui.fragment.HOutWaterFragment;
import com.velvovan.waterShow.mvp.ui.fragment.WaterLibFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Assigned by setFragmentManager; setTabSelection dereferences it without a null check, so it
     * must be set first.
     */
    private FragmentManager mFragmentManager;
    // 与底部栏顺序一致：去水印、加水印、水印库、我的
    private final Fragment[] mFragments = new Fragment[4];
    private static final String CHANNEL = "default";

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Passed to openLocationPermissions; goAcivity is called from the permission callback after
     * the location setup attempt.
     */
    public interface OpenLocationPermission {
        void goAcivity();
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    //切换底部 tab
    public void setTabSelection(int index) {
        // Every existing tab is hidden first so that only the selected one ends up shown; slots
        // never created stay null and are skipped.
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        for (Fragment fragment : mFragments) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        // Example: the first call with index 2 finds slot 2 null, creates WaterLibFragment and
        // adds it to R.id.fl_content. A later call with 2 only shows the stored instance. An index
        // outside 0–3 throws ArrayIndexOutOfBoundsException here, so the default branch is reached
        // only for 3.
        if (mFragments[index] == null) {
            switch (index) {
                case 0:
                    mFragments[0] = HOutWaterFragment.newInstance();
                    break;
                case 1:
                    mFragments[1] = HAddWaterFragment.newInstance();
                    break;
                case 2:
                    mFragments[2] = WaterLibFragment.newInstance();
                    break;
                default:
                    mFragments[3] = HMineFragment.newInstance();
                    break;
            }
            transaction.add(R.id.fl_content, mFragments[index]);
        } else {
            transaction.show(mFragments[index]);
        }
        // Commits without throwing even after the activity saved its state; in that case the tab
        // change can be lost when the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    //宣传渠道统计
    public void setStatics() {
        send(mModel.setStatics(GeneralUtils.getAppName(mRootView.getActivity()), "Android", CHANNEL), "setStatics");
    }

    //今天首次打开统计，每天一次
    public void setTodayFirstOpen() {
        BaseSharedPreference sp = new BaseSharedPreference(mRootView.getActivity(), "todayFirstOpen");
        // A fixed locale keeps the stored string and today's string in the same format.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        // A matching stored day means today was already reported, so nothing is sent; a missing
        // value returns the empty default, which never equals a formatted date.
        if (today.equals(sp.getString("todayFirstOpen", ""))) {
            return;
        }
        // The day is saved before the request goes out, so a failed request is not retried until
        // the next day.
        sp.saveString("todayFirstOpen", today);
        send(mModel.todayFirstOpenStatics(GeneralUtils.getAppName(mRootView.getActivity()),
                GeneralUtils.getUsername(mRootView.getActivity())), "todayFirstOpen");
    }

    //首次激活统计，安装后一次
    public void setFirstOpen() {
        BaseSharedPreference sp = new BaseSharedPreference(mRootView.getActivity(), "isFirstOpen");
        // Defaults to true so a fresh install passes; once the flag is written false, every later
        // call returns here.
        if (!sp.getBoolean("isFirstOpen", true)) {
            return;
        }
        // Cleared before sending, so if this single request fails, the first-open event is never
        // reported again.
        sp.saveBoolean("isFirstOpen", false);
        send(mModel.firstOpenStatics(GeneralUtils.getAppName(mRootView.getActivity()), CHANNEL,
                GeneralUtils.getVersionName(mRootView.getActivity())), "firstOpen");
    }

    //广告开关，保存给启动页使用
    public void getAdvStatus() {
        mModel.adSwitch(GeneralUtils.getAppName(mRootView.getActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(mErrorHandler) {
                    @Override
                    public void onNext(Resp resp) {
                        // Stores true only when the state is exactly "1"; any other value, null
                        // included, stores false.
                        new BaseSharedPreference(mApplication, "isAdv").saveBoolean("isAdv", "1".equals(resp.getState()));
                    }
                });
    }

    /**
     * Fire-and-forget helper for statistics calls; the response body is ignored and name only
     * labels the log line.
     */
    private void send(Observable<Resp> observable, String name) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(mErrorHandler) {
                    @Override
                    public void onNext(Resp resp) {
                        LogUtils.i(TAG, "onNext: " + name);
                    }
                });
    }

    //打卡水印需要位置，获得权限后再进入
    public void openLocationPermissions(OpenLocationPermission permission) {
        PermissionUtils2.requestPermission(mRootView.getActivity(),
                PermissionUtils2.getLocalPermission(mRootView.getActivity()),
                "是否同意获取位置权限，水印含有位置相关数据需要位置权限去获取",
                () -> {
                    // Privacy consent is reported to AMapLocationClient before
                    // MapUtil.initLocation runs; an exception from any of these steps shows a
                    // toast and is logged instead of stopping the flow.
                    try {
                        AMapLocationClient.updatePrivacyShow(mRootView.getActivity(), true, true);
                        AMapLocationClient.updatePrivacyAgree(mRootView.getActivity(), true);
                        MapUtil.initLocation(mRootView.getActivity().getApplicationContext());
                    } catch (Exception e) {
                        ToastUtils.show("定位初始化失败");
                        LogUtils.i(TAG, "openLocationPermissions: " + e);
                    }
                    // Runs whether or not the location setup above succeeded.
                    permission.goAcivity();
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // References are dropped after the base teardown, so no code path may use them after
        // onDestroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
