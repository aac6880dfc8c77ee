/*
 * Drives the watermark editing screen. init reads the chosen watermark from the launching intent
 * and downloads its background image into a cache folder; on success initData copies the title and
 * body layout values into fields, and state becomes 2. editBitmap then combines that background
 * with an optional picture and two texts into destBitmap and shows it. saveBitmap either saves
 * destBitmap or, if nothing was composed, downloads the ready-made watermark image; either way
 * turnPager picks the next screen. init must run first, because every later step reads watermark.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.luck.picture.lib.config.SelectMimeType;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.manage.OkHttpManager;
import com.velvovan.waterShow.app.utils.BitmapUtils;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.app.utils.PermissionTool;
import com.velvovan.waterShow.app.utils.PicUtil;
import com.velvovan.waterShow.app.utils.ToastUtils;
import com.velvovan.waterShow.mvp.contract.WaterEditContract;
import com.velvovan.waterShow.mvp.model.entity.WaterResp;
import com.velvovan.waterShow.mvp.ui.widget.MyCustomPopupWindow;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class WaterEditPresenter extends BasePresenter<WaterEditContract.Model, WaterEditContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Downloaded background image; set only by init's success callback and decoded again on every
     * editBitmap call once state is 2.
     */
    private File destFile;
    /**
     * Result of the last successful editBitmap; while it is null, saveBitmap downloads the remote
     * watermark image instead of saving a local one.
     */
    private Bitmap destBitmap;
    /**
     * Dismissed, when non-null, by every callback of both downloads.
     */
    private MyCustomPopupWindow mLoadingPopupWindow;
    //水印背景加载状态：0加载中，1失败，2成功
    private int state;
    //已获取的水印数据
    private WaterResp.ListBean watermark;

    /**
     * Title layout values; initData fills them only when the watermark has a title, otherwise they
     * stay 0 or empty and still reach drawText.
     */
    private int paddingLeft1 = 0;
    private int paddingTop1 = 0;
    /**
     * Body layout values; filled independently of the title, under the same rule.
     */
    private int paddingLeft2 = 0;
    private int paddingTop2 = 0;
    private int textSize1 = 0;
    private int textSize2 = 0;
    private String font1 = "";
    private String font2 = "";
    private String color1 = "";
    private String color2 = "";

    @Inject
    public WaterEditPresenter(WaterEditContract.Model model, WaterEditContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Besides dropping injected references, cancels through the OkHttpManager singleton that both
     * downloads in this class use.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        OkHttpManager.getInstance().cancel();
        this.mLoadingPopupWindow = null;
    }

    public void init() {
        // The intent must carry a "waterBean" parcelable; the lines below use it without a null
        // check.
        watermark = mRootView.getActivity().getIntent().getParcelableExtra("waterBean");

        //下载水印背景
        state = 0;
        String waterMarkBgUrl = watermark.getWaterMarkBgUrl();
        String filePath = GeneralUtils.getCacheFilePath(mRootView.getContext(), 104);
        // The file name is the text after the last slash, e.g. ".../bg/a1.png" gives "a1.png";
        // with no slash, lastIndexOf returns -1 and the whole URL is used.
        String name = waterMarkBgUrl.substring(waterMarkBgUrl.lastIndexOf("/") + 1);
        OkHttpManager.getInstance().downLoadFile(waterMarkBgUrl, new File(filePath, name), new OkHttpManager.RequestCallBack() {
            @Override
            public void onSuccess(File target, String dataStr) {
                ToastUtils.show(R.string.load_success);
                destFile = target;
                // initData runs before state is set to 2, so the layout fields are filled before
                // editBitmap starts composing; if initData throws on a malformed specification,
                // state stays 0.
                initData();
                state = 2;
                if (GeneralUtils.isNotNull(mLoadingPopupWindow)) {
                    mLoadingPopupWindow.dismiss();
                }
            }

            @Override
            public void onFailed(String error) {
                ToastUtils.show(error);
                // State 1 makes editBitmap show the load-failed message instead of decoding.
                state = 1;
                if (GeneralUtils.isNotNull(mLoadingPopupWindow)) {
                    mLoadingPopupWindow.dismiss();
                }
            }

            @Override
            public void onProgress(long total, long current) {
                Log.d(TAG, "onProgress: total: " + total + " ,current: " + current);
            }

            @Override
            public void onCancel(File target, String error) {
                ToastUtils.show(error);
                // A cancelled download deletes the partial file and leaves state unchanged, so
                // editBitmap keeps reporting the watermark as loading.
                boolean delete = target.delete();
                Log.d(TAG, "onCancel: " + delete);
                if (GeneralUtils.isNotNull(mLoadingPopupWindow)) {
                    mLoadingPopupWindow.dismiss();
                }
            }
        });
    }

    /**
     * Each specification is an "x,y" string of which only the first two parts are read, and 5 and
     * 7 are subtracted; e.g. "120,40" gives paddingLeft 115 and paddingTop 33. Fewer than two
     * parts or a non-integer part throws.
     */
    private void initData() {
        //标题部分
        if (GeneralUtils.isNotNullOrZeroLength(watermark.getTitle())) {
            String specifications = watermark.getTitleSpecifications();
            String[] split = specifications.split(",");
            paddingLeft1 = Integer.parseInt(split[0]) - 5;
            paddingTop1 = Integer.parseInt(split[1]) - 7;
            textSize1 = watermark.getTitleSize();
            color1 = watermark.getTitleColor();
            font1 = watermark.getTitleFont();
        }
        //正文部分
        if (GeneralUtils.isNotNullOrZeroLength(watermark.getTextName())) {
            String specifications = watermark.getTextSpecifications();
            String[] split = specifications.split(",");
            paddingLeft2 = Integer.parseInt(split[0]) - 5;
            paddingTop2 = Integer.parseInt(split[1]) - 7;
            textSize2 = watermark.getTextSize();
            color2 = watermark.getTextColor();
            font2 = watermark.getTextFont();
        }
    }

    /**
     * Only state 2 composes; 0 and 1 just show a toast. The background is decoded from destFile on
     * each call, so a new call starts from the clean background.
     */
    public void editBitmap(Bitmap picBitmap, String text1, String text2) {
        switch (state) {
            case 0:
                ToastUtils.show(R.string.watermark_loading);
                break;
            case 1:
                ToastUtils.show(R.string.watermark_load_fail);
                break;
            default:
                try {
                    Bitmap sourceBitmap = BitmapFactory.decodeFile(destFile.getPath());
                    Log.d(TAG, "editBitmap: " + sourceBitmap);
                    // A type name equal to this fixed string gets a picture pasted onto the
                    // background before the text; every other type gets text only.
                    if ("二维码".equals(watermark.getWaterMarkTypeName())) {
                        //二维码
                        if (GeneralUtils.isNull(picBitmap)) {
                            // Without a picture from the user, the bundled qr_code image fills the
                            // slot.
                            picBitmap = BitmapFactory.decodeResource(mRootView.getActivity().getResources(), R.mipmap.qr_code);
                        }
                        // codeSpecifications supplies left and top, imgCodeSpecifications supplies
                        // width and height; all four go to BitmapUtils.drawBitmap in that order,
                        // e.g. "30,50" and "200,200" give 30, 50, 200, 200.
                        String codeString = watermark.getCodeSpecifications();
                        String[] split1 = codeString.split(",");
                        int imLeft = Integer.parseInt(split1[0]);
                        int imTop = Integer.parseInt(split1[1]);

                        String imCodeSpecifications = watermark.getImgCodeSpecifications();
                        String[] split11 = imCodeSpecifications.split(",");
                        int imgWidth = Integer.parseInt(split11[0]);
                        int imgHeight = Integer.parseInt(split11[1]);

                        Bitmap drawBitmap = BitmapUtils.drawBitmap(sourceBitmap, picBitmap, imLeft, imTop, imgWidth, imgHeight);

                        // Text is drawn when at least one string is non-empty; otherwise the
                        // pasted image alone becomes the result.
                        if (GeneralUtils.isNotNullOrZeroLength(text1) || GeneralUtils.isNotNullOrZeroLength(text2)) {
                            //有文字
                            destBitmap = BitmapUtils.drawText(mRootView.getContext(), drawBitmap, color1, color2, font1, font2, text1, text2,
                                    textSize1, textSize2, paddingLeft1, paddingLeft2, paddingTop1, paddingTop2);
                        } else {
                            //无文字
                            destBitmap = drawBitmap;
                        }
                    } else {
                        //非二维码
                        destBitmap = BitmapUtils.drawText(mRootView.getContext(), sourceBitmap, color1, color2, font1, font2, text1, text2,
                                textSize1, textSize2, paddingLeft1, paddingLeft2, paddingTop1, paddingTop2);
                    }
                    mRootView.setImageView(destBitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, "editBitmap: " + e.getMessage());
                    mRootView.showMessage("编辑失败：" + e.getMessage());
                }
                break;
        }
    }

    public void selectImage() {
        // The picker opens only in the callback that runs after the storage permission request,
        // and receives the arguments 1, 1 and 16 unchanged.
        PermissionTool.requestPermission(mRootView.getActivity(), PermissionTool.cunchu, "是否同意获取存储权限，需要存储权限获取图片，用于接下来的处理。", () -> {
            PicUtil picUtil = new PicUtil();
            picUtil.setMore(true);//是否可以多选
            picUtil.setCompress(false);//是否压缩
            picUtil.setCrop(true);//是否裁剪
            picUtil.select(mRootView.getActivity()
                    , SelectMimeType.ofImage(), 1, 1, 16);
        });
    }

    /**
     * Without a composed bitmap, saving falls back to the server's watermark image, and the
     * downloaded file's path goes to turnPager.
     */
    public void saveBitmap() {
        if (GeneralUtils.isNull(destBitmap))/*下载*/ {
            downloadWaterImage();
        } else {
            String path = BitmapUtils.saveBitmap(mRootView.getContext(), destBitmap);
            turnPager(path);
        }
    }

    private void turnPager(String path) {
        Intent intent;
        // A missing "isWaterLib" extra counts as true, so the default route opens "/mine/myWater"
        // and ignores path; only false returns the path with result code 100.
        boolean booleanExtra = mRootView.getActivity().getIntent().getBooleanExtra("isWaterLib", true);
        if (booleanExtra/**水印库传过来的，直接进我的水印*/) {
            ARouter.getInstance().build("/mine/myWater").navigation();
        } else {
            intent = new Intent();
            intent.putExtra("waterPath", path);
            mRootView.getActivity().setResult(100, intent);
        }
        // Both branches close this screen.
        mRootView.killMyself();
    }

    public void downloadWaterImage() {
        String waterMarkUrl = watermark.getWaterMarkUrl();
        String filePath = GeneralUtils.getCacheFilePath(mRootView.getContext(), 106);
        // Uses the same last-slash naming as init, but asks for cache folder 106 instead of 104.
        filePath += File.separator + waterMarkUrl.substring(waterMarkUrl.lastIndexOf("/") + 1);
        OkHttpManager.getInstance().downLoadFile(waterMarkUrl, new File(filePath), new OkHttpManager.RequestCallBack() {
            @Override
            public void onSuccess(File target, String dataStream) {
                turnPager(target.getPath());
                if (GeneralUtils.isNotNull(mLoadingPopupWindow)) {
                    mLoadingPopupWindow.dismiss();
                }
            }

            @Override
            public void onFailed(String error) {
                // A failure only shows the error, so saveBitmap can be called again to retry.
                ToastUtils.show(error);
                if (GeneralUtils.isNotNull(mLoadingPopupWindow)) {
                    mLoadingPopupWindow.dismiss();
                }
            }

            @Override
            public void onProgress(long total, long current) {
                Log.d(TAG, "onProgress: total: " + total + " ,current: " + current);
            }

            @Override
            public void onCancel(File target, String error) {
                ToastUtils.show(error);
                boolean delete = target.delete();
                Log.d(TAG, "onCancel: " + delete);
                if (GeneralUtils.isNotNull(mLoadingPopupWindow)) {
                    mLoadingPopupWindow.dismiss();
                }
            }
        });
    }

    /**
     * 软键盘部分方法
     */
    public void showSoftKeyBoard(EditText editText) {
        // Focus comes first so the keyboard attaches to this field.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) mRootView.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    public void hideSoftKeyBoard(EditText editText) {
        /**隐藏软键盘*/
        InputMethodManager imm = (InputMethodManager) mRootView.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding is skipped when the input method reports itself inactive.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(editText.getApplicationWindowToken(), 0);
        }
    }
}
