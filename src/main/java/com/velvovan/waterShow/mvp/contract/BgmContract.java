/*
 * Declares a music-picking screen whose view takes two adapters, one for items and one for types,
 * and shows empty or error states, while its model emits a Music observable.
 */
package com.velvovan.waterShow.mvp.contract;

import android.app.Activity;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velvovan.waterShow.mvp.model.entity.Music;

import io.reactivex.Observable;

public interface BgmContract {
  interface View extends IView {
    Activity getActivity();

    void setAdapter(DefaultAdapter adapter);

    void setTypeAdapter(DefaultAdapter adapter);

    void emptyLoading();

    void errorLoading();
  }

  interface Model extends IModel {
    Observable<Music> getMusic();
  }
}
