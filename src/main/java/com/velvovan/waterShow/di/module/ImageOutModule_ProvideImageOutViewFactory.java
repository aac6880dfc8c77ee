/*
 * Returns the view held by an ImageOutModule, either through get() on a factory made by the
 * constructor or create(), or through the static proxy, with both paths rejecting null.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.ImageOutContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageOutModule_ProvideImageOutViewFactory implements Factory<ImageOutContract.View> {
    private final ImageOutModule module;

    public ImageOutModule_ProvideImageOutViewFactory(ImageOutModule module) {
        this.module = module;
    }

    @Override
    public ImageOutContract.View get() {
        // A null view passed to ImageOutModule is reported here as NullPointerException.
        return Preconditions.checkNotNull(module.provideImageOutView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ImageOutModule_ProvideImageOutViewFactory create(ImageOutModule module) {
        return new ImageOutModule_ProvideImageOutViewFactory(module);
    }

    public static ImageOutContract.View proxyProvideImageOutView(ImageOutModule instance) {
        return Preconditions.checkNotNull(instance.provideImageOutView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
