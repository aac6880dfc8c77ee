package com.velvovan.waterShow.app.google;

/**
 * Gson body of the shop server's answers: {"issucc": true|false, "data": T, "msg": "..."}.
 */
public class GoogleBean<T> {
    private boolean issucc;
    private T data;
    private String msg;

    public boolean isIssucc() {
        return issucc;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
