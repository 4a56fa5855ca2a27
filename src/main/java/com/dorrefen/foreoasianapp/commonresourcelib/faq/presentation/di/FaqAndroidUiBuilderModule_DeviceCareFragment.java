/*
 * Registers a Dagger subcomponent for DeviceCareFragment and puts its factory into the injector
 * map keyed by that class; at injection time the factory is looked up, given the fragment, and the
 * resulting subcomponent fills the fragment's injected members.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.devicecare.DeviceCareFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FaqAndroidUiBuilderModule_DeviceCareFragment.DeviceCareFragmentSubcomponent.class)
public abstract class FaqAndroidUiBuilderModule_DeviceCareFragment {
  private FaqAndroidUiBuilderModule_DeviceCareFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DeviceCareFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeviceCareFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface DeviceCareFragmentSubcomponent extends AndroidInjector<DeviceCareFragment> {
    /**
     * The factory takes the fragment itself as its only input, and that fragment becomes available
     * as a binding inside the subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DeviceCareFragment> {}
  }
}
