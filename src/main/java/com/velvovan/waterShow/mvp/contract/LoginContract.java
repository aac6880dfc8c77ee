/*
 * Declares password login: the model emits a User for mobile, password and invite code, and the
 * view clears errors, reacts to success and exposes its Activity.
 */
package com.velvovan.waterShow.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velvovan.waterShow.mvp.model.entity.User;

import io.reactivex.Observable;

public interface LoginContract {
  interface View extends IView {
    void resetError();

    void loginSuccess();

    Activity getActivity();
  }

  interface Model extends IModel {
    Observable<User> login(String mobile, String psd, String inviteCode);
  }
}
