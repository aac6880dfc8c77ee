/* Replacement for XPopup (com.lxj.xpopup), which no registry serves: full-width popup layout at
   the bottom. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
        popupGravity = Gravity.BOTTOM;
    }

    @Override
    protected int getMaxWidth() {
        return LayoutParams.MATCH_PARENT;
    }
}
