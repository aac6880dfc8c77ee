/*
 * Declares a subtitle screen whose view shows the subtitle view, redraws from an ArrayList of
 * SubtitleModel and exposes its Activity; the model is empty.
 */
package com.velvovan.waterShow.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velvovan.waterShow.mvp.model.entity.SubtitleModel;

import java.util.ArrayList;

public interface TextContract {
  interface View extends IView {
    void setSubtitleViewShow();
    void updateView(ArrayList<SubtitleModel> subtitles);
    Activity getActivity();
  }

  interface Model extends IModel {

  }
}
