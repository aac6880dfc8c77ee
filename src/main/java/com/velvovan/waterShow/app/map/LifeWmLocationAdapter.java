/*
 * List adapter that shows each PoiItem in its own row, filling the location-name text with the
 * item's toString() output and setting no other views.
 */
package com.velvovan.waterShow.app.map;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvovan.waterShow.R;

import java.util.List;

public class LifeWmLocationAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    public LifeWmLocationAdapter(List<PoiItem> data) {
        super(R.layout.rv_item_life_wm_location, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PoiItem poiItem) {
        baseViewHolder.setText(R.id.tv_location_name, poiItem.toString());
    }
}
