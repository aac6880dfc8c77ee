/* Replacement of MVPArms (com.jess.arms), which no registry serves, written from the project's calls. */
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Tracks the live activities; the most recently created or resumed one is the current one. */
public class AppManager {
    private static AppManager sAppManager;
    private final Application mApplication;
    private final List<Activity> mActivities = new ArrayList<>();

    public AppManager(Application application) {
        this.mApplication = application;
        sAppManager = this;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                toTop(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                toTop(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                synchronized (mActivities) {
                    mActivities.remove(activity);
                }
            }
        });
    }

    public static AppManager getAppManager() {
        return sAppManager;
    }

    public Application getApplication() {
        return mApplication;
    }

    private void toTop(Activity activity) {
        synchronized (mActivities) {
            mActivities.remove(activity);
            mActivities.add(activity);
        }
    }

    /** The top live activity that is not finishing, or null. */
    public Activity getCurrentActivity() {
        synchronized (mActivities) {
            for (int i = mActivities.size() - 1; i >= 0; i--) {
                if (!mActivities.get(i).isFinishing()) {
                    return mActivities.get(i);
                }
            }
        }
        return null;
    }

    /** Whether a live instance of the given activity class is open and not finishing. */
    public boolean activityClassIsLive(Class<?> activityClass) {
        synchronized (mActivities) {
            for (Activity activity : mActivities) {
                if (activity.getClass().equals(activityClass) && !activity.isFinishing()) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Finishes every live instance of the given activity class. */
    public void killActivity(Class<?> activityClass) {
        synchronized (mActivities) {
            for (Activity activity : new ArrayList<>(mActivities)) {
                if (activity.getClass().equals(activityClass)) {
                    activity.finish();
                }
            }
        }
    }
}
