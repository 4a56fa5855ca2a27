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
    subcomponents = AndroidUiBuilderModule_FofoMainFragment.LunaFofoMainFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_FofoMainFragment {

  private AndroidUiBuilderModule_FofoMainFragment() {
    // Private constructor
  }

  /**
   * The key is LunaFofoMainFragment.class, so that fragment receives its members through the
   * subcomponent declared below.
   */
  @Binds
  @IntoMap
  @ClassKey(com.dorrefen.foreoapp.presentation.devices.luna.fofo.LunaFofoMainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LunaFofoMainFragmentSubcomponent.Factory builder);

  /**
   * Each injection creates its own instance of this subcomponent; ActivityScope bindings are
   * cached only within it.
   */
  @com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope
  @Subcomponent
  public interface LunaFofoMainFragmentSubcomponent extends
          AndroidInjector<com.dorrefen.foreoapp.presentation.devices.luna.fofo.LunaFofoMainFragment> {

    @Subcomponent.Factory
    interface Factory extends
            AndroidInjector.Factory<com.dorrefen.foreoapp.presentation.devices.luna.fofo.LunaFofoMainFragment> {}
  }
}
