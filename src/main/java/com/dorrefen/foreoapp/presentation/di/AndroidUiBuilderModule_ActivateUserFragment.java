/*
 * Registers an injector for ActivateUserFragment in a class-keyed map, with the subcomponent
 * factory below as the value, so a lookup by that fragment's class yields a factory that creates a
 * subcomponent and injects the fragment's members.
 */
package com.dorrefen.foreoapp.presentation.di;

import com.dorrefen.foreoapp.presentation.authentication.activate.ActivateUserFragment;
import com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module creates the builder for {@link ActivateUserFragment}
 */
@Module(subcomponents = AndroidUiBuilderModule_ActivateUserFragment.ActivateUserFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_ActivateUserFragment {
  /**
   * The module holds only abstract bindings, so the private constructor keeps it from ever being
   * instantiated.
   */
  private AndroidUiBuilderModule_ActivateUserFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ActivateUserFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivateUserFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface ActivateUserFragmentSubcomponent extends AndroidInjector<ActivateUserFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivateUserFragment> {
    }
  }

}
