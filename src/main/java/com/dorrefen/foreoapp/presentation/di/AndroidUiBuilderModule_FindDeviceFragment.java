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
    subcomponents = AndroidUiBuilderModule_FindDeviceFragment.FindDeviceFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_FindDeviceFragment {

  private AndroidUiBuilderModule_FindDeviceFragment() {
    // Private constructor
  }

  /**
   * Registers the factory under the exact runtime class; injection looks up this key and fails if
   * it is missing.
   */
  @Binds
  @IntoMap
  @ClassKey(com.dorrefen.foreoapp.presentation.deviceregistration.finddevice.FindDeviceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FindDeviceFragmentSubcomponent.Factory builder);

  /**
   * Created anew for every FindDeviceFragment injection; ActivityScope objects do not outlive that
   * single graph.
   */
  @com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope
  @Subcomponent
  public interface FindDeviceFragmentSubcomponent extends
          AndroidInjector<com.dorrefen.foreoapp.presentation.deviceregistration.finddevice.FindDeviceFragment> {

    @Subcomponent.Factory
    interface Factory extends
            AndroidInjector.Factory<com.dorrefen.foreoapp.presentation.deviceregistration.finddevice.FindDeviceFragment> {}
  }
}
