/*
 * Declares a view that only returns its Activity, and a model emitting VIP time as Resp for a user
 * id and token.
 */
package com.velvovan.waterShow.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velvovan.waterShow.mvp.model.entity.Resp;

import io.reactivex.Observable;

public interface SaveVideoContract {
  interface View extends IView {
    Activity getActivity();

  }

  interface Model extends IModel {

    Observable<Resp> getVipTime(String userId, String token);

  }
}
