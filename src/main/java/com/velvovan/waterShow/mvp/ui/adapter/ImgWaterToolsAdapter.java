/*
 * Shows ImageAddWaterTool entries as rows built from item_water_tools, each with an icon and a
 * name. The DefaultAdapter base holds the list given to the constructor, and getHolder wraps every
 * row view in a WaterItemHolder whose setData draws one entry. The entry's pick flag decides both
 * the text colour and which of its two image resources appears, so a picked tool is drawn in the
 * red colour with its picked icon.
 */
package com.velvovan.waterShow.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.mvp.model.entity.ImageAddWaterTool;

import io.reactivex.Observable;

import java.util.List;

public class ImgWaterToolsAdapter extends DefaultAdapter<ImageAddWaterTool> {

    public ImgWaterToolsAdapter(List<ImageAddWaterTool> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<ImageAddWaterTool> getHolder(View v, int viewType) {
        return new WaterItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_water_tools;
    }

    class WaterItemHolder extends BaseHolder<ImageAddWaterTool> {
        @BindView(R.id.iv)
        ImageView mIv;
        @BindView(R.id.tv_toolName)
        TextView mTvToolName;

        private AppComponent mAppComponent;

        public WaterItemHolder(View itemView) {
            super(itemView);
            mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        }

        @Override
        public void setData(ImageAddWaterTool data, int position) {
            // Observable.just emits the name once and, with no scheduler, the subscriber runs at
            // once on this thread, so the label is set before the colour below.
            Observable.just(data.getName()).subscribe(s -> mTvToolName.setText(s));
            // Both branches set colour and icon, so a recycled holder never keeps the previous
            // entry's look.
            if (data.isPick()) {
                mTvToolName.setTextColor(itemView.getResources().getColor(R.color.c_ff4242));
                mIv.setImageResource(data.getImgPathPick());
            } else {
                mTvToolName.setTextColor(itemView.getResources().getColor(R.color.c_333));
                mIv.setImageResource(data.getImgPath());
            }
        }

        @Override
        protected void onRelease() {

        }
    }
}
