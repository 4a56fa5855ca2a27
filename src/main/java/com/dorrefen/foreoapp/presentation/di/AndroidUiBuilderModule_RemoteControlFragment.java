/*
 * Connects RemoteControlFragment to dagger.android: the nested subcomponent injects it, and this
 * module places that subcomponent's factory in the class-keyed injector map.
 */
package com.dorrefen.foreoapp.presentation.di;

import com.dorrefen.foreoapp.presentation.devices.ufo.remotecontrol.RemoteControlFragment;
import com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        AndroidUiBuilderModule_RemoteControlFragment.RemoteControlFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_RemoteControlFragment {
  private AndroidUiBuilderModule_RemoteControlFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RemoteControlFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RemoteControlFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface RemoteControlFragmentSubcomponent extends AndroidInjector<RemoteControlFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RemoteControlFragment> {}
  }
}
