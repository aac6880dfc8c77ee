/*
 * Declares a home screen whose view shows a banner from a list of URL strings and two lists
 * through separate adapters, while the model emits banner, image-case and video-case data, all as
 * WaterResp.
 */
package com.velvovan.waterShow.mvp.contract;

import android.app.Activity;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velvovan.waterShow.mvp.model.entity.WaterResp;

import io.reactivex.Observable;

import java.util.List;

public interface HOutWaterContract {
  interface View extends IView {
    Activity getActivity();
    void setBanner(List<String> url);
    void setAdapter(DefaultAdapter adapter);
    void setImgCaseAdapter(DefaultAdapter adapter);
  }

  interface Model extends IModel {
    Observable<WaterResp> getBanner();
    Observable<WaterResp> getImgCase();
    Observable<WaterResp> getVideoCase();
  }
}
