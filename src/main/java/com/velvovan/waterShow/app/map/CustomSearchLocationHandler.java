/*
 * Runs a bottom-sheet search dialog that turns typed text into city-limited AMap input tips and
 * lets the user pick one of them or keep the raw text. Each edit goes through afterTextChanged,
 * which updates the "custom location" row and starts a new asynchronous tips query. Only the
 * newest query may update the result list, and an empty field clears the list. Each tip is
 * converted into a PoiItemBean and shown through a PoiAdapter. Tapping a row sends the PoiItem to
 * onSelectLocation, and the custom button sends the raw text to onSetCustomLocation. Both actions
 * close the dialog first.
 */
package com.velvovan.waterShow.app.map;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.utils.ToastUtils;
import com.velvovan.waterShow.app.work_wm.KbListUtils;
import com.velvovan.waterShow.app.work_wm.KbRvUtil;
import com.velvovan.waterShow.app.work_wm.KbStrUtil;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class CustomSearchLocationHandler implements Inputtips.InputtipsListener,
        TextWatcher, OnItemClickListener {

    private SoftReference<Activity> mReference;
    private BasePopupView mSearchDialog;
    private ConstraintLayout clCustomLocationRoot;
    private TextView tvCustomLocation;

    private PoiAdapter mPoiAdapter;
    private List<PoiItemBean> mSearchDataList;
    /**
     * Both selection paths call this listener without a null check, so it must be set before the
     * user can pick anything.
     */
    private OnCustomLocationListener mCustomLocationListener;
    /**
     * Holds the latest raw text from the search field, and setCustomLocation sends it as the
     * custom address.
     */
    private String mCustomLocation;
    private String mCurCity;
    // Only answers to this request may fill the list; null while the field is empty.
    private Inputtips mLatestInputtips;


    public CustomSearchLocationHandler(Activity activity, String city) {
        mReference = new SoftReference<>(activity);
        mSearchDataList = new ArrayList<>();
        mCurCity = city;
    }


    public CustomSearchLocationHandler setCustomLocationListener(OnCustomLocationListener mCustomLocationListener) {
        this.mCustomLocationListener = mCustomLocationListener;
        return this;
    }

    /**
     * 显示搜索弹窗
     */
    public void showSearchLocationDialog() {
        // 弹窗已经打开了, 所以不能再弹窗了
        if (SearchLocationDialog.isShow(mSearchDialog)) {
            return;
        }
        SearchLocationDialog searchLocationDialog = new SearchLocationDialog(mReference.get());
        // initDialogView runs from the dialog's onCreate, and that is where the view fields and
        // the adapter are set up.
        searchLocationDialog.setDialogListener(this::initDialogView);
        mSearchDialog = new XPopup.Builder(mReference.get())
                .dismissOnTouchOutside(false)
                .autoOpenSoftInput(true)
                .moveUpToKeyboard(false)
                .enableDrag(false)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .asCustom(searchLocationDialog)
                .show();
    }

    /**
     * 初始化View
     *
     * @param view view
     */
    private void initDialogView(View view) {
        // 取消搜索按钮
        TextView tvCancelSearchBtn = view.findViewById(R.id.tv_cancel_search_btn);
        tvCancelSearchBtn.setOnClickListener(v -> dismiss());
        // 搜索信息
        EditText etSearchLocation = view.findViewById(R.id.et_search_location);
        etSearchLocation.addTextChangedListener(this);
        // 自定义地址
        clCustomLocationRoot = view.findViewById(R.id.cl_custom_location_root);
        tvCustomLocation = view.findViewById(R.id.tv_custom_location);
        // 选择自定义地址
        TextView btn_create_custom_location = view.findViewById(R.id.btn_create_custom_location);
        btn_create_custom_location.setOnClickListener(v -> setCustomLocation());

        // 搜索的列表
        RecyclerView rv_search_poi = view.findViewById(R.id.rv_search_poi);
        loadSearchList(rv_search_poi);
    }

    /**
     * 设置自定义位置
     */
    private void setCustomLocation() {
        if (KbStrUtil.isNull(mCustomLocation)) {
            ToastUtils.show("请输入地址");
            return;
        }
        // 关闭弹窗
        dismiss();
        // 使用自定义地址
        mCustomLocationListener.onSetCustomLocation(mCustomLocation);
    }

    /**
     * load, 加载搜索列表
     */
    private void loadSearchList(RecyclerView rv_search_poi) {
        // mSearchDataList is filled in place, and then notifyDataSetChanged asks the adapter to
        // redraw.
        mPoiAdapter = new PoiAdapter(mSearchDataList);
        mPoiAdapter.setOnItemClickListener(this);
        rv_search_poi.setAdapter(mPoiAdapter);
        rv_search_poi.setHasFixedSize(true);
        rv_search_poi.setLayoutManager(KbRvUtil.getLlManager(mReference.get()));
    }

    /**
     * onItemClick, 点击条目回调
     *
     * @param adapter  BaseQuickAdapter
     * @param view     View
     * @param position 点击位置
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        dismiss();
        // The PoiItem is taken from the adapter at the tapped position after the dialog is
        // dismissed, and is then passed to the listener.
        PoiItem poiItem = mPoiAdapter.getItem(position).getPoiItem();
        // 将定位地址为选中
        mCustomLocationListener.onSelectLocation(poiItem);
    }


    /**
     * afterTextChanged, 输入改变调接口
     *
     * @param editable Editable
     */
    @Override
    public void afterTextChanged(Editable editable) {
        mCustomLocation = editable.toString();
        // 设置自定义文字
        setCustomLocationView(mCustomLocation);
        if (KbStrUtil.isNull(mCustomLocation)) {
            // Setting this to null makes any pending request fail the identity check in search, so
            // a late answer cannot refill the list after it is cleared.
            mLatestInputtips = null;
            clearSearchList();
        } else {
            search(mCustomLocation);
        }
    }

    /**
     * 设置自定义位置View
     *
     * @param text String
     */
    private void setCustomLocationView(String text) {
        boolean isNull = TextUtils.isEmpty(text);
        // The null checks cover edits that arrive before initDialogView has looked up these views.
        if (clCustomLocationRoot != null) {
            clCustomLocationRoot.setVisibility(isNull ? View.GONE : View.VISIBLE);
        }
        if (tvCustomLocation != null) {
            tvCustomLocation.setText(text);
        }
    }

    /**
     * 地址搜索
     *
     * @param keyWord 关键字
     */
    private void search(String keyWord) {
        InputtipsQuery inputtipsQuery = new InputtipsQuery(keyWord, mCurCity);
        // Tips are limited to mCurCity, so places outside the current city do not appear.
        inputtipsQuery.setCityLimit(true);
        Inputtips inputTips = new Inputtips(mReference.get(), inputtipsQuery);
        mLatestInputtips = inputTips;
        inputTips.setInputtipsListener((list, rCode) -> {
            // Every keystroke starts a new request, and only the one still stored in
            // mLatestInputtips may apply its results. Typing "ab" quickly therefore discards the
            // answer for "a" even if it arrives last.
            if (inputTips == mLatestInputtips) {
                onGetInputtips(list, rCode);
            }
        });
        inputTips.requestInputtipsAsyn();
    }

    /**
     * 输入提示结果回调
     */
    @Override
    public void onGetInputtips(List<Tip> list, int rCode) {
        // rCode is not checked: a null or empty list clears the results, and any other list
        // replaces them completely.
        if (KbListUtils.isNotNull(list)) {
            mSearchDataList.clear();
            for (Tip item : list) {
                mSearchDataList.add(getPoiItemBean(item));
            }
            mPoiAdapter.notifyDataSetChanged();
        } else {
            clearSearchList();
        }

    }

    /**
     * Tip -> PoiItem
     *
     * @param item Tip
     * @return PoiItem
     */
    private PoiItemBean getPoiItemBean(Tip item) {
        x(item);
        String poiid = item.getPoiID();
        String adname = item.getDistrict();
        String subName = item.getAddress();
        String title = item.getName();
        PoiItem poiItem = new PoiItem(poiid, item.getPoint(), title, subName);
        // 城市名使用当前城市
        poiItem.setCityName(mCurCity);
        // 行政区编号
        poiItem.setAdCode(item.getAdcode());
        // 所属行业类别
        poiItem.setTypeCode(item.getTypeCode());
        return new PoiItemBean(poiItem);

    }

    private void x(Tip item) {
        String typeCode = item.getTypeCode();
        String address = item.getAddress();
        String adname = item.getDistrict();
        String adcode = item.getAdcode();
        String title = item.getName();
        String poiid = item.getPoiID();
        Log.d("tag", "x: ");
    }

    /**
     * 清除搜索的列表
     */
    private void clearSearchList() {
        if (mSearchDataList != null) {
            mSearchDataList.clear();
        }
        if (mPoiAdapter != null) {
            mPoiAdapter.notifyDataSetChanged();
        }
    }

    /**
     * beforeTextChanged, 文字改变前调接口
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * onTextChanged, 文字改变调接口
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * dismiss, 关闭搜索弹窗
     */
    private void dismiss() {
        if (mSearchDialog != null) {
            mSearchDialog.dismiss();
            mSearchDialog = null;
        }
    }

    /**
     * 设置在弹窗的监听接口
     */
    public interface OnCustomLocationListener {
        /** 以搜索结果的方式选择地址
         * 设置选择位置
         *
         * @param poiItem 位置
         */
        void onSelectLocation(PoiItem poiItem);

        /** 以地址名称的方式指定地址
         * 设置选择位置
         *
         * @param address 地址
         */
        void onSetCustomLocation(String address);
    }

}
