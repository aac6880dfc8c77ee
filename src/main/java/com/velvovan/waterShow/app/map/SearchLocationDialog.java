/*
 * Bottom popup that inflates dialog_search_location and leaves the wiring of its controls to an
 * OnDialogListener. The listener has to be set before the popup's onCreate runs. It is then called
 * with the popup itself as the root view.
 */
package com.velvovan.waterShow.app.map;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.velvovan.waterShow.R;

/**
 * 底部地点搜索弹窗；控件由外部 OnDialogListener 绑定（见 CustomSearchLocationHandler）
 */
public class SearchLocationDialog extends BottomPopupView {

    private OnDialogListener mDialogListener;

    public SearchLocationDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Without a listener the layout still shows, but none of its controls are wired.
        if (mDialogListener != null) {
            mDialogListener.onInitView(this);
        }
    }

    public void setDialogListener(OnDialogListener listener) {
        mDialogListener = listener;
    }

    /**
     * 弹窗是否显示
     */
    public static boolean isShow(BasePopupView basePopupView) {
        // Accepts null, so callers can test a popup they may never have created.
        return basePopupView != null && basePopupView.isShow();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_search_location;
    }
}
