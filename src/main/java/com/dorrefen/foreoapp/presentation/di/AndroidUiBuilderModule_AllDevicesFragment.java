/*
 * Adds AllDevicesFragment to the class-keyed injector map, so injecting that fragment goes through
 * the subcomponent declared here.
 */
package com.dorrefen.foreoapp.presentation.di;

import com.dorrefen.foreoapp.presentation.devices.AllDevicesFragment;
import com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module creates the builder for {@link AllDevicesFragment}
 */
@Module(subcomponents = AndroidUiBuilderModule_AllDevicesFragment.AllDevicesFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_AllDevicesFragment {
  /**
   * Blocks instantiation, because Dagger reads this module only for its annotations and its
   * abstract binding.
   */
  private AndroidUiBuilderModule_AllDevicesFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AllDevicesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AllDevicesFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent can inject only members of AllDevicesFragment, and its scoped bindings live
   * as long as one subcomponent instance.
   */
  @ActivityScope
  @Subcomponent
  public interface AllDevicesFragmentSubcomponent extends AndroidInjector<AllDevicesFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AllDevicesFragment> {
    }
  }

}
