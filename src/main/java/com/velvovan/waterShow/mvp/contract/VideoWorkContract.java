/*
 * Declares a list view that exposes its Activity, takes an adapter or shows an empty state; its
 * model has no methods.
 */
package com.velvovan.waterShow.mvp.contract;

import android.app.Activity;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface VideoWorkContract {
  interface View extends IView {
    Activity getActivity();

    void setAdapter(DefaultAdapter adapter);

    void showEmpty();
  }

  interface Model extends IModel {

  }
}
