/*
 * Connects a FeedbackActivity to the views in its layout. The constructor looks up four views and
 * stores them in the activity's fields. It then attaches debounced click listeners to the back and
 * submit views, which forward taps to onBackClick and onSubmitClick. Those two views are kept in
 * fields so that unbind can remove their listeners later. unbind clears the activity's view fields
 * and the listeners, and it may run only once per binding.
 */
package com.velvovan.waterShow.mvp.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.waterShow.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity being bound. It is set to null by unbind, and that null is what marks
     * this binding as used up.
     */
    private FeedbackActivity target;

    private View view2131296736;
    private View view2131297309;

    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        // Uses the window's decor view as the search root, so lookups cover the whole activity
        // layout. The content view must already be set, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or has the wrong type. The quoted text
        // names the member in that error message.
        target.mEtFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'mEtFeedback'", EditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mIvFinish = Utils.findRequiredViewAsType(source, R.id.iv_finish, "field 'mIvFinish'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // This view gets only a click handler and no field. The local variable is reused for the
        // next clickable view.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
        view2131296736 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onSubmitClick'");
        view2131297309 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitClick();
            }
        });
    }

    @Override
    public void unbind() {
        FeedbackActivity target = this.target;
        // Clearing target first means a second unbind call fails here rather than silently nulling
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtFeedback = null;
        target.mRecyclerView = null;
        target.mIvFinish = null;
        target.mTvTitle = null;

        // Detaching the listeners drops their reference to the activity, so a view that outlives
        // the screen does not keep the activity alive.
        view2131296736.setOnClickListener(null);
        view2131296736 = null;
        view2131297309.setOnClickListener(null);
        view2131297309 = null;
    }
}
