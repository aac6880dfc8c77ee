/* Replacement of RxErrorHandler (me.jessyan.rxerrorhandler), which no registry serves, written from the project's calls. */
package me.jessyan.rxerrorhandler.core;

import android.util.Log;

/** Central handler for errors of Rx requests: logs them (callers show their own messages). */
public class RxErrorHandler {
    private static final String TAG = "RxErrorHandler";

    public void handleError(Throwable t) {
        Log.e(TAG, "request failed", t);
    }
}
