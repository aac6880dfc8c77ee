/*
 * Lists photo filters as rows of the item_water_filter layout. Each item pairs an Integer drawable
 * resource with a PhotoFilter. Only the Integer is drawn, and the PhotoFilter is not read here.
 * DefaultAdapter inflates the layout through getLayoutId, wraps it with getHolder and calls
 * setData for each position.
 */
package com.velvovan.waterShow.mvp.ui.adapter;

import android.util.Pair;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.utils.LogUtils;

import ja.burhanrashid52.photoeditor.PhotoFilter;

import java.util.List;

public class ImgFilterAdapter extends DefaultAdapter<Pair<Integer, PhotoFilter>> {
    public ImgFilterAdapter(List<Pair<Integer, PhotoFilter>> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Pair<Integer, PhotoFilter>> getHolder(View v, int viewType) {
        return new WaterItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_water_filter;
    }

    class WaterItemHolder extends BaseHolder<Pair<Integer, PhotoFilter>> {
        @BindView(R.id.iv)
        ImageView mIv;

        private AppComponent mAppComponent;

        public WaterItemHolder(View itemView) {
            super(itemView);
            //可以在任何可以拿到 Context 的地方, 拿到 AppComponent, 从而得到用 Dagger 管理的单例对象
            mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());

        }

        @Override
        public void setData(Pair<Integer, PhotoFilter> data, int position) {

            LogUtils.i(TAG, "setData: " + data);
            // first must be a valid drawable resource id, and a null first fails when it is
            // unboxed to int.
            mIv.setImageResource(data.first);
        }

        @Override
        protected void onRelease() {

        }
    }
}
