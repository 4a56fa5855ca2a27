/*
 * Provides the dagger.android injector for ResetPasswordFragment. It declares a scoped
 * subcomponent for the fragment and publishes the subcomponent's factory in the class-keyed map
 * that dispatches injection by class.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.di;

import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.resetpassword.ResetPasswordFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
            AppResourceUiBuilderModule_ResetPasswordFragment.ResetPasswordFragmentSubcomponent.class)
public abstract class AppResourceUiBuilderModule_ResetPasswordFragment {
  private AppResourceUiBuilderModule_ResetPasswordFragment() {}

  /**
   * Binds the factory type to the map's wildcard AndroidInjector.Factory value without writing any
   * provider code.
   */
  @Binds
  @IntoMap
  @ClassKey(ResetPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ResetPasswordFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent inherits the parent graph's bindings, so the fragment can receive anything
   * the parent component can supply.
   */
  @Subcomponent
  @ActivityScope
  public interface ResetPasswordFragmentSubcomponent extends AndroidInjector<ResetPasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResetPasswordFragment> {}
  }
}
