/*
 * Shows the watermark type list as rows of radio buttons built from `item_water_type`. Each row's
 * label and checked state come from its `TypeBean`, and a tap is reported to the listener with the
 * row position.
 */
package com.velvovan.waterShow.app.shoot;

import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.waterShow.R;

import io.reactivex.Observable;

import java.util.List;

public class WaterTypeAdapter extends DefaultAdapter<TypeBean> {

    private OnItemClickListener mOnItemClickListener;

    /**
     * Must be called before any row is tapped, because the row click handler calls the listener
     * without a null check.
     */
    public void setOnItemAddClickListener(OnItemClickListener onItemAddClickListener) {
        this.mOnItemClickListener = onItemAddClickListener;
    }

    public WaterTypeAdapter(List<TypeBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<TypeBean> getHolder(View v, int viewType) {
        return new WaterTypeAdapter.BgmItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_water_type;
    }

    class BgmItemHolder extends BaseHolder<TypeBean> {
        @BindView(R.id.radioButton)
        RadioButton mRadioButton;

        public BgmItemHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(TypeBean data, int position) {
            int type = data.getType();
            // Maps the type code to a label: 0 gives "我的", 6 gives "工作", and any other code gives
            // a single space.
            Observable.just(type == 0 ? "我的"
                    : (type == 6 ? "工作" : " "))
                    .subscribe(
                            (String name) -> {
                                mRadioButton.setText(name);
                            }
                    );
            // `position` is captured when the row is bound, so the listener receives the index
            // from the last bind of this row.
            mRadioButton.setOnClickListener(view -> mOnItemClickListener.onItemClick(view, position));
            // The checked state is set in both branches so a recycled row does not keep an earlier
            // checked state.
            if (data.isChoice()) {
                mRadioButton.setChecked(true);
            } else {
                mRadioButton.setChecked(false);
            }
        }
    }

    public interface OnItemClickListener {
        /**
         * The second argument carries the row position, not a `TypeBean`.
         */
        void onItemClick(View view, int data);
    }
}
