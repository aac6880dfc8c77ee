/*
 * Lists Work items as picture-only rows from item_my_water. DefaultAdapter holds the list given to
 * the constructor, and getHolder wraps each row in a RecommendItemHolder whose setData loads the
 * item's path into the row image with Glide.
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

public class MyWaterAdapter extends DefaultAdapter<Work> {

  private OnItemChoiceClickListener mOnItemClickListener;

  public MyWaterAdapter(List<Work> infos) {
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
    return R.layout.item_my_water;
  }


  class RecommendItemHolder extends BaseHolder<Work> {

    @BindView(R.id.iv)
    ImageView mImageView;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public RecommendItemHolder(View itemView) {
      super(itemView);
      mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
      mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(Work data, int position) {
      // The loading image appears while the picture loads and also stays if loading fails.
      RequestOptions options = new RequestOptions()
          .placeholder(R.mipmap.img_loading)
          .error(R.mipmap.img_loading);
      // Glide ties the request to the row's context, and loading into mImageView replaces any
      // request still pending on that view from an earlier bind.
      Glide.with(itemView.getContext()).load(data.getPath()).apply(options).into(mImageView);
    }

    @Override
    protected void onRelease() {

    }
  }

  public interface OnItemChoiceClickListener {
    void onChoiceClick(View view, int position);
  }
}
