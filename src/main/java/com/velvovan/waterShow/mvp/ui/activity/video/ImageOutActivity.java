/*
 * Shows the picture named by the "imagePath" extra in a PhotoEditorView and lets the user undo,
 * redo, add an overlay image, add a watermark, mosaic the picture and save it. initData sizes the
 * editor view to fit the bitmap and builds mPhotoEditor, which every click handler and addImage
 * then use, so none of them can work before initPhotoEditor succeeds. Picking an image, choosing a
 * watermark and mosaicking happen on other screens. Their results come back through
 * onActivityResult, where a returned path becomes a Bitmap through the presenter and is added as a
 * layer, or the mosaicked file replaces both the source picture and imagePath.
 */
package com.velvovan.waterShow.mvp.ui.activity.video;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.utils.DensityUtil;
import com.velvovan.waterShow.app.utils.LogUtils;
import com.velvovan.waterShow.app.utils.ToastUtils;
import com.velvovan.waterShow.di.component.DaggerImageOutComponent;
import com.velvovan.waterShow.di.module.ImageOutModule;
import com.velvovan.waterShow.mvp.contract.ImageOutContract;
import com.velvovan.waterShow.mvp.presenter.ImageOutPresenter;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import ja.burhanrashid52.photoeditor.ViewType;

import java.util.ArrayList;
import java.util.List;

public class ImageOutActivity extends BaseActivity<ImageOutPresenter> implements ImageOutContract.View {
    @BindView(R.id.photoEditorView)
    PhotoEditorView mPhotoEditorView;
    /**
     * Built in initPhotoEditor; stays null if decoding fails before the builder runs, and in that
     * case the activity is also finished.
     */
    private PhotoEditor mPhotoEditor;
    /**
     * Path of the picture currently used as the source. It starts as the launch extra and is
     * replaced by the mosaicked file's path, so the next mosaic pass works on the latest result.
     */
    private String imagePath;

    @OnClick(R.id.iv_undo)
    void onUndoClick() {
        mPhotoEditor.undo();
    }

    @OnClick(R.id.iv_redo)
    void onRedoClick() {
        mPhotoEditor.redo();
    }

    @OnClick(R.id.iv_right)
    void onRightClick() {
        if (null != mPresenter) {
            // Skipped silently when no presenter was injected; the editor itself is passed rather
            // than imagePath.
            mPresenter.saveImage(mPhotoEditor);
        }
    }

    //马赛克
    @OnClick(R.id.rb_fuzzy)
    void onFuzzyClick() {
        // Sends the current imagePath to the mosaic screen under request code 100. Its reply comes
        // back with result code 102 and a new "imagePath" extra, which onActivityResult handles.
        ARouter.getInstance().build("/img/mosaic")
                .withString("imagePath", imagePath)
                .navigation(ImageOutActivity.this, 100);
    }

    //添加图片
    @OnClick(R.id.rb_img)
    void onImgClick() {
        // onActivityResult reads a PictureSelector result under request code 15.
        mPresenter.selectImage();
    }

    //添加水印
    @OnClick(R.id.rb_water)
    void onWaterClick() {
        // Shares request code 100 with the mosaic screen, so the two replies are told apart only
        // by result code; this one returns 101 with a "waterPath" extra.
        ARouter.getInstance().build("/mine/waterList")
                .navigation(ImageOutActivity.this, 100);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter through the Dagger component, with ImageOutModule bound to this
        // activity as the contract view.
        DaggerImageOutComponent.builder()
                .appComponent(appComponent)
                .imageOutModule(new ImageOutModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_image_out;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initPhotoEditor();
    }

    private void initPhotoEditor() {
        imagePath = getIntent().getStringExtra("imagePath");
        try {
            // If the file can't be decoded, decodeFile yields null and the getWidth call below
            // throws; the catch turns that into a toast and finish().
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            // The target box is the screen width less a 20dp margin, with a fixed 340dp height.
            int width = DensityUtil.getXScreenpx(getActivity()) - DensityUtil.dip2px(getActivity(), 20);
            int height = DensityUtil.dip2px(getActivity(), 340);
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            //根据屏幕像素最终布局的图片宽高，根据这个布局宽高来加水印(重要)
            int paramsWidth = width;
            int paramsHeight = height;
            // Portrait pictures keep the box height and shrink the width; landscape and square
            // ones keep the box width and shrink the height. Example: a 1020x1020 box and a
            // 3000x4000 bitmap give paramsWidth (int)(1020.0/4000*3000) = 765 with height 1020,
            // and a 4000x3000 bitmap gives 1020x765. Multiplying by 1.0 forces double division,
            // since the integer division 1020/4000 would give 0.
            if (bitmapHeight > bitmapWidth) {    //根据图片宽高和屏幕宽度,得到具体展示的图片宽高还有高度
                paramsWidth = (int) ((1.0 * height) / bitmapHeight * bitmapWidth);
            } else {
                paramsHeight = (int) ((1.0 * width) / bitmapWidth * bitmapHeight);
            }
            LogUtils.i(TAG, "initPhotoEditor: paramsWidth=" + paramsWidth + ", paramsHeight=" + paramsHeight + ", bitmapWidth=" + bitmapWidth + ", bitmapHeight=" + bitmapHeight);
            // Centres the sized view in its RelativeLayout parent; these LayoutParams replace
            // whatever size the layout file gave the view.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(paramsWidth, paramsHeight);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            mPhotoEditorView.setLayoutParams(params);

            // setPinchTextScalable(true) lets added text be resized with a pinch.
            mPhotoEditor = new PhotoEditor.Builder(this, mPhotoEditorView)
                    .setPinchTextScalable(true)
                    .build();
            // Removes any added views before the source bitmap is set, so the editor starts with
            // no overlays.
            mPhotoEditor.clearAllViews();
            mPhotoEditorView.getSource().setImageBitmap(bitmap);

            // Every callback only logs, so no editing state depends on them.
            mPhotoEditor.setOnPhotoEditorListener(new OnPhotoEditorListener() {
                @Override
                public void onEditTextChangeListener(View rootView, String text, int colorCode) {
                    LogUtils.i(TAG, "onEditTextChangeListener: ");
                }

                @Override
                public void onAddViewListener(ViewType viewType, int numberOfAddedViews) {
                    LogUtils.i(TAG, "onAddViewListener: ");
                }

                @Override
                public void onRemoveViewListener(int numberOfAddedViews) {
                    LogUtils.i(TAG, "onRemoveViewListener: ");
                }

                @Override
                public void onRemoveViewListener(ViewType viewType, int numberOfAddedViews) {
                    LogUtils.i(TAG, "onRemoveViewListener: ");
                }

                @Override
                public void onStartViewChangeListener(ViewType viewType) {
                    LogUtils.i(TAG, "onStartViewChangeListener: ");
                }

                @Override
                public void onStopViewChangeListener(ViewType viewType) {
                    LogUtils.i(TAG, "onStopViewChangeListener: ");
                }
            });
        } catch (Exception e) {
            // Reached for any failure above, including a missing or undecodable file; the screen
            // then closes.
            ToastUtils.show(R.string.pic_parsed_abnormally);
            finish();
        }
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
    public void addImage(Bitmap desiredImage) {
        // Adds the bitmap as a layer over the source picture rather than replacing the source.
        mPhotoEditor.addImage(desiredImage);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK is -1, so this block and the checks for result codes 101 and 102 below never
        // both match the same result.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 15:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = new ArrayList<>();
                    selectList.addAll(PictureSelector.obtainSelectorList(data));
                    // Only the first selected item is used; an empty selection would make get(0)
                    // throw.
                    String path = selectList.get(0).getAvailablePath();
                    LogUtils.i(TAG, "onActivityResult: " + path);
                    // The presenter decodes the path, and the resulting bitmap goes straight to
                    // addImage.
                    Bitmap bmp = mPresenter.imgToBitmap(path);
                    addImage(bmp);
                    break;
            }
        }
        if (requestCode == 100 && resultCode == 101) { //给图片加水印
            // The watermark file path arrives in the "waterPath" extra and is added as a layer,
            // the same way as a picked image.
            String path = data.getStringExtra("waterPath");
            LogUtils.i(TAG, "onActivityResult: " + path);
            addImage(mPresenter.imgToBitmap(path));
        } else if (requestCode == 100 && resultCode == 102) { //马赛克处理后的图片
            String path = data.getStringExtra("imagePath");
            LogUtils.i(TAG, "onActivityResult: 102 " + path);
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            // Only the source bitmap is replaced; views already added through mPhotoEditor are
            // left in place.
            mPhotoEditorView.getSource().setImageBitmap(bitmap);
            // Updated so that a further mosaic pass starts from this processed file.
            imagePath = path;
        }
    }
}
