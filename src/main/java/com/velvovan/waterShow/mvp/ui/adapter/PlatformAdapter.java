/*
 * Lists platforms as item_platform cells, each showing an icon loaded from a URL and a name.
 * DefaultAdapter asks getLayoutId for the layout and getHolder for a WaterItemHolder per cell. The
 * holder takes the shared image loader from the app component at construction, binds one
 * Resp.ListBean in setData and clears the icon in onRelease.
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
import com.velvovan.waterShow.mvp.model.entity.Resp;

import io.reactivex.Observable;

import java.util.List;

public class PlatformAdapter extends DefaultAdapter<Resp.ListBean> {

    public PlatformAdapter(List<Resp.ListBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Resp.ListBean> getHolder(View v, int viewType) {
        return new WaterItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_platform;
    }


    class WaterItemHolder extends BaseHolder<Resp.ListBean> {
        @BindView(R.id.iv)
        ImageView mIv;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        private ImageLoader mImageLoader;
        private AppComponent mAppComponent;

        public WaterItemHolder(View itemView) {
            super(itemView);
            mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
            mImageLoader = mAppComponent.imageLoader();
        }

        @Override
        public void setData(Resp.ListBean data, int position) {
            // Loads the icon URL into mIv through the app component's image loader, the same
            // loader that onRelease later clears.
            mImageLoader.loadImage(itemView.getContext(), ImageConfigImpl
                    .builder()
                    .url(data.getIconUrl())
                    .imageView(mIv)
                    .build());
            // The name is written synchronously; a null icon name makes just throw instead of
            // blanking the title.
            Observable.just(data.getIconName()).subscribe(s -> mTvTitle.setText(s));
        }

        @Override
        protected void onRelease() {
            // Clearing uses the application context, not the item's, and targets mIv only.
            mImageLoader.clear(mAppComponent.application(), ImageConfigImpl
                    .builder()
                    .imageViews(mIv)
                    .build());
        }
    }


}
