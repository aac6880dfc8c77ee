/*
 * Drives a screen listing the user's works from two cache folders: addData reads both folders into
 * mMyMakeList and mMyUpdateList, each reversed, and updateAdapter copies one of them into the
 * displayed mWaterList. initAdapter wires these together, starting with the first list. Item
 * clicks open a detail route with the file path, and choice clicks swap the entry for a toggled
 * copy. selectImage asks for storage permission before opening the image picker.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.luck.picture.lib.config.SelectMimeType;
import com.velvovan.waterShow.app.utils.FileUtils;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.app.utils.LogUtils;
import com.velvovan.waterShow.app.utils.PermissionTool;
import com.velvovan.waterShow.app.utils.PicUtil;
import com.velvovan.waterShow.mvp.contract.MyWaterContract;
import com.velvovan.waterShow.mvp.model.entity.Work;
import com.velvovan.waterShow.mvp.ui.adapter.MyWaterAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MyWaterPresenter extends BasePresenter<MyWaterContract.Model, MyWaterContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    private MyWaterAdapter mAdapter;
    /**
     * The list the adapter displays; updateAdapter refills it in place from one of the two source
     * lists.
     */
    private List<Work> mWaterList;

    /**
     * Built by addData and read by updateAdapter, so addData must run before any updateAdapter
     * call.
     */
    private List<Work> mMyMakeList;
    private List<Work> mMyUpdateList;

    @Inject
    public MyWaterPresenter(MyWaterContract.Model model, MyWaterContract.View rootView) {
        super(model, rootView);
    }

    public void initAdapter() {
        mWaterList = new ArrayList<>();
        mAdapter = new MyWaterAdapter(mWaterList);
        mRootView.setAdapter(mAdapter);
        // addData must come before updateAdapter, which copies from the lists addData creates.
        addData();
        updateAdapter(true);

        mAdapter.setOnItemClickListener((view, viewType, data, position) -> {

            Work work = (Work) data;
            ARouter.getInstance().build("/mine/myWaterDetail").withString("imagePath", work.getPath()).navigation();

        });
        mAdapter.setOnItemChoiceClickListener((view, position) -> {

            LogUtils.i(TAG, "initAdapter: " + position);
            boolean isOldChoice = mWaterList.get(position).isChoice();
            //点击选中的条目
            Work item = new Work(mWaterList.get(position).getPath(), !isOldChoice);
            mWaterList.remove(position);
            mWaterList.add(position, item);
            Log.i(TAG, "initAdapter: " + mWaterList.toString());
            mAdapter.notifyDataSetChanged();
        });
    }

    /**
     * true shows the first list, false the second. The chosen list is copied through a temporary
     * list into mWaterList, and the view then shows either the empty layout or the content.
     */
    public void updateAdapter(boolean isMake) {
        List<Work> list = new ArrayList<>();
        if (isMake) {
            list.addAll(mMyMakeList);
        } else {
            list.addAll(mMyUpdateList);
        }
        mWaterList.clear();
        mWaterList.addAll(list);
        mAdapter.notifyDataSetChanged();
        if (GeneralUtils.isNullOrZeroSize(mWaterList)) {
            mRootView.showEmpty();
        } else {
            mRootView.hideLoading();
        }
    }

    /**
     * Rebuilds both source lists. Every path FileUtils.getFiles returns is kept with no suffix
     * check, each entry's flag starts false, and each list is reversed from the order getFiles
     * gave.
     */
    public void addData() {
        mMyMakeList = new ArrayList<>();
        ArrayList<String> makeFiles = FileUtils.getFiles(GeneralUtils.getCacheFilePath(mRootView.getActivity(), 106));
        for (int i = 0; i < makeFiles.size(); i++) {
            mMyMakeList.add(new Work(makeFiles.get(i), false));
        }
        Collections.reverse(mMyMakeList);
        mMyUpdateList = new ArrayList<>();
        ArrayList<String> updateFiles = FileUtils.getFiles(GeneralUtils.getCacheFilePath(mRootView.getActivity(), 105));
        for (int i = 0; i < updateFiles.size(); i++) {
            mMyUpdateList.add(new Work(updateFiles.get(i), false));
        }
        Collections.reverse(mMyUpdateList);
    }

    public void selectImage() {
        // The picker opens only from the callback, after PermissionTool's request for storage
        // permission; the request text asks the user to allow storage access so images can be
        // picked.
        PermissionTool.requestPermission(mRootView.getActivity(), PermissionTool.cunchu, "是否同意获取存储权限，需要存储权限获取图片，用于接下来的处理。", () -> {
            PicUtil util = new PicUtil();
            // Multiple selection, compression and cropping are switched on before select is
            // called.
            util.setMore(true);
            util.setCompress(true);
            util.setCrop(true);
            util.select(mRootView.getActivity(), SelectMimeType.ofImage(), 3, 1, 17);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
