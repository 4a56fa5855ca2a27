/*
 * Lets BearFamilyOfflineSettingsFragment receive its dependencies: its class keys an entry in the
 * injector map, and the value is the factory of the subcomponent declared below.
 */
package com.dorrefen.foreoapp.presentation.di;

import com.dorrefen.foreoapp.presentation.devices.bear_family.offline_settings.BearFamilyOfflineSettingsFragment;
import com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module creates the builder for {@link BearFamilyOfflineSettingsFragment}
 */
@Module(subcomponents = AndroidUiBuilderModule_BearFamilyOfflineSettingsFragment.BearFamilyOfflineSettingsFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_BearFamilyOfflineSettingsFragment {
  private AndroidUiBuilderModule_BearFamilyOfflineSettingsFragment() {}

  /**
   * Two modules binding the same ClassKey into this map would clash, so each fragment type needs
   * exactly one such binding.
   */
  @Binds
  @IntoMap
  @ClassKey(BearFamilyOfflineSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BearFamilyOfflineSettingsFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface BearFamilyOfflineSettingsFragmentSubcomponent extends AndroidInjector<BearFamilyOfflineSettingsFragment> {

    /**
     * create(fragment) returns a subcomponent whose inject method fills that fragment's members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BearFamilyOfflineSettingsFragment> {
    }
  }

}
