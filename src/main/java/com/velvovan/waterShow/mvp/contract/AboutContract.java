/*
 * Declares the about screen. The view exposes its Activity and shows a version string with a
 * newVersion flag. The model emits version info as a User, and emits a LogoutAccountResp for a
 * user id and token.
 */
package com.velvovan.waterShow.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velvovan.waterShow.mvp.model.entity.LogoutAccountResp;
import com.velvovan.waterShow.mvp.model.entity.User;

import io.reactivex.Observable;

public interface AboutContract {
  interface View extends IView {
    Activity getActivity();

    void setNewVersionNO(String version, boolean newVersion);
  }

  interface Model extends IModel {
    Observable<User> getNewVersionNo(String version);

    Observable<LogoutAccountResp> logoutAccount(String userId, String token);
  }
}
