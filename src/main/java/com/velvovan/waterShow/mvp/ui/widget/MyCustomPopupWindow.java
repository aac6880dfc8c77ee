/*
 * A PopupWindow set up through Builder that dims the owning activity while it is shown. build
 * hands the builder to the private constructor. The constructor sizes the popup and applies the
 * focus and outside-touch settings. It sets a transparent background and lets the listener wire
 * the content view. show(alpha) lowers the activity window's alpha and then shows the popup over
 * the decor view at the builder's gravity. The builder's activity must be set before show or
 * dismiss is called, since both use it.
 */
package com.velvovan.waterShow.mvp.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow shown over an activity. show(alpha) dims the activity window to alpha, and every
 * way of closing (dismiss, back key, outside touch) goes through dismiss, which restores it.
 */
public class MyCustomPopupWindow extends PopupWindow {
    private final Activity mActivity;
    private final int mGravity;

    /**
     * Called once, from the constructor, with the content view, so callers can find and wire its
     * children before the popup shows.
     */
    public interface CustomPopupWindowListener {
        void initPopupView(View contentView);
    }

    public static View inflateView(Context context, int layoutId) {
        // With a null parent the layout's root LayoutParams are not applied; the popup's width and
        // height decide its size instead.
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    public static Builder builder() {
        return new Builder();
    }

    private MyCustomPopupWindow(Builder builder) {
        // Not wrapped means the popup covers the whole window (used by the loading popups).
        super(builder.contentView,
                builder.isWrapWidth ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT,
                builder.isWrapHeight ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT);
        mActivity = builder.activity;
        mGravity = builder.gravity;
        setFocusable(builder.isFocus);
        setOutsideTouchable(builder.isOutsideTouch);
        // On older Android versions a PopupWindow closes on an outside touch or the back key only
        // when it has a background, so an invisible one is set.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The listener is optional; with none the content view is used as inflated.
        if (builder.listener != null) {
            builder.listener.initPopupView(builder.contentView);
        }
    }

    public void show(float alpha) {
        // Window alpha goes from 0 to 1: show(0.5f) makes the whole activity window half
        // transparent behind the popup.
        setWindowAlpha(alpha);
        showAtLocation(mActivity.getWindow().getDecorView(), mGravity, 0, 0);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Any close that goes through dismiss sets the activity back to fully opaque.
        setWindowAlpha(1.0f);
    }

    private void setWindowAlpha(float alpha) {
        // The attributes are read, changed and written back; the new alpha takes effect only
        // through setAttributes.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = alpha;
        mActivity.getWindow().setAttributes(lp);
    }

    public static class Builder {
        private View contentView;
        private CustomPopupWindowListener listener;
        private Activity activity;
        /**
         * By default the popup is centred, wraps its content both ways, takes focus (which the
         * back key needs) and closes on an outside touch.
         */
        private int gravity = Gravity.CENTER;
        private boolean isWrapHeight = true;
        private boolean isWrapWidth = true;
        private boolean isFocus = true;
        private boolean isOutsideTouch = true;

        /**
         * A content view is required; the constructor passes it to PopupWindow and to the
         * listener.
         */
        public Builder contentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder customListener(CustomPopupWindowListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder isWrapHeight(boolean isWrapHeight) {
            this.isWrapHeight = isWrapHeight;
            return this;
        }

        public Builder isWrapWidth(boolean isWrapWidth) {
            this.isWrapWidth = isWrapWidth;
            return this;
        }

        public Builder isFocus(boolean isFocus) {
            this.isFocus = isFocus;
            return this;
        }

        public Builder isOutsideTouch(boolean isOutsideTouch) {
            this.isOutsideTouch = isOutsideTouch;
            return this;
        }

        public MyCustomPopupWindow build() {
            return new MyCustomPopupWindow(this);
        }
    }
}
