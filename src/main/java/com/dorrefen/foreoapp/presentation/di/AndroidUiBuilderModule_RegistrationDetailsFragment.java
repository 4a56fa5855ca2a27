/*
 * Provides the injection wiring for RegistrationDetailsFragment: Dagger builds a subcomponent for
 * each fragment it injects, using the factory this module binds under the fragment's class key.
 */
package com.dorrefen.foreoapp.presentation.di;

import com.dorrefen.foreoapp.presentation.devices.registrationdetails.RegistrationDetailsFragment;
import com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        AndroidUiBuilderModule_RegistrationDetailsFragment.RegistrationDetailsFragmentSubcomponent
            .class)
public abstract class AndroidUiBuilderModule_RegistrationDetailsFragment {
  private AndroidUiBuilderModule_RegistrationDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RegistrationDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegistrationDetailsFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface RegistrationDetailsFragmentSubcomponent
      extends AndroidInjector<RegistrationDetailsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RegistrationDetailsFragment> {}
  }
}
