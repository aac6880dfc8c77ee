/*
 * Lists VIP price options as item_pay_month cells, one per VipPriceResp.ListBean. Each
 * PayMonthItemHolder writes the price, the mark text and an open-or-renew label in setData; it
 * holds no images, so onRelease has nothing to clear.
 */
package com.velvovan.waterShow.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.mvp.model.entity.VipPriceResp;

import io.reactivex.Observable;

import java.util.List;

public class PayMonthAdapter extends DefaultAdapter<VipPriceResp.ListBean> {

    public PayMonthAdapter(List<VipPriceResp.ListBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<VipPriceResp.ListBean> getHolder(View v, int viewType) {
        return new PayMonthItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_pay_month;
    }


    class PayMonthItemHolder extends BaseHolder<VipPriceResp.ListBean> {
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_day)
        TextView mTvDay;
        @BindView(R.id.tv_open)
        TextView mTvOpen;
        private AppComponent mAppComponent;

        public PayMonthItemHolder(View itemView) {
            super(itemView);
            mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        }

        @Override
        public void setData(VipPriceResp.ListBean data, int position) {
            // Each just(...).subscribe pair runs at once on the calling thread, since no scheduler
            // is given; just rejects null, so a null mark throws here. A price of 30 shows as
            // "30元".
            Observable.just(data.getPrice() + "元").subscribe(s -> mTvPrice.setText(s));
            Observable.just(data.getMark()).subscribe(s -> mTvDay.setText(s));
            // Members who are already VIP see the renew label and others see the open label;
            // setText receives a string resource id rather than text.
            Observable.just(data.isVip() ? R.string.renew : R.string.open).subscribe(integer -> mTvOpen.setText(integer));
        }

        @Override
        protected void onRelease() {
        }
    }


}
