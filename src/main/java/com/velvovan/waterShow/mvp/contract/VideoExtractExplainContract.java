/*
 * Declares an explanation screen: the model emits it as a WaterResp, and the view shows a video
 * URL and title or empty and error states.
 */
package com.velvovan.waterShow.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velvovan.waterShow.mvp.model.entity.WaterResp;

import io.reactivex.Observable;

public interface VideoExtractExplainContract {
  interface View extends IView {
    void emptyLoading();
    void errorLoading();
    void setVideoInfo(String url, String title);
  }

  interface Model extends IModel {
    Observable<WaterResp> getExplain();
  }
}
