/* Replacement for XPopup (com.lxj.xpopup), which no registry serves. The popups here do not move
   with the keyboard, cannot be dragged and are not animated, so the builder takes those settings
   without applying them. */
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;

public class XPopup {

    public static class Builder {

        private Boolean dismissOnTouchOutside;
        private Boolean autoOpenSoftInput;

        public Builder(Context context) {
        }

        public Builder dismissOnTouchOutside(Boolean dismiss) {
            dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder autoOpenSoftInput(Boolean autoOpen) {
            autoOpenSoftInput = autoOpen;
            return this;
        }

        public Builder moveUpToKeyboard(Boolean moveUp) {
            return this;
        }

        public Builder enableDrag(boolean enableDrag) {
            return this;
        }

        public Builder popupAnimation(PopupAnimation animation) {
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            if (dismissOnTouchOutside != null) popupView.dismissOnTouchOutside = dismissOnTouchOutside;
            if (autoOpenSoftInput != null) popupView.autoOpenSoftInput = autoOpenSoftInput;
            return popupView;
        }
    }
}
