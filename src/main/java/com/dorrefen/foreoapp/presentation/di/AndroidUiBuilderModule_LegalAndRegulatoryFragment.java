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
    subcomponents = AndroidUiBuilderModule_LegalAndRegulatoryFragment.LegalAndRegulatoryFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_LegalAndRegulatoryFragment {

  /**
   * Abstract with a private constructor, so the module cannot be created; Dagger reads only its
   * annotated binding methods.
   */
  private AndroidUiBuilderModule_LegalAndRegulatoryFragment() {
    // Private constructor
  }

  /**
   * Maps LegalAndRegulatoryFragment.class to its factory; the key must match the runtime class
   * exactly, or injection throws IllegalArgumentException.
   */
  @Binds
  @IntoMap
  @ClassKey(com.dorrefen.foreoapp.presentation.profile.legalregulatory.LegalAndRegulatoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LegalAndRegulatoryFragmentSubcomponent.Factory builder);

  /**
   * Each injection creates a separate subcomponent, so ActivityScope bindings here are shared only
   * within one fragment instance.
   */
  @com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope
  @Subcomponent
  public interface LegalAndRegulatoryFragmentSubcomponent extends
          AndroidInjector<com.dorrefen.foreoapp.presentation.profile.legalregulatory.LegalAndRegulatoryFragment> {

    @Subcomponent.Factory
    interface Factory extends
            AndroidInjector.Factory<com.dorrefen.foreoapp.presentation.profile.legalregulatory.LegalAndRegulatoryFragment> {}
  }
}
