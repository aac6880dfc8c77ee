/*
 * Lists Work items as rows from item_my_water, each showing the picture at the item's path and a
 * choice marker. DefaultAdapter keeps the list, and getHolder wraps each row in a
 * RecommendItemHolder whose setData loads the picture with Glide and picks the marker icon from
 * the item's choice flag. Marker taps go, with the row position, to the listener set through
 * setOnItemClickListener; nothing here changes the choice flag, so a row's marker changes only
 * when that row is bound again.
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
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.mvp.model.entity.Work;

import java.util.List;

public class ImgWorkAdapter extends DefaultAdapter<Work> {

  /**
   * Must be set before any marker is tapped, because the click handler calls it directly.
   */
  private OnItemClickListener mOnItemClickListener;

  public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
    this.mOnItemClickListener = mOnItemClickListener;
  }

  public ImgWorkAdapter(List<Work> infos) {
    super(infos);
  }

  @Override
  public BaseHolder<Work> getHolder(View v, int viewType) {
    return new RecommendItemHolder(v);
  }

  @Override
  public int getLayoutId(int viewType) {
    return R.layout.item_my_water;
  }


  class RecommendItemHolder extends BaseHolder<Work> {

    @BindView(R.id.iv)
    ImageView mImageView;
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
    public void setData(Work data, int position) {
      // The loading image stands in both while the picture loads and when loading fails.
      RequestOptions options = new RequestOptions()
          .placeholder(R.mipmap.img_loading)
          .error(R.mipmap.img_loading);
      Glide.with(itemView.getContext()).load(data.getPath()).apply(options).into(mImageView);
      if (data.isChoice()) {
        mIvChoice.setImageResource(R.mipmap.choice);
      } else {
        mIvChoice.setImageResource(R.mipmap.no_choice);
      }
      // The handler captures the position of this bind; binding the holder to another row replaces
      // it.
      mIvChoice.setOnClickListener(view -> mOnItemClickListener.onChoiceClick(view,position));
    }

    @Override
    protected void onRelease() {

    }
  }

  public interface OnItemClickListener {
    void onChoiceClick(View view, int position);
  }
}
