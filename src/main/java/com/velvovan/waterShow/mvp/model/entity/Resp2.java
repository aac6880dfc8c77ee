/*
 * Holds msg, code and sign plus three strings Gson reads from "clientId", "clinetIdSecretKey" and
 * "appName", all exposed through getters only. code is an int, so a missing key reads as 0 and
 * cannot be told apart from an explicit 0.
 */
package com.velvovan.waterShow.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class Resp2 {

    /**
     * msg :
     * code : 1
     * sign :
     */

    private String msg;
    private int code;
    private String sign;

    @SerializedName("clientId")
    private String clientId;
    @SerializedName("clinetIdSecretKey")
    private String clinetIdSecretKey;

    @SerializedName("appName")
    private String appName;

    public String getAppName() {
        return appName;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClinetIdSecretKey() {
        return clinetIdSecretKey;
    }

    public String getSign() {
        return sign;
    }

    public String getMsg() {
        return msg;
    }


    public int getCode() {
        return code;
    }

    /**
     * toString shows msg, code and sign but omits the three client fields.
     */
    @Override
    public String toString() {
        return "Resp2{" +
                "msg='" + msg + '\'' +
                ", code=" + code +
                ", sign=" + sign +
                '}';
    }
}
