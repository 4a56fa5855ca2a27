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
    subcomponents = AndroidUiBuilderModule_DeviceListFragment.DeviceListFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_DeviceListFragment {

  private AndroidUiBuilderModule_DeviceListFragment() {
    // Private constructor
  }

  /**
   * Keyed by DeviceListFragment from the devicelistnew package; the import path decides which
   * class is registered, not the simple name.
   */
  @Binds
  @IntoMap
  @ClassKey(com.dorrefen.foreoapp.presentation.deviceregistration.devicelistnew.DeviceListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeviceListFragmentSubcomponent.Factory builder);

  /**
   * A new subcomponent per injected fragment, so ActivityScope objects created here are not shared
   * across separate DeviceListFragment instances.
   */
  @com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope
  @Subcomponent
  public interface DeviceListFragmentSubcomponent extends
          AndroidInjector<com.dorrefen.foreoapp.presentation.deviceregistration.devicelistnew.DeviceListFragment> {

    @Subcomponent.Factory
    interface Factory extends
            AndroidInjector.Factory<com.dorrefen.foreoapp.presentation.deviceregistration.devicelistnew.DeviceListFragment> {}
  }
}
