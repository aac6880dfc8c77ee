/*
 * Holds strings Gson reads from "UploadState", "CreateState", "APIresult" and "Message", plus a
 * nested Code object from "Code". UploadState has no getter and appears only in toString. All
 * results stay strings, so a check such as APIresult equal to "1" is a string comparison.
 */
package com.velvovan.waterShow.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class User {

    /**
     * UploadState : 1
     * CreateState : 1
     * APIresult : 1
     * Message : 创建成功！
     */

    @SerializedName("UploadState")
    private String UploadState;
    @SerializedName("CreateState")
    private String CreateState;
    // APIresult 1 成功 -1生成任务失败,0 网络错误
    @SerializedName("APIresult")
    private String APIresult; // 提取视频
    @SerializedName("Message")
    private String Message;   // 注册
    @SerializedName("Code")
    private Code Code;        // 注册   ""版本

    public String getCreateState() {
        return CreateState;
    }

    public String getAPIresult() {
        return APIresult;
    }

    public String getMessage() {
        return Message;
    }

    public Code getCode() {
        return Code;
    }

    @Override
    public String toString() {
        return "User{" +
                ", UploadState='" + UploadState + '\'' +
                ", CreateState='" + CreateState + '\'' +
                ", APIresult='" + APIresult + '\'' +
                ", Message='" + Message + '\'' +
                ", Code=" + Code +
                '}';
    }
}
