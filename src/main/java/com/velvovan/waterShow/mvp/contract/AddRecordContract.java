/*
 * Declares the recording screen. The view supplies its FragmentActivity and RxPermissions, sets up
 * video, takes a sound wave built from a duration and a video string, and starts playback; the
 * model declares nothing.
 */
package com.velvovan.waterShow.mvp.contract;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface AddRecordContract {
  interface View extends IView {
    FragmentActivity getActivity();
    RxPermissions getRxPermissions();
    void initVideo();
    void setSoundWave(int duration, String video);
    void startPlay();



  }

  interface Model extends IModel {

  }
}
