/*
 * Shows WaterResp.ListBean items as rows of the item_case layout, with the watermark name as the
 * title and an image loaded from the URL returned by getWaterMarkVideoImg. Each holder takes the
 * app's Dagger component from the row's context once and keeps its ImageLoader. It uses that
 * loader in setData to load the picture and again in onRelease to clear it. DefaultAdapter drives
 * each row through getLayoutId, getHolder and setData.
 */
package com.velvovan.waterShow.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.mvp.model.entity.WaterResp;

import io.reactivex.Observable;

import java.util.List;

/**
 * 首页案例适配器
 */
public class HomeCaseAdapter extends DefaultAdapter<WaterResp.ListBean> {


    public HomeCaseAdapter(List<WaterResp.ListBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<WaterResp.ListBean> getHolder(View v, int viewType) {
        return new RecommendItemHolder(v);

    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_case;
    }

    class RecommendItemHolder extends BaseHolder<WaterResp.ListBean> {

        @BindView(R.id.imageView)
        ImageView mImageView;
        @BindView(R.id.tv_title)
        TextView mTvTitle;

        private AppComponent mAppComponent;
        private ImageLoader mImageLoader;

        public RecommendItemHolder(View itemView) {
            super(itemView);
            //可以在任何可以拿到 Context 的地方, 拿到 AppComponent, 从而得到用 Dagger 管理的单例对象
            mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
            // The loader is fetched once per holder and reused for every bind and release.
            mImageLoader = mAppComponent.imageLoader();
        }

        @Override
        public void setData(WaterResp.ListBean data, int position) {
            Observable
                    .just(data.getWatermarkName())
                    .subscribe(aLong -> mTvTitle.setText(aLong));

            // The request is built on each bind from the current item's URL and this row's image
            // view.
            mImageLoader.loadImage(itemView.getContext(), ImageConfigImpl
                    .builder()
                    .url(data.getWaterMarkVideoImg())
                    .imageView(mImageView)
                    .build());
        }

        @Override
        protected void onRelease() {
            // Clears the image loaded into mImageView, passing the application rather than the
            // row's context.
            mImageLoader.clear(mAppComponent.application(), ImageConfigImpl.builder().imageViews(mImageView).build());
        }
    }
}
