/*
 * Finds the user and service text and icon views of one feedback row, writes them into the holder,
 * and nulls them on unbind. The holder reference is cleared before its fields, so unbind works
 * once and any later call sees null and throws.
 */
package com.velvovan.waterShow.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.waterShow.R;

public class FeedbackAdapter$FeedbackItemHolder_ViewBinding implements Unbinder {
  private FeedbackAdapter.FeedbackItemHolder target;

  public FeedbackAdapter$FeedbackItemHolder_ViewBinding(FeedbackAdapter.FeedbackItemHolder target,
                                                        View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw with the field name in the
    // message.
    target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'mTvUser'", TextView.class);
    target.mIvUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'mIvUser'", ImageView.class);
    target.mTvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'mTvService'", TextView.class);
    target.mIvService = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'mIvService'", ImageView.class);
  }

  @Override
  public void unbind() {
    FeedbackAdapter.FeedbackItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUser = null;
    target.mIvUser = null;
    target.mTvService = null;
    target.mIvService = null;
  }
}
