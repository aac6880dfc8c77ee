/*
 * Contract between a map screen's view and its data model: the view supplies its Activity, shows a
 * chosen PoiItem and takes an adapter, while the model loads an account's common locations and
 * reorders a list.
 */
package com.velvovan.waterShow.app.map;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;

import java.util.List;

public interface MapContract {
    interface View {
        void starInit();

        Activity getActivity();

        void setResult(PoiItem poiItem);

        void setPoiAdapter(RecyclerView.Adapter poiAdapter);
    }

    interface Model {
        /**
         * Takes an account name and returns that account's common locations as list items.
         */
        List<PoiItemBean> queryAllCommonLocation(String account);

        void orderlyDataList(List<PoiItemBean> priorityPoiItemBeanList);
    }
}
