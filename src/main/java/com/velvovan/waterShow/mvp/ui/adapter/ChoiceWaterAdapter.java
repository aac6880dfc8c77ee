/*
 * Shows a list of strings as rows of the item_choice_water layout, with one ImageView per row.
 * Each string is passed to Glide as the load source, so it must be a URL or path that Glide
 * accepts. DefaultAdapter inflates the layout from getLayoutId, wraps it through getHolder and
 * calls setData for each position.
 */
package com.velvovan.waterShow.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.velvovan.waterShow.R;

import java.util.List;

public class ChoiceWaterAdapter extends DefaultAdapter<String> {
    public ChoiceWaterAdapter(List<String> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<String> getHolder(View v, int viewType) {
        return new RecommendItemHolder(v);

    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_choice_water;
    }

    class RecommendItemHolder extends BaseHolder<String> {
        @BindView(R.id.iv)
        ImageView mImageView;
        private AppComponent mAppComponent;
        private ImageLoader mImageLoader;

        public RecommendItemHolder(View itemView) {
            super(itemView);
            //可以在任何可以拿到 Context 的地方, 拿到 AppComponent, 从而得到用 Dagger 管理的单例对象
            mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
            mImageLoader = mAppComponent.imageLoader();
        }

        @Override
        public void setData(String data, int position) {

            // The request is tied to the row's context. Loading into a reused view replaces the
            // earlier Glide request for that view.
            Glide.with(itemView.getContext())

                    .load(data)
                    .into(mImageView);
        }

        /**
         * Nothing is cleared from the image view when the holder is released.
         */
        @Override
        protected void onRelease() {
        }
    }
}
