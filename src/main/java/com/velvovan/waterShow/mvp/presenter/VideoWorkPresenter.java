/*
 * Lists the files in BaseConstants.WORK_PATH whose names end in mp4 as Work items, lets the user
 * mark items, and deletes the marked files after a confirmation popup. initAdapter creates the
 * shared list and adapter, loads them from disk and wires the tap handlers. showDialog,
 * updateData, choiceAll and setData all change that same mVideoList and then refresh mAdapter.
 * After a confirmed deletion the list is rebuilt from the folder rather than edited in place.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.BaseConstants;
import com.velvovan.waterShow.app.utils.FileUtils;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.mvp.contract.VideoWorkContract;
import com.velvovan.waterShow.mvp.model.entity.Work;
import com.velvovan.waterShow.mvp.ui.adapter.VideoWorkAdapter;
import com.velvovan.waterShow.mvp.ui.widget.MyCustomPopupWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for the saved-video list: the mp4 files in BaseConstants.WORK_PATH, with choice state
 * and deletion (same flow as MyImagePresenter).
 */
@ActivityScope
public class VideoWorkPresenter extends BasePresenter<VideoWorkContract.Model, VideoWorkContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * The adapter wraps this same list object, so outside initAdapter the list is only cleared and
     * refilled, never reassigned.
     */
    private VideoWorkAdapter mAdapter;
    private List<Work> mVideoList;
    /**
     * Recomputed from scratch on each choiceAll call; nothing else reads it between calls.
     */
    private boolean isAllChoice = false;
    /**
     * Updated by every setData call and returned by isEmpty().
     */
    private boolean isEmpty = false;

    @Inject
    public VideoWorkPresenter(VideoWorkContract.Model model, VideoWorkContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Must run before any other public method.
     */
    public void initAdapter() {
        mVideoList = new ArrayList<>();
        mAdapter = new VideoWorkAdapter(mVideoList);
        // The view gets the adapter before setData fills the list, so the first
        // notifyDataSetChanged already reaches the bound adapter.
        mRootView.setAdapter(mAdapter);
        setData();

        // The four-argument listener opens the /video/detail route, passing the tapped item's file
        // path as the videoPath string.
        mAdapter.setOnItemClickListener((view, viewType, data, position) ->
                ARouter.getInstance().build("/video/detail").withString("videoPath", data.getPath()).navigation());
        // The holder calls this listener on every choice tap, so it must be set.
        mAdapter.setOnItemClickListener((view, position) -> {
            // Flips only the tapped item's choice flag. position indexes mVideoList directly,
            // which matches the adapter's order because the adapter wraps the same list.
            Work work = mVideoList.get(position);
            work.setChoice(!work.isChoice());
            mAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Does nothing when no item is chosen.
     */
    public void showDialog() {
        // Stops at the first chosen item; when none is chosen, or the list is empty, no popup is
        // built.
        boolean isShow = false;
        for (Work work : mVideoList) {
            if (work.isChoice()) {
                isShow = true;
                break;
            }
        }
        if (!isShow) return;
        View contentView = MyCustomPopupWindow.inflateView(mRootView.getActivity(), R.layout.dialog_login_out);
        TextView tvHint = contentView.findViewById(R.id.tv_hint);
        tvHint.setText(R.string.sure_del_video);
        // The custom listener does nothing; both buttons are wired on the inflated view after
        // show().
        MyCustomPopupWindow popupWindow = MyCustomPopupWindow.builder()
                .contentView(contentView)
                .customListener(contentView1 -> {
                })
                .activity(mRootView.getActivity())
                .gravity(Gravity.CENTER)
                .isWrapHeight(true)
                .isWrapWidth(true)
                .build();
        popupWindow.show(0.5f);
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(v -> popupWindow.dismiss());
        // Confirm deletes every chosen file, then setData rereads the folder, which rebuilds all
        // Work items and updates the empty state before the popup closes.
        contentView.findViewById(R.id.btn_logOut).setOnClickListener(v -> {
            // Walks the in-memory list rather than the folder, so only files that were listed and
            // chosen are passed to delFiles.
            for (Work work : mVideoList) {
                if (work.isChoice()) FileUtils.delFiles(work.getPath());
            }
            setData();
            popupWindow.dismiss();
        });
    }

    /**
     * Shows or hides the choice marker of every item.
     */
    public void updateData(boolean isCheckAll) {
        // Only the marker visibility changes and choice flags are kept, so hiding and showing the
        // markers again restores the earlier choices.
        for (Work work : mVideoList) {
            work.setShow(isCheckAll);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the list from disk, newest first; choices are cleared.
     */
    private void setData() {
        List<Work> list = new ArrayList<>();
        // endsWith is case-sensitive, so a name such as clip.MP4 is skipped; a name only has to
        // end in the three letters, with no dot required.
        for (String file : FileUtils.getFiles(BaseConstants.WORK_PATH)) {
            if (file.endsWith("mp4")) {
                list.add(new Work(file, false, false));
            }
        }
        // Reverses the order that getFiles returned, for example a, b, c becomes c, b, a.
        Collections.reverse(list);
        // Clearing and refilling keeps the list reference the adapter holds valid.
        mVideoList.clear();
        mVideoList.addAll(list);
        mAdapter.notifyDataSetChanged();
        // The list is non-null here, so the check depends only on size. Zero items shows the empty
        // view and anything else hides loading.
        isEmpty = GeneralUtils.isNullOrZeroSize(mVideoList);
        if (isEmpty) {
            mRootView.showEmpty();
        } else {
            mRootView.hideLoading();
        }
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    /**
     * Chooses every item, or clears them all when all were already chosen.
     */
    public void choiceAll() {
        // Starts by assuming every item is chosen and stops at the first unchosen one, then
        // inverts the result. With three items and two chosen, the loop ends false, the flag
        // becomes true and all three are chosen. With all three chosen it stays true, becomes
        // false and all are cleared. An empty list ends false and changes nothing.
        isAllChoice = true;
        for (Work work : mVideoList) {
            if (!work.isChoice()) {
                isAllChoice = false;
                break;
            }
        }
        isAllChoice = !isAllChoice;
        for (Work work : mVideoList) {
            work.setChoice(isAllChoice);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // Clears the injected references after the base teardown; mAdapter and mVideoList are not
        // cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
