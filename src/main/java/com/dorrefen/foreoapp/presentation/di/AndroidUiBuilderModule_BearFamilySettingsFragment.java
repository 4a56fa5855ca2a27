/*
 * Registers BearFamilySettingsFragment for member injection by mapping its class to the factory of
 * a dedicated subcomponent.
 */
package com.dorrefen.foreoapp.presentation.di;

import com.dorrefen.foreoapp.presentation.devices.bear_family.settings.BearFamilySettingsFragment;
import com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module creates the builder for {@link BearFamilySettingsFragment}
 */
@Module(subcomponents = AndroidUiBuilderModule_BearFamilySettingsFragment.BearFamilySettingsFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_BearFamilySettingsFragment {
  /**
   * The module has no state and no concrete methods, so no instance of it is ever needed.
   */
  private AndroidUiBuilderModule_BearFamilySettingsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BearFamilySettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BearFamilySettingsFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface BearFamilySettingsFragmentSubcomponent extends AndroidInjector<BearFamilySettingsFragment> {

    /**
     * The map stores this factory rather than a subcomponent, so nothing is built until create is
     * called.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BearFamilySettingsFragment> {
    }
  }

}
