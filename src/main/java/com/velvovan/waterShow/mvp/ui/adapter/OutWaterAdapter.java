/*
 * Shows a list of Resp.ListBean items, each as one cell of item_out_water with a picture loaded
 * from the item's material path and a download icon. DefaultAdapter calls getHolder and
 * getLayoutId to build cells. Each RecommendItemHolder fetches the app-wide image loader once,
 * fills its views in setData and clears its image request in onRelease.
 */
package com.velvovan.waterShow.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.mvp.model.entity.Resp;

import java.util.List;

public class OutWaterAdapter extends DefaultAdapter<Resp.ListBean> {

    public OutWaterAdapter(List<Resp.ListBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Resp.ListBean> getHolder(View v, int viewType) {
        return new RecommendItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_out_water;
    }


    class RecommendItemHolder extends BaseHolder<Resp.ListBean> {
        @BindView(R.id.iv)
        ImageView mImageView;
        @BindView(R.id.iv_download)
        ImageView mIvDownload;

        private ImageLoader mImageLoader;
        private AppComponent mAppComponent;

        public RecommendItemHolder(View itemView) {
            super(itemView);
            // The component comes from the item view's context and also supplies the application
            // used when clearing images.
            mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
            mImageLoader = mAppComponent.imageLoader();
        }

        @Override
        public void setData(Resp.ListBean opus, int position) {
            // With no usable path the method returns before touching either view, so a reused
            // holder keeps whatever image and icon state it showed last.
            if (GeneralUtils.isNullOrZeroLength(opus.getMaterialPath())) {
                return;
            }
            mImageLoader.loadImage(itemView.getContext(), ImageConfigImpl
                    .builder()
                    .url(opus.getMaterialPath())
                    .imageView(mImageView)
                    .build());
            // Already downloaded items hide the icon and others show it; both branches set
            // visibility, so each bound row sets it explicitly.
            if (opus.isDownload())
                mIvDownload.setVisibility(View.GONE);
            else
                mIvDownload.setVisibility(View.VISIBLE);

        }

        @Override
        protected void onRelease() {
            // Clearing uses the application context, not the item's, and names only the main image
            // view.
            mImageLoader.clear(mAppComponent.application(), ImageConfigImpl
                    .builder()
                    .imageViews(mImageView)
                    .build());
        }
    }


}
