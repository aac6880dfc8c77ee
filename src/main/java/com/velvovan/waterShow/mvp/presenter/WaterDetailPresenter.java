/*
 * Handles actions on the watermark detail screen. It deletes the file named by the activity's
 * imagePath intent extra after a confirmation popup, and it opens an image or video picker after a
 * storage permission request. Each method reads the activity from the view at call time and builds
 * its own popup or PicUtil. No state is kept between calls apart from the injected fields, which
 * onDestroy clears.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.luck.picture.lib.config.SelectMimeType;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.utils.FileUtils;
import com.velvovan.waterShow.app.utils.PermissionTool;
import com.velvovan.waterShow.app.utils.PicUtil;
import com.velvovan.waterShow.mvp.contract.WaterDetailContract;
import com.velvovan.waterShow.mvp.ui.widget.MyCustomPopupWindow;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class WaterDetailPresenter extends BasePresenter<WaterDetailContract.Model, WaterDetailContract.View> {
    /**
     * Injected after construction and not read by any method shown here; onDestroy sets it to
     * null.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public WaterDetailPresenter(WaterDetailContract.Model model, WaterDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 确认后删除"imagePath"的水印文件并关闭页面；MyWaterActivity在onResume中重新加载
     */
    public void showDelDialog() {
        // Reuses the dialog_login_out layout with the hint text replaced; its btn_logOut button
        // serves as the delete confirmation.
        View contentView = MyCustomPopupWindow.inflateView(mRootView.getActivity(), R.layout.dialog_login_out);
        TextView tvHint = contentView.findViewById(R.id.tv_hint);
        tvHint.setText(R.string.sure_del_water);
        MyCustomPopupWindow popupWindow = MyCustomPopupWindow.builder()
                .contentView(contentView)
                .customListener(contentView1 -> {
                })
                .activity(mRootView.getActivity())
                .gravity(Gravity.CENTER)
                .isWrapHeight(true)
                .isWrapWidth(true)
                .build();
        popupWindow.show(0.5f);
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(v -> popupWindow.dismiss());
        contentView.findViewById(R.id.btn_logOut).setOnClickListener(v -> {
            // The path is read when confirm is tapped, not when the popup opens. A missing extra
            // gives null, which is passed to FileUtils.delFiles unchanged.
            FileUtils.delFiles(mRootView.getActivity().getIntent().getStringExtra("imagePath"));
            popupWindow.dismiss();
            // No result from delFiles is checked before the screen closes.
            mRootView.killMyself();
        });
    }

    /**
     * 选择图片，结果14由WaterDetailActivity处理
     */
    public void selectImage() {
        // The picker is built and opened only inside the callback passed to requestPermission, so
        // nothing opens unless PermissionTool invokes it.
        PermissionTool.requestPermission(mRootView.getActivity(), PermissionTool.cunchu, "是否同意获取存储权限，需要存储权限获取图片，用于接下来的处理。", () -> {
            // A fresh PicUtil is set up on every call, with more, compress and crop all switched
            // on before select.
            PicUtil picUtil = new PicUtil();
            picUtil.setMore(true);
            picUtil.setCompress(true);
            picUtil.setCrop(true);
            picUtil.select(mRootView.getActivity(), SelectMimeType.ofImage(), 1, 1, 14);
        });
    }

    /**
     * 选择视频，结果12由WaterDetailActivity处理
     */
    public void selectVideo() {
        // Same setup as selectImage except for the video MIME filter and request code 12 in place
        // of 14.
        PermissionTool.requestPermission(mRootView.getActivity(), PermissionTool.cunchu, "是否同意获取存储权限，需要存储权限获取视频，用于接下来的处理。", () -> {
            PicUtil picUtil = new PicUtil();
            picUtil.setMore(true);
            picUtil.setCompress(true);
            picUtil.setCrop(true);
            picUtil.select(mRootView.getActivity(), SelectMimeType.ofVideo(), 1, 1, 12);
        });
    }

    @Override
    public void onDestroy() {
        // Runs after the base presenter's teardown and leaves only the model and view handling to
        // the base class.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
