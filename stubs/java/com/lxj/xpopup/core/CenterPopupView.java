/* Replacement for XPopup (com.lxj.xpopup), which no registry serves: popup layout in the centre. */
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }
}
