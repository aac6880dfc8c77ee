/*
 * Declares registration: the model sends a code to a mobile number and registers with mobile,
 * password, code and invite code, both emitting Resp, and the view updates button state.
 */
package com.velvovan.waterShow.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velvovan.waterShow.mvp.model.entity.Resp;

import io.reactivex.Observable;

public interface RegisterContract {
  interface View extends IView {
    Activity getActivity();

    void setBtnStatus();

  }

  interface Model extends IModel {
    Observable<Resp> sendCode(String mobile, String sendCode);

    Observable<Resp> registerAccount(String mobile, String password, String code, String inviteCode);

  }
}
