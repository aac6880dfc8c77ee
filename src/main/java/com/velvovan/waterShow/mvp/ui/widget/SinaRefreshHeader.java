/*
 * Supplies the header for the tkrefreshlayout pull-to-refresh layout: one centred TextView with
 * 12dp of padding above and below. Each IHeaderView callback only sets a fixed text, ignoring the
 * heights and fractions it is passed. Pulling, releasing and reset share one text, startAnim shows
 * a second and onFinish a third.
 */
package com.velvovan.waterShow.mvp.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;

/**
 * Pull-to-refresh header: one centred text line that follows the refresh state.
 */
public class SinaRefreshHeader implements IHeaderView {
    private final TextView mTextView;

    public SinaRefreshHeader(Context context) {
        mTextView = new TextView(context);
        mTextView.setGravity(Gravity.CENTER);
        // 12dp turned into pixels and truncated: at density 2.75 that is 33px.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        mTextView.setPadding(0, padding, 0, padding);
        // Sets the idle text before the first pull.
        reset();
    }

    @Override
    public View getView() {
        return mTextView;
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        mTextView.setText("下拉刷新");
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
        mTextView.setText("下拉刷新");
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        mTextView.setText("正在刷新");
    }

    /**
     * There is no closing animation, so onFinish sets its text and reports the end at once to a
     * non-null listener.
     */
    @Override
    public void onFinish(OnAnimEndListener animEndListener) {
        mTextView.setText("刷新完成");
        if (animEndListener != null) {
            animEndListener.onAnimEnd();
        }
    }

    @Override
    public void reset() {
        mTextView.setText("下拉刷新");
    }
}
