/*
 * Declares video extraction. The model lists platforms and fetches a key, then extracts a video
 * from a code, user id, token and video URL. It also reads VIP time and adds to an extraction
 * count. The view exposes its Activity, refreshes itself and takes an adapter.
 */
package com.velvovan.waterShow.mvp.contract;

import android.app.Activity;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velvovan.waterShow.mvp.model.entity.Resp;
import com.velvovan.waterShow.mvp.model.entity.Resp2;
import com.velvovan.waterShow.mvp.model.entity.VideoExtractResp;

import io.reactivex.Observable;

public interface VideoExtraContract {
  interface View extends IView {
    Activity getActivity();
    void refreshView();
    void setAdapter(DefaultAdapter adapter);
  }

  interface Model extends IModel {
      Observable<Resp> getPlatformList();
      /**
       * The key lookup and the count update emit Resp2, while extraction emits a VideoExtractResp.
       */
      Observable<Resp2> getExtraVideoKey(String key);
      Observable<VideoExtractResp> extraVideo(String code, String userId, String token, String videoUrl);
      Observable<Resp> getVipTime(String userId, String token);
      Observable<Resp2> addVideoExtraCount(String userId, String token);


  }
}
