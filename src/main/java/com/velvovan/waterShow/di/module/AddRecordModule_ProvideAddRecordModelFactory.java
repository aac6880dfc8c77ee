/*
 * Supplies AddRecordContract.Model by pairing an AddRecordModule with a provider of the concrete
 * AddRecordModel. get pulls a model from the provider, routes it through the module's
 * provideAddRecordModel and refuses a null return. The static create is a plain constructor
 * wrapper. proxyProvideAddRecordModel skips the provider and checks a model passed in directly.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.AddRecordContract;
import com.velvovan.waterShow.mvp.model.AddRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddRecordModule_ProvideAddRecordModelFactory implements Factory<AddRecordContract.Model> {
  private final AddRecordModule module;

  private final Provider<AddRecordModel> modelProvider;

  public AddRecordModule_ProvideAddRecordModelFactory(AddRecordModule module,
      Provider<AddRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddRecordContract.Model get() {
    // provideAddRecordModel returns its argument unchanged, so a null here means the provider
    // itself produced null; Preconditions then throws a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideAddRecordModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddRecordModule_ProvideAddRecordModelFactory create(AddRecordModule module,
      Provider<AddRecordModel> modelProvider) {
    return new AddRecordModule_ProvideAddRecordModelFactory(module, modelProvider);
  }

  /**
   * Gives the same null-checked result as get for code that already has an AddRecordModel, without
   * touching any provider.
   */
  public static AddRecordContract.Model proxyProvideAddRecordModel(AddRecordModule instance,
      AddRecordModel model) {
    return Preconditions.checkNotNull(
        instance.provideAddRecordModel(model), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
