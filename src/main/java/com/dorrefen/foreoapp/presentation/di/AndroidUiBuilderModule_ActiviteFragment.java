/*
 * Makes ActivateFragment injectable through a class-keyed map: the @Binds method adds this
 * module's subcomponent factory under ActivateFragment.class, and that factory creates a
 * subcomponent that injects a given fragment.
 */
package com.dorrefen.foreoapp.presentation.di;

import com.dorrefen.foreoapp.presentation.deviceregistration.activate.ActivateFragment;
import com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module creates the builder for {@link ActivateFragment}
 */
@Module(subcomponents = AndroidUiBuilderModule_ActiviteFragment.ActivateFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_ActiviteFragment {
  private AndroidUiBuilderModule_ActiviteFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ActivateFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivateFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface ActivateFragmentSubcomponent extends AndroidInjector<ActivateFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivateFragment> {
    }
  }

}
