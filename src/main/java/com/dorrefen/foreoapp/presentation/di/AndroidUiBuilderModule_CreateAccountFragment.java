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
    subcomponents = AndroidUiBuilderModule_CreateAccountFragment.CreateAccountFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_CreateAccountFragment {

  /**
   * Abstract, with a private constructor, because Dagger needs only the binding declarations and
   * never creates an instance of the module.
   */
  private AndroidUiBuilderModule_CreateAccountFragment() {
    // Private constructor
  }

  /**
   * Registers the factory keyed by CreateAccountFragment.class; another module binding the same
   * key makes the Dagger graph fail to compile over a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(com.dorrefen.foreoapp.presentation.authentication.createaccount.CreateAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateAccountFragmentSubcomponent.Factory builder);

  @com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope
  @Subcomponent
  public interface CreateAccountFragmentSubcomponent extends
          AndroidInjector<com.dorrefen.foreoapp.presentation.authentication.createaccount.CreateAccountFragment> {

    /**
     * The inherited create method takes the fragment instance itself, so no extra arguments are
     * needed.
     */
    @Subcomponent.Factory
    interface Factory extends
            AndroidInjector.Factory<com.dorrefen.foreoapp.presentation.authentication.createaccount.CreateAccountFragment> {}
  }
}
