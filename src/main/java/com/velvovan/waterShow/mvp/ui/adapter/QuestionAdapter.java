/*
 * Lists question-and-answer entries as item_question cells, one per Resp.ListBean. DefaultAdapter
 * builds each cell from getLayoutId and getHolder. QuestionItemHolder loads the entry's image into
 * the number view and writes its problem and answer texts in setData, then frees the image request
 * in onRelease through the same app-wide loader.
 */
package com.velvovan.waterShow.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.mvp.model.entity.Resp;

import io.reactivex.Observable;

import java.util.List;

public class QuestionAdapter extends DefaultAdapter<Resp.ListBean> {

    public QuestionAdapter(List<Resp.ListBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Resp.ListBean> getHolder(View v, int viewType) {
        return new QuestionItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_question;
    }


    /**
     * Holds the loader and component for its whole life, both fetched once from the item view's
     * context.
     */
    class QuestionItemHolder extends BaseHolder<Resp.ListBean> {
        @BindView(R.id.iv_num)
        ImageView mIvNum;
        @BindView(R.id.tv_question)
        TextView mTvQuestion;
        @BindView(R.id.tv_answer)
        TextView mTvAnswer;
        private ImageLoader mImageLoader;
        private AppComponent mAppComponent;

        public QuestionItemHolder(View itemView) {
            super(itemView);
            mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
            mImageLoader = mAppComponent.imageLoader();
        }

        @Override
        public void setData(Resp.ListBean data, int position) {
            // The number is shown as an image fetched from getImg rather than drawn from position.
            mImageLoader.loadImage(itemView.getContext(), ImageConfigImpl
                    .builder()
                    .url(data.getImg())
                    .imageView(mIvNum)
                    .build());
            // Both texts are set synchronously; a null problem or answer makes just throw.
            Observable.just(data.getProblem()).subscribe(s -> mTvQuestion.setText(s));
            Observable.just(data.getAnswer()).subscribe(s -> mTvAnswer.setText(s));
        }

        @Override
        protected void onRelease() {
            // Clears only the number image; the texts are simply overwritten at the next bind.
            mImageLoader.clear(mAppComponent.application(), ImageConfigImpl
                    .builder()
                    .imageViews(mIvNum)
                    .build());
        }
    }


}
