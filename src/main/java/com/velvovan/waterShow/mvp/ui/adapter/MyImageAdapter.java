/*
 * Lists Work items as rows from item_my_image, each with a picture loaded by Glide from the item's
 * path and a choice marker. The item's show flag decides whether the marker appears at all and its
 * choice flag which icon it shows; both are set on every bind. Marker taps go with the row
 * position to the listener set through setOnItemChoiceClickListener.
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

public class MyImageAdapter extends DefaultAdapter<Work> {

  /**
   * Must be set before a marker is tapped, because the click handler calls it directly.
   */
  private OnItemChoiceClickListener mOnItemClickListener;

  public MyImageAdapter(List<Work> infos) {
    super(infos);
  }

  @Override
  public BaseHolder<Work> getHolder(View v, int viewType) {
    return new RecommendItemHolder(v);
  }

  public void setOnItemChoiceClickListener(OnItemChoiceClickListener mOnItemClickListener) {
    this.mOnItemClickListener = mOnItemClickListener;
  }

  @Override
  public int getLayoutId(int viewType) {
    return R.layout.item_my_image;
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
      // The loading image appears while the picture loads and stays if loading fails.
      RequestOptions options = new RequestOptions()
          .placeholder(R.mipmap.img_loading)
          .error(R.mipmap.img_loading);
      Glide.with(itemView.getContext()).load(data.getPath()).apply(options).into(mImageView);
      // Visibility and icon are set separately, so a hidden marker still gets the right icon and
      // is correct once shown again.
      if (data.isShow()) {
        mIvChoice.setVisibility(View.VISIBLE);
      } else {
        mIvChoice.setVisibility(View.GONE);
      }
      if (data.isChoice()) {
        mIvChoice.setImageResource(R.mipmap.choice);
      } else {
        mIvChoice.setImageResource(R.mipmap.no_choice);
      }
      // The handler captures this bind's position; a rebind to another row replaces it.
      mIvChoice.setOnClickListener(view -> mOnItemClickListener.onChoiceClick(view,position));
    }

    @Override
    protected void onRelease() {

    }
  }

  public interface OnItemChoiceClickListener {
    void onChoiceClick(View view, int position);
  }
}
