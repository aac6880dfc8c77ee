/*
 * Renders Feedback entries as rows of the main_item_feedback layout. Each row holds the user's
 * feedback text and the reply text, each next to its own icon. A half appears only when its text
 * is non-empty, so an entry with no reply shows just the user half, and one with neither text
 * shows an empty row. DefaultAdapter inflates the layout, creates the holder through getHolder and
 * calls setData for each position.
 */
package com.velvovan.waterShow.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.mvp.model.entity.Feedback;

import io.reactivex.Observable;

import java.util.List;

/**
 * 反馈
 */
public class FeedbackAdapter extends DefaultAdapter<Feedback> {


    public FeedbackAdapter(List<Feedback> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Feedback> getHolder(View v, int viewType) {
        return new FeedbackItemHolder(v);

    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.main_item_feedback;
    }

    class FeedbackItemHolder extends BaseHolder<Feedback> {

        @BindView(R.id.tv_user)
        TextView mTvUser;
        @BindView(R.id.iv_user)
        ImageView mIvUser;
        @BindView(R.id.tv_service)
        TextView mTvService;
        @BindView(R.id.iv_service)
        ImageView mIvService;


        private AppComponent mAppComponent;

        public FeedbackItemHolder(View itemView) {
            super(itemView);
            //可以在任何可以拿到 Context 的地方, 拿到 AppComponent, 从而得到用 Dagger 管理的单例对象
            mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        }

        @Override
        public void setData(Feedback data, int position) {

            // The user text view and icon are hidden when the feedback text is null or empty, and
            // shown with the text otherwise (holders are reused, so both branches set visibility).
            if (GeneralUtils.isNullOrZeroLength(data.getFeedbackText())) {
                mTvUser.setVisibility(View.GONE);
                mIvUser.setVisibility(View.GONE);
            } else {
                mTvUser.setVisibility(View.VISIBLE);
                mIvUser.setVisibility(View.VISIBLE);
                // With no scheduler given, just emits the text once and the subscriber sets it at
                // once on the calling thread.
                Observable
                        .just(data.getFeedbackText())
                        .subscribe(aLong -> mTvUser.setText(aLong));
            }

            // The reply follows the same rule: a null or empty reTxt hides the service text and
            // icon, and any other value shows both with the reply. For example, feedbackText "hi"
            // with reTxt "" shows only the user half.
            if (GeneralUtils.isNullOrZeroLength(data.getReTxt())) {
                mTvService.setVisibility(View.GONE);
                mIvService.setVisibility(View.GONE);
            } else {
                mTvService.setVisibility(View.VISIBLE);
                mIvService.setVisibility(View.VISIBLE);
                Observable
                        .just(data.getReTxt())
                        .subscribe(aLong -> mTvService.setText(aLong));
            }


        }

        /**
         * Nothing is released for this holder.
         */
        @Override
        protected void onRelease() {

        }
    }
}
