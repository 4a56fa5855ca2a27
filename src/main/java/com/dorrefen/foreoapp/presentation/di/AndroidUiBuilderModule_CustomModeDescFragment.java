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
    subcomponents = AndroidUiBuilderModule_CustomModeDescFragment.CustomModeDescFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_CustomModeDescFragment {

  private AndroidUiBuilderModule_CustomModeDescFragment() {
    // Private constructor
  }

  /**
   * Entry keyed by CustomModeDescFragment.class; lookup uses the fragment's runtime class, so this
   * key must name exactly the class being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(com.dorrefen.foreoapp.presentation.devices.ufo.custommode.CustomModeDescFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CustomModeDescFragmentSubcomponent.Factory builder);

  /**
   * Each injection builds a new instance of this subcomponent, so anything scoped with
   * ActivityScope inside it lives no longer than that one injection's graph.
   */
  @com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope
  @Subcomponent
  public interface CustomModeDescFragmentSubcomponent extends
          AndroidInjector<com.dorrefen.foreoapp.presentation.devices.ufo.custommode.CustomModeDescFragment> {

    @Subcomponent.Factory
    interface Factory extends
            AndroidInjector.Factory<com.dorrefen.foreoapp.presentation.devices.ufo.custommode.CustomModeDescFragment> {}
  }
}
