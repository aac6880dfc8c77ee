/*
 * Shows a list of Audio items as rows built from the item_bgm layout, each with the file name, a
 * formatted duration, two spinning load icons and an add button. DefaultAdapter calls getLayoutId
 * to inflate a row and getHolder to wrap it, then calls setData to fill the holder for each
 * position. A tap on the add icon is passed, with the row position, to the listener set through
 * setOnItemAddClickListener.
 */
package com.velvovan.waterShow.mvp.ui.adapter;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.mvp.model.entity.Audio;

import io.reactivex.Observable;

import java.util.List;

public class BgmAdapter extends DefaultAdapter<Audio> {
    /**
     * One listener is shared by all rows. It is read when the icon is tapped, not when the row is
     * bound, so a listener set later still reaches rows that are already bound.
     */
    private OnItemAddClickListener mOnItemClickListener;

    public void setOnItemAddClickListener(OnItemAddClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemAddClickListener {

        void onAddClick(View view, int position);
    }

    public BgmAdapter(List<Audio> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Audio> getHolder(View v, int viewType) {
        return new BgmItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_bgm;
    }

    class BgmItemHolder extends BaseHolder<Audio> {

        @BindView(R.id.tv_bgmName)
        TextView mTvBgmName;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.iv_add)
        ImageView mIvAdd;
        @BindView(R.id.iv_videoLoad)
        ImageView mIvVideoLoad;
        @BindView(R.id.iv_playLoad)
        ImageView mIvPlayLoad;


        public BgmItemHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(Audio data, int position) {

            // The lambda captures the position from this bind. When the holder is rebound, a new
            // listener with the new position replaces this one.
            mIvAdd.setOnClickListener(v -> mOnItemClickListener.onAddClick(v, position));
            // One Animation is loaded per bind and started on both load icons, so they rotate in
            // step.
            final Animation animation = AnimationUtils.loadAnimation(itemView.getContext(), R.drawable.rotate_anim);
            mIvVideoLoad.setAnimation(animation);

//            启动动画
            mIvVideoLoad.startAnimation(animation);


            mIvPlayLoad.setAnimation(animation);
            mIvPlayLoad.startAnimation(animation);

            Observable.just(data.fileName)
                    .subscribe(aLong -> mTvBgmName.setText(aLong));

            // GeneralUtils.millSecondToTime formats data.duration for mTvTime. With no scheduler
            // given, just emits the value once and subscribe sets the text at once on the calling
            // thread.
            Observable.just(GeneralUtils.millSecondToTime(data.duration))
                    .subscribe(aLong -> mTvTime.setText(aLong));

        }
    }
}
