/*
 * Shows a single image whose path comes from the launching intent's "imagePath" extra. The image
 * is loaded with Glide into mImageView, and the export button shares that same path through
 * ShareUtils. onActivityResult logs every result and shows a shared toast when request code 0x78
 * comes back.
 */
package com.velvovan.waterShow.mvp.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.utils.LogUtils;
import com.velvovan.waterShow.app.utils.ShareUtils;
import com.velvovan.waterShow.app.utils.ToastUtils;
import com.velvovan.waterShow.di.component.DaggerImageDetailComponent;
import com.velvovan.waterShow.di.module.ImageDetailModule;
import com.velvovan.waterShow.mvp.contract.ImageDetailContract;
import com.velvovan.waterShow.mvp.model.entity.CodeProtection;
import com.velvovan.waterShow.mvp.presenter.ImageDetailPresenter;

@Route(path = "/mine/imageDetail")
public class ImageDetailActivity extends BaseActivity<ImageDetailPresenter> implements ImageDetailContract.View {

	@BindView(R.id.iv)
	ImageView mImageView;

	@OnClick(R.id.tv_exportImg)
	void onExportClick(){
		// imagePath is filled in initData. If the intent had no such extra, it is still null when
		// it reaches this call.
		ShareUtils.shareFile(this, imagePath);
	}

	/**
	 * Stays null until initData reads it from the intent. It is then reused for sharing.
	 */
	String imagePath = null;

	@Override
	public void setupActivityComponent(AppComponent appComponent) {
		DaggerImageDetailComponent
				.builder()
				.appComponent(appComponent)
				.imageDetailModule(new ImageDetailModule(this))
				.build()
				.inject(this);
	}

	@Override
	public int initView(Bundle savedInstanceState) {
		return R.layout.activity_image_detail;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		setTitle(R.string.img_detail);
		imagePath = getIntent().getStringExtra("imagePath");
		// Glide is tied to this activity, so the load is bound to the activity's lifecycle.
		Glide.with(getActivity()).load(imagePath).into(mImageView);
	}

	@Override
	public void showLoading() {
		new CodeProtection().theGreatBuddha();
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
		// Only the request code is checked and resultCode is not, so the toast appears for any
		// result coming back under 0x78.
		if (requestCode == 0x78) {
			ToastUtils.show(R.string.shared);
		}
	}
}
