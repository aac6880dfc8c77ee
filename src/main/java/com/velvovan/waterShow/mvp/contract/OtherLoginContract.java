/*
 * Declares third-party login: the model logs in with openId, nickname and platform, emitting a
 * User, or registers with an added icon, emitting Resp; the view reports success.
 */
package com.velvovan.waterShow.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velvovan.waterShow.mvp.model.entity.Resp;
import com.velvovan.waterShow.mvp.model.entity.User;

import io.reactivex.Observable;

public interface OtherLoginContract {
  interface View extends IView {
    Activity getActivity();

    void loginSuccess();
  }

  interface Model extends IModel {
    Observable<User> login(String openId, String nickname, String platform);

    Observable<Resp> registerAccount(String openId, String nickname, String icon, String platform);
  }
}
