/*
 * Declares a view that exposes its Activity and accepts a Bitmap to add, with a model that looks
 * up VIP time by user id and token, emitting Resp.
 */
package com.velvovan.waterShow.mvp.contract;

import android.app.Activity;
import android.graphics.Bitmap;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velvovan.waterShow.mvp.model.entity.Resp;

import io.reactivex.Observable;

public interface ImageOutContract {
  interface View extends IView {
    Activity getActivity();
    void addImage(Bitmap bitmap);
  }

  interface Model extends IModel {
    Observable<Resp> getVipTime(String userId, String token);

  }
}
