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
    subcomponents = AndroidUiBuilderModule_FofoTreatmentFragment.LunaFofoMeasureFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_FofoTreatmentFragment {

  private AndroidUiBuilderModule_FofoTreatmentFragment() {
    // Private constructor
  }

  /**
   * The key is LunaFofoMeasureFragment.class; the fragment is resolved by this class key, so
   * lookup depends only on that class.
   */
  @Binds
  @IntoMap
  @ClassKey(com.dorrefen.foreoapp.presentation.devices.luna.fofo.measure.LunaFofoMeasureFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LunaFofoMeasureFragmentSubcomponent.Factory builder);

  /**
   * A fresh graph per measure fragment injection, so ActivityScope objects here are rebuilt for
   * each fragment instance.
   */
  @com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope
  @Subcomponent
  public interface LunaFofoMeasureFragmentSubcomponent extends
          AndroidInjector<com.dorrefen.foreoapp.presentation.devices.luna.fofo.measure.LunaFofoMeasureFragment> {

    @Subcomponent.Factory
    interface Factory extends
            AndroidInjector.Factory<com.dorrefen.foreoapp.presentation.devices.luna.fofo.measure.LunaFofoMeasureFragment> {}
  }
}
