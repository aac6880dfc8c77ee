/*
 * Reads the plan title and price once from the launching intent, shows them, and wires two buttons
 * that call the presenter's createOrder with those same values. initData also asks the presenter
 * whether Alipay is offered, and the presenter answers through setAliPayState, which shows or
 * hides the Alipay button. The component injects the presenter through a PayModule that holds this
 * activity as the view.
 */
package com.velvovan.waterShow.mvp.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.di.component.DaggerPayComponent;
import com.velvovan.waterShow.di.module.PayModule;
import com.velvovan.waterShow.mvp.contract.PayContract;
import com.velvovan.waterShow.mvp.presenter.PayPresenter;

import java.text.DecimalFormat;

/**
 * 支付页：显示会员名称和价格（PayMonthPresenter传入payPrice、vipTitle），选择支付宝或微信创建订单。
 */
@Route(path = "/mine/pay")
public class PayActivity extends BaseActivity<PayPresenter> implements PayContract.View {

    private TextView mTvAliPay;
    private String vipTitle;
    private double payPrice;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPayComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .payModule(new PayModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pay;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        vipTitle = getIntent().getStringExtra("vipTitle");
        // A missing price defaults to 0 and is shown as 0元. The 0.## pattern drops trailing zeros
        // and keeps at most two decimals: 30.0 shows as 30元, 12.5 as 12.5元, and 9.999 rounds to
        // 10元.
        payPrice = getIntent().getDoubleExtra("payPrice", 0);
        ((TextView) findViewById(R.id.tv_vipTitle)).setText(vipTitle);
        ((TextView) findViewById(R.id.tv_payPrice)).setText(new DecimalFormat("0.##").format(payPrice) + "元");
        // The Alipay button is kept as a field because setAliPayState changes its visibility
        // later.
        mTvAliPay = findViewById(R.id.tv_aliPay);
        // true picks Alipay and false picks WeChat; both buttons pass the title and price read
        // above.
        mTvAliPay.setOnClickListener(v -> mPresenter.createOrder(true, vipTitle, payPrice));
        findViewById(R.id.tv_wxPay).setOnClickListener(v -> mPresenter.createOrder(false, vipTitle, payPrice));
        findViewById(R.id.iv_back).setOnClickListener(v -> killMyself());
        // The state is requested only after mTvAliPay has been assigned, because setAliPayState
        // dereferences it.
        mPresenter.getAliPayState();
    }

    /**
     * Any value other than 1, such as 0 or 2, removes the button with GONE so it takes no space,
     * leaving only WeChat.
     */
    @Override
    public void setAliPayState(int state) {
        // 1 显示支付宝支付
        mTvAliPay.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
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
