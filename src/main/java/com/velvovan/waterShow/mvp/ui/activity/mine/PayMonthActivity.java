/*
 * Membership screen with two sources of prices. On Google builds (GoogleUtil.isGoogle) the list
 * comes from BillingWrapper and purchases go through Google Play; otherwise the presenter supplies
 * the adapter through setAdapter. The remaining-membership text is fetched by getVipTime at start,
 * after Google confirms a purchase, and after every return from request 100. isSave decides
 * whether a successful payment also closes this page with RESULT_OK for its caller.
 */
package com.velvovan.waterShow.mvp.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.google.BillingWrapper;
import com.velvovan.waterShow.app.google.GoogleUtil;
import com.velvovan.waterShow.app.google.ProductAdapter;
import com.velvovan.waterShow.di.component.DaggerPayMonthComponent;
import com.velvovan.waterShow.di.module.PayMonthModule;
import com.velvovan.waterShow.mvp.contract.PayMonthContract;
import com.velvovan.waterShow.mvp.presenter.PayMonthPresenter;

/**
 * 会员卡页面：显示会员剩余天数（或永久会员）和服务器的价格列表，点价格进入支付页（请求码100）。
 */
@Route(path = "/mine/card")
public class PayMonthActivity extends BaseActivity<PayMonthPresenter> implements PayMonthContract.View {

    private TextView mTvVipStatus;
    private RecyclerView mRecyclerView;
    // 从保存页面的会员弹窗进入（SaveImagePresenter/SaveVideoPresenter，请求码10）
    private boolean isSave;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPayMonthComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .payMonthModule(new PayMonthModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pay_month;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra means false, so a successful payment then leaves this page open.
        isSave = getIntent().getBooleanExtra("isSave", false);
        mTvVipStatus = findViewById(R.id.tv_vipStatus);
        mRecyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.iv_back).setOnClickListener(v -> killMyself());
        // Both price paths share this RecyclerView and its linear layout manager, so it is
        // configured before either adapter is set.
        ArmsUtils.configRecyclerView(mRecyclerView, new LinearLayoutManager(this));
        // On Google builds the ProductAdapter is attached before getVipTime runs, and setAdapter
        // then ignores the presenter's adapter.
        if (GoogleUtil.isGoogle) {
            initGooglePrice();
        }
        mPresenter.getVipTime();
    }

    @Override
    public void setVipStatus(String title, boolean isGoogle) {
        mTvVipStatus.setText(title);
    }

    @Override
    public void setAdapter(DefaultAdapter adapter) {
        // Google版的价格列表来自Google Play
        if (!GoogleUtil.isGoogle) {
            // Skipping the presenter's adapter on Google builds keeps it from replacing the
            // ProductAdapter set in initGooglePrice.
            mRecyclerView.setAdapter(adapter);
        }
    }

    /**
     * Google Play价格与购买；服务器确认购买后重新读取会员天数
     */
    @Override
    public void initGooglePrice() {
        ProductAdapter adapter = new ProductAdapter();
        // The clicked position indexes the adapter's current price list; that list is filled
        // asynchronously by initPrice, so rows exist to click only after it arrives.
        adapter.setOnItemClickListener(position ->
                BillingWrapper.getInstance().buyStoreItem(adapter.getPriceList().get(position)));
        mRecyclerView.setAdapter(adapter);
        // Billing is initialized with this activity before the purchase listener and the price
        // query are registered on the shared BillingWrapper instance.
        BillingWrapper.getInstance().InitBilling(this);
        // Both callbacks are posted with runOnUiThread, so the presenter call and the adapter
        // update run on the main thread whatever thread BillingWrapper calls back on.
        BillingWrapper.getInstance().setListen(() -> runOnUiThread(() -> mPresenter.getVipTime()));
        BillingWrapper.getInstance().initPrice(priceList -> runOnUiThread(() -> adapter.setPriceList(priceList)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every return from request 100 refreshes the membership days, whatever the result code,
        // including a cancelled payment.
        if (requestCode == 100) {
            // 支付页返回后重新向服务器查询会员天数
            mPresenter.getVipTime();
            // 从保存页面进入且支付成功时，回到保存页面继续保存
            if (isSave && resultCode == RESULT_OK) {
                // For example, when the page was entered with isSave true and the payment page
                // returns RESULT_OK, this page passes RESULT_OK on to its caller and finishes.
                setResult(RESULT_OK);
                killMyself();
            }
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The connection is ended only under the same flag that guards InitBilling, because
        // BillingWrapper is a shared instance that outlives this page.
        if (GoogleUtil.isGoogle) {
            BillingWrapper.getInstance().endConnection();
        }
    }
}
