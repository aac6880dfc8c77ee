/*
 * Connects a QuestionAdapter.QuestionItemHolder to its item layout: the constructor looks up the
 * number image, question text and answer text by id and stores them in the holder, and unbind
 * nulls those three fields again.
 */
package com.velvovan.waterShow.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.waterShow.R;

public class QuestionAdapter$QuestionItemHolder_ViewBinding implements Unbinder {
  private QuestionAdapter.QuestionItemHolder target;

  public QuestionAdapter$QuestionItemHolder_ViewBinding(QuestionAdapter.QuestionItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, when the id is not in source.
    target.mIvNum = Utils.findRequiredViewAsType(source, R.id.iv_num, "field 'mIvNum'", ImageView.class);
    target.mTvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'mTvQuestion'", TextView.class);
    target.mTvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'mTvAnswer'", TextView.class);
  }

  @Override
  public void unbind() {
    QuestionAdapter.QuestionItemHolder target = this.target;
    // Only one unbind is allowed per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvNum = null;
    target.mTvQuestion = null;
    target.mTvAnswer = null;
  }
}
