/*
 * Declares the shoot screen's MVP contract: the View hands out its activity, context and
 * RxPermissions and is told when a watermark image is ready, while the Model adds nothing to
 * IModel.
 */
package com.velvovan.waterShow.app.shoot;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface ShootContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        FragmentActivity getActivity();
        RxPermissions getRxPermissions();
        Context getContext();

        /**
         * Called by ShootPresenter.addWater right after it stores the new watermark file path.
         */
        void addWater();

    }

    //Model层定义接口
    interface Model extends IModel {

    }
}
