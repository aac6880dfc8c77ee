/* Replacement of MVPArms (com.jess.arms), which no registry serves, written from the project's calls. */
package com.jess.arms.utils;

import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public class RxLifecycleUtils {

    private RxLifecycleUtils() {
    }

    /** Implemented by BaseActivity and BaseFragment: emits once when the view is destroyed. */
    public interface Destroyable {
        Observable<?> destroySignal();
    }

    /** Ends the stream (and disposes upstream) when the view is destroyed. */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        if (view instanceof Destroyable) {
            Observable<?> signal = ((Destroyable) view).destroySignal();
            return upstream -> upstream.takeUntil(signal);
        }
        return upstream -> upstream;
    }
}
