/*
 * Lists MusicType entries as radio button rows from item_music_type, each labelled with the
 * entry's type. Every BgmItemHolder checks its button from the entry's choice flag and reports
 * taps with the row position to the listener set through setOnItemAddClickListener.
 */
package com.velvovan.waterShow.mvp.ui.adapter;

import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.mvp.model.entity.MusicType;

import io.reactivex.Observable;

import java.util.List;

public class MusicTypeAdapter extends DefaultAdapter<MusicType> {

  /**
   * Must be set before any button is tapped, as the click handler calls it directly.
   */
  private OnItemClickListener mOnItemClickListener;

  public void setOnItemAddClickListener(OnItemClickListener mOnItemClickListener) {
    this.mOnItemClickListener = mOnItemClickListener;
  }

  public MusicTypeAdapter(List<MusicType> infos) {
    super(infos);
  }

  @Override
  public int getLayoutId(int viewType) {
    return R.layout.item_music_type;
  }

  @Override
  public BaseHolder<MusicType> getHolder(View v, int viewType) {
    return new BgmItemHolder(v);
  }

  class BgmItemHolder extends BaseHolder<MusicType> {

    @BindView(R.id.radioButton)
    RadioButton mRadioButton;

    public BgmItemHolder(View itemView) {
      super(itemView);
    }

    @Override
    public void setData(MusicType data, int position) {
      Observable.just(data.getType()).subscribe(s -> mRadioButton.setText(s));
      mRadioButton.setOnClickListener(view -> mOnItemClickListener.onItemClick(view,position));
      // The checked state comes from the entry on each bind, so whatever state a tap leaves is
      // replaced by the choice flag when the row is bound again.
      if (data.isChoice()) {
        mRadioButton.setChecked(true);
      } else {
        mRadioButton.setChecked(false);
      }
    }
  }

  public interface OnItemClickListener {
    void onItemClick(View view, int position);
  }
}
