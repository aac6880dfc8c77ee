/*
 * Hands out the add-record view stored in an AddRecordModule. get and the static
 * proxyProvideAddRecordView both call provideAddRecordView and fail if it returns null. create
 * only wraps the module.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.AddRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddRecordModule_ProvideAddRecordViewFactory implements Factory<AddRecordContract.View> {
  private final AddRecordModule module;

  public AddRecordModule_ProvideAddRecordViewFactory(AddRecordModule module) {
    this.module = module;
  }

  @Override
  public AddRecordContract.View get() {
    // The module returns exactly what its constructor received, so a module built with a null view
    // throws here on the first get.
    return Preconditions.checkNotNull(
        module.provideAddRecordView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddRecordModule_ProvideAddRecordViewFactory create(AddRecordModule module) {
    return new AddRecordModule_ProvideAddRecordViewFactory(module);
  }

  public static AddRecordContract.View proxyProvideAddRecordView(AddRecordModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAddRecordView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
