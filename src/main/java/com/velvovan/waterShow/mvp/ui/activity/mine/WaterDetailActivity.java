/*
 * Shows one watermark image, passed as the "imagePath" extra, and lets the user delete it or pick
 * a photo or a video to apply it to. Button clicks go to the presenter through showDelDialog,
 * selectImage and selectVideo. Picker results come back through onActivityResult. There, request
 * code 14 routes the first chosen image and code 12 the first chosen video, each with the stored
 * watermark path, to another screen through ARouter.
 */
package com.velvovan.waterShow.mvp.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.di.component.DaggerWaterDetailComponent;
import com.velvovan.waterShow.di.module.WaterDetailModule;
import com.velvovan.waterShow.mvp.contract.WaterDetailContract;
import com.velvovan.waterShow.mvp.presenter.WaterDetailPresenter;

import java.util.ArrayList;
import java.util.List;

public class WaterDetailActivity extends BaseActivity<WaterDetailPresenter> implements
    WaterDetailContract.View {

  @BindView(R.id.imageView) ImageView mImageView;
  /**
   * Watermark path read in initData and kept so that both picker branches can forward it with the
   * chosen media; it stays null if the extra is absent.
   */
  private String waterPath = null;

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_water_detail;
  }

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerWaterDetailComponent //如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .waterDetailModule(new WaterDetailModule(this))
        .build()
        .inject(this);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    setTitle(R.string.water_detail);
    // The same path is shown here by Glide and later sent on as the "waterPath" extra.
    waterPath = getIntent().getStringExtra("imagePath");
    Glide.with(getActivity()).load(waterPath).into(mImageView);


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
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled picks are skipped, and request codes other than 14 and 12 fall through the switch
    // with no effect.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case 14:
          // 图片选择结果回调
          List<LocalMedia> images = new ArrayList<>();
          // Only the first selected item is used, via index 0 of this copied list.
          images.addAll(PictureSelector.obtainSelectorList(data));
          String imagePath = images.get(0).getAvailablePath();

          // The image route receives the chosen picture as "imagePath" and this screen's watermark
          // as "waterPath".
          ARouter.getInstance()
              .build("/water/waterAdd")
              .withString("imagePath", imagePath)
              .withString("waterPath", waterPath)
            .withInt("entryType", 1)
              .navigation();
          break;

        case 12:
          // 视频选择结果回调
          List<LocalMedia> videos = new ArrayList<>();
          videos.addAll(PictureSelector.obtainSelectorList(data));
          String videoPath = videos.get(0).getAvailablePath();

          // The video route gets "videoPath" and "waterPath" but no entryType.
          ARouter.getInstance()
              .build("/video/addWater")
              .withString("videoPath", videoPath)
              .withString("waterPath", waterPath)
              .navigation();
          break;
      }
    }
  }

  /**
   * All three click handlers only delegate to the presenter, which decides what dialog or picker
   * to show.
   */
  @OnClick(R.id.ll_del) void onDelClick() {
    mPresenter.showDelDialog();
  }

  @OnClick(R.id.tv_useImg) void onUseImgClick() {
    mPresenter.selectImage();
  }

  @OnClick(R.id.tv_useVideo) void onUseVideoClick() {
    mPresenter.selectVideo();
  }

  /**
   * Exposes this activity through the View contract so callers holding the contract can use it as
   * an Activity.
   */
  @Override public Activity getActivity() {
    return this;
  }

}
