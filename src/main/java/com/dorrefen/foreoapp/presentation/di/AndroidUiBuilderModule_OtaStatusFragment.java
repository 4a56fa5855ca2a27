/*
 * Hooks OtaStatusFragment into dagger.android. A dedicated subcomponent performs the injection,
 * and its factory is added to the parent's map of injector factories keyed by fragment class.
 */
package com.dorrefen.foreoapp.presentation.di;

import com.dorrefen.foreoapp.presentation.devices.ota.OtaStatusFragment;
import com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of any component that installs this module, so it
 * can use that component's bindings.
 */
@Module(
    subcomponents = AndroidUiBuilderModule_OtaStatusFragment.OtaStatusFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_OtaStatusFragment {
  private AndroidUiBuilderModule_OtaStatusFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OtaStatusFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OtaStatusFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface OtaStatusFragmentSubcomponent extends AndroidInjector<OtaStatusFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OtaStatusFragment> {}
  }
}
