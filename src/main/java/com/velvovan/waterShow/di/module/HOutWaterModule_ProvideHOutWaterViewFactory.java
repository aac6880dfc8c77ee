/*
 * Dagger factory for the HOutWater view binding: get() and the static proxy both read the view
 * held by the given module and reject null, while create() only wraps the constructor.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.HOutWaterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HOutWaterModule_ProvideHOutWaterViewFactory implements Factory<HOutWaterContract.View> {
    private final HOutWaterModule module;

    public HOutWaterModule_ProvideHOutWaterViewFactory(HOutWaterModule module) {
        this.module = module;
    }

    @Override
    public HOutWaterContract.View get() {
        // Since the module accepts any view, including null, a missing view surfaces here as a
        // NullPointerException at lookup time.
        return Preconditions.checkNotNull(module.provideHOutWaterView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static HOutWaterModule_ProvideHOutWaterViewFactory create(HOutWaterModule module) {
        return new HOutWaterModule_ProvideHOutWaterViewFactory(module);
    }

    public static HOutWaterContract.View proxyProvideHOutWaterView(HOutWaterModule instance) {
        return Preconditions.checkNotNull(instance.provideHOutWaterView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
