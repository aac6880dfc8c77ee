/*
 * Drives a watermark picker screen: it loads watermark templates from the model, groups them by
 * type in mPhotoWaterMap, and feeds a tab adapter and a watermark grid adapter from that map.
 * Local images from cache folders 105 and 106 are stored under key 0, and a fixed set of mipmap
 * templates is stored under key 6, which becomes the first tab. Tapping a tab swaps the grid
 * contents from the map. Tapping a watermark does one of three things: it returns a WatermarkData
 * built from place, time and coordinate text, returns the bean with its parsed titles, or opens an
 * edit route. The server response handler calls initPhotoWaterAdapter before filling the map, and
 * the local data is read only when the adapters are first built. saveBitmap stores a chosen
 * picture in folder 105 on a worker thread and closes a loading popup through the Handler.
 */
package com.velvovan.waterShow.app.shoot;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.map.MapUtil;
import com.velvovan.waterShow.app.utils.FileUtils;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.app.utils.LogUtils;
import com.velvovan.waterShow.app.utils.RxUtils;
import com.velvovan.waterShow.app.utils.ToastUtils;
import com.velvovan.waterShow.app.work_wm.WaterValueUtil;
import com.velvovan.waterShow.app.work_wm.WatermarkData;
import com.velvovan.waterShow.mvp.ui.widget.MyCustomPopupWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 水印选择
 */
@ActivityScope
public class PhotoWaterPresenter extends BasePresenter<PhotoWaterContract.Model, PhotoWaterContract.View> {
    /**
     * These four fields are injected by the dependency framework, and onDestroy clears all of
     * them.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * This is the backing list of mPhotoWaterAdapter. It is cleared and refilled in place and
     * never reassigned after creation, so the adapter keeps working on the same instance.
     */
    private List<PhotoWaterResp.ListBean> mPhotoWaterList;
    private PhotoWaterAdapter mPhotoWaterAdapter;
    private List<PhotoWaterResp.ListBean> mLocalWaterList;
    // 图片弹窗
    private MyCustomPopupWindow mImgPopupWindow;
    /**
     * These are the tab beans. After any tap or fresh response, exactly one of them has choice set
     * to true.
     */
    private List<TypeBean> mWaterTypeList;
    private WaterTypeAdapter mWaterTypeAdapter;
    /**
     * Maps a type to its watermarks. Key 0 holds local files followed by server items of type 0,
     * and key 6 holds only the built-in mipmap templates, because type 6 is removed from the
     * server types before the map is filled.
     */
    private Map<Integer, List<PhotoWaterResp.ListBean>> mPhotoWaterMap = new HashMap<>();
    /**
     * This field, isDetailAddress and textNum are recomputed by setTitleList for the most recently
     * tapped watermark and then passed on through the intent or the route.
     */
    private ArrayList<CustomWaterTitleBean> mCustomWaterTitleList;
    private boolean isDetailAddress;
    private int textNum;

    @Inject
    public PhotoWaterPresenter(PhotoWaterContract.Model model, PhotoWaterContract.View rootView) {
        super(model, rootView);
    }

    /**
     * XML方式加载水印
     */
    private void loadXmlWatermark(PhotoWaterResp.ListBean photoWaterModel) {
        // 通过统一方法获取水印数据
        WatermarkData watermarkData = getWatermarkData(photoWaterModel);

        // 打印数据以便验证
        Log.d("WatermarkData", "listData: " + watermarkData.getListData());
        Log.d("WatermarkData", "specialData: " + watermarkData.getSpecialData());

        // 返回到主界面
        Intent intent = new Intent(mRootView.getActivity(), ShootActivity.class);
        // This path uses the same result code 10 as the direct return in the item click listener,
        // but it carries isMipmapWatermark, watermarkData and mipmapResId instead of
        // photoWaterBean.
        intent.putExtra("isMipmapWatermark", true);
        intent.putExtra("watermarkData", watermarkData);
        intent.putExtra("mipmapResId", photoWaterModel.getMipmapResId());
        mRootView.getActivity().setResult(10, intent);
        // Finishing the screen right after setResult hands the intent back to the activity that
        // opened this one.
        mRootView.killMyself();
    }

    /**
     * Builds two kinds of content from the template's resource id. specialData maps a view id name
     * to its text, and listData holds lines that start with a label. Some templates fill only one
     * of the two, some fill both, and an id that matches no branch yields an empty list and an
     * empty map.
     */
    private WatermarkData getWatermarkData(PhotoWaterResp.ListBean photoWaterModel) {
        // 获取水印数据
        List<String> listData = new ArrayList<>();
        Map<String, String> specialData = new HashMap<>();
        MapUtil.getLatitude();
        MapUtil.getLongitude();
        MapUtil.getFormattedLatLng();
        int mipmapResId = photoWaterModel.getMipmapResId();
        Log.e(TAG, "拍照水印测试，地点数据是否正常获取: " + WaterValueUtil.getText(1));
        // 根据水印ID填充对应的数据
        int mipmapSource = 0;
        if(mipmapResId == R.mipmap.timetype1 || mipmapResId == R.mipmap.timetype2 ||
                mipmapResId == R.mipmap.timetype3 || mipmapResId == R.mipmap.icon_mb_02 ||
                mipmapResId == R.mipmap.icon_mb_03 || mipmapResId == R.mipmap.icon_mb_06 ||
                mipmapResId == R.mipmap.icon_mb_07 || mipmapResId == R.mipmap.work_wm_03 ||
                mipmapResId == R.mipmap.work_wm_02 || mipmapResId == R.mipmap.work_wm_04){
            mipmapSource = 1;
        }
        if (mipmapSource == 1) {
            // 按控件ID填充数据
            if (mipmapResId == R.mipmap.timetype1) {
                specialData.put("tv_template_address", WaterValueUtil.getText(1)); // 地点
                specialData.put("tv_template_time", WaterValueUtil.getText(8)); // 时间
                // Weather is not looked up. The view gets a run of blank spaces, which keeps it
                // non-empty.
                specialData.put("tv_template_weather", "         "); // 天气
                specialData.put("tv_template_remark", "文字备注，请输入"); // 文字备注
                specialData.put("tv_template_time2", WaterValueUtil.getText(10)); // 时间2
            } else if (mipmapResId == R.mipmap.timetype2) {
                specialData.put("tv_template_address", WaterValueUtil.getText(1)); // 地点
                specialData.put("tv_template_time", WaterValueUtil.getText(8)); // 时间
                specialData.put("tv_template_weather", "         "); // 天气
                specialData.put("tv_template_remark", "文字备注，请输入"); // 文字备注
                specialData.put("tv_template_time2", WaterValueUtil.getText(10)); // 时间2
            } else if (mipmapResId == R.mipmap.timetype3) {
                specialData.put("tv_template_address", WaterValueUtil.getText(1)); // 地点
                specialData.put("tv_template_time", WaterValueUtil.getText(8)); // 时间
                specialData.put("tv_template_weather", "         "); // 天气
                specialData.put("tv_template_remark", "文字备注，请输入"); // 文字备注
                specialData.put("tv_template_time2", WaterValueUtil.getText(10)); // 时间2
            } else if (mipmapResId == R.mipmap.icon_mb_02) {
                specialData.put("tv_time", WaterValueUtil.getText(8)); // 时间
                specialData.put("tv_address", WaterValueUtil.getText(1)); // 地址
                // Coordinates are joined as latitude, °N, a comma, longitude and °E. For example,
                // 30.5 and 114.3 become "30.5°N,114.3°E".
                specialData.put("tv_address_code", MapUtil.getLatitude() + "°N," + MapUtil.getLongitude() + "°E"); // 经纬度
                specialData.put("tv_date", WaterValueUtil.getText(10)); // 日期
                specialData.put("tv_template_weather", "         "); // 天气
            } else if (mipmapResId == R.mipmap.icon_mb_03) {
                specialData.put("tv_time", WaterValueUtil.getText(8)); // 时间
                specialData.put("tv_date", WaterValueUtil.getText(10)); // 日期
                listData.add("地点：" + WaterValueUtil.getText(1)); // 地点
            } else if (mipmapResId == R.mipmap.icon_mb_06) {
                Log.e(TAG, "icon_mb_06加载数据" + MapUtil.getLatitude() + "°N," + MapUtil.getLongitude() + "°E");
                specialData.put("tv_time", WaterValueUtil.getText(8)); // 时间
                listData.add("经纬度：" + MapUtil.getLatitude() + "°N," + MapUtil.getLongitude() + "°E"); // 经纬度
            } else if (mipmapResId == R.mipmap.work_wm_04) {
                specialData.put("tv_cur_time", WaterValueUtil.getText(8)); // 当前时间
                specialData.put("tv_cur_date", WaterValueUtil.getText(10)); // 当前日期
                specialData.put("tv_wm_title", "巡检记录"); // 水印标题
            } else if (mipmapResId == R.mipmap.work_wm_03) {
                specialData.put("tv_cur_time", WaterValueUtil.getText(8)); // 当前时间
                listData.add("日期：" + WaterValueUtil.getText(10)); // 日期
                listData.add("经纬度：" + MapUtil.getLatitude() + "°N," + MapUtil.getLongitude() + "°E"); // 经纬度
                listData.add("地点：" + WaterValueUtil.getText(1)); // 地点
            } else if (mipmapResId == R.mipmap.work_wm_02) {
                specialData.put("tv_cur_time", WaterValueUtil.getText(8)); // 当前时间
                listData.add("日期：" + WaterValueUtil.getText(10)); // 日期
                listData.add("地点：" + WaterValueUtil.getText(1)); // 地点
            } else if (mipmapResId == R.mipmap.icon_mb_07) {
                specialData.put("tv_time", WaterValueUtil.getText(8)); // 时间
                specialData.put("tv_tq", "      "); // 天气
                listData.add("地点：" + WaterValueUtil.getText(1)); // 地点
                listData.add("经纬度：" + MapUtil.getLatitude() + "°N," + MapUtil.getLongitude() + "°E"); // 经纬度
            }
        } else {
            // 仅使用列表数据
            if (mipmapResId == R.mipmap.examine) {
                // examine and work_wm_01 end with a label whose value is empty. work_wm_05,
                // work_wm_06, icon_mb_05, icon_mb_01 and icon_mb_08 produce only the three lines
                // for time, place and coordinates.
                listData.add("时间：" + WaterValueUtil.getText(10));
                listData.add("地点：" + WaterValueUtil.getText(1));
                listData.add("经纬度：" + MapUtil.getLatitude() + "°N," + MapUtil.getLongitude() + "°E");
                listData.add("工作内容：");
            } else if (mipmapResId == R.mipmap.work_wm_01) {
                listData.add("时间：" + WaterValueUtil.getText(10));
                listData.add("地点：" + WaterValueUtil.getText(1));
                listData.add("经纬度：" + MapUtil.getLatitude() + "°N," + MapUtil.getLongitude() + "°E");
                listData.add("会议主题：");
            } else if (mipmapResId == R.mipmap.work_wm_05) {
                listData.add("时间：" + WaterValueUtil.getText(10));
                listData.add("地点：" + WaterValueUtil.getText(1));
                listData.add("经纬度：" + MapUtil.getLatitude() + "°N," + MapUtil.getLongitude() + "°E");
            } else if (mipmapResId == R.mipmap.work_wm_06) {
                listData.add("时间：" + WaterValueUtil.getText(10));
                listData.add("地点：" + WaterValueUtil.getText(1));
                listData.add("经纬度：" + MapUtil.getLatitude() + "°N," + MapUtil.getLongitude() + "°E");
            } else if (mipmapResId == R.mipmap.icon_mb_05) {
                listData.add("时间：" + WaterValueUtil.getText(10));
                listData.add("地点：" + WaterValueUtil.getText(1));
                listData.add("经纬度：" + MapUtil.getLatitude() + "°N," + MapUtil.getLongitude() + "°E");
            } else if (mipmapResId == R.mipmap.icon_mb_01) {
                listData.add("时间：" + WaterValueUtil.getText(10));
                listData.add("地点：" + WaterValueUtil.getText(1));
                listData.add("经纬度：" + MapUtil.getLatitude() + "°N," + MapUtil.getLongitude() + "°E");
            } else if (mipmapResId == R.mipmap.icon_mb_08) {
                listData.add("时间：" + WaterValueUtil.getText(10));
                listData.add("地点：" + WaterValueUtil.getText(1));
                listData.add("经纬度：" + MapUtil.getLatitude() + "°N," + MapUtil.getLongitude() + "°E");
            }
        }
        // Both collections go into the result even when empty, so the caller always receives a
        // non-null WatermarkData.
        WatermarkData data = new WatermarkData(listData, specialData);
        return data;
    }

    /**
     * 加载mipmap图片资源作为水印模板
     */
    private void loadMipmapImages() {
        LogUtils.i("PhotoWaterPresenter", "开始加载mipmap图片");
        // 定义要加载的mipmap资源列表
        List<Integer> mipmapResources = new ArrayList<>();

        // The order of these additions becomes the order of key 6's list, and so the order shown
        // when tab 6 is selected.
        mipmapResources.add(R.mipmap.examine);
        mipmapResources.add(R.mipmap.timetype1);
        mipmapResources.add(R.mipmap.timetype2);
        mipmapResources.add(R.mipmap.timetype3);
        mipmapResources.add(R.mipmap.work_wm_01);
        mipmapResources.add(R.mipmap.work_wm_02);
        mipmapResources.add(R.mipmap.work_wm_03);
        mipmapResources.add(R.mipmap.work_wm_04);   // 巡检记录
        mipmapResources.add(R.mipmap.work_wm_05);
        mipmapResources.add(R.mipmap.work_wm_06);
        mipmapResources.add(R.mipmap.icon_mb_01);
        mipmapResources.add(R.mipmap.icon_mb_02);
        mipmapResources.add(R.mipmap.icon_mb_03);
        mipmapResources.add(R.mipmap.icon_mb_05);
        mipmapResources.add(R.mipmap.icon_mb_06);
        mipmapResources.add(R.mipmap.icon_mb_07);
        mipmapResources.add(R.mipmap.icon_mb_08);

        LogUtils.i("PhotoWaterPresenter", "mipmap资源数量：" + mipmapResources.size());
        List<PhotoWaterResp.ListBean> mipmapList = new ArrayList<>();
        for (int resId : mipmapResources) {
            // Each item is built with the boolean-and-resource-id constructor. The click listener
            // later reads isLocalMipmap() and getMipmapResId() from such items to choose the XML
            // path.
            PhotoWaterResp.ListBean waterItem = new PhotoWaterResp.ListBean(true, resId);
            mipmapList.add(waterItem);
        }
        // Items are appended to any list already at key 6 instead of replacing it, so each call
        // adds all seventeen templates again.
        List<PhotoWaterResp.ListBean> existingList = mPhotoWaterMap.get(6);
        if (existingList == null) {
            existingList = new ArrayList<>();
        }
        existingList.addAll(mipmapList);
        mPhotoWaterMap.put(6, existingList);
    }

    /**
     * Each adapter is created only when it is still null. Because of this, setLocalWaterData, and
     * with it the reading of the cache folders and the mipmap templates, runs only on the first
     * call.
     */
    private void initPhotoWaterAdapter() {
        if (mWaterTypeAdapter == null) {
            setLocalWaterData();
            // The tab list starts empty and is filled later by the server response handler, so no
            // tab exists until a response with a non-null list arrives.
            mWaterTypeList = new ArrayList<>();
            mWaterTypeAdapter = new WaterTypeAdapter(mWaterTypeList);
            mWaterTypeAdapter.setOnItemAddClickListener((view, position) -> {
                // Gives single choice: every tab is cleared first, and then only the tapped one is
                // marked.
                for (int i = 0; i < mWaterTypeList.size(); i++) {
                    mWaterTypeList.get(i).setChoice(false);
                }
                mWaterTypeList.get(position).setChoice(true);
                mWaterTypeAdapter.notifyDataSetChanged();
                // Looks up the list by the tab's type. A null or empty list keeps the previous
                // tab's items in the grid and only shows a toast. This happens, for example, for
                // tab 0 when there are no local files and no server items of type 0.
                List<PhotoWaterResp.ListBean> photoWaterModels = mPhotoWaterMap.get(mWaterTypeList.get(position).getType());
                if (GeneralUtils.isNotNullOrZeroSize(photoWaterModels)){
                    // The list is cleared and refilled rather than replaced, because
                    // mPhotoWaterAdapter was built around this exact list instance.
                    mPhotoWaterList.clear();
                    mPhotoWaterList.addAll(photoWaterModels);
                    mPhotoWaterAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show(mApplication.getString(R.string.common_data_empty));
                }
            });
            mRootView.setTypeAdapter(mWaterTypeAdapter);
        }
        if (mPhotoWaterAdapter == null) {
            mPhotoWaterList = new ArrayList<>();
            mPhotoWaterAdapter = new PhotoWaterAdapter(mPhotoWaterList);
            mPhotoWaterAdapter.setOnItemClickListener((view, viewType, data, position) -> {
                // 整理标题数据
                setTitleList(mPhotoWaterList.get(position));
                PhotoWaterResp.ListBean currentBean = mPhotoWaterList.get(position);
                // 检查是否为mipmap水印
                LogUtils.i("点击事件", "是否为mipmap水印：" + currentBean.isLocalMipmap() +
                        "，资源ID：" + currentBean.getMipmapResId());
                // Mipmap templates skip the title-based branches and return straight through
                // loadXmlWatermark.
                if(currentBean.isLocalMipmap()){
                    LogUtils.i("点击事件", "进入XML加载逻辑");
                    loadXmlWatermark(currentBean);
                    return;
                }
                // 如果是本地添加的水印或者没有配置水印标题就直接返回到拍照界面
                if (mPhotoWaterList.get(position).isLocalWater() || textNum == 0){
                    Intent intent = new Intent(mRootView.getActivity(), TakePhotoActivity.class);
                    intent.putExtra("photoWaterBean", mPhotoWaterList.get(position));
                    intent.putExtra("customWaterTitleList", mCustomWaterTitleList);
                    intent.putExtra("isDetailAddress", isDetailAddress);
                    mRootView.getActivity().setResult(10, intent);
                    mRootView.killMyself();
                } else {
                    // The edit screen receives the bean, the parsed titles, the address flag and
                    // the count of tag-0 titles.
                    ARouter.getInstance().build("/camera/photoWaterEdit")
                            .withParcelable("photoWaterBean",mPhotoWaterList.get(position))
                            .withParcelableArrayList("customWaterTitleList", mCustomWaterTitleList)
                            .withBoolean("isDetailAddress",isDetailAddress)
                            .withInt("textNum",textNum)// 可编辑文字
                            .navigation(mRootView.getActivity(), 100);
                }
            });

            // 设置Adapter
            mRootView.setAdapter(mPhotoWaterAdapter);
        }
    }

    /**
     * 将水印的标题整理到mCustomWaterTitleList，并统计地址标题与可编辑文字数量
     */
    public void setTitleList(PhotoWaterResp.ListBean title){
        // All three outputs are reset first, so a bean with no texts leaves an empty list, false
        // and 0.
        mCustomWaterTitleList = new ArrayList<>();
        isDetailAddress = false;
        textNum = 0;
        // Five text slots are checked in a fixed order: title, msg, dateMsg, msg1 and msg2. Each
        // slot that is non-empty adds one entry carrying the bean's id and direction.
        if (GeneralUtils.isNotNullOrZeroLength(title.getTitle())){
            // A tag is parsed after removing spaces only, so " 1 " becomes 1. A missing or empty
            // tag counts as 0, and a tag that is not a number makes parseInt throw
            // NumberFormatException.
            int tag = GeneralUtils.isNotNullOrZeroLength(title.getTilleTag())?Integer.parseInt(title.getTilleTag().replaceAll(" ","")):0;
            mCustomWaterTitleList.add(new CustomWaterTitleBean(title.getId(),title.getTitle(),title.getTitleLocation(),
                    title.getTitleFontSize(),title.getTitleAlign(),title.getTitleFamily(),
                    title.getTitleColor(),tag,title.getDirection()));
        }
        if (GeneralUtils.isNotNullOrZeroLength(title.getMsg())){
            int tag = GeneralUtils.isNotNullOrZeroLength(title.getMsgTag())?Integer.parseInt(title.getMsgTag().replaceAll(" ","")):0;
            mCustomWaterTitleList.add(new CustomWaterTitleBean(title.getId(),title.getMsg(),title.getMsgLocation(),
                    title.getMsgFontSize(),title.getMsgAlign(),title.getMsgFanily(),
                    title.getMsgColor(),tag,title.getDirection()));
        }
        if (GeneralUtils.isNotNullOrZeroLength(title.getDateMsg())){
            int tag = GeneralUtils.isNotNullOrZeroLength(title.getDateMsgTag())?Integer.parseInt(title.getDateMsgTag().replaceAll(" ","")):0;
            mCustomWaterTitleList.add(new CustomWaterTitleBean(title.getId(),title.getDateMsg(),title.getDateMsgLocation(),
                    title.getDateMsgFontSize(),title.getDateMsgAlign(),title.getDateMsgFamily(),
                    title.getDateMsgColor(),tag,title.getDirection()));
        }
        if (GeneralUtils.isNotNullOrZeroLength(title.getMsg1())){
            int tag = GeneralUtils.isNotNullOrZeroLength(title.getMsg1tag())?Integer.parseInt(title.getMsg1tag().replaceAll(" ","")):0;
            mCustomWaterTitleList.add(new CustomWaterTitleBean(title.getId(),title.getMsg1(),title.getMsg1Location(),
                    title.getMsg1FontSize(),title.getMsg1align(),title.getMsg1family(),
                    title.getMsg1color(),tag,title.getDirection()));
        }
        if (GeneralUtils.isNotNullOrZeroLength(title.getMsg2())){
            int tag = GeneralUtils.isNotNullOrZeroLength(title.getMsg2tag())?Integer.parseInt(title.getMsg2tag().replaceAll(" ","")):0;
            mCustomWaterTitleList.add(new CustomWaterTitleBean(title.getId(),title.getMsg2(),title.getMsg2location(),
                    title.getMsg2fontsize(),title.getMsg2align(),title.getMsg2family(),
                    title.getMsg2color(),tag,title.getDirection()));
        }
        // Tag 1 sets isDetailAddress, tag 0 is counted in textNum, and other tag values affect
        // neither. For example, tags 0, 1 and 0 give true and 2, so a click on that item opens the
        // edit route.
        for (int i = 0; i < mCustomWaterTitleList.size(); i++) {
            if (mCustomWaterTitleList.get(i).getTag() == 1){
                isDetailAddress = true;
            }
            if (mCustomWaterTitleList.get(i).getTag() == 0){
                textNum ++;
            }
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the presenter. The
     * worker thread in saveBitmap posts to it, so dismiss runs on that thread and not on the
     * worker.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Only messages with what 2, sent by saveBitmap when the file is written or the
            // picture cannot be read, close the processing popup.
            if (msg.what == 2){
                mImgPopupWindow.dismiss(); // 关闭图片处理弹窗
                String waterPath = (String) msg.obj;
            }
        }
    };
    /**
     * The request runs on the io scheduler, errors are retried through RetryWithDelay(2, 1),
     * results arrive on the main thread, and bindToLifecycle ties the subscription to the view's
     * lifecycle.
     */
    public void getPhotoWaterData() {
        mModel.getPhotoWaterList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PhotoWaterResp>(mErrorHandler) {
                    @Override
                    public void onNext(PhotoWaterResp photoWaterResp) {
                        Log.e(TAG, "接口返回完整数据: " + photoWaterResp);
                        if (photoWaterResp != null) {
                            Log.e(TAG, "接口返回 list 数据: " + photoWaterResp.getList());
                            Log.e(TAG, "list 长度: " + (photoWaterResp.getList() != null ? photoWaterResp.getList().size() : "null"));
                        } else {
                            Log.e(TAG, "接口返回 resp 为 null");
                        }
                        LogUtils.i(TAG, "onNext: " + photoWaterResp.getList());
                        mRootView.hideLoading();
                        // A null list returns, leaving the tabs and the watermark list as they
                        // were. An empty list still shows the local and built-in watermarks.
                        if (GeneralUtils.isNull(photoWaterResp) || photoWaterResp.getList() == null) return;
                        // The TreeSet sorts types in ascending order and drops duplicates. For
                        // example, server types 3, 0, 6, 3, 1 give {0, 1, 3, 6}. After removing 6,
                        // the tabs become 6, 0, 1, 3.
                        Set<Integer> mWaterTypeSet = new TreeSet<>();
                        for (int i = 0; i < photoWaterResp.getList().size(); i++) {
                            mWaterTypeSet.add(photoWaterResp.getList().get(i).getType());
                        }
                        mWaterTypeSet.remove(6);
                        List<TypeBean> typeBeans = new ArrayList<>();
                        typeBeans.add(new TypeBean(6, false));
                        for (int type : mWaterTypeSet) {
                            typeBeans.add(new TypeBean(type, false));
                        }
                        // Tab 0 is always offered so the local files can be reached. When the
                        // server sends no type 0, it is added last: types 2 and 5 give tabs 6, 2,
                        // 5, 0.
                        if (!mWaterTypeSet.contains(0)){
                            typeBeans.add(new TypeBean(0, false));
                        }
                        // Must run before the loop and before the tab list is used. On the first
                        // response it creates mWaterTypeList and mPhotoWaterList and stores keys 0
                        // and 6.
                        initPhotoWaterAdapter();
                        for (int type : mWaterTypeSet) {
                            // Each type's list is rebuilt from scratch, so a later response
                            // replaces server items instead of appending them. For key 0, only
                            // beans with isLocalWater are carried over, which drops the server
                            // items from the earlier response.
                            List<PhotoWaterResp.ListBean> data = new ArrayList<>();
                            // Local watermarks already kept at key 0 stay ahead of the server items.
                            if (type == 0 && mPhotoWaterMap.get(0) != null) {
                                for (PhotoWaterResp.ListBean bean : mPhotoWaterMap.get(0)) {
                                    if (bean.isLocalWater()) data.add(bean);
                                }
                            }
                            for (int i = 0; i < photoWaterResp.getList().size(); i++) {
                                if (type == photoWaterResp.getList().get(i).getType()){
                                    data.add(photoWaterResp.getList().get(i));
                                }
                            }
                            mPhotoWaterMap.put(type,data);
                        }
                        mWaterTypeList.clear();
                        mWaterTypeList.addAll(typeBeans);
                        // The first tab is always type 6, so the grid opens on the built-in
                        // templates stored by loadMipmapImages.
                        if (!mWaterTypeList.isEmpty()) {
                            mWaterTypeList.get(0).setChoice(true);
                        }
                        mWaterTypeAdapter.notifyDataSetChanged();
                        mPhotoWaterList.clear();
                        if (!mWaterTypeList.isEmpty()) {
                            mPhotoWaterList.addAll(mPhotoWaterMap.get(mWaterTypeList.get(0).getType()));
                        }
                        mPhotoWaterAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 设置本地添加水印数据
     * 读取缓存目录105和106下的图片
     */
    public void setLocalWaterData(){
        List<PhotoWaterResp.ListBean> localData = new ArrayList<>();
        Log.e(TAG, "水印数据: " + localData);
        // Entries from folder 105 are added before those from folder 106, and then the whole list
        // is reversed. For example, 105 holding a and b and 106 holding c gives c, b, a.
        List<String> mFileNames = FileUtils.getFiles(GeneralUtils.getCacheFilePath(mRootView.getActivity(), 105));
        List<String> mFileNames1 = FileUtils.getFiles(GeneralUtils.getCacheFilePath(mRootView.getActivity(), 106));
        for (int i = 0; i < mFileNames.size(); i++) {
            localData.add(new PhotoWaterResp.ListBean(true,mFileNames.get(i)));
        }
        for (int i = 0; i < mFileNames1.size(); i++) {
            localData.add(new PhotoWaterResp.ListBean(true,mFileNames1.get(i)));
        }
        Collections.reverse(localData);
        // Key 0 is replaced entirely here, and the server response handler later adds type-0
        // server items after these entries.
        mPhotoWaterMap.put(0,localData);

        // 加载mipmap图片资源作为水印模板
        loadMipmapImages();
    }

    /**
     * 保存bitmap
     */
    public void saveBitmap(String picPath) {
        // The popup is shown on the calling thread before the worker starts. Both exits of the
        // worker then send message 2 to the handler, which closes the popup.
        showImgLoading();
        new Thread(() -> {
            // 读取图片资源并压缩（宽或高不能大于300）
            Bitmap bitmap = BitmapFactory.decodeFile(picPath);
            if (bitmap == null) {
                handler.sendEmptyMessage(2);
                return;
            }
            // 定义生成图片的路径及名称
            String imgPath = GeneralUtils.getCacheFilePath(mRootView.getActivity(), 105) +
                    File.separator + picPath.substring(picPath.lastIndexOf("/") + 1);
            // The longer side is scaled to 300 and the other side is scaled in proportion and
            // truncated. For example, 1200x800 becomes 300x200 and 800x1200 becomes 200x300, while
            // a square 1000x1000 takes the else branch and becomes 300x300. Pictures of at most
            // 300 on both sides are copied byte for byte.
            if (bitmap.getWidth() > 300 || bitmap.getHeight() > 300) {
                int width;
                int height;
                if (bitmap.getWidth() > bitmap.getHeight()) {
                    width = 300;
                    height = (int) (300.0 / bitmap.getWidth() * bitmap.getHeight());
                } else {
                    height = 300;
                    width = (int) (300.0 / bitmap.getHeight() * bitmap.getWidth());
                }
                Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                FileUtils.saveBitmap(imgPath, newBitmap);
            } else {
                // 复制图片文件到新路径
                FileUtils.copyFile(picPath, imgPath);
            }
            // The destination path travels in obj with what set to 2, which is the only value the
            // handler acts on.
            Message message = new Message();
            message.what = 2;
            message.obj = imgPath;
            handler.sendMessage(message);
        }).start();
    }

    // 显示图片处理中
    public void showImgLoading() {
        // 加载弹窗布局，并播放动画
        View contentView = MyCustomPopupWindow.inflateView(mRootView.getActivity(), R.layout.dialog_loading);
        ImageView loadingView = contentView.findViewById(R.id.iv_loading);
        Glide.with(mRootView.getActivity()).load(R.mipmap.loading).into(loadingView);
        // 设置提示
        TextView hint = contentView.findViewById(R.id.tv_hint);
        hint.setText(R.string.hint_image_processing);
        // Each call builds a new popup and overwrites this field, so the handler dismisses
        // whichever popup was created last.
        mImgPopupWindow = MyCustomPopupWindow.builder()
                .contentView(contentView)
                .customListener(contentView1 -> {

                })
                .activity(mRootView.getActivity())
                .gravity(Gravity.CENTER)
                .isWrapHeight(true)
                .isWrapWidth(true)
                .build();
        mImgPopupWindow.show(0.5f);
    }

    @Override
    public void onDestroy() {
        // The injected references are cleared after the base class has finished its own teardown.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
