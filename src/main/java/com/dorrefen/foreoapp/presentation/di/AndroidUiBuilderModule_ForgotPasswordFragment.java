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
    subcomponents = AndroidUiBuilderModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_ForgotPasswordFragment {

  private AndroidUiBuilderModule_ForgotPasswordFragment() {
    // Private constructor
  }

  /**
   * Keyed by ForgotPasswordFragment.class; a duplicate binding for this key elsewhere fails the
   * build, and a missing one fails injection at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(com.dorrefen.foreoapp.presentation.authentication.forgotpassword.ForgotPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForgotPasswordFragmentSubcomponent.Factory builder);

  /**
   * The factory's create call takes the ForgotPasswordFragment instance and binds it into this
   * subcomponent before its members are injected.
   */
  @com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope
  @Subcomponent
  public interface ForgotPasswordFragmentSubcomponent extends
          AndroidInjector<com.dorrefen.foreoapp.presentation.authentication.forgotpassword.ForgotPasswordFragment> {

    @Subcomponent.Factory
    interface Factory extends
            AndroidInjector.Factory<com.dorrefen.foreoapp.presentation.authentication.forgotpassword.ForgotPasswordFragment> {}
  }
}
