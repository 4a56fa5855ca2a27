/*
 * Wires UFOAdvancedFragment into dagger.android injection. The nested subcomponent injects the
 * fragment, and its factory goes into a map keyed by the fragment's class, where it is looked up
 * at injection time.
 */
package com.dorrefen.foreoapp.presentation.di;

import com.dorrefen.foreoapp.presentation.devices.ufo.advanced.UFOAdvancedFragment;
import com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AndroidUiBuilderModule_MaskSettingScreenFragment.UFOAdvancedFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_MaskSettingScreenFragment {
  private AndroidUiBuilderModule_MaskSettingScreenFragment() {}

  /**
   * Dagger never calls this body-less method; it only reads the signature to add the factory under
   * the UFOAdvancedFragment key.
   */
  @Binds
  @IntoMap
  @ClassKey(UFOAdvancedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UFOAdvancedFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface UFOAdvancedFragmentSubcomponent extends AndroidInjector<UFOAdvancedFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<UFOAdvancedFragment> {}
  }
}
