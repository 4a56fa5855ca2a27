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
    subcomponents = AndroidUiBuilderModule_HowToUseBearFamilyFragment.HowToUseBearFamilyFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_HowToUseBearFamilyFragment {

  private AndroidUiBuilderModule_HowToUseBearFamilyFragment() {
    // Private constructor
  }

  /**
   * Maps HowToUseBearFamilyFragment.class to its factory; the lookup uses the runtime class
   * exactly, so subclasses are not covered by this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(com.dorrefen.foreoapp.presentation.devices.howtouse.HowToUseBearFamilyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HowToUseBearFamilyFragmentSubcomponent.Factory builder);

  /**
   * Every injection builds a separate subcomponent, so ActivityScope objects are shared only
   * within one fragment's graph.
   */
  @com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope
  @Subcomponent
  public interface HowToUseBearFamilyFragmentSubcomponent extends
          AndroidInjector<com.dorrefen.foreoapp.presentation.devices.howtouse.HowToUseBearFamilyFragment> {

    @Subcomponent.Factory
    interface Factory extends
            AndroidInjector.Factory<com.dorrefen.foreoapp.presentation.devices.howtouse.HowToUseBearFamilyFragment> {}
  }
}
