/*
 * Lists watermark templates as item_recommend images. For each item, RecommendItemHolder picks
 * between a bundled resource named in the URL and a Glide network load, and onRelease cancels the
 * Glide request on the image.
 */
package com.velvovan.waterShow.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.mvp.model.entity.WaterResp;

import java.util.List;

public class RecommendListAdapter extends DefaultAdapter<WaterResp.ListBean> {

    public RecommendListAdapter(List<WaterResp.ListBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<WaterResp.ListBean> getHolder(View v, int viewType) {
        return new RecommendItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_recommend;
    }


    class RecommendItemHolder extends BaseHolder<WaterResp.ListBean> {
        @BindView(R.id.iv)
        ImageView mImageView;

        private AppComponent mAppComponent;

        public RecommendItemHolder(View itemView) {
            super(itemView);
            mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        }

        @Override
        public void setData(WaterResp.ListBean opus, int position) {
            String url=opus.getWaterMarkUrl();
            if(url!=null&&url.startsWith("mipmap://")){
                try {
                    // replace strips every occurrence of the prefix, leaving "123" to parse as
                    // resource id 123.
                    int resid=Integer.parseInt(url.replace("mipmap://",""));
                    mImageView.setImageResource(resid);
                }catch (NumberFormatException e){
                    // Non-numeric text after the prefix falls back to the loading image.
                    mImageView.setImageResource(R.mipmap.img_loading);
                }
            }else {
                // The loading image serves both while the request is pending and when it fails.
                RequestOptions options = new RequestOptions()
                        .error(R.mipmap.img_loading)
                        .placeholder(R.mipmap.img_loading);
                Glide.with(itemView.getContext()).load(url).apply(options).into(mImageView);
            }
        }

        @Override
        protected void onRelease() {
            // Uses the item view's context, matching the Glide.with call in setData.
            Glide.with(itemView.getContext()).clear(mImageView);
        }
    }


}
