/*
 * Declares the injection subcomponent for DeviceOtaFragment and enters its factory into the
 * class-keyed map that dagger.android consults when that fragment asks to be injected.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota.DeviceOtaFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FaqAndroidUiBuilderModule_DeviceOtaFragment.DeviceOtaFragmentSubcomponent.class)
public abstract class FaqAndroidUiBuilderModule_DeviceOtaFragment {
  private FaqAndroidUiBuilderModule_DeviceOtaFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DeviceOtaFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeviceOtaFragmentSubcomponent.Factory builder);

  /**
   * Bindings under ActivityScope here are shared only within one subcomponent, and each injection
   * request creates a new subcomponent.
   */
  @ActivityScope
  @Subcomponent
  public interface DeviceOtaFragmentSubcomponent extends AndroidInjector<DeviceOtaFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DeviceOtaFragment> {}
  }
}
