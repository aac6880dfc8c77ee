/*
 * Shows a full-screen privacy-agreement dialog, kept as one shared static instance, that must be
 * accepted before MainActivity opens. showLoading dismisses any instance already on screen, builds
 * a new one for an Activity context, applies the cancelable flag and shows it unless the activity
 * is finishing, while stopLoading dismisses it and clears the reference. The constructor's init
 * inflates the layout and wires its views: a checkbox enables the proceed button, two text views
 * switch between the policy text and an exit-confirmation panel, and two links open the policy
 * screen through ARouter. Proceeding starts MainActivity, finishes the hosting activity and clears
 * the shared instance.
 */
package com.velvovan.waterShow.app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.mvp.model.entity.CodeProtection;
import com.velvovan.waterShow.mvp.ui.activity.MainActivity;

import java.lang.ref.WeakReference;

public class DialogHomeUtils extends Dialog implements DialogInterface.OnCancelListener {
    /**
     * The one shared dialog. Volatile plus the synchronized static methods keep showLoading and
     * stopLoading from interleaving, and the proceed handler also dismisses and nulls it.
     */
    private static volatile DialogHomeUtils sDialog;

    /**
     * Starts as an empty reference so that the first init call sees null and performs the setup,
     * and holds the context weakly.
     */
    private WeakReference<Context> mContext = new WeakReference<>(null);

    public DialogHomeUtils(Context context, View.OnClickListener listener) {
        super(context, R.style.CustomProgressDialog);
        this.init(context, listener);
    }


    /**
     * 初始化
     *
     * @param context
     */
    private void init(Context context, View.OnClickListener listener) {
        // True on the first call because mContext starts empty; afterwards it blocks the view from
        // being inflated and wired a second time.
        if (mContext.get() == null) {
            mContext = new WeakReference<>(context);
            View view = LayoutInflater.from(mContext.get()).inflate(R.layout.dialog_protocol, null);

            TextView tvGo = (TextView) view.findViewById(R.id.tv_go);
            TextView tvFinish = (TextView) view.findViewById(R.id.tv_finish);

            TextView tvUser = (TextView) view.findViewById(R.id.tv_user);
            TextView tvPrivate = (TextView) view.findViewById(R.id.tv_private);


            CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkBox);
            LinearLayout llExit = (LinearLayout) view.findViewById(R.id.ll_exit);
            LinearLayout llBox = (LinearLayout) view.findViewById(R.id.ll_box);
            LinearLayout llPolicy = (LinearLayout) view.findViewById(R.id.ll_policy);
            TextView tvlookPlicy = (TextView) view.findViewById(R.id.tv_lookPolicy);
            TextView tvStillDisagree = (TextView) view.findViewById(R.id.tv_stillDisagree);
            TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
            TextView tvContent = (TextView) view.findViewById(R.id.tv_content);

            // What happens on "still disagree" is left entirely to the caller's listener.
            tvStillDisagree.setOnClickListener(listener);

            // Switches to the exit-confirmation panel by showing llExit and hiding the policy and
            // checkbox rows. The title text is built with the app name from R.string.app_name.
            tvFinish.setOnClickListener(v -> {
                llExit.setVisibility(View.VISIBLE);
                llPolicy.setVisibility(View.GONE);
                llBox.setVisibility(View.GONE);
                tvTitle.setText("您需要同意本隐私权政策才能继续使用"+ getContext().getResources().getString(R.string.app_name));
                tvContent.setText("若您不同意本隐私权政策，很遗憾我们将无法为您提供服务。");
            });
            // Reverses the switch above, restoring the policy text from R.string.home_protocol and
            // the checkbox row.
            tvlookPlicy.setOnClickListener(v -> {
                llExit.setVisibility(View.GONE);
                llPolicy.setVisibility(View.VISIBLE);
                llBox.setVisibility(View.VISIBLE);
                tvTitle.setText("用户隐私协议");
                tvContent.setText(R.string.home_protocol);
            });


            addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // These defaults are only partly final, because showLoading calls
            // setCancelable(cancelable) after construction and the two-argument overload passes
            // true.
            setCancelable(false);
            setCanceledOnTouchOutside(false);

            // Keeps tvGo enabled only while the box is checked and swaps its background drawable
            // to match. Until the first change, the enabled state comes from the layout.
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {

                LogUtils.i("Home","onCheckedChanged: "+isChecked);
                if (isChecked){
                    tvGo.setEnabled(true);
                    tvGo.setBackgroundResource(R.drawable.rect_fe315f_5);
                }else {
                    tvGo.setEnabled(false);
                    tvGo.setBackgroundResource(R.drawable.rect_333333_5);
                }
            });
            // Checks the box again at click time: if it is unchecked, a toast is shown and nothing
            // else happens.
            tvGo.setOnClickListener(v -> {
                 /*跳转MainActivity*/
                if (checkBox.isChecked()){

                    Intent i = new Intent(getContext(), MainActivity.class);
                    getContext().startActivity(i);
                    // Only an Activity can be finished. Finishing it removes the launching screen
                    // from the back stack behind MainActivity.
                    if (context instanceof Activity) {
                        ((Activity)context).finish();
                    }
                    // Acts on the static instance rather than this. Nulling it lets the next
                    // showLoading start fresh.
                    sDialog.dismiss();
                    sDialog = null;
                }else {
                    ToastUtils.show(R.string.please_read_login);

                }

            });

            // Both policy links open the same route. isUserPolicy is true here and false for
            // tvPrivate, so one screen can show either document.
            tvUser.setOnClickListener(v -> {
                ARouter.getInstance().build("/mine/privacy_policy")
                        .withBoolean("isUserPolicy",true)
                        .navigation();
                new CodeProtection().theGreatBuddha();

            });
            tvPrivate.setOnClickListener(v -> {
                ARouter.getInstance().build("/mine/privacy_policy")
                        .withBoolean("isUserPolicy",false)
                        .navigation();
                new CodeProtection().theGreatBuddha();

            });
        }
    }


    /**
     * 展示
     *
     * @param context
     */
    public static synchronized void showLoading(Context context, View.OnClickListener listener) {
        showLoading(context, listener, true);

    }

    /**
     * 展示
     *
     * @param context
     * @param cancelable 是否可取消
     */

    public static synchronized void showLoading(Context context, View.OnClickListener listener, boolean cancelable) {
        // Removes any dialog already on screen before it is replaced, so at most one stays
        // visible.
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }

        // Non-Activity contexts are rejected, because the check below casts to Activity to test
        // isFinishing.
        if (context == null || !(context instanceof Activity)) {
            return;
        }

        sDialog = new DialogHomeUtils(context, listener);
        sDialog.setCancelable(cancelable);

        // Skips show() while the activity is finishing, so no window is attached to an activity
        // that is going away.
        if (sDialog != null && !sDialog.isShowing() && !((Activity) context).isFinishing()) {
            sDialog.show();
        }

    }

    @Override
    public void onCancel(DialogInterface dialog) {

    }

    /**
     * 关闭弹窗
     */
    public static synchronized void stopLoading() {
        // Can be called when nothing is showing. The reference is cleared in every case.
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }

        sDialog = null;
    }
}
