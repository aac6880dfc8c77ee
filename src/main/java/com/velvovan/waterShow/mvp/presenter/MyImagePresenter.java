/*
 * Drives a screen listing saved images: initAdapter creates the list mWaterList and its adapter,
 * passes the adapter to the view, then setData fills the list from jpg and png files under
 * BaseConstants.WORK_PATH. Item clicks open a detail route with the file path, and choice clicks
 * swap the entry for a toggled copy. choiceAll, updateData and the delete dialog all work on that
 * same list and then refresh the adapter. initAdapter must run first, because every other method
 * reads mWaterList and mAdapter.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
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
import com.velvovan.waterShow.app.utils.LogUtils;
import com.velvovan.waterShow.mvp.contract.MyImageContract;
import com.velvovan.waterShow.mvp.model.entity.Work;
import com.velvovan.waterShow.mvp.ui.adapter.MyImageAdapter;
import com.velvovan.waterShow.mvp.ui.widget.MyCustomPopupWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MyImagePresenter extends BasePresenter<MyImageContract.Model, MyImageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    private MyImageAdapter mAdapter;
    private List<Work> mWaterList;

    /**
     * Written only by choiceAll, where it ends up true when that call chose every item and false
     * when it cleared them; nothing else reads it except the logging.
     */
    private boolean isAllChoice = false;
    /**
     * Set by setData: true when the last scan found no jpg or png file, and read back through
     * isEmpty().
     */
    private boolean isEmpty = false;

    @Inject
    public MyImagePresenter(MyImageContract.Model model, MyImageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * setData refills this same list object with clear and addAll instead of reassigning it, so
     * the list given to the adapter here stays the one that later calls change.
     */
    public void initAdapter() {
        mWaterList = new ArrayList<>();
        mAdapter = new MyImageAdapter(mWaterList);
        mRootView.setAdapter(mAdapter);
        setData();

        mAdapter.setOnItemClickListener((view, viewType, data, position) -> {
            Work work = (Work) data;
            // Only the file path is passed on, under the key "imagePath".
            ARouter.getInstance().build("/mine/myImageDetail").withString("imagePath", work.getPath()).navigation();
        });
        mAdapter.setOnItemChoiceClickListener((view, position) -> {

            LogUtils.i(TAG, "initAdapter: " + position);
            // The entry is replaced rather than changed in place: a new Work with the same path,
            // true as its second argument and the flipped choice as its third is put back at the
            // same index. Example: an unchosen item at position 2 becomes a chosen copy at index
            // 2, and the other indexes do not move.
            boolean isOldChoice = mWaterList.get(position).isChoice();
            //点击选中的条目
            Work item = new Work(mWaterList.get(position).getPath(), true, !isOldChoice);
            mWaterList.remove(position);
            mWaterList.add(position, item);
            Log.i(TAG, "initAdapter: " + mWaterList.toString());
            mAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Returns without showing anything unless at least one item is chosen; for example, with three
     * items all unchosen, no popup appears.
     */
    public void showDialog() {
        boolean isShow = false;
        for (int i = 0; i < mWaterList.size(); i++) {
            if (mWaterList.get(i).isChoice()) {
                isShow = true;
                break;
            }

        }
        if (!isShow) return;
        View contentView = MyCustomPopupWindow.inflateView(mRootView.getActivity(), R.layout.dialog_login_out);
        TextView tvHint = contentView.findViewById(R.id.tv_hint);
        tvHint.setText(R.string.sure_del_pic);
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
        // The button listeners are attached after show on the same inflated contentView, so each
        // button can reach popupWindow to dismiss it.
        Button btnCancel = contentView.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        Button btnLogOut = contentView.findViewById(R.id.btn_logOut);
        // Confirming deletes the chosen files first and only then closes the popup.
        btnLogOut.setOnClickListener(v -> {
            delImg();
            popupWindow.dismiss();
        });

    }

    /**
     * Deletes the file of every chosen entry, then setData rescans the folder, so the list matches
     * what is still on disk and every rebuilt entry starts unchosen.
     */
    private void delImg() {
        for (int i = 0; i < mWaterList.size(); i++) {
            if (mWaterList.get(i).isChoice()) {
                FileUtils.delFiles(mWaterList.get(i).getPath());
            }
        }
        setData();
    }

    /**
     * Sets the same show flag on every entry, true or false as isCheckAll says, and leaves choice
     * flags as they are.
     */
    public void updateData(boolean isCheckAll) {
        if (isCheckAll) {
            for (int i = 0; i < mWaterList.size(); i++) {
                mWaterList.get(i).setShow(true);
            }
        } else {
            for (int i = 0; i < mWaterList.size(); i++) {
                mWaterList.get(i).setShow(false);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the list from disk. The suffix check is case-sensitive and ignores any dot: "a.jpg"
     * is kept, "a.JPG" is dropped, and a name such as "xjpg" passes. Reversing flips whatever
     * order FileUtils.getFiles returned, and each entry starts with both flags false.
     */
    private void setData() {
        List<Work> list = new ArrayList<>();
        ArrayList<String> files = FileUtils.getFiles(BaseConstants.WORK_PATH);
        for (int i = 0; i < files.size(); i++) {
            if (files.get(i).endsWith("jpg") || files.get(i).endsWith("png")) {
                list.add(new Work(files.get(i), false, false));
            }
        }
        Collections.reverse(list);
        mWaterList.clear();
        mWaterList.addAll(list);
        mAdapter.notifyDataSetChanged();
        // An empty result shows the empty layout; otherwise the view's loading state is hidden.
        if (GeneralUtils.isNullOrZeroSize(mWaterList)) {
            //显示空布局
            isEmpty = true;
            mRootView.showEmpty();
        } else {
            isEmpty = false;
            mRootView.hideLoading();
        }

    }

    public boolean isEmpty() {
        return isEmpty;
    }

    /**
     * If any item is unchosen, everything is chosen. Everything is cleared when every item was
     * chosen.
     */
    public void choiceAll() {
        LogUtils.i(TAG, "1choiceAll: isAllChoice=" + isAllChoice);
        // Starts as true and becomes false at the first unchosen item. Example: [chosen, unchosen]
        // gives false, so every item is then chosen. An empty list keeps it true, and the clearing
        // branch then has nothing to clear.
        isAllChoice = true;
        for (int i = 0; i < mWaterList.size(); i++) {
            if (!mWaterList.get(i).isChoice()) {
                isAllChoice = false;
                break;
            }

        }
        if (isAllChoice) {
            isAllChoice = false;
            for (int i = 0; i < mWaterList.size(); i++) {
                mWaterList.get(i).setChoice(false);
            }
        } else {
            isAllChoice = true;
            for (int i = 0; i < mWaterList.size(); i++) {
                mWaterList.get(i).setChoice(true);
            }
        }
        LogUtils.i(TAG, "2choiceAll: isAllChoice=" + isAllChoice);
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Clears the four injected fields after the base cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
