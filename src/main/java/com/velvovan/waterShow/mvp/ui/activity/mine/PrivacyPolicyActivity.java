/*
 * Shows either the user agreement or the privacy policy from string resources, picking both the
 * heading and the body from one boolean intent extra. The chosen title goes both to the activity
 * and to the layout's own title view, so the two always match. The presenter is injected through a
 * PrivacyPolicyModule, but initData never calls it.
 */
package com.velvovan.waterShow.mvp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.di.component.DaggerPrivacyPolicyComponent;
import com.velvovan.waterShow.di.module.PrivacyPolicyModule;
import com.velvovan.waterShow.mvp.contract.PrivacyPolicyContract;
import com.velvovan.waterShow.mvp.presenter.PrivacyPolicyPresenter;

/**
 * "isUserPolicy" true shows the user agreement, false (or absent) the privacy policy.
 */
public class PrivacyPolicyActivity extends BaseActivity<PrivacyPolicyPresenter> implements PrivacyPolicyContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPrivacyPolicyComponent
                .builder()
                .appComponent(appComponent)
                .privacyPolicyModule(new PrivacyPolicyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_privacy_policy;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        boolean isUserPolicy = getIntent().getBooleanExtra("isUserPolicy", false);
        // title holds a string resource id, so the same int can feed both setTitle and
        // TextView.setText(int). For example, true yields user_agreement with user_agreement_text.
        int title = isUserPolicy ? R.string.user_agreement : R.string.privacy_policy;
        setTitle(title);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(isUserPolicy ? R.string.user_agreement_text : R.string.privacy_policy_text);
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of showing an empty snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws before any start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
