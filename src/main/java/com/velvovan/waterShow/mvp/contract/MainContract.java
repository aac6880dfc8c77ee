/*
 * Declares the main screen: the view supplies its FragmentActivity and RxPermissions, and the
 * model queries an ad switch by type and sends event statistics, each call emitting Resp.
 */
package com.velvovan.waterShow.mvp.contract;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velvovan.waterShow.mvp.model.entity.Resp;

import io.reactivex.Observable;

public interface MainContract {
  interface View extends IView {
    FragmentActivity getActivity();

    RxPermissions getRxPermissions();
  }

  interface Model extends IModel {
    Observable<Resp> adSwitch(String type);
    Observable<Resp> firstOpenStatics(String deviceId, String eventName, String eventValue);
    Observable<Resp> setStatics(String deviceId, String eventName, String eventValue);
    /**
     * Unlike the other two statistics calls, this one takes no device id.
     */
    Observable<Resp> todayFirstOpenStatics(String eventName, String eventValue);
  }
}
