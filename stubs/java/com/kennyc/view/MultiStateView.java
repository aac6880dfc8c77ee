/* Replacement for MultiStateView 1.x (com.kennyc.view), which no registry serves: the content
   child plus loading/empty/error views from the msv_* layout attributes (declared in
   src/main/res/values/attrs.xml); only the view of the current state is visible. */
package com.kennyc.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.velvovan.waterShow.R;

public class MultiStateView extends FrameLayout {

    public static final int VIEW_STATE_CONTENT = 0;
    public static final int VIEW_STATE_ERROR = 1;
    public static final int VIEW_STATE_EMPTY = 2;
    public static final int VIEW_STATE_LOADING = 3;

    /** Indexed by state; layouts[0] is unused (the content is the child from the layout). */
    private final int[] layouts = new int[4];
    private final View[] views = new View[4];
    private int viewState;

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiStateView);
        layouts[VIEW_STATE_ERROR] = a.getResourceId(R.styleable.MultiStateView_msv_errorView, 0);
        layouts[VIEW_STATE_EMPTY] = a.getResourceId(R.styleable.MultiStateView_msv_emptyView, 0);
        layouts[VIEW_STATE_LOADING] = a.getResourceId(R.styleable.MultiStateView_msv_loadingView, 0);
        viewState = a.getInt(R.styleable.MultiStateView_msv_viewState, VIEW_STATE_CONTENT);
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() == 0) throw new IllegalArgumentException("Content view is not defined");
        views[VIEW_STATE_CONTENT] = getChildAt(0);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int s = 1; s < 4; s++) {
            if (layouts[s] != 0) {
                views[s] = inflater.inflate(layouts[s], this, false);
                addView(views[s]);
            }
        }
        setViewState(viewState);
    }

    public void setViewState(int state) {
        viewState = state;
        for (int s = 0; s < 4; s++) {
            if (views[s] != null) views[s].setVisibility(s == state ? VISIBLE : GONE);
        }
    }
}
