/*
 * Registers field injection for ActivateUserFragment with dagger.android. An ActivityScope
 * subcomponent is declared, and its Factory is bound into the class-keyed injector map. Looking up
 * ActivateUserFragment.class then creates that subcomponent to inject the fragment.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.di;

import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.activate.ActivateUserFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppResourceUiBuilderModule_ActivateUserFragment.ActivateUserFragmentSubcomponent.class)
public abstract class AppResourceUiBuilderModule_ActivateUserFragment {
  private AppResourceUiBuilderModule_ActivateUserFragment() {}

  /**
   * The map entry is the generated Factory itself, keyed by the fragment class; it exists only
   * once a parent component includes this module.
   */
  @Binds
  @ClassKey(ActivateUserFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivateUserFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface ActivateUserFragmentSubcomponent
      extends AndroidInjector<ActivateUserFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivateUserFragment> {}
  }
}
