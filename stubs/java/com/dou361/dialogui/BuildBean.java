/* Replacement for DialogUI (com.dou361.dialogui), which no registry serves. */
package com.dou361.dialogui;

import android.app.Dialog;

public class BuildBean {

    private final Dialog dialog;

    BuildBean(Dialog dialog) {
        this.dialog = dialog;
    }

    public Dialog show() {
        dialog.show();
        return dialog;
    }
}
