/*
 * Payment record screen that only inflates its layout and wires a back button; initData makes no
 * presenter calls. The component is built with a PayRecordModule holding this activity as the view
 * and injects the presenter through setupActivityComponent.
 */
package com.velvovan.waterShow.mvp.ui.activity.mine;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.di.component.DaggerPayRecordComponent;
import com.velvovan.waterShow.di.module.PayRecordModule;
import com.velvovan.waterShow.mvp.contract.PayRecordContract;
import com.velvovan.waterShow.mvp.presenter.PayRecordPresenter;

/**
 * 支付记录（只有页面，契约为空）
 */
@Route(path = "/mine/payRecord")
public class PayRecordActivity extends BaseActivity<PayRecordPresenter> implements PayRecordContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPayRecordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .payRecordModule(new PayRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pay_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The back icon simply finishes the activity and sets no result for the caller.
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
