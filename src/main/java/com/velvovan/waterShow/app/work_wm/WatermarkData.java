/*
 * Groups five collections that describe one template's content. The Parcel constructor and
 * writeToParcel must list them in the same order, because a Parcel holds no field names. Setters
 * and the two-argument constructor store the caller's collections by reference, so later changes
 * by the caller show through here, and a null passed in stays null.
 */
package com.velvovan.waterShow.app.work_wm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 工作水印模板数据：列表行、特殊控件值（按控件ID）、编辑值、扩展数据（透明度、时间格式）和字段开关。
 * 通过Intent传递（Parcelable），也以Gson JSON保存（WatermarkDataManager）。
 */
public class WatermarkData implements Parcelable {
    // 集合均在字段初始化时创建，Gson 与 Parcel 还原后也保持可修改
    private List<String> listData = new ArrayList<>();
    private Map<String, String> specialData = new HashMap<>();
    /**
     * Edited values per field key; WatermarkEditItemFactory falls back to them when specialData
     * has no entry for a component id.
     */
    private Map<String, String> fieldValues = new HashMap<>();
    /**
     * Holds settings such as the transparency percent under
     * WatermarkEditItemFactory.KEY_TRANSPARENCY and time formats under a field key plus "_format".
     */
    private Map<String, String> extraData = new HashMap<>();
    /**
     * Keys with no entry are treated as shown by the edit-item factory.
     */
    private Map<String, Boolean> fieldEnableStatus = new HashMap<>();

    public WatermarkData() {
    }

    /**
     * Stores the caller's list and map themselves; a null leaves that field null, which the
     * edit-item factory tolerates.
     */
    public WatermarkData(List<String> listData, Map<String, String> specialData) {
        this.listData = listData;
        this.specialData = specialData;
    }

    protected WatermarkData(Parcel in) {
        // Reads into the collections already made by the field initializers, so a rebuilt object
        // always has non-null, mutable lists and maps.
        in.readStringList(listData);
        ClassLoader cl = getClass().getClassLoader();
        in.readMap(specialData, cl);
        in.readMap(fieldValues, cl);
        in.readMap(extraData, cl);
        in.readMap(fieldEnableStatus, cl);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format, listData then the four maps; changing it or adding a
        // field means changing the Parcel constructor the same way.
        dest.writeStringList(listData);
        dest.writeMap(specialData);
        dest.writeMap(fieldValues);
        dest.writeMap(extraData);
        dest.writeMap(fieldEnableStatus);
    }

    @Override
    public int describeContents() {
        // No file descriptors are packed in, so no content flags are reported.
        return 0;
    }

    /**
     * Android finds this by the name CREATOR to rebuild instances from a Parcel, so it must stay
     * public static final.
     */
    public static final Creator<WatermarkData> CREATOR = new Creator<WatermarkData>() {
        @Override
        public WatermarkData createFromParcel(Parcel in) {
            return new WatermarkData(in);
        }

        @Override
        public WatermarkData[] newArray(int size) {
            return new WatermarkData[size];
        }
    };

    /**
     * Getters return the live collections, so callers change this object's state directly.
     */
    public List<String> getListData() {
        return listData;
    }

    public void setListData(List<String> listData) {
        this.listData = listData;
    }

    public Map<String, String> getSpecialData() {
        return specialData;
    }

    public void setSpecialData(Map<String, String> specialData) {
        this.specialData = specialData;
    }

    public Map<String, String> getFieldValues() {
        return fieldValues;
    }

    public void setFieldValues(Map<String, String> fieldValues) {
        this.fieldValues = fieldValues;
    }

    public Map<String, String> getExtraData() {
        return extraData;
    }

    public void setExtraData(Map<String, String> extraData) {
        this.extraData = extraData;
    }

    public Map<String, Boolean> getFieldEnableStatus() {
        return fieldEnableStatus;
    }

    public void setFieldEnableStatus(Map<String, Boolean> fieldEnableStatus) {
        this.fieldEnableStatus = fieldEnableStatus;
    }

    @Override
    public String toString() {
        return "WatermarkData{listData=" + listData + ", specialData=" + specialData
                + ", fieldValues=" + fieldValues + ", extraData=" + extraData
                + ", fieldEnableStatus=" + fieldEnableStatus + '}';
    }
}
