/*
 * Shows one image from the "imgPath" intent extra in an ImageView under a titled screen. Dagger
 * injects the presenter in setupActivityComponent, initView supplies the layout and initData loads
 * the picture with Glide. The remaining methods meet the contract view by showing a snackbar,
 * starting an activity or finishing.
 */
package com.velvovan.waterShow.mvp.ui.activity.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.di.component.DaggerImgCaseComponent;
import com.velvovan.waterShow.di.module.ImgCaseModule;
import com.velvovan.waterShow.mvp.contract.ImgCaseContract;
import com.velvovan.waterShow.mvp.presenter.ImgCasePresenter;

public class ImgCaseActivity extends BaseActivity<ImgCasePresenter> implements ImgCaseContract.View {
    @BindView(R.id.imageView)
    ImageView mImageView;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerImgCaseComponent
                .builder()
                .appComponent(appComponent)
                .imgCaseModule(new ImgCaseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_img_case;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.img_case2);
        String path = getIntent().getStringExtra("imgPath");
        // The same loading picture serves as both placeholder and error image, so a failed load
        // looks the same as one still in progress.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.img_loading)  //预加载图片
                .error(R.mipmap.img_loading);   //加载出错的图片
        // Because Glide is tied to this activity, the request stops when the activity is
        // destroyed.
        Glide.with(getActivity()).load(path).apply(options).into(mImageView);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws on a null message before any snackbar is attempted; launchActivity
        // below applies the same rule to its intent.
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
}
