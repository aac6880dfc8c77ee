/*
 * Binds WaterListActivity's multi-state container, tab strip and pager from the source view into
 * the activity's fields, and connects the retry button to onAgainLoadClick. The retry view is kept
 * here only so that unbind can remove its listener. unbind clears everything once and throws if it
 * is called again.
 */
package com.velvovan.waterShow.mvp.ui.activity.video;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.kennyc.view.MultiStateView;
import com.velvovan.waterShow.R;

public class WaterListActivity_ViewBinding implements Unbinder {
    private WaterListActivity target;

    private View view2131165221;

    public WaterListActivity_ViewBinding(WaterListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WaterListActivity_ViewBinding(final WaterListActivity target, View source) {
        this.target = target;

        View view;
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewpager'", ViewPager.class);
        // The retry button is required as well, so a layout without again_load makes construction
        // fail instead of leaving the button without a listener.
        view = Utils.findRequiredView(source, R.id.again_load, "method 'onAgainLoadClick'");
        view2131165221 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAgainLoadClick();
            }
        });
    }

    @Override
    public void unbind() {
        WaterListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMultiStateView = null;
        target.mTabLayout = null;
        target.mViewpager = null;

        // Detaching the listener stops a late tap from reaching onAgainLoadClick after the
        // activity's fields have been set to null.
        view2131165221.setOnClickListener(null);
        view2131165221 = null;
    }
}
