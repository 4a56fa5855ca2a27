/*
 * Registers a member injector for AdvanceduModeFragment in Dagger's class-keyed injector map,
 * backed by the subcomponent declared below.
 */
package com.dorrefen.foreoapp.presentation.di;

import com.dorrefen.foreoapp.presentation.deviceregistration.setup.AdvanceduModeFragment;
import com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module creates the builder for {@link AdvanceduModeFragment}
 */
@Module(subcomponents = AndroidUiBuilderModule_AdvanceduModeFragment.AdvanceduModeFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_AdvanceduModeFragment {
  private AndroidUiBuilderModule_AdvanceduModeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AdvanceduModeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdvanceduModeFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface AdvanceduModeFragmentSubcomponent extends AndroidInjector<AdvanceduModeFragment> {

    /**
     * Its create method, inherited from AndroidInjector.Factory, takes the fragment instance and
     * returns the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdvanceduModeFragment> {
    }
  }

}
