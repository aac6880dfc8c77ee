/*
 * Shows watermark types in a horizontal list and the watermarks of the chosen type in a
 * three-column grid. The presenter supplies both adapters through setTypeAdapter and setAdapter.
 * initData finds the lists, wires the back and add-image buttons, then asks the presenter for
 * data. onActivityResult passes result codes 10 and 11 from request 100 back to the caller and
 * closes. An image picked under request 14 goes to the presenter's saveBitmap.
 */
package com.velvovan.waterShow.app.shoot;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.utils.PicUtil;

import java.util.List;

/**
 * 水印选择：上方是水印类型，下方是该类型的水印（服务器模板、本地水印、内置模板）。
 * 选中的水印由presenter以结果码10返回拍摄页面。
 */
@Route(path = "/camera/photoWater")
public class PhotoWaterActivity extends BaseActivity<PhotoWaterPresenter> implements PhotoWaterContract.View {

    private RecyclerView mRvType;
    private RecyclerView mRvWater;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // mPresenter, which initData uses, is set by this inject call.
        DaggerPhotoWaterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .photoWaterModule(new PhotoWaterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_photo_water;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mRvType = findViewById(R.id.rv_type);
        mRvWater = findViewById(R.id.rv_water);
        ArmsUtils.configRecyclerView(mRvType, new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        ArmsUtils.configRecyclerView(mRvWater, new GridLayoutManager(this, 3));
        findViewById(R.id.iv_back).setOnClickListener(v -> killMyself());
        // 添加本地水印图片，presenter保存到缓存目录105
        findViewById(R.id.tv_right).setOnClickListener(v ->
                new PicUtil().select(this, SelectMimeType.ofImage(), 1, 1, 14));
        // The lists stay empty until the presenter calls setAdapter and setTypeAdapter.
        mPresenter.getPhotoWaterData();
    }

    @Override
    public void setAdapter(PhotoWaterAdapter adapter) {
        mRvWater.setAdapter(adapter);
    }

    @Override
    public void setTypeAdapter(WaterTypeAdapter adapter) {
        mRvType.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 水印标题编辑页(/camera/photoWaterEdit)的结果10/11原样交给拍摄页面
        if (requestCode == 100 && (resultCode == 10 || resultCode == 11)) {
            setResult(resultCode, data);
            killMyself();
        } else if (requestCode == 14 && resultCode == RESULT_OK) {
            // Only the first picked item is used, and an empty selection does nothing.
            List<LocalMedia> images = PictureSelector.obtainSelectorList(data);
            if (!images.isEmpty()) {
                mPresenter.saveBitmap(images.get(0).getAvailablePath());
            }
        }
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
