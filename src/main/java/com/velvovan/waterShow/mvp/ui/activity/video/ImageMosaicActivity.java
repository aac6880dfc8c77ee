/*
 * Lets the user paint a mosaic over the image named by the "imagePath" intent extra. initData
 * loads a reduced bitmap, wraps it in a DoodleView placed into doodle_container, and sets its
 * color. That color is a shrunken copy of the image stretched back to full size, so strokes show
 * coarse pixel blocks. The brush radio group changes the shrink factor from each button's tag, and
 * the save button passes the DoodleView to the presenter. MosaicPen neither draws helpers nor
 * changes the paint, so the effect comes entirely from that color.
 */
package com.velvovan.waterShow.mvp.ui.activity.video;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hzw.doodle.DoodleColor;
import cn.hzw.doodle.DoodleOnTouchGestureListener;
import cn.hzw.doodle.DoodleShape;
import cn.hzw.doodle.DoodleTouchDetector;
import cn.hzw.doodle.DoodleView;
import cn.hzw.doodle.IDoodleListener;
import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleItem;
import cn.hzw.doodle.core.IDoodlePen;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.utils.BitmapUtils;
import com.velvovan.waterShow.di.component.DaggerImageMosaicComponent;
import com.velvovan.waterShow.di.module.ImageMosaicModule;
import com.velvovan.waterShow.mvp.contract.ImageMosaicContract;
import com.velvovan.waterShow.mvp.presenter.ImageMosaicPresenter;

public class ImageMosaicActivity extends BaseActivity<ImageMosaicPresenter> implements ImageMosaicContract.View {

    @BindView(R.id.rg_brush)
    RadioGroup mRadioGroup;
    private DoodleView doodleView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerImageMosaicComponent
                .builder()
                .appComponent(appComponent)
                .imageMosaicModule(new ImageMosaicModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.fuzzy);
        Bitmap bitmap = BitmapUtils.getSmallBitmap(getIntent().getStringExtra("imagePath"), 500, 500);
        // initMosaicView must run before initListening, because the listener and getMosaicColor
        // both use doodleView.
        initMosaicView(bitmap);
        initListening();
    }

    private void initMosaicView(Bitmap bitmap) {
        doodleView = new DoodleView(getActivity(), bitmap, new IDoodleListener() {
            @Override
            public void onReady(IDoodle doodle) {
                // Once the view is ready, the brush size becomes 30 of the library's unit sizes.
                doodle.setSize(doodle.getUnitSize() * 30);
            }

            @Override
            public void onSaved(IDoodle doodle, Bitmap bitmap, Runnable runnable) {

            }
        });
        DoodleOnTouchGestureListener doodleOnGestureListener = new DoodleOnTouchGestureListener(doodleView, null);
        DoodleTouchDetector mTouchDetector = new DoodleTouchDetector(this, doodleOnGestureListener);
        // The detector feeds touches through the library's gesture listener, which handles
        // painting on this view.
        doodleView.setDefaultTouchDetector(mTouchDetector);
        doodleView.setPen(new MosaicPen());
        doodleView.setShape(DoodleShape.HAND_WRITE);
        // With the default scale of 0.01, a 500-px-wide bitmap shrinks to about 5 px and is
        // stretched 100 times, so each block spans about 100 px.
        doodleView.setColor(getMosaicColor(0.01f));
        ((ViewGroup) findViewById(R.id.doodle_container)).addView(doodleView);
    }

    private void initListening() {
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // The checked button's tag holds the mosaic scale
            String mosaicLevel = ((RadioButton) getActivity().findViewById(group.getCheckedRadioButtonId())).getTag().toString();
            doodleView.setColor(getMosaicColor(Float.parseFloat(mosaicLevel)));
        });
    }

    // Shrinks the bitmap and scales it back up so that painting shows pixelated blocks
    private DoodleColor getMosaicColor(float scale) {
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // The copy is always taken from the doodle view's original bitmap, so changing the level
        // does not compound earlier shrinking, and filtering smooths the reduced copy.
        Bitmap mosaicBitmap = Bitmap.createBitmap(doodleView.getBitmap(), 0, 0, doodleView.getBitmap().getWidth(), doodleView.getBitmap().getHeight(), matrix, true);
        matrix.reset();
        // The inverse scale maps the small copy back over the original size, so a scale of 0.05
        // gives a 20x stretch.
        matrix.setScale(1 / scale, 1 / scale);
        return new DoodleColor(mosaicBitmap, matrix);
    }

    @OnClick(R.id.btn_saveWater)
    void onSaveClick() {
        // The presenter reads the painted result from the DoodleView and does the saving.
        mPresenter.saveImage(doodleView);
    }


    /**
     * This screen shows no loading state, so both loading methods do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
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
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_image_mosaic;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    private static class MosaicPen implements IDoodlePen {
        @Override
        public void drawHelpers(Canvas canvas, IDoodle doodle) {

        }

        @Override
        public void config(IDoodleItem item, Paint paint) {
        }

        @Override
        public IDoodlePen copy() {
            // Returning the same instance is enough because the pen holds no state.
            return this;
        }
    }
}
