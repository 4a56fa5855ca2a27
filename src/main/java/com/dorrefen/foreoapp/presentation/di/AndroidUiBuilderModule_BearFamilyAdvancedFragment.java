/*
 * Wires BearFamilyAdvancedFragment into member injection by declaring a subcomponent for it and
 * placing that subcomponent's factory in the class-keyed injector map.
 */
package com.dorrefen.foreoapp.presentation.di;

import com.dorrefen.foreoapp.presentation.devices.bear_family.BearFamilyAdvancedFragment;
import com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module creates the builder for {@link BearFamilyAdvancedFragment}
 */
@Module(subcomponents = AndroidUiBuilderModule_BearFamilyAdvancedFragment.BearFamilyAdvancedFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_BearFamilyAdvancedFragment {
  private AndroidUiBuilderModule_BearFamilyAdvancedFragment() {}

  /**
   * The return type is AndroidInjector.Factory<?> so that entries for different fragment types fit
   * one map; the key keeps them apart.
   */
  @Binds
  @IntoMap
  @ClassKey(BearFamilyAdvancedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BearFamilyAdvancedFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface BearFamilyAdvancedFragmentSubcomponent extends AndroidInjector<BearFamilyAdvancedFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BearFamilyAdvancedFragment> {
    }
  }

}
