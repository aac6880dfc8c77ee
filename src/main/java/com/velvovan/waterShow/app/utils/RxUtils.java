/*
 * Wraps RxLifecycleUtils so an Observable can be tied to an IView's lifecycle through compose().
 */
package com.velvovan.waterShow.app.utils;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.ObservableTransformer;

public class RxUtils {

    /**
     * 绑定生命周期，页面销毁时结束订阅
     */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        return RxLifecycleUtils.bindToLifecycle(view);
    }
}
