/*
 * Makes RegisterDeviceFragment injectable through dagger.android by pairing a fragment-specific
 * subcomponent with a map entry, under RegisterDeviceFragment.class, that points to its factory.
 */
package com.dorrefen.foreoapp.presentation.di;

import com.dorrefen.foreoapp.presentation.deviceregistration.register.RegisterDeviceFragment;
import com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        AndroidUiBuilderModule_RegisterDeviceFragment.RegisterDeviceFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_RegisterDeviceFragment {
  private AndroidUiBuilderModule_RegisterDeviceFragment() {}

  /**
   * Without this entry, looking up RegisterDeviceFragment in the injector-factory map finds
   * nothing, and dagger.android fails with a "no injector factory bound" error for that class.
   */
  @Binds
  @IntoMap
  @ClassKey(RegisterDeviceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegisterDeviceFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface RegisterDeviceFragmentSubcomponent
      extends AndroidInjector<RegisterDeviceFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RegisterDeviceFragment> {}
  }
}
