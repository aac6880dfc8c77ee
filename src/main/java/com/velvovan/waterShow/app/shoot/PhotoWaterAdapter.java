/*
 * Shows a list of PhotoWaterResp.ListBean items through the DefaultAdapter base. Every row
 * inflates item_photo_water, and a WaterItemHolder fills its single image. The image comes from
 * one of three sources for each item: a bundled resource id, a local file, or a remote URL loaded
 * with Glide. onRelease cancels Glide's work on that view.
 */
package com.velvovan.waterShow.app.shoot;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.velvovan.waterShow.R;

import java.io.File;
import java.util.List;

public class PhotoWaterAdapter extends DefaultAdapter<PhotoWaterResp.ListBean> {

    public PhotoWaterAdapter(List<PhotoWaterResp.ListBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<PhotoWaterResp.ListBean> getHolder(View v, int viewType) {
        return new WaterItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_photo_water;
    }

    class WaterItemHolder extends BaseHolder<PhotoWaterResp.ListBean> {
        @BindView(R.id.imageView)
        ImageView mImageView;
        private AppComponent mAppComponent;

        public WaterItemHolder(View itemView) {
            super(itemView);
            // 可以让 ArmsUtils 帮助我们通过 context 来获取 AppComponent
            mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        }

        @Override
        public void setData(PhotoWaterResp.ListBean data, int position) {
            // Checks run in order, so an item flagged as both a local mipmap and a local file
            // shows the resource id. The URL from getImgUr is used only when neither flag is set.
            if (data.isLocalMipmap()) {
                mImageView.setImageResource(data.getMipmapResId());
            } else {
                if (data.isLocalWater()) {
                    Glide.with(itemView.getContext()).load(new File(data.getLocalWaterPath())).into(mImageView);
                } else {
                    Glide.with(itemView.getContext()).load(data.getImgUr()).into(mImageView);
                }
            }
        }

        @Override
        protected void onRelease() {
            // Clears Glide's request for mImageView, so a released holder does not keep a load or
            // its bitmap tied to the view.
            Glide.with(itemView.getContext()).clear(mImageView);
        }
    }
}
