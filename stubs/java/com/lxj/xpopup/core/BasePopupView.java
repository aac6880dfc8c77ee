/* Replacement for XPopup (com.lxj.xpopup), which no registry serves: a dimmed overlay added over
   the Activity's content view, holding the popup layout (getImplLayoutId()) at popupGravity. */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * The back key is not handled, so it reaches the Activity below instead of closing the popup,
 * whereas XPopup by default dismisses on back press.
 */
public class BasePopupView extends FrameLayout {

    /** Set from XPopup.Builder. */
    public boolean dismissOnTouchOutside = true;
    public boolean autoOpenSoftInput;
    int popupGravity = Gravity.CENTER;
    private View implView;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
    }

    public BasePopupView show() {
        if (showing) return this;
        if (implView == null) {
            if (getImplLayoutId() != 0) {
                implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
                int maxWidth = getMaxWidth();
                addView(implView, new LayoutParams(maxWidth != 0 ? maxWidth : LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT, popupGravity));
            }
            onCreate();
        }
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        ViewGroup root = ((Activity) context).findViewById(android.R.id.content);
        root.addView(this, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        showing = true;
        EditText editText = autoOpenSoftInput ? findEditText(this) : null;
        if (editText != null) {
            editText.requestFocus();
            editText.post(() -> ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT));
        }
        return this;
    }

    public boolean isShow() {
        return showing;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(getWindowToken(), 0);
        ((ViewGroup) getParent()).removeView(this);
    }

    protected void onCreate() {
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** 0 wraps the popup layout; otherwise used as its width (e.g. MATCH_PARENT). */
    protected int getMaxWidth() {
        return 0;
    }

    /** Eats touches so the screen below is not reached; a tap outside the popup layout may dismiss. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && dismissOnTouchOutside) {
            Rect rect = new Rect();
            if (implView != null) implView.getHitRect(rect);
            if (!rect.contains((int) event.getX(), (int) event.getY())) dismiss();
        }
        return true;
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
