/*
 * Holds two strings that Gson fills from the JSON keys "resultState" and "Message", matched by
 * exact field name. resultState is a String, so a test against "1" must be a string comparison.
 */
package com.velvovan.waterShow.mvp.model.entity;

public class LogoutAccountResp {


    /**
     * resultState : 1
     * Message : 注销成功！
     */

    private String resultState;
    private String Message;

    public String getResultState() {
        return resultState;
    }

    public String getMessage() {
        return Message;
    }

    @Override
    public String toString() {
        return "LogoutAccountResp{" +
                "resultState='" + resultState + '\'' +
                ", Message='" + Message + '\'' +
                '}';
    }
}
