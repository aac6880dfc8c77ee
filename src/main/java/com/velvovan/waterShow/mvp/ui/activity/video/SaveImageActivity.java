/*
 * Previews a finished picture from the "imagePath" extra and offers export and return-home
 * actions; the three share entries are bound but do nothing here. Export is delegated to the
 * presenter. Returning home finishes this screen and asks the injected AppManager to close four
 * other activities. onActivityResult answers request code 120 with a toast, and onDestroy empties
 * the disk cache directory, so files there last only as long as this screen.
 */
package com.velvovan.waterShow.mvp.ui.activity.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.utils.FileUtils;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.app.utils.LogUtils;
import com.velvovan.waterShow.app.utils.ToastUtils;
import com.velvovan.waterShow.di.component.DaggerSaveImageComponent;
import com.velvovan.waterShow.di.module.SaveImageModule;
import com.velvovan.waterShow.mvp.contract.SaveImageContract;
import com.velvovan.waterShow.mvp.presenter.SaveImagePresenter;
import com.velvovan.waterShow.mvp.ui.activity.mine.MyWaterActivity;
import com.velvovan.waterShow.mvp.ui.activity.mine.WaterDetailActivity;

import javax.inject.Inject;

public class SaveImageActivity extends BaseActivity<SaveImagePresenter> implements SaveImageContract.View {
    @Inject
    AppManager mAppManager; //管理所有activity
    @BindView(R.id.iv)
    ImageView mImageView;
    /**
     * Read from the launch intent and used only by Glide in initData.
     */
    String imagePath = null;

    @OnClick({R.id.tv_returnHome, R.id.tv_exportImg, R.id.tv_shareMoments, R.id.tv_shareWeChat, R.id.tv_shareQQFriend})
    public void onClick(View view) {
        // One handler serves every bound button, chosen by view id.
        switch (view.getId()) {
            case R.id.tv_exportImg: //保存图片
                if (null != mPresenter) {
                    mPresenter.export();
                }
                break;
            case R.id.tv_returnHome: //回到首页
                // finish() only marks this screen to close, so the AppManager calls after it still
                // run and close the four named activities.
                killMyself();
                mAppManager.killActivity(WaterDetailActivity.class);
                mAppManager.killActivity(MyWaterActivity.class);
                mAppManager.killActivity(ImageOutActivity.class);
                mAppManager.killActivity(ImageAddWaterActivity.class);
                break;
            case R.id.tv_shareMoments:  //分享朋友圈
                break;
            case R.id.tv_shareWeChat:   //分享微信
                break;
            case R.id.tv_shareQQFriend: //分享QQ
                break;
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSaveImageComponent.builder()
                .appComponent(appComponent)
                .saveImageModule(new SaveImageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_save_image;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.preview);
        imagePath = getIntent().getStringExtra("imagePath");
        Glide.with(getActivity()).load(imagePath).into(mImageView);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d(TAG, "requestCode=" + requestCode + " resultCode=" + resultCode);
        // Any result under request code 120 shows the shared toast, whatever resultCode says.
        switch (requestCode) {
            case 120:
                ToastUtils.show(R.string.shared);
                break;
        }
    }

    //清空磁盘缓存目录
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The cache directory is cleared on every destroy, including a configuration change such
        // as rotation, not only when the user leaves.
        FileUtils.delFiles(GeneralUtils.getDiskCachePath(getActivity()));
    }
}
