/*
 * Account screen that shows the user name or a login prompt, a log-out entry, and entries that
 * route to the video works, water, image, card, about and question pages. The name label is set in
 * initData and again in onResume, so it reflects changes made on other screens. Clicks are bound
 * by numeric resource ids. The login, log-out and card entries check the token first.
 */
package com.velvovan.waterShow.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.app.utils.ToastUtils;
import com.velvovan.waterShow.di.component.DaggerHMineComponent;
import com.velvovan.waterShow.di.module.HMineModule;
import com.velvovan.waterShow.mvp.contract.HMineContract;
import com.velvovan.waterShow.mvp.presenter.HMinePresenter;

public class HMineFragment extends BaseFragment<HMinePresenter> implements HMineContract.View {
    @BindView(R.id.tv_username)
    TextView mTvUsername;
    @BindView(R.id.tv_question)
    TextView tv_question;

    public static HMineFragment newInstance() {
        HMineFragment fragment = new HMineFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerHMineComponent
                .builder()
                .appComponent(appComponent)
                .hMineModule(new HMineModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hmine, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The question entry is made visible here whatever its visibility in the layout.
        tv_question.setVisibility(View.VISIBLE);
        setLoginStatus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so coming back from another screen updates the label without
        // recreating the fragment.
        setLoginStatus();
    }

    @OnClick(2131296878)
    void onLoginClick() {
        // checkToken gets a null route; the already-logged-in toast shows only when it returns
        // true.
        if (GeneralUtils.checkToken(getContext(), null)) ToastUtils.show(R.string.already_login);
    }

    @Override
    public void setLoginStatus() {
        // When getToken is true the saved username is shown; otherwise the label shows the
        // click-to-login text.
        if (GeneralUtils.getToken(getContext())) mTvUsername.setText(GeneralUtils.getUsername(getActivity()));
        else mTvUsername.setText(R.string.click_login);
    }

    @OnClick(2131296756)
    void onLoginExitClick() {
        // The log-out dialog opens only when getToken is true; otherwise a hint toast shows and
        // the presenter is not called.
        if (GeneralUtils.getToken(getContext()))
            mPresenter.setLoginOutDialog();
        else ToastUtils.show(R.string.login_hint);
    }

    @OnClick(2131297512)
    void onMyVideoClick() {
        ARouter.getInstance()
                .build("/mine/videoWorks")
                .navigation();
    }

    @OnClick(2131297513)
    void onMyWaterClick() {
        ARouter.getInstance()
                .build("/mine/myWater")
                .navigation();
    }

    @OnClick(2131297511)
    void onImageClick() {
        ARouter.getInstance()
                .build("/mine/myImage")
                .navigation();
    }

    @OnClick(2131297516)
    void onOpenVipClick() {
        // The target route is also given to checkToken, and navigation happens here only when it
        // returns true.
        if (GeneralUtils.checkToken(getActivity(), "/mine/card"))
            ARouter.getInstance()
                    .build("/mine/card")
                    .navigation();
    }

    @OnClick(2131297426)
    void onAboutUsClick() {
        ARouter.getInstance()
                .build("/mine/about")
                .navigation();
    }

    @OnClick(2131297534)
    void onQuestionClick() {
        ARouter.getInstance()
                .build("/main/question")
                .navigation();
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

	}

	@Override
    public void setData(Object data) {

    }
}
