/*
 * Declares a screen whose view exposes its Activity and accepts one adapter, fed by a model that
 * emits the recommend list as a WaterResp.
 */
package com.velvovan.waterShow.mvp.contract;

import android.app.Activity;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velvovan.waterShow.mvp.model.entity.WaterResp;

import io.reactivex.Observable;

public interface HAddWaterContract {
  interface View extends IView {
    Activity getActivity();

    void setAdapter(DefaultAdapter adapter);
  }

  interface Model extends IModel {
    Observable<WaterResp> getRecommendList();
  }
}
