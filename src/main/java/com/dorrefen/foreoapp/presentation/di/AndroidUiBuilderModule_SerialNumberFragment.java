/*
 * Declares the SerialNumberFragment injector: a subcomponent created per injection, whose factory
 * this module adds to the class-keyed map that dagger.android consults.
 */
package com.dorrefen.foreoapp.presentation.di;

import com.dorrefen.foreoapp.presentation.deviceregistration.nonbtdevice.SerialNumberFragment;
import com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        AndroidUiBuilderModule_SerialNumberFragment.SerialNumberFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_SerialNumberFragment {
  private AndroidUiBuilderModule_SerialNumberFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SerialNumberFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SerialNumberFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface SerialNumberFragmentSubcomponent extends AndroidInjector<SerialNumberFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SerialNumberFragment> {}
  }
}
