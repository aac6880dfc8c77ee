/*
 * Shows a palette of text colors as item_text_color cells, one per TextColor. Each WaterItemHolder
 * paints its swatch from the item's color with Glide, using a rounded-corner transform, and shows
 * a check marker when the item is the chosen one.
 */
package com.velvovan.waterShow.mvp.ui.adapter;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.utils.DensityUtil;
import com.velvovan.waterShow.mvp.model.entity.TextColor;

import java.util.List;

public class TextColorAdapter extends DefaultAdapter<TextColor> {

    public TextColorAdapter(List<TextColor> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<TextColor> getHolder(View v, int viewType) {
        return new WaterItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_text_color;
    }


    class WaterItemHolder extends BaseHolder<TextColor> {
        @BindView(R.id.iv)
        ImageView mIv;
        @BindView(R.id.iv_choice)
        ImageView mIvChoice;
        private AppComponent mAppComponent;
        private ImageLoader mImageLoader;

        public WaterItemHolder(View itemView) {
            super(itemView);
            mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
            mImageLoader = mAppComponent.imageLoader();
        }

        @Override
        public void setData(TextColor data, int position) {
            // Both branches set visibility, so a reused holder never keeps the marker of the
            // previous item.
            if (data.isChoice()) {
                mIvChoice.setVisibility(View.VISIBLE);
            }else {
                mIvChoice.setVisibility(View.GONE);

            }
            // The corner radius is computed from 2 by DensityUtil.dip2px with the view's context.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dip2px(itemView.getContext(),
                    2)));
            // Glide loads a ColorDrawable of the item's color rather than a URL, so the transform
            // can round it.
            Glide.with(itemView)
                    .load(new ColorDrawable(data.getColor()))
                    .apply(options)
                    .into(mIv);
            // The background gets the same color, visible wherever the loaded drawable does not
            // cover the view, such as before Glide finishes.
            mIv.setBackgroundColor(data.getColor());
        }

    }


}
