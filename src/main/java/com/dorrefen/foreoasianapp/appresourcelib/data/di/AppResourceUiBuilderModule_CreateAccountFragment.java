/*
 * Registers field injection for CreateAccountFragment with dagger.android. The ActivityScope
 * subcomponent's Factory is bound into the class-keyed injector map. When that fragment asks to be
 * injected, its class selects this Factory.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.di;

import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.createaccount.CreateAccountFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppResourceUiBuilderModule_CreateAccountFragment.CreateAccountFragmentSubcomponent.class)
public abstract class AppResourceUiBuilderModule_CreateAccountFragment {
  private AppResourceUiBuilderModule_CreateAccountFragment() {}

  /**
   * Only one entry may use CreateAccountFragment.class as its key; a second binding with the same
   * key fails the Dagger build.
   */
  @Binds
  @ClassKey(CreateAccountFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateAccountFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface CreateAccountFragmentSubcomponent
      extends AndroidInjector<CreateAccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateAccountFragment> {}
  }
}
