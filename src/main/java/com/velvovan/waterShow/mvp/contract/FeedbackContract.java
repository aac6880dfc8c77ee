package com.velvovan.waterShow.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velvovan.waterShow.mvp.model.entity.Feedback;
import com.velvovan.waterShow.mvp.model.entity.Resp;
import com.velvovan.waterShow.mvp.ui.adapter.FeedbackAdapter;

import io.reactivex.Observable;

import java.util.List;

public interface FeedbackContract {
  interface View extends IView {
    void setAdapter(FeedbackAdapter adapter);

    void feedbackSuccess();

    Activity getActivity();
  }

  /**
   * Both take the user id (the phone) first; the last argument of each ("token", "contact") is
   * the app name, which FeedbackModel sends as APPName.
   */
  interface Model extends IModel {
    Observable<List<Feedback>> getFeedbackResult(String userId, String token);

    Observable<Resp> submitFeedback(String userId,  String content, String contact);
  }
}
