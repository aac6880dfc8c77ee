/*
 * Popup shell for the common-location dialog, built on XPopup's centered popup with a fixed layout
 * stretched to full width. The code that wires the buttons is not part of the class. It is handed
 * in through setDialogListener and runs from onCreate, so it must be set before the popup is
 * shown.
 */
package com.velvovan.waterShow.app.map;

import android.content.Context;
import android.view.WindowManager;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.velvovan.waterShow.R;

public class CommonLocationDialog extends CenterPopupView {

    private OnDialogListener mDialogListener;

    public CommonLocationDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // With no listener set, the layout shows but none of its buttons are wired.
        if (mDialogListener != null) {
            mDialogListener.onInitView(this);
        }
    }

    public void setDialogListener(OnDialogListener listener) {
        mDialogListener = listener;
    }

    /**
     * 弹窗是否显示
     *
     * @return true | false
     */
    public static boolean isShow(BasePopupView basePopupView) {
        // A null reference counts as not shown, so callers can test a dialog that was never
        // created or was cleared on dismiss.
        return basePopupView != null && basePopupView.isShow();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_common_location;
    }

    @Override
    protected int getMaxWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }
    
}
