/*
 * Shows one category of watermark templates as a three-column grid and turns a tap into either a
 * result for the calling activity or a trip to an editor. newInstance packs the item list and a
 * library flag into the arguments, and initData reads them back, builds the adapter and wires the
 * click handler, so the arguments must be set before data setup runs. A tap on a "工作类" item fills
 * a text map and a line list from WaterValueUtil and MapUtil, wraps them in a WatermarkData and
 * finishes the host activity with it. Every other item opens "/water/edit" instead.
 */
package com.velvovan.waterShow.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.map.MapUtil;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.app.work_wm.WaterValueUtil;
import com.velvovan.waterShow.app.work_wm.WatermarkData;
import com.velvovan.waterShow.di.component.DaggerSubWaterComponent;
import com.velvovan.waterShow.di.module.SubWaterModule;
import com.velvovan.waterShow.mvp.contract.SubWaterContract;
import com.velvovan.waterShow.mvp.model.entity.WaterResp;
import com.velvovan.waterShow.mvp.presenter.SubWaterPresenter;
import com.velvovan.waterShow.mvp.ui.adapter.RecommendListAdapter;
import com.velvovan.waterShow.mvp.ui.widget.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * MVP view for one template page. The presenter is injected through setupFragmentComponent, and
 * the RecyclerView is bound to R.id.recyclerView before initData uses it.
 */
public class SubWaterFragment extends BaseFragment<SubWaterPresenter> implements SubWaterContract.View {
    /**
     * Created in initData from the argument list, and holds the click handler that chooses between
     * returning a result and opening the editor.
     */
    private RecommendListAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * The list is cast to ArrayList for putParcelableArrayList, so callers must pass an ArrayList
     * (or null) of Parcelable beans. isWaterLib is carried unchanged to the editor route.
     */
    public static SubWaterFragment newInstance(List<WaterResp.ListBean> list, boolean isWaterLib) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("waterList", (ArrayList<? extends Parcelable>) list);
        args.putBoolean("isWaterLib", isWaterLib);
        SubWaterFragment fragment = new SubWaterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSubWaterComponent
                .builder()
                .appComponent(appComponent)
                .subWaterModule(new SubWaterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sub_water, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getArguments is used without a null check, so the fragment must be created through
        // newInstance.
        Bundle args = getArguments();
        ArrayList<WaterResp.ListBean> list = args.getParcelableArrayList("waterList");
        boolean isWaterLib = args.getBoolean("isWaterLib");

        adapter = new RecommendListAdapter(list);
        Log.e(TAG, "测试，地点数据是否正常获取: " + WaterValueUtil.getText(1));
        adapter.setOnItemClickListener((view, viewType, data, position) -> {
            // A failed token check drops the tap entirely: neither a result nor navigation
            // happens.
            if (!GeneralUtils.checkToken(getActivity(), null)) {
                return;
            }
            WaterResp.ListBean bean = (WaterResp.ListBean) data;
            // Only the exact type name "工作类" takes the result path; any other name, including
            // null, goes to the editor.
            if ("工作类".equals(bean.getWaterMarkTypeName())) {
                List<String> list1 = new ArrayList<>();
                Map<String, String> map = new HashMap<>();
                MapUtil.getLatitude();
                MapUtil.getLongitude();
                MapUtil.getFormattedLatLng();

                // For work templates the id is compared against mipmap resource ids, so it names
                // the chosen layout's drawable; the same id is sent back as mipmapResId.
                int id = bean.getId();

                // Ids are checked top to bottom and the first match decides which keys are filled.
                // Map entries fill named slots such as tv_time, while list entries are complete
                // label-plus-value lines. An id matching no branch leaves both the map and the
                // list empty, and the result is still sent.
                if (id == R.mipmap.timetype1 || id == R.mipmap.timetype2 || id == R.mipmap.timetype3) {
                    map.put("tv_template_address", WaterValueUtil.getText(1));  // 地点
                    map.put("tv_template_time", WaterValueUtil.getText(8));  // 时间
                    // The weather slot is filled with spaces instead of weather data.
                    map.put("tv_template_weather", "         ");  // 天气
                    map.put("tv_template_remark", "文字备注，请输入");  // 备注
                    map.put("tv_template_time2", WaterValueUtil.getText(10));  // 日期
                } else if (id == R.mipmap.icon_mb_02) {
                    map.put("tv_time", WaterValueUtil.getText(8));  // 时间
                    map.put("tv_address", WaterValueUtil.getText(1));// 地点
                    // Coordinates are written latitude first, then longitude, with °N and °E
                    // suffixes; for example latitude 30.5 and longitude 114.3 give
                    // "30.5°N,114.3°E". Every branch that shows coordinates repeats this format.
                    map.put("tv_address_code", MapUtil.getLatitude() + "°N," + MapUtil.getLongitude() + "°E");  // 经纬度
                    map.put("tv_date", WaterValueUtil.getText(10));// 日期
                    map.put("tv_template_weather", "         ");  // 天气
                } else if (id == R.mipmap.icon_mb_03) {
                    map.put("tv_time", WaterValueUtil.getText(8));// 时间
                    map.put("tv_date", WaterValueUtil.getText(10));// 日期
                    list1.add("地点：" + WaterValueUtil.getText(1));// 地点
                } else if (id == R.mipmap.icon_mb_06) {
                    Log.e(TAG, "icon_mb_06加载数据" + MapUtil.getLatitude() + "°N," + MapUtil.getLongitude() + "°E");
                    map.put("tv_time", WaterValueUtil.getText(8));// 时间
                    list1.add("经纬度：" + MapUtil.getLatitude() + "°N," + MapUtil.getLongitude() + "°E");  // 经纬度
                } else if (id == R.mipmap.work_wm_04) {
                    map.put("tv_cur_time", WaterValueUtil.getText(8));// 时间
                    map.put("tv_cur_date", WaterValueUtil.getText(10));// 日期
                    map.put("tv_wm_title", "巡检记录");// 标题文字
                } else if (id == R.mipmap.work_wm_03) {
                    map.put("tv_cur_time", WaterValueUtil.getText(8));// 时间
                    list1.add("日期：" + WaterValueUtil.getText(10));// 日期
                    list1.add("经纬度：" + MapUtil.getLatitude() + "°N," + MapUtil.getLongitude() + "°E");// 经纬度
                    list1.add("地点：" + WaterValueUtil.getText(1));// 地点
                } else if (id == R.mipmap.work_wm_02) {
                    map.put("tv_cur_time", WaterValueUtil.getText(8));// 时间
                    list1.add("日期：" + WaterValueUtil.getText(10));// 日期
                    list1.add("地点：" + WaterValueUtil.getText(1));// 地点
                } else if (id == R.mipmap.icon_mb_07) {
                    map.put("tv_time", WaterValueUtil.getText(8));// 时间
                    map.put("tv_tq", "      ");// 天气
                    list1.add("地点：" + WaterValueUtil.getText(1));// 地点
                    list1.add("经纬度：" + MapUtil.getLatitude() + "°N," + MapUtil.getLongitude() + "°E");// 经纬度
                } else if (id == R.mipmap.examine) {
                    list1.add("时间：" + WaterValueUtil.getText(10));
                    list1.add("地点：" + WaterValueUtil.getText(1));
                    list1.add("经纬度：" + MapUtil.getLatitude() + "°N," + MapUtil.getLongitude() + "°E");
                    list1.add("工作内容：");
                } else if (id == R.mipmap.work_wm_01) {
                    list1.add("时间：" + WaterValueUtil.getText(10));
                    list1.add("地点：" + WaterValueUtil.getText(1));
                    list1.add("经纬度：" + MapUtil.getLatitude() + "°N," + MapUtil.getLongitude() + "°E");
                    list1.add("会议主题：");
                } else if (id == R.mipmap.work_wm_05) {
                    list1.add("时间：" + WaterValueUtil.getText(10));
                    list1.add("地点：" + WaterValueUtil.getText(1));
                    list1.add("经纬度：" + MapUtil.getLatitude() + "°N," + MapUtil.getLongitude() + "°E");
                } else if (id == R.mipmap.work_wm_06) {
                    list1.add("时间：" + WaterValueUtil.getText(10));
                    list1.add("地点：" + WaterValueUtil.getText(1));
                    list1.add("经纬度：" + MapUtil.getLatitude() + "°N," + MapUtil.getLongitude() + "°E");
                } else if (id == R.mipmap.icon_mb_05) {
                    list1.add("时间：" + WaterValueUtil.getText(10));
                    list1.add("地点：" + WaterValueUtil.getText(1));
                    list1.add("经纬度：" + MapUtil.getLatitude() + "°N," + MapUtil.getLongitude() + "°E");
                } else if (id == R.mipmap.icon_mb_01) {
                    list1.add("时间：" + WaterValueUtil.getText(10));
                    list1.add("地点：" + WaterValueUtil.getText(1));
                    list1.add("经纬度：" + MapUtil.getLatitude() + "°N," + MapUtil.getLongitude() + "°E");
                } else if (id == R.mipmap.icon_mb_08) {
                    list1.add("时间：" + WaterValueUtil.getText(10));
                    list1.add("地点：" + WaterValueUtil.getText(1));
                    list1.add("经纬度：" + MapUtil.getLatitude() + "°N," + MapUtil.getLongitude() + "°E");
                }

                // The lines and slots travel together as one extra. With isWorkWatermark and
                // mipmapResId, this is everything the calling activity receives.
                WatermarkData watermarkData = new WatermarkData(list1, map);
                Intent intent = new Intent();
                intent.putExtra("isWorkWatermark", true);
                intent.putExtra("mipmapResId", bean.getId());
                intent.putExtra("watermarkData", watermarkData);
                // Returns result code 300 and closes the host activity, so this path only makes
                // sense when the host was started for a result.
                getActivity().setResult(300, intent);
                getActivity().finish();
            } else {
                // Opens the editor through ARouter with the tapped bean and the library flag. It
                // is started for a result with request code 100, so the host activity receives the
                // editor's reply.
                ARouter.getInstance()
                        .build("/water/edit")
                        .withParcelable("waterBean", bean)
                        .withBoolean("isWaterLib", isWaterLib)
                        .navigation(getActivity(), 100);
            }
        });
        // Three columns, with a spacing decoration also told to use three spans; the 6 dp gap is
        // converted to pixels for the screen density.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3,
                ArmsUtils.dip2px(getActivity(), 6.0F), true));
        // configRecyclerView attaches the grid layout manager, and the adapter is set last, once
        // layout and spacing are in place.
        ArmsUtils.configRecyclerView(mRecyclerView, gridLayoutManager);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * The loading callbacks, killMyself and setData are left empty. The list arrives whole in the
     * arguments, and initData never calls the presenter.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message, then shows it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Same null guard, then starts the activity through ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
