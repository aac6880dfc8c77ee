/*
 * Binds a list of PoiItemBean entries to rows of rv_item_life_wm_location and shows each place's
 * title.
 */
package com.velvovan.waterShow.app.map;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvovan.waterShow.R;

import java.util.List;

/**
 * 地点搜索结果列表
 */
public class PoiAdapter extends BaseQuickAdapter<PoiItemBean, BaseViewHolder> {

    public PoiAdapter(List<PoiItemBean> data) {
        super(R.layout.rv_item_life_wm_location, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PoiItemBean poiItemBean) {
        // Search results and saved places both show a title here, because getPoiItem converts a
        // saved place into a PoiItem when it is first read.
        baseViewHolder.setText(R.id.tv_location_name, poiItemBean.getPoiItem().getTitle());
    }
}
