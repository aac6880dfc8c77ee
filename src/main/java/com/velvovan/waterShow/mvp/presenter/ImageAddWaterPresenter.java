/*
 * Presenter for an image-editing screen. It builds the tool, filter, watermark, colour and sticker
 * adapters and hands them to the view, turns image files into bitmaps for the view, downloads
 * stickers into a cache before adding them, saves the edited picture, and asks the model for VIP
 * status. For type 2 it also waits for location, then writes default data for every work-watermark
 * template into WatermarkDataManager. The adapters and their backing lists are fields shared
 * across methods, so initAdapter must run before refreshWaterData. saveImage relies on showLoading
 * setting mPopupWindow before the save callbacks dismiss it.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.OkhttpManager;
import com.velvovan.waterShow.app.ReqCallBack;
import com.velvovan.waterShow.app.map.MapUtil;
import com.velvovan.waterShow.app.utils.FileUtils;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.app.utils.LogUtils;
import com.velvovan.waterShow.app.utils.ToastUtils;
import com.velvovan.waterShow.app.work_wm.WaterValueUtil;
import com.velvovan.waterShow.app.work_wm.WatermarkData;
import com.velvovan.waterShow.app.work_wm.WatermarkDataManager;
import com.velvovan.waterShow.mvp.contract.ImageAddWaterContract;
import com.velvovan.waterShow.mvp.model.entity.ImageAddWaterTool;
import com.velvovan.waterShow.mvp.model.entity.Resp;
import com.velvovan.waterShow.mvp.model.entity.StickerResp;
import com.velvovan.waterShow.mvp.model.entity.TextColor;
import com.velvovan.waterShow.mvp.model.entity.ToolType;
import com.velvovan.waterShow.mvp.ui.adapter.ChoiceWaterAdapter;
import com.velvovan.waterShow.mvp.ui.adapter.ImgFilterAdapter;
import com.velvovan.waterShow.mvp.ui.adapter.ImgWaterToolsAdapter;
import com.velvovan.waterShow.mvp.ui.adapter.StickerAdapter;
import com.velvovan.waterShow.mvp.ui.adapter.TextColorAdapter;
import com.velvovan.waterShow.mvp.ui.widget.MyCustomPopupWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoFilter;
import ja.burhanrashid52.photoeditor.SaveSettings;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ImageAddWaterPresenter extends BasePresenter<ImageAddWaterContract.Model, ImageAddWaterContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Set in initAdapter and kept for its click listener, which moves the single picked flag among
     * the five tool entries.
     */
    private ImgWaterToolsAdapter mImgWaterToolsAdapter;
    private ChoiceWaterAdapter mWaterAdapter;
    /**
     * Backing list of mWaterAdapter. refreshWaterData changes it in place rather than replacing
     * it, so the adapter keeps seeing the same list.
     */
    private List<String> mWaterList;
    private ImgFilterAdapter mImgFilterAdapter;
    /**
     * Created together with mStickerAdapter in initStickerAdapter. Before the first non-empty
     * sticker response, both are null.
     */
    private List<StickerResp.Sticker> mStickerList;
    private StickerAdapter mStickerAdapter;
    private TextColorAdapter mTextColorAdapter;
    private TextColorAdapter mBrushColorAdapter;
    /**
     * Replaced by each showLoading call; only the latest popup is dismissed by the save callbacks.
     */
    private MyCustomPopupWindow mPopupWindow;

    @Inject
    public ImageAddWaterPresenter(ImageAddWaterContract.Model model, ImageAddWaterContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Fetches stickers from the model, handles results on the main thread, and binds the
     * subscription to the view's lifecycle so results stop arriving after the view is gone.
     */
    public void getStickerList() {
        mModel.getStickerList()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StickerResp>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(StickerResp resp) {
                        List<StickerResp.Sticker> stickerList = resp.getStickerList();

                        // A null or empty list returns before the adapter is created. In that case
                        // the view never receives a sticker adapter.
                        if (GeneralUtils.isNullOrZeroSize(stickerList)) {
                            return;
                        }
                        LogUtils.i(TAG, "onNext: " + stickerList.toString());
                        // Creates the adapter only on the first non-empty response. Later
                        // responses reuse it, so the shared list is cleared and refilled in place
                        // and the adapter is then notified.
                        initStickerAdapter();

                        mStickerList.clear();
                        mStickerList.addAll(stickerList);
                        mStickerAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Lazy, one-time setup. Tapping a sticker passes its image URL to downloadImage, which adds
     * the image to the editor once it is local.
     */
    private void initStickerAdapter() {
        if (mStickerAdapter == null) {
            mStickerList = new ArrayList<>();
            mStickerAdapter = new StickerAdapter(mStickerList);
            mStickerAdapter.setOnItemClickListener((view, viewType, data, position) -> {
                StickerResp.Sticker sticker = (StickerResp.Sticker) data;
                String stickImg = sticker.getStickImg();
                downloadImage(stickImg);
            });
            mRootView.setStickerAdapter(mStickerAdapter);
        }
    }

    /**
     * Builds every adapter for the screen and registers each with the view. Only type 2 also
     * starts the work-watermark template setup.
     */
    public void initAdapter(int type) {
        if(type == 2){
            //初始化工作水印模版数据
            initWorkWatermarkData();
        }


        final List<ImageAddWaterTool> imageAddWaterToolList = new ArrayList<>();

        // The first tool (watermark) starts as the only picked entry. This must agree with
        // whatever tool the view shows first.
        imageAddWaterToolList.add(new ImageAddWaterTool("水印", true, R.mipmap.img_water_2, R.mipmap.img_water_1, ToolType.WATER));
        imageAddWaterToolList.add(new ImageAddWaterTool("文字", false, R.mipmap.img_text_2, R.mipmap.img_text_1, ToolType.TEXT));
        imageAddWaterToolList.add(new ImageAddWaterTool("画笔", false, R.mipmap.img_brush_2, R.mipmap.img_brush_1, ToolType.BRUSH));
        imageAddWaterToolList.add(new ImageAddWaterTool("贴纸", false, R.mipmap.img_stick_2, R.mipmap.img_stick_1, ToolType.STICKER));
        imageAddWaterToolList.add(new ImageAddWaterTool("滤镜", false, R.mipmap.img_water_2, R.mipmap.img_water_1, ToolType.FILTER));

        mImgWaterToolsAdapter = new ImgWaterToolsAdapter(imageAddWaterToolList);
        // Keeps exactly one tool picked: it clears every flag, sets the tapped position, redraws,
        // and tells the view which ToolType to show.
        mImgWaterToolsAdapter.setOnItemClickListener((view, viewType, data, position) -> {
            for (int i = 0; i < imageAddWaterToolList.size(); i++) {
                imageAddWaterToolList.get(i).setPick(false);
            }
            imageAddWaterToolList.get(position).setPick(true);
            mImgWaterToolsAdapter.notifyDataSetChanged();
            mRootView.setToolType(imageAddWaterToolList.get(position).getToolType());
        });
        mRootView.setToolAdapter(mImgWaterToolsAdapter);

        //滤镜选择
        mImgFilterAdapter = new ImgFilterAdapter(setupFilters());
        // Each item is a Pair of icon resource and filter; only the PhotoFilter in the second slot
        // reaches the view.
        mImgFilterAdapter.setOnItemClickListener((view, viewType, data, position) -> {
            Pair<Integer, PhotoFilter> integerPhotoFilterPair = (Pair<Integer, PhotoFilter>) data;
            mRootView.setFilter(integerPhotoFilterPair.second);
        });
        mRootView.setFilterAdapter(mImgFilterAdapter);


        //水印添加
        mWaterList = new ArrayList<>();
        // The adapter is given the list before it is filled, so refreshWaterData can populate it
        // later through the same reference.
        mWaterAdapter = new ChoiceWaterAdapter(mWaterList);
        mRootView.setWaterAdapter(mWaterAdapter);
        // This must come after mWaterList and mWaterAdapter are assigned, because refreshWaterData
        // writes to both.
        refreshWaterData();
        mWaterAdapter.setOnItemClickListener((view, viewType, data, position) -> {
            String path = (String) data;
            // Watermark items are local file paths, so they go straight to addImg without any
            // download.
            addImg(path);
        });

        //文字颜色选择
        List<TextColor> colorList = new ArrayList<>();

        // The text palette starts with white chosen. The brush palette below has the same colours
        // in a different order and starts with red chosen.
        colorList.add(new TextColor(Color.WHITE, true));
        colorList.add(new TextColor(Color.RED, false));
        colorList.add(new TextColor(Color.BLACK, false));
        colorList.add(new TextColor(Color.YELLOW, false));
        colorList.add(new TextColor(Color.CYAN, false));
        colorList.add(new TextColor(Color.MAGENTA, false));
        colorList.add(new TextColor(Color.LTGRAY, false));
        colorList.add(new TextColor(Color.GREEN, false));
        colorList.add(new TextColor(Color.BLUE, false));
        colorList.add(new TextColor(Color.GRAY, false));

        List<TextColor> penList = new ArrayList<>();

        penList.add(new TextColor(Color.RED, true));
        penList.add(new TextColor(Color.WHITE, false));
        penList.add(new TextColor(Color.BLACK, false));
        penList.add(new TextColor(Color.YELLOW, false));
        penList.add(new TextColor(Color.CYAN, false));
        penList.add(new TextColor(Color.MAGENTA, false));
        penList.add(new TextColor(Color.LTGRAY, false));
        penList.add(new TextColor(Color.GREEN, false));
        penList.add(new TextColor(Color.BLUE, false));
        penList.add(new TextColor(Color.GRAY, false));


        mTextColorAdapter = new TextColorAdapter(colorList);
        // The lambda captures colorList. It sends the colour to the view first, then makes the
        // tapped entry the only chosen one and redraws.
        mTextColorAdapter.setOnItemClickListener((view, viewType, data, position) -> {
            TextColor textColor = (TextColor) data;
            int color = textColor.getColor();
            mRootView.setTextColor(color);

            for (int i = 0; i < colorList.size(); i++) {
                colorList.get(i).setChoice(false);
            }
            colorList.get(position).setChoice(true);
            mTextColorAdapter.notifyDataSetChanged();

        });
        mRootView.setTextColorAdapter(mTextColorAdapter);

        //画笔颜色
        mBrushColorAdapter = new TextColorAdapter(penList);
        // Same single-choice handling as the text palette, but on penList and sending the colour
        // to setBrushColor.
        mBrushColorAdapter.setOnItemClickListener((view, viewType, data, position) -> {
            TextColor textColor = (TextColor) data;
            int color = textColor.getColor();
            mRootView.setBrushColor(color);

            for (int i = 0; i < penList.size(); i++) {
                penList.get(i).setChoice(false);
            }
            penList.get(position).setChoice(true);
            mBrushColorAdapter.notifyDataSetChanged();
        });
        mRootView.setBrushColorAdapter(mBrushColorAdapter);

    }

    /**
     * Decodes the whole file into a Bitmap and passes it to the view. If the file cannot be
     * opened, the exception is printed and nothing is added. BitmapFactory.decodeStream returns
     * null for data it cannot decode, and that null goes to addImage unchanged.
     */
    public void addImg(String path) {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(path);
            Bitmap bitmap = BitmapFactory.decodeStream(fis);
            mRootView.addImage(bitmap);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes the stream on both the success and failure paths. A close error is only
            // printed.
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Pairs a preview icon with each PhotoFilter. List order is the order shown in the filter
     * adapter, with NONE first so the unfiltered image can be chosen again.
     */
    private List<Pair<Integer, PhotoFilter>> setupFilters() {

        List<Pair<Integer, PhotoFilter>> filters = new ArrayList<>();
        filters.add(new Pair<>(R.mipmap.none, PhotoFilter.NONE));
        filters.add(new Pair<>(R.mipmap.auto_fix, PhotoFilter.AUTO_FIX));
        filters.add(new Pair<>(R.mipmap.contrast, PhotoFilter.CONTRAST));
        filters.add(new Pair<>(R.mipmap.fill_light, PhotoFilter.FILL_LIGHT));
        filters.add(new Pair<>(R.mipmap.gray_scale, PhotoFilter.GRAY_SCALE));
        filters.add(new Pair<>(R.mipmap.saturate, PhotoFilter.SATURATE));
        filters.add(new Pair<>(R.mipmap.sepia, PhotoFilter.SEPIA));
        filters.add(new Pair<>(R.mipmap.vignette, PhotoFilter.VIGNETTE));
        filters.add(new Pair<>(R.mipmap.temperature, PhotoFilter.TEMPERATURE));
        return filters;
    }

    public void saveImage(PhotoEditor photoEditor) {
        // The file name is the current time in milliseconds plus .png in the disk cache directory;
        // a clock value of 12345 gives "12345.png".
        final File file = new File(GeneralUtils.getDiskCachePath(mRootView.getActivity()) + File.separator + System.currentTimeMillis() + ".png");
        try {
            // If createNewFile throws, the catch below only prints the error. No loading popup is
            // shown and no save is attempted.
            file.createNewFile();
            // Asks the editor to clear its added views after saving and to keep transparent pixels
            // in the PNG.
            SaveSettings saveSettings = new SaveSettings.Builder().setClearViewsEnabled(true).setTransparencyEnabled(true).build();
            // Must run before saveAsFile, because both callbacks dismiss mPopupWindow, which this
            // call assigns.
            showLoading();
            photoEditor.saveAsFile(file.getAbsolutePath(), saveSettings, new PhotoEditor.OnSaveListener() {
                @Override
                public void onSuccess(String imagePath) {
                    mPopupWindow.dismiss();
                    LogUtils.i(TAG, "onSuccess: 图片保存成功" + imagePath);
                    // On success, routes to the save screen with the saved path as the "imagePath"
                    // extra, then closes this screen.
                    ARouter.getInstance().build("/main/imageSave")
                            .withString("imagePath", imagePath).navigation();
                    mRootView.killMyself();

                }

                @Override
                public void onFailure(Exception exception) {
                    // On failure, only the popup is closed and a retry message is shown; the
                    // screen stays open for another attempt.
                    mPopupWindow.dismiss();
                    ToastUtils.show(R.string.save_pic_try_again);
                }
            });

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a centred, full-size popup that shows an animated loading image (loaded with Glide)
     * and a processing hint. Its custom listener does nothing.
     */
    private void showLoading() {
        View customView = MyCustomPopupWindow.inflateView(mRootView.getActivity(), R.layout.dialog_loading);
        ImageView ivLoading = customView.findViewById(R.id.iv_loading);

        Glide.with(mRootView.getActivity()).load(R.mipmap.loading).into(ivLoading);
        TextView tvHint = customView.findViewById(R.id.tv_hint);
        tvHint.setText(R.string.hint_image_processing);

        mPopupWindow = MyCustomPopupWindow.builder()
                .contentView(customView)
                .customListener(contentView -> {
                })
                .activity(mRootView.getActivity())
                .gravity(Gravity.CENTER)
                .isWrapHeight(false)
                .isWrapWidth(false)
                .build();

        mPopupWindow.show(0.5f);
    }

    public void showSoftKeyBoard(EditText edtSend) {
        // Focus is requested first because the input method attaches to the focused view.
        edtSend.requestFocus();
        InputMethodManager inputManager =
                (InputMethodManager) mRootView.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(edtSend, InputMethodManager.SHOW_FORCED);
    }

    public void hideSoftKeyBoard(EditText edtSend) {
        //隐藏键盘
        InputMethodManager imm = (InputMethodManager) mRootView.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method reports itself active, using the field's
        // application window token.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(edtSend.getApplicationWindowToken(), 0);
        }

    }

    public void downloadImage(String imageUrl) {


        // The file name is the text after the last "/" of the URL, so "img/cat.png" becomes
        // "cat.png". A URL with no "/" gives lastIndexOf -1, +1 = 0, so the whole URL is used as
        // the name.
        final String destPath = GeneralUtils.getCacheFilePath(mRootView.getActivity(), 102) + imageUrl.substring(imageUrl.lastIndexOf("/") + 1);

        // A cached file is reused without downloading. Two URLs ending in the same file name
        // therefore share one cached image.
        if (FileUtils.fileIsExists(destPath)) {
            addImg(destPath);
        } else {
            // Downloads to destPath, and on success loads the image through addImg exactly as a
            // cache hit would. On failure it only shows a toast, so nothing is added.
            OkhttpManager.getInstance(mRootView.getActivity()).downLoadFile(imageUrl,
                    destPath, new ReqCallBack<Object>() {
                        @Override
                        public void onReqSuccess(Object result) {
                            addImg(destPath);
                        }

                        @Override
                        public void onReqFailed(String errorMsg) {
                            ToastUtils.show("贴纸加载失败");
                        }
                    });
        }


    }

    /**
     * Collects the files from the textPath and picPath cache directories, appends the picPath
     * files after the textPath files, then reverses the whole list. For example, text [t1, t2] and
     * pic [p1] give [t1, t2, p1], which becomes [p1, t2, t1]. Needs initAdapter to have run first.
     */
    public void refreshWaterData() {
        List<String> tempPathList = new ArrayList<>();
        String textPath = GeneralUtils.getCacheFilePath(mRootView.getActivity(), 105);
        String picPath = GeneralUtils.getCacheFilePath(mRootView.getActivity(), 106);
        ArrayList<String> textPathList = FileUtils.getFiles(textPath);
        ArrayList<String> picPathList = FileUtils.getFiles(picPath);

        for (int i = 0; i < textPathList.size(); i++) {
            tempPathList.add(textPathList.get(i));
        }
        for (int i = 0; i < picPathList.size(); i++) {
            tempPathList.add(picPathList.get(i));
        }
        Collections.reverse(tempPathList);
        // Replaces the contents of the list the adapter already holds, then notifies it, so no new
        // adapter is needed.
        mWaterList.clear();
        mWaterList.addAll(tempPathList);
        mWaterAdapter.notifyDataSetChanged();


    }

    /**
     * Drops the injected references and unregisters the location listener. Without the unregister,
     * a late location result could still run the template setup through this presenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        // 清理地图回调引用
        MapUtil.setOnLocationCompleteListener(null);
    }


    /**
     * 获取VIP时间的回调接口
     */
    public interface VipCheckCallback {
        /**
         * VIP检查结果回调
         * @param vipStatus -1表示不是VIP或出错，1表示是VIP
         */
        void onVipCheckResult(int vipStatus);
    }

    /**
     * 获取VIP时间
     * @param callback 检查结果回调
     */
    public void getVipTime(VipCheckCallback callback) {
        // Sends the app name and stored username to the model's VIP query; both are also logged.
        String appName = GeneralUtils.getAppName(mRootView.getActivity());
        String phone = GeneralUtils.getUsername(mRootView.getActivity());
        LogUtils.i(TAG,"getVipTime:" + appName + "," + phone);
        mModel.getVipTime(appName,phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(mErrorHandler) {


                    @Override
                    public void onError(Throwable t) {
                        // After the base error handling runs, the callback still receives -1, so
                        // callers always get a result when the call fails.
                        super.onError(t);
                        LogUtils.i(TAG,"onError: getVipTime");
                        if (callback != null) {
                            callback.onVipCheckResult(-1); // 默认不是VIP
                        }
                    }

                    @Override
                    public void onNext(Resp resp) {
                        // A day count above zero means VIP (1). Zero, a negative number, or text
                        // that is not an integer gives -1. For example, "30" gives 1, "0" gives
                        // -1, and "abc" gives -1. Integer.parseInt also throws
                        // NumberFormatException for null, so a missing day gives -1 as well.
                        int vipStatus = -1;
                        LogUtils.i(TAG, "onNext:" + resp.getDay() + "," + resp.getUserPhone());
                        try {
                            int day = Integer.parseInt(resp.getDay());
                            vipStatus = day > 0 ? 1 : -1;
                        } catch (NumberFormatException e) {
                            // 转换错误，保持默认值-1
                            vipStatus = -1;
                        }
                        // The callback may be null, in which case the result is only logged.
                        if (callback != null) {
                            callback.onVipCheckResult(vipStatus);
                        }
                    }
                });
    }




    /**
     * 初始化工作水印模版数据
     * 等待定位完成后再初始化
     */
    public void initWorkWatermarkData(){
        // Registers the completion listener before starting location, so a fast result is not
        // missed. Success, failure, and any exception thrown here all lead to
        // initWatermarkDataAfterLocation, so the templates are always written; MapUtil's values
        // are simply used as they stand.
        try {
            // 设置定位完成回调
            MapUtil.setOnLocationCompleteListener(new MapUtil.OnLocationCompleteListener() {
                @Override
                public void onLocationComplete(String location, String errorInfo) {
                    LogUtils.i(TAG, "定位完成，地址:" + location);
                    // 定位完成后初始化模板
                    initWatermarkDataAfterLocation();
                }

                @Override
                public void onLocationFailed(int errorCode, String errorInfo) {
                    Log.e(TAG, "定位失败，错误码:" + errorCode + "，错误信息:" + errorInfo);
                    // 定位失败也继续初始化，使用默认值
                    initWatermarkDataAfterLocation();
                }
            });
            
            // 启动定位
            MapUtil.initLocation(mApplication);
        } catch (Exception e) {
            e.printStackTrace();
            // 如果出现异常，直接初始化，使用默认值
            initWatermarkDataAfterLocation();
        }
    }

    /**
     * 定位完成后初始化水印模版数据
     */
    private void initWatermarkDataAfterLocation() {
        // 初始化工作水印模板列表
        List<Integer> styleList = new ArrayList<>();
        
                // Seventeen template keys, each a mipmap resource id. The same ids are checked in
                // isSpecialType and createDefaultWatermarkData.
                styleList.add(R.mipmap.examine);
                styleList.add(R.mipmap.timetype1);
                styleList.add(R.mipmap.timetype2);
                styleList.add(R.mipmap.timetype3);
                styleList.add(R.mipmap.work_wm_01);
                styleList.add(R.mipmap.work_wm_02);
                styleList.add(R.mipmap.work_wm_03);
                styleList.add(R.mipmap.work_wm_04);
                styleList.add(R.mipmap.work_wm_05);
                styleList.add(R.mipmap.work_wm_06);
                styleList.add(R.mipmap.icon_mb_01);
                styleList.add(R.mipmap.icon_mb_02);
                styleList.add(R.mipmap.icon_mb_03);
                styleList.add(R.mipmap.icon_mb_05);
                styleList.add(R.mipmap.icon_mb_06);
                styleList.add(R.mipmap.icon_mb_07);
                styleList.add(R.mipmap.icon_mb_08);
        // 遍历所有模板类型，创建默认数据
        for (int type : styleList) {
            // Each run overwrites the stored data for every key with fresh defaults built from the
            // current time, date, address and coordinates.
            WatermarkData watermarkData = createDefaultWatermarkData(type);
            WatermarkDataManager.getInstance(mApplication).saveWatermarkData(type, watermarkData);
        }
    }

    /**
     * 判断是否为特殊模板类型
     * 这些模板的部分内容作为独立字段存储
     */
    private boolean isSpecialType(int type) {
        // Ten of the seventeen template ids are special: their content goes into named fields,
        // sometimes together with list lines. The other seven use only the content list.
        return type == R.mipmap.timetype1 || type == R.mipmap.timetype2
                || type == R.mipmap.timetype3 || type == R.mipmap.icon_mb_02
                || type == R.mipmap.icon_mb_03 || type == R.mipmap.icon_mb_06
                || type == R.mipmap.icon_mb_07 || type == R.mipmap.work_wm_03
                || type == R.mipmap.work_wm_02 || type == R.mipmap.work_wm_04;
    }

    /**
     * 为指定类型创建默认的水印数据
     * @param type 模板类型
     * @return 创建的WatermarkData对象
     */
    private WatermarkData createDefaultWatermarkData(int type) {
        List<String> contentList = new ArrayList<>();
        Map<String, String> fieldValues = new HashMap<>();
        Map<String, Boolean> fieldEnableStatus = new HashMap<>();

        // 默认字段设置
        String time = WaterValueUtil.getText(8); // 时间
        // The time, date and address values come from WaterValueUtil.getText with codes 8, 10 and
        // 1, and are computed once for the shared cases below.
        String date = WaterValueUtil.getText(10);
        // 获取地址信息
        String address = WaterValueUtil.getText(1);
        // An empty or null address becomes the placeholder "加载中", so templates never show a blank
        // location.
        if(GeneralUtils.isNullOrZeroLength(address)){
            address = "加载中";
            LogUtils.i(TAG,"地址为空，使用默认值:"+address);
        }
        
        // Coordinates are written latitude first, as in "30.5°N,120.1°E" for latitude 30.5 and
        // longitude 120.1.
        String locate = MapUtil.getLatitude()+"°N,"+MapUtil.getLongitude()+"°E";
        
        Log.e(TAG, "location:" + address);

        // 包含主字段（所有模板都包含）
        Boolean enable = true;
        // The title and content fields start enabled for every template; other fields have no
        // entry in this map.
        fieldEnableStatus.put("tv_title", enable);
        fieldEnableStatus.put("tv_content",enable );

        // 根据模板类型设置默认内容
        if(!isSpecialType(type)){
            // 普通模板，使用列表存储内容
            if (type == R.mipmap.examine) {
                // Four lines of time, place and coordinates, ending with an empty "work content"
                // label that the user fills in.
                contentList.add("时间：" + date);
                contentList.add("地点：" + address);
                contentList.add("经纬度：" + locate);
                contentList.add("工作内容：");
            } else if (type == R.mipmap.work_wm_01) {
                // Same layout as the examine template, but the last empty label is "meeting
                // topic".
                contentList.add("时间：" + date);
                contentList.add("地点：" + address);
                contentList.add("经纬度：" + locate);
                contentList.add("会议主题：");
            } else if (type == R.mipmap.work_wm_05
                    ||type == R.mipmap.work_wm_06
                    ||type == R.mipmap.icon_mb_01
                    ||type == R.mipmap.icon_mb_05 || type == R.mipmap.icon_mb_08) {
                // The remaining five ordinary templates get only the three lines, with no trailing
                // label. Together with the two branches above, this covers all seven ordinary ids.
                contentList.add("时间：" + date);
                contentList.add("地点：" + address);
                contentList.add("经纬度：" + locate);
            }
        }else {
            // 特殊模板，使用field_values存储内容
            if(type == R.mipmap.timetype1 || type == R.mipmap.timetype2 || type == R.mipmap.timetype3){
                // The three timetype templates share five named fields. Weather starts as a single
                // space and the remark as an input prompt.
                fieldValues.put("tv_template_address", address);
                fieldValues.put("tv_template_time", time);
                fieldValues.put("tv_template_weather", " "); // 默认为空
                fieldValues.put("tv_template_remark", "文字备注，请输入");
                fieldValues.put("tv_template_time2", date);
            } else if (type == R.mipmap.icon_mb_02){
                fieldValues.put("tv_time", time);
                fieldValues.put("tv_address", address);
                fieldValues.put("tv_address_code", locate);
                fieldValues.put("tv_date", date);
            } else if(type == R.mipmap.work_wm_04){
                // This branch calls getText again instead of reusing time and date, and also adds
                // one address line to the content list alongside the named fields.
                fieldValues.put("tv_cur_time", WaterValueUtil.getText(8) );
                fieldValues.put("tv_cur_date", WaterValueUtil.getText(10) );
                fieldValues.put("tv_wm_title", "巡检记录");
                contentList.add("巡检地点：" + address);
            } else if(type == R.mipmap.icon_mb_03){
                fieldValues.put("tv_time", WaterValueUtil.getText(8) );
                fieldValues.put("tv_date", WaterValueUtil.getText(10) );
                contentList.add("地点：" + address);
            } else if(type == R.mipmap.icon_mb_06){
                Log.e(TAG, "icon_mb_06 加载数据"+MapUtil.getLatitude()+"°N,"+MapUtil.getLongitude()+"°E");
                fieldValues.put("tv_time", WaterValueUtil.getText(8));
                contentList.add("经纬度：" + MapUtil.getLatitude()+"°N,"+MapUtil.getLongitude()+"°E");
            } else if(type == R.mipmap.work_wm_03){
                fieldValues.put("tv_cur_time", WaterValueUtil.getText(8) );

                contentList.add("日期："+WaterValueUtil.getText(10)  );

                // Unlike locate, this line puts longitude first with no comma, as in
                // "120.1°E30.5°N".
                contentList.add("经纬度：" + MapUtil.getLongitude()+"°E"
                        +MapUtil.getLatitude()+"°N"  );
                contentList.add("地点："+address  );

            } else if(type == R.mipmap.work_wm_02){
                fieldValues.put("tv_cur_time", WaterValueUtil.getText(8) );

                contentList.add("日期："+WaterValueUtil.getText(10)  );
                contentList.add("地点："+address  );
            }else if(type == R.mipmap.icon_mb_07){
                fieldValues.put("tv_time", WaterValueUtil.getText(8) );
                // The tv_tq field starts as a single space, like the weather field of the timetype
                // templates.
                fieldValues.put("tv_tq", " " );
                contentList.add("地点："+address  );
                contentList.add("经纬度：" + MapUtil.getLatitude()+"°N,"+MapUtil.getLongitude()+"°E"  );
            }
        }

        // Both the content list and the field map are always non-null, though either may be empty
        // for a given template. The enable map is attached after construction.
        WatermarkData watermarkData = new WatermarkData(contentList, fieldValues);
        // 设置字段启用状态
        watermarkData.setFieldEnableStatus(fieldEnableStatus);

        return watermarkData;
    }

}
