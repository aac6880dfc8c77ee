/* Replacement of MVPArms (com.jess.arms), which no registry serves, written from the project's calls. */
package com.jess.arms.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * onCreate: setupActivityComponent (injects mPresenter), initView (layout id, 0 = none),
 * ButterKnife binding, then initData. onDestroy releases the bindings and the presenter.
 */
public abstract class BaseActivity<P extends BasePresenter<?, ?>> extends AppCompatActivity
        implements RxLifecycleUtils.Destroyable {
    protected final String TAG = getClass().getSimpleName();
    protected P mPresenter;
    private Unbinder mUnbinder;
    private final BehaviorSubject<Boolean> mDestroySignal = BehaviorSubject.create();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        initData(savedInstanceState);
    }

    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    /** Returns the layout to set, or 0 when the subclass sets its content view itself. */
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    public abstract void initData(@Nullable Bundle savedInstanceState);

    @Override
    public Observable<?> destroySignal() {
        return mDestroySignal;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Streams bound with RxLifecycleUtils end first, while the presenter still holds its view.
        mDestroySignal.onNext(true);
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }
}
