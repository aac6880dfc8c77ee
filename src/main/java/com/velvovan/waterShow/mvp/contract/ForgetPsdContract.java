/*
 * Declares password recovery: the view exposes its Activity and a button-state update, and the
 * model sends a code to a mobile number and submits mobile with code, both emitting Resp.
 */
package com.velvovan.waterShow.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velvovan.waterShow.mvp.model.entity.Resp;

import io.reactivex.Observable;

public interface ForgetPsdContract {
  interface View extends IView {
    Activity getActivity();

    void setBtnStatus();

  }

  interface Model extends IModel {
    Observable<Resp> sendCode(String mobile, String sendCode);

    Observable<Resp> findPsd(String mobile, String code);

  }
}
