/* Replacement for iknow.android.utils (video-trimmer utils), which no registry serves: keeps the
   application Context given to init() for later static callers. */
package iknow.android.utils;

import android.content.Context;

public final class BaseUtils {

    private static Context sContext;

    public static void init(Context context) {
        Context app = context.getApplicationContext();
        sContext = app != null ? app : context;
    }

    public static Context getContext() {
        return sContext;
    }
}
