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
    subcomponents = AndroidUiBuilderModule_HowToUseLuna3FamilyFragment.HowToUseLuna3FamilyFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_HowToUseLuna3FamilyFragment {

  private AndroidUiBuilderModule_HowToUseLuna3FamilyFragment() {
    // Private constructor
  }

  /**
   * Registers HowToUseLuna3FamilyFragment.class in the map; without this entry, injecting that
   * fragment fails with IllegalArgumentException.
   */
  @Binds
  @IntoMap
  @ClassKey(com.dorrefen.foreoapp.presentation.devices.howtouse.HowToUseLuna3FamilyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HowToUseLuna3FamilyFragmentSubcomponent.Factory builder);

  /**
   * A new subcomponent is created per injection, so ActivityScope objects inside it belong to that
   * one fragment instance.
   */
  @com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope
  @Subcomponent
  public interface HowToUseLuna3FamilyFragmentSubcomponent extends
          AndroidInjector<com.dorrefen.foreoapp.presentation.devices.howtouse.HowToUseLuna3FamilyFragment> {

    @Subcomponent.Factory
    interface Factory extends
            AndroidInjector.Factory<com.dorrefen.foreoapp.presentation.devices.howtouse.HowToUseLuna3FamilyFragment> {}
  }
}
