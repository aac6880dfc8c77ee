/*
 * Edits the watermark template passed in the "waterBean" parcelable. It shows the template image
 * and lets the user change up to two title texts. When the type name is "二维码", it also lets the
 * user swap in a picked picture. After each change, WaterEditPresenter redraws the bitmap, and the
 * result comes back through setImageView. Both titles are edited in one shared EditText inside a
 * popup; isTitle1 marks which title is open, and onOkClick writes the text back to that title. A
 * decor-view layout listener places the popup above the soft keyboard and hides it when the
 * keyboard closes.
 */
package com.velvovan.waterShow.mvp.ui.activity.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.utils.DensityUtil;
import com.velvovan.waterShow.app.utils.DownUtils;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.app.utils.LogUtils;
import com.velvovan.waterShow.di.component.DaggerWaterEditComponent;
import com.velvovan.waterShow.di.module.WaterEditModule;
import com.velvovan.waterShow.mvp.contract.WaterEditContract;
import com.velvovan.waterShow.mvp.model.entity.WaterResp;
import com.velvovan.waterShow.mvp.presenter.WaterEditPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 水印编辑界面.
 */
public class WaterEditActivity extends BaseActivity<WaterEditPresenter> implements WaterEditContract.View {

    @BindView(R.id.et_text)
    EditText mEtText;
    @BindView(R.id.ll_popup)
    LinearLayout mLlPopup;
    @BindView(R.id.imageView)
    ImageView mIv;
    @BindView(R.id.tv_title1)
    TextView mTvTitle1;
    @BindView(R.id.tv_title2)
    TextView mTvTitle2;
    @BindView(R.id.ll_title1)
    LinearLayout mLlTitle1;
    @BindView(R.id.ll_title2)
    LinearLayout mLlTitle2;
    @BindView(R.id.ll_image)
    LinearLayout mLlImage;

    /**
     * Both paths are set from the bean in initData and are package-visible. Only materialPath is
     * used in this class, to load the preview.
     */
    String materialPath;
    String materialNoTextPath;
    /**
     * Picture decoded from the crop result. It is null until one is picked and goes into every
     * editBitmap call as it is.
     */
    private Bitmap codeBitmap;
    /**
     * Length caps for the editor, taken from each title's starting text, so an edit cannot make a
     * title longer than it began. For example, a 6-character title is capped at 6.
     */
    private int titleLength1;
    private int titleLength2;
    /**
     * Chooses the title that onOkClick overwrites. It starts false, so title two is the target
     * until title one is opened.
     */
    boolean isTitle1;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_water_edit;
    }

    @OnClick(2131296439)
    void onSaveClick() {
        mPresenter.saveBitmap();
    }

    @OnClick(R.id.iv_del)
    public void onDelClick() {
        mEtText.setText(null);
    }

    /**
     * Sets the length filter before setText, and setText applies input filters. The loaded text is
     * therefore checked against title one's limit, not against whatever limit was set last. The
     * cursor goes to the end before the keyboard opens.
     */
    @OnClick(2131297569)
    void onTitle1Click() {
        isTitle1 = true;
        InputFilter[] filters = {new InputFilter.LengthFilter(titleLength1)};
        mEtText.setFilters(filters);
        mEtText.setText(mTvTitle1.getText().toString());
        mEtText.setSelection(mTvTitle1.getText().toString().length());
        mPresenter.showSoftKeyBoard(mEtText);
    }

    /**
     * Same steps as onTitle1Click, using title two and titleLength2.
     */
    @OnClick(2131297570)
    void onTitle2Click() {
        isTitle1 = false;
        InputFilter[] filters = {new InputFilter.LengthFilter(titleLength2)};
        mEtText.setFilters(filters);
        mEtText.setText(mTvTitle2.getText().toString());
        mEtText.setSelection(mTvTitle2.getText().toString().length());
        mPresenter.showSoftKeyBoard(mEtText);
    }

    /**
     * Both ids lead to the same action: close the keyboard, then hand picking to the presenter.
     */
    @OnClick({2131296741, 2131296738})
    void onImageClick() {
        mPresenter.hideSoftKeyBoard(mEtText);
        mPresenter.selectImage();
    }

    /**
     * Copies the editor text into the title chosen by isTitle1. It then redraws with both titles
     * and the current codeBitmap, which may still be null.
     */
    @OnClick(R.id.tv_ok)
    public void onOkClick() {
        mPresenter.hideSoftKeyBoard(mEtText);
        if (isTitle1) {
            mTvTitle1.setText(mEtText.getText().toString());
        } else {
            mTvTitle2.setText(mEtText.getText().toString());
        }
        mPresenter.editBitmap(codeBitmap, mTvTitle1.getText().toString(), mTvTitle2.getText().toString());
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWaterEditComponent
                .builder()
                .appComponent(appComponent)
                .waterEditModule(new WaterEditModule(this))
                .build()
                .inject(this);
    }

    /**
     * When checkToken reports false, nothing below runs: no title, no bean read and no listeners.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        boolean checkToken = GeneralUtils.checkToken(getActivity(), null);
        if (!checkToken) {
            return;
        }
        setTitle(R.string.water_edit);
        WaterResp.ListBean resp = getIntent().getParcelableExtra("waterBean");
        LogUtils.i(TAG, "initData: " + resp.toString());
        // The bean's text length is used first; when a text name is present, its actual length
        // replaces it.
        titleLength2 = resp.getTextLenght();
        materialPath = resp.getWaterMarkUrl();
        materialNoTextPath = resp.getWaterMarkBgUrl();
        Glide.with(getActivity()).load(materialPath).into(mIv);
        if (GeneralUtils.isNotNullOrZeroLength(resp.getTitle())) {
            mTvTitle1.setText(resp.getTitle());
            titleLength1 = mTvTitle1.getText().toString().length();
        } else {
            mLlTitle1.setVisibility(View.GONE);
        }
        if (GeneralUtils.isNotNullOrZeroLength(resp.getTextName())) {
            mTvTitle2.setText(resp.getTextName());
            titleLength2 = mTvTitle2.getText().toString().length();
        } else {
            mLlTitle2.setVisibility(View.GONE);
        }
        // The image-picking row stays only for templates whose type name equals this label.
        if (!"二维码".equals(resp.getWaterMarkTypeName())) {
            mLlImage.setVisibility(View.GONE);
        }
        // The presenter is initialised only after the views hold the bean's data.
        mPresenter.init();
        initListening();
    }

    private void initListening() {
        getWindow().getDecorView().addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            try {
                Rect r = new Rect();
                getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                // 软键盘收起时隐藏输入框，否则将输入框放在键盘上方
                if (bottom != 0 && oldBottom != 0 && bottom - r.bottom <= 300) {
                    mLlPopup.setVisibility(View.GONE);
                } else {
                    LogUtils.i(TAG, "onLayoutChange: " + r.bottom + ", " + r.top);
                    int padding = r.bottom - r.top - DensityUtil.dip2px(getActivity(), 43);

                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                    );
                    params.setMargins(0, padding, 0, 0);
                    mLlPopup.setLayoutParams(params);
                    mLlPopup.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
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
    public void setImageView(Bitmap bitmap) {
        mIv.setImageBitmap(bitmap);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Returns early when data is null. A result code of 300 is passed on to the caller with the
     * same intent, and the screen finishes. For request code 16 with RESULT_OK, the first item's
     * crop path is decoded into codeBitmap, and the preview is redrawn with the current titles.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i(TAG, "onActivityResult: 水印列表 " + requestCode + ", " + resultCode);
        if (data == null) {
            return;
        }

        // 选择水印成功，将结果回传给上一页
        if (resultCode == 300) {
            setResult(300, data);
            finish();
        }

        switch (requestCode) {
            case 16:
                if (resultCode == Activity.RESULT_OK) {
                    List<LocalMedia> result = new ArrayList<>(PictureSelector.obtainSelectorList(data));
                    String cutPath = result.get(0).getCutPath();
                    String path = cutPath;
                    // BitmapFactory.decodeFile needs a file path, so a content URI is first
                    // resolved through DownUtils.
                    if (cutPath.contains("content://")) {
                        path = new DownUtils().getUriToPath(this, Uri.parse(cutPath), DownUtils.DataType.TYPE_VIDEO);
                    }
                    LogUtils.i(TAG, "onActivityResult: " + cutPath);
                    codeBitmap = BitmapFactory.decodeFile(path);
                    mPresenter.editBitmap(codeBitmap, mTvTitle1.getText().toString(), mTvTitle2.getText().toString());
                }
                break;
        }
    }


    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
