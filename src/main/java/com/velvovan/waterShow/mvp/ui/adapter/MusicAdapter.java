/*
 * Lists MusicType entries as rows from item_bgm, each with a track name, a play control and an add
 * control. DefaultAdapter holds the list, and getHolder wraps every row in a BgmItemHolder whose
 * setData turns the entry's play status and download flag into which icons are visible. Taps on
 * add and play go, with the row position, to the listener set through setOnItemAddClickListener;
 * nothing here changes an entry, so a row only changes when it is bound again.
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
import com.velvovan.waterShow.app.utils.LogUtils;
import com.velvovan.waterShow.mvp.model.entity.MusicType;

import io.reactivex.Observable;

import java.util.List;

public class MusicAdapter extends DefaultAdapter<MusicType> {

  /**
   * Must be set before an add or play icon is tapped, since both click handlers call it directly.
   */
  private OnItemAddClickListener mOnItemClickListener;

  public void setOnItemAddClickListener(OnItemAddClickListener mOnItemClickListener) {
    this.mOnItemClickListener = mOnItemClickListener;
  }

  public MusicAdapter(List<MusicType> infos) {
    super(infos);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public int getLayoutId(int viewType) {
    return R.layout.item_bgm;
  }

  @Override
  public BaseHolder<MusicType> getHolder(View v, int viewType) {
    return new BgmItemHolder(v);
  }

  class BgmItemHolder extends BaseHolder<MusicType> {

    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.tv_bgmName)
    TextView mTvBgmName;
    @BindView(R.id.iv_play)
    ImageView mIvPlay;
    @BindView(R.id.iv_playLoad)
    ImageView mIvPlayLoad;
    @BindView(R.id.iv_videoLoad)
    ImageView mIvVideoLoad;
    public BgmItemHolder(View itemView) {
      super(itemView);
    }

    @Override
    public void setData(MusicType data, int position) {
      //imgLoad
      Animation animation = AnimationUtils.loadAnimation(itemView.getContext(), R.drawable.rotate_anim);
      // Each loading icon gets its own rotate_anim instance, started on every bind; the visibility
      // checks below decide which of them is seen.
      mIvVideoLoad.setAnimation(animation);
      mIvVideoLoad.startAnimation(animation);
      Animation animation2 = AnimationUtils.loadAnimation(itemView.getContext(), R.drawable.rotate_anim);
      mIvPlayLoad.setAnimation(animation2);
      mIvPlayLoad.startAnimation(animation2);
      LogUtils.i(TAG, "setData: "+data.toString());
      Observable.just(data.getMusicName()).subscribe(s -> mTvBgmName.setText(s));
      mIvAdd.setOnClickListener(view -> mOnItemClickListener.onAddClick(view,position));
      mIvPlay.setOnClickListener(view -> mOnItemClickListener.onPlayClick(view,position));
      // Hidden first so only status 4 shows it; for any status other than 1, 3 or 4 the play icon
      // keeps the image and visibility a previous bind gave it.
      mIvPlayLoad.setVisibility(View.GONE);
      //要根据状态更换播放／暂停图标  1:正在播放   3:停止  4:加载中(不可点击)
      if (data.getPlayStatus() == 1) {
        LogUtils.i(TAG, "setData: STATE_PALYING");
        mIvPlay.setImageResource(R.mipmap.pause);
        // Status 4 hides the play icon, so statuses 1 and 3 must make it visible again for a row
        // that was loading before.
        mIvPlay.setVisibility(View.VISIBLE);
      } else if (data.getPlayStatus() == 3) {
        mIvPlay.setImageResource(R.mipmap.play);
        mIvPlay.setVisibility(View.VISIBLE);
      } else if (data.getPlayStatus() == 4) {
        LogUtils.i(TAG, "setData: STATE_LOADING");
        mIvPlayLoad.setVisibility(View.VISIBLE);
        mIvPlay.setVisibility(View.GONE);
      }
      // A downloading entry swaps the add icon for the download loading icon; each branch sets
      // both views so a recycled row stays consistent.
      if (data.isDownLoad()) {
        mIvVideoLoad.setVisibility(View.VISIBLE);
        mIvAdd.setVisibility(View.GONE);
      } else {
        mIvVideoLoad.setVisibility(View.GONE);
        mIvAdd.setVisibility(View.VISIBLE);
      }
    }
  }

  public interface OnItemAddClickListener {
    void onAddClick(View view, int position);

    void onPlayClick(View view, int position);
  }
}
