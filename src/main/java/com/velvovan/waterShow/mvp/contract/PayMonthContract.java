/*
 * Declares a VIP purchase screen. The view shows a status title with a flag marking Google, takes
 * an adapter and sets up Google prices. The model fetches VIP time by user id and token, and
 * prices per platform.
 */
package com.velvovan.waterShow.mvp.contract;

import android.app.Activity;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velvovan.waterShow.mvp.model.entity.Resp;
import com.velvovan.waterShow.mvp.model.entity.VipPriceResp;

import io.reactivex.Observable;

public interface PayMonthContract {
  interface View extends IView {
    Activity getActivity();

    void setVipStatus(String title, boolean isGoogle);

    void setAdapter(DefaultAdapter adapter);

    void initGooglePrice();
  }

  interface Model extends IModel {
    Observable<Resp> getVipTime(String userId, String token);
    Observable<VipPriceResp> vipPrice(String platform);
  }
}
