/*
 * Declares a question list screen: the model emits the questions as a Resp, and the view takes an
 * adapter or shows empty and error states.
 */
package com.velvovan.waterShow.mvp.contract;

import android.app.Activity;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velvovan.waterShow.mvp.model.entity.Resp;

import io.reactivex.Observable;

public interface QuestionContract {
  interface View extends IView {
    Activity getActivity();

    void setAdapter(DefaultAdapter adapter);

    void emptyLoading();

    void errorLoading();
  }

  interface Model extends IModel {
    Observable<Resp> getQuestion();

  }
}
