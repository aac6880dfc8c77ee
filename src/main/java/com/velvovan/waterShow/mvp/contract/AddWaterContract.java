/*
 * Empty view and model interfaces, extending IView and IModel with no methods.
 */
package com.velvovan.waterShow.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface AddWaterContract {
  interface View extends IView {

  }

  interface Model extends IModel {

  }
}
