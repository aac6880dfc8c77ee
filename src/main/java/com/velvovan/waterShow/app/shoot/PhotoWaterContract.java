/*
 * Contract between the presenter and its two collaborators. The View exposes its Activity and
 * receives both adapters, and the Model supplies the list response as an Observable.
 */
package com.velvovan.waterShow.app.shoot;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface PhotoWaterContract {
    interface View extends IView {
        Activity getActivity();
        void setAdapter(PhotoWaterAdapter adapter);
        void setTypeAdapter(WaterTypeAdapter adapter);
    }

    interface Model extends IModel {
        Observable<PhotoWaterResp> getPhotoWaterList();
    }
}
