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
    subcomponents = AndroidUiBuilderModule_DeviceCareFragment.DeviceCareFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_DeviceCareFragment {

  private AndroidUiBuilderModule_DeviceCareFragment() {
    // Private constructor
  }

  /**
   * Binds the generated factory into the class-keyed map; the key must be DeviceCareFragment.class
   * itself, since parent or subclass keys are not searched.
   */
  @Binds
  @IntoMap
  @ClassKey(com.dorrefen.foreoapp.presentation.devices.devicecare.DeviceCareFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeviceCareFragmentSubcomponent.Factory builder);

  /**
   * The factory below receives the fragment instance, which becomes available for injection inside
   * this subcomponent's graph.
   */
  @com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope
  @Subcomponent
  public interface DeviceCareFragmentSubcomponent extends
          AndroidInjector<com.dorrefen.foreoapp.presentation.devices.devicecare.DeviceCareFragment> {

    @Subcomponent.Factory
    interface Factory extends
            AndroidInjector.Factory<com.dorrefen.foreoapp.presentation.devices.devicecare.DeviceCareFragment> {}
  }
}
