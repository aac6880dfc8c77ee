/* Plain stand-in for the maker's ad module (com.velvovan.ad.utils): no ad is loaded or shown;
   the listener is told on the main looper that there is no ad view (null). */
package com.velvovan.ad.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class SplashAdUtils {

    public interface AdStateListener {
        void onAdLoadSuccess(View ad);

        void onClose();
    }

    public void loadSplashAd(Activity activity, AdStateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoadSuccess(null));
    }
}
