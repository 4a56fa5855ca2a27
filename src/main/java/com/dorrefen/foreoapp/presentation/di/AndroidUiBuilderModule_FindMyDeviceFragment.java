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
    subcomponents = AndroidUiBuilderModule_FindMyDeviceFragment.FindMyDeviceFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_FindMyDeviceFragment {

  private AndroidUiBuilderModule_FindMyDeviceFragment() {
    // Private constructor
  }

  /**
   * Keyed by FindMyDeviceFragment.class; any subclass of this fragment needs its own entry, since
   * lookup matches the class exactly.
   */
  @Binds
  @IntoMap
  @ClassKey(com.dorrefen.foreoapp.presentation.devices.findmydevice.FindMyDeviceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FindMyDeviceFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent per FindMyDeviceFragment injection, so scoped bindings inside it are not shared
   * with other fragment instances.
   */
  @com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope
  @Subcomponent
  public interface FindMyDeviceFragmentSubcomponent extends
          AndroidInjector<com.dorrefen.foreoapp.presentation.devices.findmydevice.FindMyDeviceFragment> {

    @Subcomponent.Factory
    interface Factory extends
            AndroidInjector.Factory<com.dorrefen.foreoapp.presentation.devices.findmydevice.FindMyDeviceFragment> {}
  }
}
