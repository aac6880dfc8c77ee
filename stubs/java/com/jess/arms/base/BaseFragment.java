/* Replacement of MVPArms (com.jess.arms), which no registry serves, written from the project's calls. */
package com.jess.arms.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * onCreate: setupFragmentComponent (injects mPresenter); onCreateView: initView + ButterKnife;
 * onViewCreated: initData. onDestroy releases the presenter.
 */
public abstract class BaseFragment<P extends BasePresenter<?, ?>> extends Fragment
        implements RxLifecycleUtils.Destroyable {
    protected final String TAG = getClass().getSimpleName();
    protected P mPresenter;
    private Unbinder mUnbinder;
    private final BehaviorSubject<Boolean> mDestroySignal = BehaviorSubject.create();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupFragmentComponent(ArmsUtils.obtainAppComponentFromContext(requireActivity()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = initView(inflater, container, savedInstanceState);
        if (view != null) {
            mUnbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData runs from onViewCreated here, whereas MVPArms calls it from onActivityCreated
        // through its fragment delegate.
        initData(savedInstanceState);
    }

    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);

    public abstract View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    /** Lets the host pass data in; a no-op unless overridden. */
    public void setData(@Nullable Object data) {
    }

    @Override
    public Observable<?> destroySignal() {
        return mDestroySignal;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDestroySignal.onNext(true);
        if (mPresenter != null) {
            // The presenter reference is kept after its onDestroy, while MVPArms sets mPresenter
            // to null at this point.
            mPresenter.onDestroy();
        }
    }
}
