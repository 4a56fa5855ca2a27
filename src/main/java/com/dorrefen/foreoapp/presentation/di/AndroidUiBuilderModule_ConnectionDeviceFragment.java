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
    subcomponents = AndroidUiBuilderModule_ConnectionDeviceFragment.ConnectionDeviceFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_ConnectionDeviceFragment {

  /**
   * Dagger only reads this module's annotations and never instantiates it, so the constructor
   * stays private and abstract methods carry the bindings.
   */
  private AndroidUiBuilderModule_ConnectionDeviceFragment() {
    // Private constructor
  }

  /**
   * Adds this factory to the injector map under the exact fragment class; a subclass of
   * ConnectionDeviceFragment finds no entry and injection fails.
   */
  @Binds
  @IntoMap
  @ClassKey(com.dorrefen.foreoapp.presentation.devices.connection.ConnectionDeviceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConnectionDeviceFragmentSubcomponent.Factory builder);

  /**
   * A fresh subcomponent is created for every injection call, so ActivityScope bindings here are
   * shared only within that one fragment instance.
   */
  @com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope
  @Subcomponent
  public interface ConnectionDeviceFragmentSubcomponent extends
          AndroidInjector<com.dorrefen.foreoapp.presentation.devices.connection.ConnectionDeviceFragment> {

    @Subcomponent.Factory
    interface Factory extends
            AndroidInjector.Factory<com.dorrefen.foreoapp.presentation.devices.connection.ConnectionDeviceFragment> {}
  }
}
