/*
 * Shows one shared modal loading dialog with a single message line. The showLoading overloads all
 * funnel into the three-argument form, which dismisses any dialog on screen, builds a new one for
 * an Activity context and shows it unless the activity is finishing. The message TextView is kept
 * in a static field, so setTitleMessage can change the text of whichever dialog is current.
 * stopLoading dismisses the dialog and clears both static fields.
 */
package com.velvovan.waterShow.app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvovan.waterShow.R;

import java.lang.ref.WeakReference;

public class DialogUtils extends Dialog implements DialogInterface.OnCancelListener {
    private static volatile DialogUtils sDialog;

    /**
     * Static so setTitleMessage can reach the current dialog. Each new dialog overwrites it in
     * init.
     */
    private static TextView tvMessage;

    private WeakReference<Context> mContext = new WeakReference<>(null);

    public DialogUtils(Context context, String message) {
        super(context, R.style.CustomProgressDialog);
        this.init(context, message);
    }


    /**
     * 初始化
     *
     * @param context
     */
    private void init(Context context, String message) {
        if (mContext.get() == null) {
            mContext = new WeakReference<>(context);
            View view = LayoutInflater.from(mContext.get()).inflate(R.layout.dialog, null);
            tvMessage = (TextView) view.findViewById(R.id.tv_message);
            tvMessage.setText(message);

            addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            // Returns true for every key, including back, so key presses are consumed and cannot
            // cancel the dialog whatever cancelable flag showLoading sets.
            setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return true;
                }
            });
            // Registers this instance so that any cancel goes through onCancel below.
            setOnCancelListener(this);
        }
    }


    /**
     * 展示
     *
     * @param context
     */
    public static synchronized void showLoading(Context context) {
        // Uses "loading" as the default message.
        showLoading(context, "loading");

    }

    public static synchronized void showLoading(Context context, String message) {
        // Defaults cancelable to true.
        showLoading(context, message, true);

    }


    /**
     * 展示
     *
     * @param context
     * @param cancelable 是否可取消
     */

    public static synchronized void showLoading(Context context, String message, boolean cancelable) {
        // Dismisses the previous dialog so only one is ever shown.
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }

        // An Activity is required because the finishing check below casts to it.
        if (context == null || !(context instanceof Activity)) {
            return;
        }

        sDialog = new DialogUtils(context, message);
        sDialog.setCancelable(cancelable);

        // Skips show() while the activity is finishing.
        if (sDialog != null && !sDialog.isShowing() && !((Activity) context).isFinishing()) {
            sDialog.show();
        }

    }

    /**
     * 取消
     *
     * @param dialog
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        // Dismisses the dialog that was cancelled.
        dialog.dismiss();
    }

    public static synchronized void setTitleMessage(String message) {
        // Does nothing before the first dialog is built or after stopLoading has cleared the
        // field.
        if (tvMessage != null) {
            tvMessage.setText(message);
        }

    }

    /**
     * 停止加载
     */
    public static synchronized void stopLoading() {
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }
        // Clears the static view along with the dialog, so setTitleMessage becomes a no-op until
        // the next showLoading.
        if (tvMessage != null) {
            tvMessage = null;
        }
        sDialog = null;
    }
}
