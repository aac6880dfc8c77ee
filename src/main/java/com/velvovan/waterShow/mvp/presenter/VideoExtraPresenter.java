/*
 * Tracks the user's VIP state, a per-day extraction allowance stored in shared preferences, and
 * the platform list shown by the view. It also turns the link set through setBeforeVideoUrl into a
 * video URL and cover. loadAd leads into getExtraVideoKey, which chains the key request and the
 * signed extraction request on an io thread and handles the answer on the main thread. A
 * successful answer stores the URL and cover, takes one use from the VIP or non-VIP count chosen
 * by isVip, refreshes the view and reports the use. downloadVideoToLocal saves the last extracted
 * URL.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.velvovan.ad.utils.SplashAdUtils;
import com.velvovan.waterShow.app.utils.BaseSharedPreference;
import com.velvovan.waterShow.app.utils.DownUtils;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.app.utils.LogUtils;
import com.velvovan.waterShow.app.utils.MD5;
import com.velvovan.waterShow.app.utils.ToastUtils;
import com.velvovan.waterShow.mvp.contract.VideoExtraContract;
import com.velvovan.waterShow.mvp.model.entity.Resp;
import com.velvovan.waterShow.mvp.model.entity.Resp2;
import com.velvovan.waterShow.mvp.model.entity.VideoExtractResp;
import com.velvovan.waterShow.mvp.ui.adapter.PlatformAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the link extraction screen: VIP state, per-day extraction counts, the ad step, the
 * key call, the signed extraction call and the count call, and saving the result.
 */
@ActivityScope
public class VideoExtraPresenter extends BasePresenter<VideoExtraContract.Model, VideoExtraContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber here. It is cleared in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    // Per-day counts, kept in the prefs file "videoExtract" with the day they belong to.
    private static final String EXTRACT_NUM = "todayExtractNum";
    /**
     * Both keys also name a second entry, the key plus "Day", which holds the yyyyMMdd day that
     * the stored count belongs to.
     */
    private static final String VIP_FREE_EXTRACT_NUM = "todayVipFreeExtractNum";
    private static final int FREE_EXTRACT_TIMES = 3;      // 非vip用户每天可提取次数
    private static final int VIP_FREE_EXTRACT_TIMES = 10; // vip用户每天免广告/可提取次数

    /**
     * The link to extract; the view supplies it. getExtraVideoKey copies it once when it starts,
     * so changing it later does not affect a request already sent.
     */
    private String beforeVideoUrl;
    /**
     * videoUrl and cover are set only after a successful extraction. They stay null until then and
     * keep their last values if a later extraction fails.
     */
    private String videoUrl;
    private String cover;
    /**
     * Both flags start false and are set only by getVipTime's answer.
     */
    private boolean isVip;
    private boolean isForeverVip;

    /**
     * The model and view are kept by BasePresenter and reached as mModel and mRootView.
     */
    @Inject
    public VideoExtraPresenter(VideoExtraContract.Model model, VideoExtraContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Extractions left today for a user without VIP.
     */
    public static int getTodayExtractNum(Context context) {
        // Returns 3 when no use has been recorded today.
        return getTodayNum(context, EXTRACT_NUM, FREE_EXTRACT_TIMES);
    }

    /**
     * VIP extractions left today (without an ad for a forever VIP).
     */
    public static int getTodayVipFreeExtractNum(Context context) {
        // Returns 10 when no use has been recorded today.
        return getTodayNum(context, VIP_FREE_EXTRACT_NUM, VIP_FREE_EXTRACT_TIMES);
    }

    /**
     * A stored count counts only when its day entry equals today; otherwise the full allowance is
     * returned. Example with times 3: if the day entry holds an earlier day, the result is 3
     * whatever count is stored.
     */
    private static int getTodayNum(Context context, String key, int times) {
        BaseSharedPreference sp = new BaseSharedPreference(context, "videoExtract");
        // If the day entry is missing, the empty-string default never equals a yyyyMMdd string, so
        // the full allowance applies.
        return today().equals(sp.getString(key + "Day", "")) ? sp.getInt(key, times) : times;
    }

    /**
     * The new count is computed from the current one before the day is saved. The first use on a
     * new day therefore starts from the full allowance: 3 becomes 2, then 1 on the next use, and
     * so on.
     */
    private static void useTodayNum(Context context, String key, int times) {
        int left = getTodayNum(context, key, times) - 1;
        BaseSharedPreference sp = new BaseSharedPreference(context, "videoExtract");
        sp.saveString(key + "Day", today());
        sp.saveInt(key, left);
    }

    /**
     * Uses the device's default time zone, so the counts renew at local midnight. Locale.US keeps
     * the digits ASCII, so the same day always gives the same string.
     */
    private static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    /**
     * Must be called before getExtraVideoKey, which reads the link when it starts.
     */
    public void setBeforeVideoUrl(String beforeVideoUrl) {
        this.beforeVideoUrl = beforeVideoUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getCover() {
        return cover;
    }

    public boolean isVip() {
        return isVip;
    }

    public boolean isForeverVip() {
        return isForeverVip;
    }

    /**
     * day > 0 is a VIP; the mark "终身VIP" a forever VIP. Until the answer comes, the user counts as
     * without VIP.
     */
    public void getVipTime() {
        // The app name and username identify whose VIP time is asked for. Both come from the
        // current activity.
        String appName = GeneralUtils.getAppName(mRootView.getActivity());
        String userPhone = GeneralUtils.getUsername(mRootView.getActivity());
        mModel.getVipTime(appName, userPhone)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        LogUtils.i(TAG, "onError: getVipTime");
                    }

                    @Override
                    public void onNext(Resp resp) {
                        LogUtils.i(TAG, "onNext: " + resp.getDay() + ", " + resp.getUserPhone());
                        try {
                            // A day that is not a number, including null, throws
                            // NumberFormatException and counts as not VIP. For example, "0" or
                            // "-1" also gives false.
                            isVip = Integer.parseInt(resp.getDay()) > 0;
                        } catch (NumberFormatException e) {
                            isVip = false;
                        }
                        // Requires the mark and isVip together, so a forever mark on a day of 0
                        // still gives false.
                        isForeverVip = isVip && "终身VIP".equals(resp.getMark());
                    }
                });
    }

    public void getPlatformList() {
        mModel.getPlatformList()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        LogUtils.i(TAG, "onError: getPlatformList");
                    }

                    @Override
                    public void onNext(Resp resp) {
                        List<Resp.ListBean> list = resp.getList();
                        // A null or empty list leaves the view's adapter as it was.
                        if (GeneralUtils.isNotNullOrZeroSize(list)) {
                            mRootView.setAdapter(new PlatformAdapter(list));
                        }
                    }
                });
    }

    /**
     * The ad step before an extraction. The ad module's stand-in has no ad, so the extraction
     * follows at once.
     */
    public void loadAd() {
        // The extraction starts from one of two callbacks, depending on whether an ad view is
        // delivered.
        new SplashAdUtils().loadSplashAd(mRootView.getActivity(), new SplashAdUtils.AdStateListener() {
            @Override
            public void onAdLoadSuccess(View ad) {
                // A null ad means there is nothing to show, so the extraction starts at once. A
                // non-null ad defers the extraction to onClose. The mRootView check skips it once
                // the view is gone.
                if (ad == null && mRootView != null) {
                    getExtraVideoKey();
                }
            }

            @Override
            public void onClose() {
                // Reached after a shown ad is closed. The extraction runs only while mRootView is
                // still set.
                if (mRootView != null) {
                    getExtraVideoKey();
                }
            }
        });
    }

    /**
     * Key call, then the extraction call signed with md5(link + timestamp + secret); on success
     * the result is shown, today's count goes down by one and the count call is made.
     */
    public void getExtraVideoKey() {
        // The activity and link are read before the requests start, so the callbacks use these
        // values even if the fields change in the meantime.
        Activity activity = mRootView.getActivity();
        String link = beforeVideoUrl;
        mModel.getExtraVideoKey(GeneralUtils.getAppName(activity))
                .flatMap(keys -> {
                    // Throwing inside flatMap ends the chain with onError, so a key answer with a
                    // non-zero code shows the generic failure toast and never sends the extraction
                    // request.
                    if (keys.getCode() != 0) {
                        throw new IllegalStateException("getKeys: " + keys.getMsg());
                    }
                    // The same millisecond timestamp is both sent and signed, so the sign can be
                    // checked against the sent values.
                    String timestamp = String.valueOf(System.currentTimeMillis());
                    String sign = MD5.getMD5(link + timestamp + keys.getClinetIdSecretKey());
                    return mModel.extraVideo(link, timestamp, sign, keys.getClientId());
                })
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<VideoExtractResp>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // The error handler reports the error first; then the failure is logged
                        // and a toast is shown. The count is not charged on any error.
                        super.onError(t);
                        LogUtils.i(TAG, "onError: getExtraVideoKey " + t);
                        ToastUtils.show("视频解析失败");
                    }

                    @Override
                    public void onNext(VideoExtractResp resp) {
                        LogUtils.i(TAG, "onNext: " + resp);
                        VideoExtractResp.DataBean data = resp.getDataBean();
                        // All four checks must pass. A failed flag, a non-zero retCode, missing
                        // data or an empty video URL each stop the call here without touching the
                        // count.
                        if (!resp.isSucc() || resp.getRetCode() != 0 || data == null
                                || GeneralUtils.isNullOrZeroLength(data.getVideo())) {
                            // The server's description is shown when there is one; otherwise the
                            // generic failure text is shown.
                            ToastUtils.show(GeneralUtils.isNullOrZeroLength(resp.getRetDesc()) ? "视频解析失败" : resp.getRetDesc());
                            return;
                        }
                        videoUrl = data.getVideo();
                        cover = data.getCover();
                        // isVip is read when the answer arrives. If getVipTime has not answered
                        // yet, the non-VIP count is charged.
                        if (isVip) {
                            useTodayNum(activity, VIP_FREE_EXTRACT_NUM, VIP_FREE_EXTRACT_TIMES);
                        } else {
                            useTodayNum(activity, EXTRACT_NUM, FREE_EXTRACT_TIMES);
                        }
                        // The view is refreshed after videoUrl, cover and the count have changed,
                        // so it reads the new values.
                        mRootView.refreshView();
                        // Reported only after a successful extraction.
                        addVideoExtraCount();
                    }
                });
    }

    /**
     * The server's answer is only logged. A failure here does not undo the extraction or the
     * count.
     */
    private void addVideoExtraCount() {
        String appName = GeneralUtils.getAppName(mRootView.getActivity());
        String userName = GeneralUtils.getUsername(mRootView.getActivity());
        mModel.addVideoExtraCount(appName, userName)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp2>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        LogUtils.i(TAG, "onError: addVideoExtraCount");
                    }

                    @Override
                    public void onNext(Resp2 resp) {
                        LogUtils.i(TAG, "onNext: addVideoExtraCount " + resp);
                    }
                });
    }

    /**
     * Saves the extracted video into the shared Movies collection (DownUtils, own thread).
     */
    public void downloadVideoToLocal() {
        // Does nothing until an extraction has produced a URL.
        if (GeneralUtils.isNullOrZeroLength(videoUrl)) {
            return;
        }
        ToastUtils.show("开始保存视频");
        // The file is named by the current time in milliseconds, so each save gets its own name.
        new DownUtils(System.currentTimeMillis() + ".mp4", new DownUtils.ReturnDownListen() {
            @Override
            public void successful(String path) {
                ToastUtils.show("视频已保存到相册");
            }

            @Override
            public void fail(String message) {
                ToastUtils.show(message);
            }
        }).downloadUrl(mRootView.getActivity(), videoUrl);
    }

    @Override
    public void onDestroy() {
        // The injected references are cleared after the base class's onDestroy. Callbacks still
        // pending must not rely on them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
