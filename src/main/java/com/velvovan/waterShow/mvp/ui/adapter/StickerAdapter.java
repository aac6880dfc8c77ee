/*
 * Lists stickers as item_sticker cells, each an image loaded from the sticker's image URL.
 * DefaultAdapter creates a WaterItemHolder through getHolder. The holder takes the app-wide image
 * loader at construction, starts a load in setData and clears it in onRelease.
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
import com.velvovan.waterShow.mvp.model.entity.StickerResp;

import java.util.List;

public class StickerAdapter extends DefaultAdapter<StickerResp.Sticker> {

    public StickerAdapter(List<StickerResp.Sticker> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<StickerResp.Sticker> getHolder(View v, int viewType) {
        return new WaterItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_sticker;
    }


    /**
     * The holder ignores position; its only data is the sticker image.
     */
    class WaterItemHolder extends BaseHolder<StickerResp.Sticker> {
        @BindView(R.id.iv)
        ImageView mIv;
        private ImageLoader mImageLoader;
        private AppComponent mAppComponent;

        public WaterItemHolder(View itemView) {
            super(itemView);
            mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
            mImageLoader = mAppComponent.imageLoader();
        }

        @Override
        public void setData(StickerResp.Sticker data, int position) {
            // Every item is handed to the loader as is, whatever getStickImg returns.
            mImageLoader.loadImage(itemView.getContext(), ImageConfigImpl
                    .builder()
                    .url(data.getStickImg())
                    .imageView(mIv)
                    .build());
        }

        @Override
        protected void onRelease() {
            // Clearing builds a config with only the image view and uses the application context
            // from the component.
            mImageLoader.clear(mAppComponent.application(), ImageConfigImpl
                    .builder()
                    .imageViews(mIv)
                    .build());
        }
    }


}
