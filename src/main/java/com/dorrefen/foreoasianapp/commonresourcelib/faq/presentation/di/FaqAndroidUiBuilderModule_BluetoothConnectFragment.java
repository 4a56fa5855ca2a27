/*
 * Wires BluetoothConnectFragment into dagger.android injection: it declares a subcomponent for
 * that fragment and adds the subcomponent's factory to the injector map, so a dispatching injector
 * can create one subcomponent per fragment instance and inject it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.BluetoothConnectFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FaqAndroidUiBuilderModule_BluetoothConnectFragment.BluetoothConnectFragmentSubcomponent.class)
public abstract class FaqAndroidUiBuilderModule_BluetoothConnectFragment {
  private FaqAndroidUiBuilderModule_BluetoothConnectFragment() {}

  /**
   * The class key must be unique within a component; binding BluetoothConnectFragment twice makes
   * Dagger reject the duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(BluetoothConnectFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BluetoothConnectFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface BluetoothConnectFragmentSubcomponent extends AndroidInjector<BluetoothConnectFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BluetoothConnectFragment> {}
  }
}
