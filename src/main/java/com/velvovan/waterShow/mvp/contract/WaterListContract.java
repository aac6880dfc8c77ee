/*
 * Declares the view and model roles for a water list screen: the model exposes all water entries
 * as a single WaterResp observable, and the view either receives tab titles with a string-keyed
 * map of ListBean lists or is told the load failed or came back empty.
 */
package com.velvovan.waterShow.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velvovan.waterShow.mvp.model.entity.WaterResp;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface WaterListContract {

    interface View extends IView {
        Activity getActivity();


        /**
         * 加载失败，重新加载
         */
        void failLoading();

        void emptyLoading();

        void setWaterData(String[] tab, Map<String, List<WaterResp.ListBean>> tabWaterList);


    }

    interface Model extends IModel {

        Observable<WaterResp> getWaterAll();

    }
}
