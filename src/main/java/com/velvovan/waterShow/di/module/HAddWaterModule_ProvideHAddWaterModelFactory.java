/*
 * Supplies HAddWaterContract.Model by combining an HAddWaterModule with a provider of
 * HAddWaterModel. get takes a model from the provider, passes it through provideHAddWaterModel and
 * throws on a null result. create wraps both inputs. proxyProvideHAddWaterModel performs the same
 * checked call on a model supplied directly.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.HAddWaterContract;
import com.velvovan.waterShow.mvp.model.HAddWaterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HAddWaterModule_ProvideHAddWaterModelFactory implements Factory<HAddWaterContract.Model> {
  private final HAddWaterModule module;

  private final Provider<HAddWaterModel> modelProvider;

  public HAddWaterModule_ProvideHAddWaterModelFactory(HAddWaterModule module,
      Provider<HAddWaterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HAddWaterContract.Model get() {
    // Because the module passes its argument straight back, a NullPointerException with this
    // message means the provider yielded null.
    return Preconditions.checkNotNull(
        module.provideHAddWaterModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HAddWaterModule_ProvideHAddWaterModelFactory create(HAddWaterModule module,
      Provider<HAddWaterModel> modelProvider) {
    return new HAddWaterModule_ProvideHAddWaterModelFactory(module, modelProvider);
  }

  /**
   * Provides the checked module call without a provider, for code that already holds an
   * HAddWaterModel.
   */
  public static HAddWaterContract.Model proxyProvideHAddWaterModel(HAddWaterModule instance,
      HAddWaterModel model) {
    return Preconditions.checkNotNull(
        instance.provideHAddWaterModel(model), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
