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
    subcomponents = AndroidUiBuilderModule_DeviceRegistrationFragment.DeviceRegistrationFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_DeviceRegistrationFragment {

  private AndroidUiBuilderModule_DeviceRegistrationFragment() {
    // Private constructor
  }

  /**
   * Only DeviceRegistrationFragment.class is keyed here; a second binding for the same class
   * elsewhere causes a duplicate-key error at compile time.
   */
  @Binds
  @IntoMap
  @ClassKey(com.dorrefen.foreoapp.presentation.deviceregistration.DeviceRegistrationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeviceRegistrationFragmentSubcomponent.Factory builder);

  /**
   * The fragment passed to the factory is bound into this graph, so its dependencies may require
   * the fragment itself.
   */
  @com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope
  @Subcomponent
  public interface DeviceRegistrationFragmentSubcomponent extends
          AndroidInjector<com.dorrefen.foreoapp.presentation.deviceregistration.DeviceRegistrationFragment> {

    @Subcomponent.Factory
    interface Factory extends
            AndroidInjector.Factory<com.dorrefen.foreoapp.presentation.deviceregistration.DeviceRegistrationFragment> {}
  }
}
