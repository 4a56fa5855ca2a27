/*
 * Registers field injection for ForgotPasswordFragment with dagger.android. Its ActivityScope
 * subcomponent Factory is bound into the class-keyed injector map. An injection request keyed by
 * ForgotPasswordFragment.class creates that subcomponent.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.di;

import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.forgotpassword.ForgotPasswordFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppResourceUiBuilderModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.class)
public abstract class AppResourceUiBuilderModule_ForgotPasswordFragment {
  private AppResourceUiBuilderModule_ForgotPasswordFragment() {}

  @Binds
  @ClassKey(ForgotPasswordFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForgotPasswordFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent exposes no methods of its own; AndroidInjector supplies inject for
   * ForgotPasswordFragment.
   */
  @ActivityScope
  @Subcomponent
  public interface ForgotPasswordFragmentSubcomponent
      extends AndroidInjector<ForgotPasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgotPasswordFragment> {}
  }
}
