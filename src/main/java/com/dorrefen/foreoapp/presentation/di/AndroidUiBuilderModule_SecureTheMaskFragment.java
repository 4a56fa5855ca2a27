/*
 * Registers SecureTheMaskFragment for dagger.android injection. A child subcomponent does the
 * member injection, and its factory is keyed in the parent map by the fragment class.
 */
package com.dorrefen.foreoapp.presentation.di;

import com.dorrefen.foreoapp.presentation.devices.ufo.securethemask.SecureTheMaskFragment;
import com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        AndroidUiBuilderModule_SecureTheMaskFragment.SecureTheMaskFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_SecureTheMaskFragment {
  private AndroidUiBuilderModule_SecureTheMaskFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SecureTheMaskFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SecureTheMaskFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface SecureTheMaskFragmentSubcomponent
      extends AndroidInjector<SecureTheMaskFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SecureTheMaskFragment> {}
  }
}
