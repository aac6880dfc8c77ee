/*
 * Shows a logout confirmation popup and clears the stored login state when the user confirms. The
 * constructor receives the model and view, and four framework services are assigned to fields
 * afterwards, then released in onDestroy. setLoginOutDialog inflates the dialog layout, builds and
 * shows the popup around that view, and then wires the cancel and logout buttons found inside that
 * same inflated view.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.utils.BaseSharedPreference;
import com.velvovan.waterShow.app.utils.ToastUtils;
import com.velvovan.waterShow.mvp.contract.HMineContract;
import com.velvovan.waterShow.mvp.ui.widget.MyCustomPopupWindow;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class HMinePresenter extends BasePresenter<HMineContract.Model, HMineContract.View> {
    /**
     * The injected fields are assigned after the constructor returns, so they are still null
     * inside the constructor and are null again after onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public HMinePresenter(HMineContract.Model model, HMineContract.View rootView) {
        super(model, rootView);
    }

    public void setLoginOutDialog() {
        // The content view is inflated up front so that one instance can be given to the builder
        // and also searched for the buttons below; buttons looked up in a different inflation
        // would not belong to the shown dialog.
        final View menuView = MyCustomPopupWindow.inflateView(mRootView.getActivity(), R.layout.dialog_login_out);
        MyCustomPopupWindow dialog = MyCustomPopupWindow.builder()
                .contentView(menuView)
                .customListener(view -> {
                })
                .activity(mRootView.getActivity())
                .gravity(Gravity.CENTER)
                .isWrapHeight(true)
                .isWrapWidth(true)
                .build();
        dialog.show(0.5f);
        Button btnCancel = (Button) menuView.findViewById(R.id.btn_cancel);
        /*取消*/
        btnCancel.setOnClickListener(view -> {
            dialog.dismiss();
        });
        /*退出*/
        Button btnLogout = (Button) menuView.findViewById(R.id.btn_logOut);
        // Logout writes false under "isLogin" and null under "username", each in a preference
        // store named after its own key. Both writes happen before setLoginStatus is called, so
        // the view refreshes after the values have changed, and the dialog closes last.
        btnLogout.setOnClickListener(view -> {
            new BaseSharedPreference(mRootView.getActivity(), "isLogin")
                    .saveBoolean("isLogin", false);
            new BaseSharedPreference(mRootView.getActivity(), "username")
                    .saveString("username", null);
            ToastUtils.show(R.string.mine_log_out);
            mRootView.setLoginStatus();
            dialog.dismiss();
        });
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, and then the references to the injected services are
        // dropped so this presenter no longer holds them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
