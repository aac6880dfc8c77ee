/*
 * Declares payment: the model fetches Alipay or WeChat Pay parameters for an order id and queries
 * Alipay state without arguments, and the view shows that state as an int.
 */
package com.velvovan.waterShow.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velvovan.waterShow.mvp.model.entity.AliPayStateResp;
import com.velvovan.waterShow.mvp.model.entity.Resp;

import io.reactivex.Observable;

public interface PayContract {
  interface View extends IView {
    void setAliPayState(int state);

    Activity getActivity();
  }

  interface Model extends IModel {

    Observable<Resp> getAliPayParam(String OrderId);

    Observable<Resp> getWXPayParam(String OrderId);

    Observable<AliPayStateResp> getAliPayState();

  }
}
