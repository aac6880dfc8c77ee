/*
 * Binds OtherLoginModel as OtherLoginContract.Model, with no scope annotation on the binding.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.OtherLoginContract;
import com.velvovan.waterShow.mvp.model.OtherLoginModel;

import dagger.Binds;

@dagger.Module
public abstract class OtherLoginModule {

    @Binds
    abstract OtherLoginContract.Model bindOtherLoginModel(OtherLoginModel model);

}
