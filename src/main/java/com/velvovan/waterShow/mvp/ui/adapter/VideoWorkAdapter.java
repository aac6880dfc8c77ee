/*
 * Shows a list of Work items as rows with a thumbnail, a duration label and a choice icon, and
 * reports taps on that icon to a listener. getHolder builds one RecommendItemHolder per row from
 * item_video_work, and setData fills it from the Work at that position. All holders share one
 * listener field, so the owner must set it before any choice icon can be tapped.
 */
package com.velvovan.waterShow.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.app.utils.LogUtils;
import com.velvovan.waterShow.mvp.model.entity.Work;

import io.reactivex.Observable;

import java.util.List;

public class VideoWorkAdapter extends DefaultAdapter<Work>{

    /**
     * Read when the icon is tapped, not when the row is bound, so a listener set later still
     * reaches rows already on screen.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public VideoWorkAdapter(List<Work> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Work> getHolder(View v, int viewType) {
        return new RecommendItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_video_work;
    }

    class RecommendItemHolder extends BaseHolder<Work> {
        @BindView(R.id.imageView)
        ImageView mImageView;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.iv_choice)
        ImageView mIvChoice;

        private AppComponent mAppComponent;
        private ImageLoader mImageLoader;

        public RecommendItemHolder(View itemView) {
            super(itemView);
            mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
            mImageLoader = mAppComponent.imageLoader();
        }

        @Override
        public void setData(Work work, int position) {
            LogUtils.i(TAG, "setData: "+work.toString());
            Glide.with(itemView).load(work.getPath()).into(mImageView);
            // Gets the video's total length from its path in milliseconds and formats it as text.
            // Observable.just takes an already computed value, so this work runs on the binding
            // thread before subscribe.
            Observable.just(GeneralUtils.millSecondToTime(GeneralUtils.getVideoSumTime(work.getPath())))
                    .subscribe(s -> mTvTime.setText(s));
            // isShow decides whether the icon appears at all, with GONE taking no space, while
            // isChoice below picks its image, so a hidden item keeps its selection state.
            if (work.isShow()) mIvChoice.setVisibility(View.VISIBLE);
            else mIvChoice.setVisibility(View.GONE);

            if(work.isChoice()) mIvChoice.setImageResource(R.mipmap.choice);
            else mIvChoice.setImageResource(R.mipmap.no_choice);

            // The position captured here is the one given at bind time, and the listener gets that
            // index back.
            mIvChoice.setOnClickListener(view -> mOnItemClickListener.onChoiceClick(view, position));
        }

        @Override
        protected void onRelease() {
        }
    }

    public interface OnItemClickListener {
        void onChoiceClick(View view, int postion);
    }
}
