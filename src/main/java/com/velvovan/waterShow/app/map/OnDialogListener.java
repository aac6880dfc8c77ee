/*
 * Callback that hands a popup's root view to the caller, who binds its controls.
 */
package com.velvovan.waterShow.app.map;

import android.view.View;

/**
 * 弹窗创建后回调其根View，由调用方绑定控件
 */
public interface OnDialogListener {
    void onInitView(View view);
}
