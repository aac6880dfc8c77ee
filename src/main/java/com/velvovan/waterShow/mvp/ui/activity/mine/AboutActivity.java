/*
 * Shows the About screen: app version, the signed-in account with a copy button, the user and
 * privacy agreement links, the beian page and account logoff. setupActivityComponent injects an
 * AboutPresenter, and initData fills the static labels and then asks the presenter for the version
 * number. setNewVersionNO restyles the update label from the version it is given.
 * AboutActivity_ViewBinding binds the click handlers. Most handlers hand off to an ARouter route,
 * the clipboard helper or the presenter.
 */
package com.velvovan.waterShow.mvp.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.app.utils.LogUtils;
import com.velvovan.waterShow.app.utils.RecordKeepTool;
import com.velvovan.waterShow.app.utils.ToastUtils;
import com.velvovan.waterShow.di.component.DaggerAboutComponent;
import com.velvovan.waterShow.di.module.AboutModule;
import com.velvovan.waterShow.mvp.contract.AboutContract;
import com.velvovan.waterShow.mvp.model.entity.CodeProtection;
import com.velvovan.waterShow.mvp.presenter.AboutPresenter;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * mPresenter comes from BaseActivity and is filled by the injection in setupActivityComponent;
 * initData and the click handlers dereference it.
 */
public class AboutActivity extends BaseActivity<AboutPresenter> implements AboutContract.View {

    @BindView(R.id.tv_appName)
    TextView mTvAppName;
    @BindView(R.id.tv_update)
    TextView mTvUpdate;
    @BindView(R.id.tv_account)
    TextView mTvAccount;
    @BindView(R.id.tv_copyAccount)
    TextView mTvCopyAccount;
    /**
     * Container row for the QQ service entry; initData forces it visible, and tapping it copies
     * the account text.
     */
    @BindView(R.id.qqService)
    AutoLinearLayout qqService;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the About component around this view and injects mPresenter; the module receives
        // this activity as the contract view.
        DaggerAboutComponent
                .builder()
                .appComponent(appComponent)
                .aboutModule(new AboutModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Every @BindView id above must exist in this layout, or binding throws when the screen
        // opens.
        return R.layout.activity_about;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.about_us);
        String versionName = GeneralUtils.getVersionName(getActivity());
        LogUtils.i(TAG, "initData: " + versionName);
        // Prefixes the version with a space and "v", so a version name of 1.4.0 shows as "
        // v1.4.0".
        mTvAppName.setText(" v" + versionName);
        // When getToken returns true, the username is shown and the copy button is enabled with
        // the rect_ff0c4c_4 background. Otherwise the copy button is disabled with rect_999999_4,
        // and mTvAccount keeps its layout text.
        if (GeneralUtils.getToken(getActivity())) {
            String username = GeneralUtils.getUsername(getActivity());
            mTvAccount.setText(username);
            mTvCopyAccount.setEnabled(true);
            mTvCopyAccount.setBackgroundResource(R.drawable.rect_ff0c4c_4);
        } else {
            mTvCopyAccount.setEnabled(false);
            mTvCopyAccount.setBackgroundResource(R.drawable.rect_999999_4);
        }

        qqService.setVisibility(View.VISIBLE);
        // The update label keeps its layout text until setNewVersionNO runs.
        mPresenter.requestVersionNo();

    }

    @Override
    public void setNewVersionNO(String versionNO, boolean isNewVersion) {
        mTvUpdate.setText(versionNO);
        if (isNewVersion) {
            mTvUpdate.setEnabled(false);
            mTvUpdate.setTextColor(getResources().getColor(R.color.c_333));
        } else {
            mTvUpdate.setEnabled(true);
            mTvUpdate.setTextColor(getResources().getColor(R.color.c_ff593b));
        }
    }

    @OnClick(R.id.tv_update)
    void onUpdateClick() {
        ToastUtils.show(R.string.updated_version);
    }

    @OnClick(R.id.tv_copyAccount)
    void onCopyAccountClick() {
        Log.e(TAG, "onCopyAccountClick: QQcopy 进入");
        // Copies whatever mTvAccount currently shows; the toast appears only when copyToClipboard
        // returns true.
        if (GeneralUtils.copyToClipboard(this,mTvAccount.getText().toString())) {
            ToastUtils.show(R.string.common_copyed);
        }
    }
    @OnClick(R.id.qqService)
    void onCopyqqClick() {
        Log.e(TAG, "onCopyAccountClick: QQcopy 进入");
        // Copies the same account text as onCopyAccountClick, and this row is clickable whether or
        // not getToken was true.
        if (GeneralUtils.copyToClipboard(this,mTvAccount.getText().toString())) {
            ToastUtils.show(R.string.common_copyed);
        }
    }
    @OnClick(R.id.ll_beian)
    void onBeiAnClick() {
        // The ACTION_VIEW intent is started only from the dialog's callback, so nothing opens
        // unless RecordKeepTool invokes it.
        RecordKeepTool.showTipsDialog(this, () -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://beian.miit.gov.cn/#/home")));
        });
    }
    @OnClick(R.id.ll_userProtocol)
    void onUserProtocolClick() {
        // The user and privacy links share one route; only the isUserPolicy flag differs between
        // them.
        ARouter.getInstance().build("/mine/privacy_policy")
                .withBoolean("isUserPolicy", true)
                .navigation();
    }

    @OnClick(R.id.ll_privacyProtocol)
    void onPrivacyProtocolClick() {
        ARouter.getInstance().build("/mine/privacy_policy")
                .withBoolean("isUserPolicy", false)
                .navigation();
    }
    @OnClick(R.id.ll_logoff)
    void onLogoff() {
        // Skips the logoff dialog when no presenter is attached.
        if (mPresenter != null) {
            mPresenter.logoutAccountDialog();
        }
    }

    @Override
    public void showLoading() {
        // No loading view is shown on this screen, and hideLoading is empty to match.
        CodeProtection codeProtection = new CodeProtection();
        codeProtection.theGreatBuddha();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before it reaches ArmsUtils.snackbarText.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Fails fast on a null intent before ArmsUtils.startActivity is called.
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

}
