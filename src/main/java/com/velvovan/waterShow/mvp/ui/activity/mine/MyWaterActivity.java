/*
 * Shows a three-column grid that the presenter fills, with the rb_myMake and rb_myUpload radio
 * tabs choosing which list updateAdapter(true/false) displays. The right title action asks the
 * presenter to select images. A successful pick result copies each chosen file into a cache
 * directory, reloads the data and switches to the upload tab. onResume reloads and switches to the
 * make tab, except right after a pick. The mSkipResumeReload flag is the state shared between the
 * pick result and onResume.
 */
package com.velvovan.waterShow.mvp.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kennyc.view.MultiStateView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.utils.DownUtils;
import com.velvovan.waterShow.app.utils.FileUtils;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.di.component.DaggerMyWaterComponent;
import com.velvovan.waterShow.di.module.MyWaterModule;
import com.velvovan.waterShow.mvp.contract.MyWaterContract;
import com.velvovan.waterShow.mvp.model.entity.CodeProtection;
import com.velvovan.waterShow.mvp.presenter.MyWaterPresenter;
import com.velvovan.waterShow.mvp.ui.widget.GridSpacingItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyWaterActivity extends BaseActivity<MyWaterPresenter> implements MyWaterContract.View {

    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rb_myUpload)
    RadioButton mRbMyUpload;
    @BindView(R.id.rb_myMake)
    RadioButton mRbMyMake;

    /**
     * One-shot flag: set only by a successful pick result and cleared by the next onResume.
     */
    private boolean mSkipResumeReload;

    @OnClick(R.id.tv_right)
    void onRightClick() {
        mPresenter.selectImage();
    }

    @OnClick(R.id.rb_myMake)
    void onMyMakeClick() {
        // true selects the make list and false the upload list. onResume and onActivityResult use
        // the same mapping.
        mPresenter.updateAdapter(true);
    }

    @OnClick(R.id.rb_myUpload)
    void onMyUploadClick() {
        mPresenter.updateAdapter(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // result of the picker started with request code 17
        if (resultCode == RESULT_OK && requestCode == 17) {
            List<LocalMedia> selectList = new ArrayList<>();
            selectList.addAll(PictureSelector.obtainSelectorList(data));
            for (int i = 0; i < selectList.size(); i++) {
                // A path that holds a content URI is first resolved to a file path through
                // DownUtils; other paths are copied as they are.
                String LocalPath = selectList.get(i).getAvailablePath();
                if (LocalPath.contains("content://")) {
                    LocalPath = new DownUtils().getUriToPath(this, Uri.parse(LocalPath), DownUtils.DataType.TYPE_VIDEO);
                }
                // The copy keeps the text after the last slash as the file name, so
                // /sdcard/DCIM/a.mp4 becomes a.mp4 in the cache directory. Two picks with the same
                // name map to the same target path.
                FileUtils.copyFile(LocalPath, GeneralUtils.getCacheFilePath(getActivity(), 105) + File.separator + LocalPath.substring(LocalPath.lastIndexOf("/") + 1));
            }
            // The reload runs once, after the loop, so every picked file is copied before the
            // presenter reads the data again.
            mPresenter.addData();
            mPresenter.updateAdapter(false);
            // setChecked does not fire the radio button's OnClickListener, which is why
            // updateAdapter(false) is called explicitly above.
            mRbMyUpload.setChecked(true);
            mSkipResumeReload = true;

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i(TAG, "onPause: ");

    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i(TAG, "onResume: ");
        // onActivityResult runs just before this, so after a pick the upload tab it selected is
        // kept and the list is not reloaded again.
        if (mSkipResumeReload) {
            mSkipResumeReload = false;
            return;
        }
        // Any other resume, including the first one after creation, reloads the data and resets
        // the screen to the make tab, discarding an earlier tab choice.
        mPresenter.addData();
        mPresenter.updateAdapter(true);
        mRbMyMake.setChecked(true);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyWaterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .myWaterModule(new MyWaterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_water;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.my_water);//设置标题
        mPresenter.initAdapter();
    }

    private void initRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ArmsUtils.dip2px(getActivity(), 6), true));
        ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
    }

    @Override
    public void setAdapter(DefaultAdapter adapter) {
        initRecyclerView();
        mRecyclerView.setAdapter(adapter);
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
    public void hideLoading() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void showLoading() {
        new CodeProtection().theGreatBuddha();

    }

    @Override
    public void showEmpty() {
        // Only the MultiStateView changes; the tab selection is left as it was.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
