/*
 * Dagger factory for LoginContract.Model: get() obtains a LoginModel from modelProvider, passes it
 * to LoginModule.provideLoginModel and rejects a null return; create() builds the factory and the
 * static proxy makes the same call with an explicit module and model.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.LoginContract;
import com.velvovan.waterShow.mvp.model.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginModelFactory implements Factory<LoginContract.Model> {
    private final LoginModule module;
    private final Provider<LoginModel> modelProvider;

    public LoginModule_ProvideLoginModelFactory(LoginModule module, Provider<LoginModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public LoginContract.Model get() {
        // No result is stored, so each call reaches both the provider and the module again.
        return Preconditions.checkNotNull(module.provideLoginModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LoginModule_ProvideLoginModelFactory create(LoginModule module, Provider<LoginModel> modelProvider) {
        return new LoginModule_ProvideLoginModelFactory(module, modelProvider);
    }

    public static LoginContract.Model proxyProvideLoginModel(LoginModule instance, LoginModel model) {
        return Preconditions.checkNotNull(instance.provideLoginModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
