/*
 * Serializable holder of the current user's account, with a fixed serialVersionUID so that stored
 * copies keep matching the class.
 */
package com.velvovan.waterShow.app.map;

import java.io.Serializable;

/**
 * 当前用户信息，经 PreferencesUtils 以 "UserInfo" 保存
 */
public class CurUserInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String account;

    public String getAccount() {
        return account;
    }
}
