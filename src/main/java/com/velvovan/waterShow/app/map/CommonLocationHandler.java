/*
 * Asks the user to confirm a point of interest, then saves it as a common location. Confirming
 * checks for a duplicate title among entries with type code 1 in the list from setPoiItemBeanList.
 * A new entry is appended to the list stored in preferences under "UserCommonLocation". The
 * OnAddCallback then gets the insert position just after the last type-1 entry. setPoiItemBeanList
 * and setCallback must both be called before the user confirms.
 */
package com.velvovan.waterShow.app.map;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.velvovan.waterShow.R;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class CommonLocationHandler {

    private Activity activity;
    /**
     * The dialog is built from this soft reference, while the toast, the preferences and the
     * stored user info use the strong activity field.
     */
    private SoftReference<Activity> mReference;
    private BasePopupView mLocationDialog;
    private List<PoiItemBean> mPoiItemBeanList;
    private OnAddCallback mCallback;

    public CommonLocationHandler(Activity activity) {
        mReference = new SoftReference<>(activity);
        this.activity = activity;
    }

    /**
     * 设置数据集合
     *
     * @param poiItemBeanList 需设置的数据
     */
    public void setPoiItemBeanList(List<PoiItemBean> poiItemBeanList) {
        mPoiItemBeanList = poiItemBeanList;
    }

    /**
     * 显示设置常用地点的弹窗
     */
    public void showCommonLocationDialog(PoiItemBean poiItemBean) {
        // 弹窗已经打开了, 所以不能再弹窗了
        if (CommonLocationDialog.isShow(mLocationDialog)) {
            return;
        }
        // A new dialog is built on every call, and its button wiring captures this particular
        // poiItemBean.
        CommonLocationDialog commonLocationDialog = new CommonLocationDialog(mReference.get());
        commonLocationDialog.setDialogListener(view -> {
            // 取消按钮
            view.findViewById(R.id.tv_cancel_btn).setOnClickListener(v -> dismiss());
            // 确定按钮
            view.findViewById(R.id.tv_confirm_btn).setOnClickListener(v -> {
                // 关闭弹窗
                dismiss();
                // 已存在则提示, 否则添加为常用地点
                if (isExist(poiItemBean.getPoiItem())) {
                    Toast.makeText(activity, "此地点已存在", Toast.LENGTH_SHORT).show();
                    return;
                }
                addPoiItem(poiItemBean.getPoiItem());
            });
        });
        // 显示
        mLocationDialog = new XPopup.Builder(mReference.get())
                .asCustom(commonLocationDialog).show();
    }

    /**
     * 判断是否存在相同的常用地点
     *
     * @param poiItem 需判断的地点
     * @return true | false
     */
    private boolean isExist(PoiItem poiItem) {
        String title = "" + poiItem.getTitle();
        // Only entries with type code 1 are compared, and only by title, so two places with the
        // same title at different coordinates count as duplicates.
        for (PoiItemBean poiItemBean : mPoiItemBeanList) {
            UserCommonLocation userCommonLocation = poiItemBean.getUserCommonLocation();
            if (userCommonLocation != null && userCommonLocation.getTypeCode() == 1) {
                // 存在, 直接返回true
                if (title.equals(userCommonLocation.getTitle())) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 添加常用地点
     *
     * @param poiItem 需添加的地点
     */
    private void addPoiItem(PoiItem poiItem) {
        CurUserInfo mCurUserInfo = (CurUserInfo) PreferencesUtils.getObject(activity, "UserInfo");
        // Without a saved user record nothing is stored and the callback is not fired.
        if (mCurUserInfo == null) {
            Log.e("CommonLocationHandler", "用户未登录或 UserInfo 未保存");
            return;
        }
        String account = mCurUserInfo.getAccount();
        if (TextUtils.isEmpty(account)) {
            Log.e("CommonLocationHandler", "用户账号为空");
            // An empty account does not stop the save; the entry is stored under a fixed
            // placeholder account instead.
            account = "default_account"; // 使用默认值
        }
        UserCommonLocation location = addCommonLocation(activity, account, poiItem, 1);
        // A null result means the POI had no coordinates, so nothing was saved and no row is
        // inserted.
        if (location != null) {
            int index = getLastCommonLocationIndex(mPoiItemBeanList);
            // The new row goes right after the existing common locations. If they sit at indexes 0
            // and 1 of [common, common, search], the index found is 1 and the item is inserted at
            // 2. With none present, -1 + 1 inserts at 0.
            mCallback.onNotifyAddItem(index + 1, new PoiItemBean(location));
        }
    }

    /**
     * 拿出最后一个常用地点的索引
     *
     * @param poiItemBeanList 需要拿出的集合
     */
    private static int getLastCommonLocationIndex(List<PoiItemBean> poiItemBeanList) {
        // The loop scans the whole list and keeps the highest index whose type code is 1, so
        // common entries do not need to sit next to each other.
        int index = -1;
        for (int i = 0; i < poiItemBeanList.size(); i++) {
            UserCommonLocation userCommonLocation = poiItemBeanList.get(i).getUserCommonLocation();
            if (userCommonLocation != null && userCommonLocation.getTypeCode() == 1) {
                index = i;
            }
        }
        return index;
    }


    /**
     * 存储常用地点
     *
     * @param poiItem 地点
     */
    public static UserCommonLocation addCommonLocation(Activity activity, String account, PoiItem poiItem, int typeCode) {
        // 保存到 Preferences
        LatLonPoint latLonPoint = poiItem.getLatLonPoint();
        if (latLonPoint != null) {
            UserCommonLocation commonLocation = new UserCommonLocation();
            commonLocation.setAccount(account);
            commonLocation.setLat(latLonPoint.getLatitude());
            commonLocation.setLon(latLonPoint.getLongitude());
            commonLocation.setTitle(poiItem.getTitle());
            commonLocation.setSnippet(poiItem.getSnippet());
            commonLocation.setCityName(poiItem.getCityName());
            commonLocation.setTypeCode(typeCode);
            // The id is the current time in milliseconds, so two saves within the same millisecond
            // get the same id.
            commonLocation.setId(System.currentTimeMillis());
            // 追加到已存的常用地点之后，不覆盖之前的地点
            ArrayList<UserCommonLocation> locations = (ArrayList<UserCommonLocation>) PreferencesUtils.getObject(activity, "UserCommonLocation");
            if (locations == null) {
                locations = new ArrayList<>();
            }
            locations.add(commonLocation);
            PreferencesUtils.putObject(activity, "UserCommonLocation", locations);
            return commonLocation;
        }
        return null;
    }

    /**
     * dismiss, 关闭弹窗逻辑
     */
    private void dismiss() {
        if (mLocationDialog != null) {
            mLocationDialog.dismiss();
            // Clearing the field lets isShow report false, so showCommonLocationDialog can open a
            // new dialog.
            mLocationDialog = null;
        }
    }

    /**
     * 设置通知刷新接口
     *
     * @param callback 接口
     */
    public void setCallback(OnAddCallback callback) {
        mCallback = callback;
    }

    /**
     * 通知刷新
     */
    public interface OnAddCallback {
        void onNotifyAddItem(int pos, PoiItemBean poiItemBean);
    }
}
