/*
 * Contract for the photo screen. View lists what TakePhotoActivity offers beyond IView: placing
 * the watermark, configuring an opened camera, permission requests and the host activity. Model
 * adds nothing to IModel.
 */
package com.velvovan.waterShow.app.shoot;

import android.hardware.Camera;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface TakePhotoContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void addWater();
        void setupCamera(Camera mCamera);
        RxPermissions getRxPermissions();

        FragmentActivity getActivity();

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

    }
}
