/*
 * Shows the launch screen and picks the next step from two saved flags. If isFalseOpen is true,
 * which is its default, a dialog is shown whose confirm closes the app. Otherwise, when isAdv is
 * true and the network type is not 0, a splash ad is loaded into the container; in every other
 * case MainActivity opens after 1.5 seconds. Every move to MainActivity goes through message 1 on
 * handler, and onDestroy clears that handler so no start fires after the screen is gone.
 */
package com.velvovan.waterShow.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.utils.DeviceUtils;
import com.velvovan.ad.utils.InsertAdUtils;
import com.velvovan.ad.utils.SplashAdUtils;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.utils.BaseSharedPreference;
import com.velvovan.waterShow.app.utils.DialogHomeUtils;

/**
 * 启动页面
 */
public class SplashActivity extends AppCompatActivity {

    FrameLayout splashView;

    private InsertAdUtils insertAdUtils;

    private Handler handler = new Handler(Looper.myLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // Only message 1 moves on; returning false lets the Handler's own handleMessage run as
            // well.
            if (message.what == 1) {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
            }
            return false;
        }
    });

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removing the pending messages stops a delayed message 1 from opening MainActivity
            // after this screen is destroyed; nulling handler makes later ad callbacks skip
            // scheduling.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (insertAdUtils != null) {
            // The insert-ad helper is released and dropped with the activity, if one was set.
            insertAdUtils.release();
            insertAdUtils = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        splashView = (FrameLayout) findViewById(R.id.splash_container);

        BaseSharedPreference preferences = new BaseSharedPreference(this, "isAdv");
        // Defaults to false, so with no stored value no ad is attempted.
        boolean isAdv = preferences.getBoolean("isAdv", false);

        BaseSharedPreference sheep = new BaseSharedPreference(this, "isFalseOpen");
        boolean isFalseOpen = sheep.getBoolean("isFalseOpen", true);
        if (isFalseOpen) {
            //显示诱导弹框 点击确定关闭app
            DialogHomeUtils.showLoading(this, view -> {
                DialogHomeUtils.stopLoading();
                finish();
            });
        } else {
            // A network type of 0 skips the ad and takes the same 1500 ms path as having ads off.
            if (isAdv && DeviceUtils.getNetworkType(SplashActivity.this) != 0) {
                try {
                    loadAd();
                } catch (Exception e) {
                    if (handler != null) {
                        handler.sendEmptyMessageDelayed(1, 1500);
                    }
                }
            } else {
                if (handler != null) {
                    handler.sendEmptyMessageDelayed(1, 1500);
                }
            }
        }

    }

    private void loadAd() {
        SplashAdUtils adUtils = new SplashAdUtils();
        adUtils.loadSplashAd(this, new SplashAdUtils.AdStateListener() {
            @Override
            public void onAdLoadSuccess(View ad) {
                // A non-null ad replaces anything in the container; a null ad leaves nothing to
                // show, so MainActivity follows after 800 ms.
                if (ad != null) {
                    splashView.removeAllViews();
                    splashView.addView(ad);
                } else if (handler != null) {
                    handler.sendEmptyMessageDelayed(1, 800);
                }
            }

            @Override
            public void onClose() {
                // Closing the ad leads to MainActivity after 800 ms, unless the activity has
                // already been destroyed and handler is null.
                if (handler != null) {
                    handler.sendEmptyMessageDelayed(1, 800);
                }
            }
        });
        Log.e("触发", "setAd: ");
    }


}
