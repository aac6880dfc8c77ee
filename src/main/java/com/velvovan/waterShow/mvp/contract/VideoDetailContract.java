/*
 * View and model interfaces with nothing declared in either.
 */
package com.velvovan.waterShow.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface VideoDetailContract {
  interface View extends IView {

  }

  interface Model extends IModel {

  }
}
