/*
 * Has one method that writes a fixed debug line under the tag CodeProtection.
 */
package com.velvovan.waterShow.mvp.model.entity;

import android.util.Log;

/**
 * 佛祖保佑，永无BUG：只打一行日志
 */
public class CodeProtection {

    public void theGreatBuddha() {
        Log.d("CodeProtection", "佛祖保佑 永无BUG");
    }
}
