/*
 * Hosts the home screen with four bottom tabs and routes results from the media picker to the
 * watermark screens. initView gives the base class the layout id, and setupActivityComponent
 * builds the Dagger component that fills mPresenter and mRxPermissions. initData hands the
 * fragment manager to the presenter before asking it for the first tab, so tab switching and
 * start-up bookkeeping live in MainPresenter. Each tab click passes a fixed index from 0 to 3.
 * onActivityResult takes the first picked item, turns a content URI into a file path, and opens
 * the matching ARouter route with that path.
 */
package com.velvovan.waterShow.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.utils.DownUtils;
import com.velvovan.waterShow.di.component.DaggerMainComponent;
import com.velvovan.waterShow.di.module.MainModule;
import com.velvovan.waterShow.mvp.contract.MainContract;
import com.velvovan.waterShow.mvp.presenter.MainPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 首页
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_main; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @OnClick(R.id.rb_outWater)
    public void onAllCommClick() {
        // Index 0 is also the tab initData opens at start-up.
        mPresenter.setTabSelection(0);
    }

    @OnClick(R.id.rb_addWater)
    public void onHomeClick() {
        mPresenter.setTabSelection(1);
    }

    @OnClick(R.id.rb_waterLib)
    public void onOrderClick() {
        mPresenter.setTabSelection(2);
    }

    @OnClick(R.id.rb_mine)
    public void onMineClick() {
        mPresenter.setTabSelection(3);
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // MainModule is given this activity as the view; inject sets mPresenter through the
        // base-class injector and mRxPermissions directly, as MainActivity_MembersInjector shows.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
//        进入app
        mPresenter.setFragmentManager(getSupportFragmentManager());
        mPresenter.setTabSelection(0);
        mPresenter.setStatics();
        mPresenter.setTodayFirstOpen();
        mPresenter.setFirstOpen();
        mPresenter.getAdvStatus();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public RxPermissions getRxPermissions() {
        // The field is filled by injection and cleared in onDestroy, so this returns null once the
        // activity is destroyed.
        return mRxPermissions;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return another result code and are ignored; only RESULT_OK results are
        // routed.
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> list = new ArrayList<>();
            // Request codes not listed here fall through the switch with no action.
            switch (requestCode) {
                case 13: //去水印
                    list.addAll(PictureSelector.obtainSelectorList(data));
                    // Only the first selected item is used, even if several were picked.
                    String imagePath = list.get(0).getAvailablePath();
                    // A content URI string is resolved through DownUtils to a path of the image
                    // type; any other path is passed on unchanged.
                    if (imagePath.contains("content://")){
                        imagePath = new DownUtils().getUriToPath(this, Uri.parse(imagePath), DownUtils.DataType.TYPE_IMAGE);
                    }
                    ARouter.getInstance().build("/water/waterOut")
                            .withString("imagePath", imagePath)
                            .navigation();
                    break;
                case 14: //添加水印
                    list.addAll(PictureSelector.obtainSelectorList(data));
                    String imagePath2 = list.get(0).getAvailablePath();
                    if (imagePath2.contains("content://")){
                        imagePath2 = new DownUtils().getUriToPath(this, Uri.parse(imagePath2), DownUtils.DataType.TYPE_IMAGE);
                    }
                    String ImagePath = imagePath2;
                    // The same route is opened with entryType 1 here and 2 in case 18, so the
                    // target screen can tell the two entries apart.
                    ARouter.getInstance().build("/water/waterAdd")
                            .withString("imagePath", ImagePath)
                            .withInt("entryType", 1)
                            .navigation();
                    break;
                case 18:
                    list.addAll(PictureSelector.obtainSelectorList(data));
                    String imagePath3 = list.get(0).getAvailablePath();
                    if (imagePath3.contains("content://")){
                        imagePath3 = new DownUtils().getUriToPath(this, Uri.parse(imagePath3), DownUtils.DataType.TYPE_IMAGE);
                    }
                    // imagePath3 is reassigned above, so it cannot be captured by the anonymous
                    // callback; this final-in-effect copy can.
                    String ImagePath3 = imagePath3;
                    // Navigation waits for the presenter to call goAcivity, so the route opens
                    // from the callback and not directly here.
                    mPresenter.openLocationPermissions(new MainPresenter.OpenLocationPermission() {
                        @Override
                        public void goAcivity() {
                            ARouter.getInstance().build("/water/waterAdd")
                                    .withString("imagePath", ImagePath3)
                                    .withInt("entryType", 2)
                                    .navigation();
                        }
                    });
                    break;
                case 2: //视频去水印
                    list.addAll(PictureSelector.obtainSelectorList(data));
                    String videoPath = list.get(0).getAvailablePath();
                    if (videoPath.contains("content://")){
                        // Video picks are resolved with TYPE_VIDEO instead of TYPE_IMAGE.
                        videoPath = new DownUtils().getUriToPath(this, Uri.parse(videoPath), DownUtils.DataType.TYPE_VIDEO);
                    }
                    // Video routes carry the path under the key videoPath instead of imagePath.
                    ARouter.getInstance().build("/video/outWater")
                            .withString("videoPath", videoPath)
                            .navigation();
                    break;
                case 12: //视频添加水印
                    list.addAll(PictureSelector.obtainSelectorList(data));
                    String videoPath2 = list.get(0).getAvailablePath();
                    if (videoPath2.contains("content://")){
                        videoPath2 = new DownUtils().getUriToPath(this, Uri.parse(videoPath2), DownUtils.DataType.TYPE_VIDEO);
                    }
                    ARouter.getInstance().build("/video/addWater")
                            .withString("videoPath", videoPath2)
                            .navigation();
                    break;
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before showing the text in a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    public FragmentActivity getActivity() {
        return this;
    }



    /**
     * Package-private so MainActivity_MembersInjector, in the same package, can assign it during
     * setupActivityComponent.
     */
    @Inject
    RxPermissions mRxPermissions;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropped after the base teardown; getRxPermissions returns null from here on.
        this.mRxPermissions = null;
    }

}
