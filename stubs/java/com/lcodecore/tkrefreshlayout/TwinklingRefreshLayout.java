/* Replacement for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout), which no registry serves:
   pull-down refresh over its one content child. The header sits above the content, which moves
   down by the pulled distance; a pull past the header height (or startRefresh()) refreshes.
   Load-more is not offered. */
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public class TwinklingRefreshLayout extends RelativeLayout {

    private final FrameLayout headerHolder;
    private final float headHeight;
    private final float maxHeadHeight;
    private final int touchSlop;
    private View content;
    private IHeaderView header;
    private RefreshListenerAdapter listener;
    private boolean refreshing;
    private float downY;

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Both heights are fixed here at 80dp and 120dp, so any tr_head_height or
        // tr_max_head_height given in the layout is ignored, whereas the library reads those
        // attributes.
        headHeight = 80 * density;
        maxHeadHeight = 120 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHolder = new FrameLayout(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
        lp.addRule(ALIGN_PARENT_TOP);
        addView(headerHolder, lp);
    }

    public void setHeaderView(IHeaderView headerView) {
        header = headerView;
        headerHolder.removeAllViews();
        headerHolder.addView(headerView.getView(), FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    }

    /** No load-more footer here, so there is nothing to turn on or off. */
    public void setEnableLoadmore(boolean enable) {
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        listener = refreshListener;
    }

    public void startRefresh() {
        if (refreshing) return;
        refreshing = true;
        setPulled(headHeight);
        if (header != null) header.startAnim(maxHeadHeight, headHeight);
        if (listener != null) listener.onRefresh(this);
    }

    public void finishRefreshing() {
        onFinishRefresh();
    }

    public void onFinishRefresh() {
        if (!refreshing) return;
        refreshing = false;
        if (listener != null) listener.onFinishRefresh();
        if (header != null) header.onFinish(this::hideHeader);
        else hideHeader();
    }

    private void hideHeader() {
        if (refreshing) return;
        setPulled(0);
        if (header != null) header.reset();
    }

    private void setPulled(float distance) {
        headerHolder.getLayoutParams().height = (int) distance;
        headerHolder.requestLayout();
        if (content != null) content.setTranslationY(distance);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        return !refreshing && content != null && ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && ev.getY() - downY > touchSlop && !content.canScrollVertically(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshing) return super.onTouchEvent(ev);
        float pulled = Math.max(0, Math.min(ev.getY() - downY, maxHeadHeight));
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                setPulled(pulled);
                if (header != null) header.onPullingDown(pulled / headHeight, maxHeadHeight, headHeight);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulled >= headHeight) {
                    startRefresh();
                } else {
                    if (header != null) header.onPullReleasing(pulled / headHeight, maxHeadHeight, headHeight);
                    hideHeader();
                }
                break;
            default:
                break;
        }
        return true;
    }
}
