/*
 * Binds RegisterActivity's phone, code and password inputs and its get-code text to the activity's
 * fields, and sends taps on get-code, back and complete to the activity's handlers. The
 * constructor needs the activity's content already in place, because each required lookup throws
 * when its view is missing. unbind undoes every field and listener, and it can run only once per
 * binding.
 */
package com.velvovan.waterShow.mvp.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.waterShow.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    private View view2131297481;
    private View view2131296736;
    private View view2131296411;

    /**
     * The one-argument form searches the whole window, starting from the decor view.
     */
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        target.mEtTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'mEtTel'", EditText.class);
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
        target.mEtPsd = Utils.findRequiredViewAsType(source, R.id.et_psd, "field 'mEtPsd'", EditText.class);
        // One lookup serves both the mBtnGetCode field and its click handler, so the view is found
        // once and then cast to TextView.
        view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'mBtnGetCode' and method 'onGetCodeClick'");
        target.mBtnGetCode = Utils.castView(view, R.id.tv_getCode, "field 'mBtnGetCode'", TextView.class);
        // Kept so unbind can take the listener off this view again.
        view2131297481 = view;
        // A debouncing listener ignores a click until the previous click's re-enable post has run,
        // which stops a double tap from requesting two codes.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGetCodeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
        view2131296736 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_comp, "method 'onCompClick'");
        view2131296411 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCompClick();
            }
        });
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // target is cleared before anything else, so a second unbind throws instead of writing to
        // an activity that is already unbound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtTel = null;
        target.mEtCode = null;
        target.mEtPsd = null;
        target.mBtnGetCode = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // hold the activity.
        view2131297481.setOnClickListener(null);
        view2131297481 = null;
        view2131296736.setOnClickListener(null);
        view2131296736 = null;
        view2131296411.setOnClickListener(null);
        view2131296411 = null;
    }
}
