/*
 * Supplies dagger.android with an injector for ScannedDevicesFragment, built as a subcomponent and
 * registered through its factory under the fragment's class in a multibound map.
 */
package com.dorrefen.foreoapp.presentation.di;

import com.dorrefen.foreoapp.presentation.deviceregistration.scanneddevices.ScannedDevicesFragment;
import com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        AndroidUiBuilderModule_ScannedDevicesFragment.ScannedDevicesFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_ScannedDevicesFragment {
  private AndroidUiBuilderModule_ScannedDevicesFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ScannedDevicesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScannedDevicesFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface ScannedDevicesFragmentSubcomponent extends AndroidInjector<ScannedDevicesFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ScannedDevicesFragment> {}
  }
}
