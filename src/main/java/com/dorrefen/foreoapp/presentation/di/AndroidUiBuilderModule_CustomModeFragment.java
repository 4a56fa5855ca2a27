package com.dorrefen.foreoapp.presentation.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module adds the scoped components and bind their builders.
 *
 * <p>Here we will bind the subcomponents of the fragments we use so Dagger knows how to create the
 * required {@link AndroidInjector.Factory}.
 */
@dagger.Module(
    subcomponents = AndroidUiBuilderModule_CustomModeFragment.CustomModeFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_CustomModeFragment {

  private AndroidUiBuilderModule_CustomModeFragment() {
    // Private constructor
  }

  /**
   * Without this entry in the map, injecting CustomModeFragment throws IllegalArgumentException
   * because no factory is bound for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(com.dorrefen.foreoapp.presentation.devices.ufo.custommode.CustomModeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CustomModeFragmentSubcomponent.Factory builder);

  /**
   * Members injection for CustomModeFragment runs through this subcomponent; its ActivityScope
   * bindings are shared only among objects created by one instance of it.
   */
  @com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope
  @Subcomponent
  public interface CustomModeFragmentSubcomponent extends
          AndroidInjector<com.dorrefen.foreoapp.presentation.devices.ufo.custommode.CustomModeFragment> {

    @Subcomponent.Factory
    interface Factory extends
            AndroidInjector.Factory<com.dorrefen.foreoapp.presentation.devices.ufo.custommode.CustomModeFragment> {}
  }
}
