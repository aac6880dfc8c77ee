/*
 * Connects the WaterEditActivity layout to the activity. The constructor looks up each required
 * view in the source view, stores it in one of the activity's fields, and attaches click listeners
 * that call the activity's handlers. The clickable views are also kept in this object's own fields
 * so that unbind can detach their listeners later. unbind must come after construction and may run
 * only once, because a second call throws.
 */
package com.velvovan.waterShow.mvp.ui.activity.video;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.waterShow.R;

public class WaterEditActivity_ViewBinding implements Unbinder {
    private WaterEditActivity target;

    private View view7f090521;

    private View view7f090522;

    private View view7f0900b7;

    private View view7f0901e6;

    private View view7f0901e5;

    private View view7f0901e2;

    private View view7f0904ea;

    public WaterEditActivity_ViewBinding(WaterEditActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set; otherwise the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public WaterEditActivity_ViewBinding(final WaterEditActivity target, View source) {
        this.target = target;

        View view;
        target.mIv = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mIv'", ImageView.class);
        // Title one is both a field and a click target, so it is fetched once as a plain View,
        // cast for the field, and kept here for unbinding.
        view = Utils.findRequiredView(source, R.id.tv_title1, "field 'mTvTitle1' and method 'onTitle1Click'");
        target.mTvTitle1 = Utils.castView(view, R.id.tv_title1, "field 'mTvTitle1'", TextView.class);
        view7f090521 = view;
        // ButterKnife's debouncing listener ignores further taps until the main thread re-enables
        // it, so a quick double tap calls onTitle1Click only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTitle1Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title2, "field 'mTvTitle2' and method 'onTitle2Click'");
        target.mTvTitle2 = Utils.castView(view, R.id.tv_title2, "field 'mTvTitle2'", TextView.class);
        view7f090522 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTitle2Click();
            }
        });
        target.mEtText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'mEtText'", EditText.class);
        target.mLlPopup = Utils.findRequiredViewAsType(source, R.id.ll_popup, "field 'mLlPopup'", LinearLayout.class);
        target.mLlTitle2 = Utils.findRequiredViewAsType(source, R.id.ll_title2, "field 'mLlTitle2'", LinearLayout.class);
        target.mLlTitle1 = Utils.findRequiredViewAsType(source, R.id.ll_title1, "field 'mLlTitle1'", LinearLayout.class);
        target.mLlImage = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'mLlImage'", LinearLayout.class);
        // The save button, the delete icon and the two image icons are click-only: no activity
        // field receives them, and only this binding keeps them.
        view = Utils.findRequiredView(source, R.id.btn_saveWater, "method 'onSaveClick'");
        view7f0900b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaveClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del, "method 'onDelClick'");
        view7f0901e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDelClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_code, "method 'onImageClick'");
        view7f0901e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onImageClick();
            }
        });
        // Both image icons call the same onImageClick handler, so the activity cannot tell from
        // the call which one was tapped.
        view = Utils.findRequiredView(source, R.id.iv_choiceCode, "method 'onImageClick'");
        view7f0901e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onImageClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onOkClick'");
        view7f0904ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOkClick();
            }
        });
    }

    @Override
    public void unbind() {
        WaterEditActivity target = this.target;
        // Clearing target first makes a second unbind throw here instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields drops its references to the view hierarchy, and any
        // handler that runs after this sees null.
        target.mIv = null;
        target.mTvTitle1 = null;
        target.mTvTitle2 = null;
        target.mEtText = null;
        target.mLlPopup = null;
        target.mLlTitle2 = null;
        target.mLlTitle1 = null;
        target.mLlImage = null;

        // Listeners are removed before the views are released, so a stray click can no longer call
        // back into the activity.
        view7f090521.setOnClickListener(null);
        view7f090521 = null;
        view7f090522.setOnClickListener(null);
        view7f090522 = null;
        view7f0900b7.setOnClickListener(null);
        view7f0900b7 = null;
        view7f0901e6.setOnClickListener(null);
        view7f0901e6 = null;
        view7f0901e5.setOnClickListener(null);
        view7f0901e5 = null;
        view7f0901e2.setOnClickListener(null);
        view7f0901e2 = null;
        view7f0904ea.setOnClickListener(null);
        view7f0904ea = null;
    }
}
