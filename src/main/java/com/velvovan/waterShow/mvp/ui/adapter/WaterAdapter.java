/*
 * Lists Resp.ListBean items as image tiles from item_water. Each holder takes the app's image
 * loader when it is created. setData picks one of three sources: a fixed add icon, the launcher
 * icon when there is no file path, or the file path loaded through the loader. onRelease asks that
 * same loader to clear the tile's image view.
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

public class WaterAdapter extends DefaultAdapter<Resp.ListBean> {

    public WaterAdapter(List<Resp.ListBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Resp.ListBean> getHolder(View v, int viewType) {
        return new WaterItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_water;
    }

    class WaterItemHolder extends BaseHolder<Resp.ListBean> {
        @BindView(R.id.iv)
        ImageView mIv;

        private AppComponent mAppComponent;
        private ImageLoader mImageLoader;

        public WaterItemHolder(View itemView) {
            super(itemView);
            mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
            mImageLoader = mAppComponent.imageLoader();
        }

        @Override
        public void setData(Resp.ListBean data, int position) {
            // The add flag is checked first, so an add entry shows the add icon even if it also
            // has a file path.
            if (data.isAdd()) {
                mIv.setImageResource(R.mipmap.add_water);
            } else if (GeneralUtils.isNullOrZeroLength(data.getFilePath())) {
                mIv.setImageResource(R.mipmap.ic_launcher);
            } else {
                mImageLoader.loadImage(itemView.getContext(), ImageConfigImpl.builder().url(data.getFilePath()).imageView(mIv).build());
            }
        }

        @Override
        protected void onRelease() {
            mImageLoader.clear(mAppComponent.application(), ImageConfigImpl.builder().imageViews(mIv).build());
        }
    }
}
