/*
 * Hooks DeviceConnectProblemFragment into dagger.android: the subcomponent named in the module
 * annotation injects that fragment, and the binding below publishes its factory under the fragment
 * class so the dispatching injector can reach it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.connectproblem.DeviceConnectProblemFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FaqAndroidUiBuilderModule_DeviceConnectProblemFragment.DeviceConnectProblemFragmentSubcomponent.class)
public abstract class FaqAndroidUiBuilderModule_DeviceConnectProblemFragment {
  private FaqAndroidUiBuilderModule_DeviceConnectProblemFragment() {}

  /**
   * Binds the concrete subcomponent factory to the wildcard injector factory type the map expects;
   * without this entry, injecting the fragment finds no factory and fails at run time.
   */
  @Binds
  @IntoMap
  @ClassKey(DeviceConnectProblemFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeviceConnectProblemFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface DeviceConnectProblemFragmentSubcomponent extends AndroidInjector<DeviceConnectProblemFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DeviceConnectProblemFragment> {}
  }
}
