/*
 * Lists Resp.ListBean items as color swatches from item_water_edit, each with a choice marker.
 * setData paints the tile with the item's color and shows the marker only for a chosen item. No
 * image is loaded, so onRelease has nothing to free.
 */
package com.velvovan.waterShow.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.mvp.model.entity.Resp;

import java.util.List;

public class WaterEditAdapter extends DefaultAdapter<Resp.ListBean> {

    public WaterEditAdapter(List<Resp.ListBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Resp.ListBean> getHolder(View v, int viewType) {
        return new WaterItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_water_edit;
    }

    class WaterItemHolder extends BaseHolder<Resp.ListBean> {
        @BindView(R.id.iv)
        ImageView mIv;
        @BindView(R.id.iv_choice)
        ImageView mIvChoice;

        public WaterItemHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(Resp.ListBean data, int position) {
            // getColorId goes straight to setBackgroundColor as a color value, not a resource id,
            // so it must already be a packed ARGB int.
            mIv.setBackgroundColor(data.getColorId());
            if (data.isChoice()) mIvChoice.setVisibility(View.VISIBLE);
            else mIvChoice.setVisibility(View.GONE);
        }

        @Override
        protected void onRelease() {
        }
    }
}
