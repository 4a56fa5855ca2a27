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
    subcomponents = AndroidUiBuilderModule_DeviceOtaFragment.DeviceOtaFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_DeviceOtaFragment {

  private AndroidUiBuilderModule_DeviceOtaFragment() {
    // Private constructor
  }

  /**
   * Maps DeviceOtaFragment.class to its factory; if this module is left out of the owning
   * component, injecting the fragment throws IllegalArgumentException.
   */
  @Binds
  @IntoMap
  @ClassKey(com.dorrefen.foreoapp.presentation.devices.ota.DeviceOtaFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeviceOtaFragmentSubcomponent.Factory builder);

  /**
   * ActivityScope bindings within this subcomponent are cached once per subcomponent instance,
   * which means once per injected fragment.
   */
  @com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope
  @Subcomponent
  public interface DeviceOtaFragmentSubcomponent extends
          AndroidInjector<com.dorrefen.foreoapp.presentation.devices.ota.DeviceOtaFragment> {

    @Subcomponent.Factory
    interface Factory extends
            AndroidInjector.Factory<com.dorrefen.foreoapp.presentation.devices.ota.DeviceOtaFragment> {}
  }
}
